/*
 * Returns the regions of an organ as a JSON string for authenticated users. A POST with the
 * required organCode parameter is passed to RegionsService, and the resulting list is serialized
 * with Gson.
 */
package com.valritix.fk.ui.web.controller.lookup;

import com.valritix.fk.ui.service.claim.RegionsService;
import com.valritix.fk.ui.web.controller.claim.model.UiRegion;
import com.google.gson.Gson;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@PreAuthorize("isAuthenticated()")
public class RegionController {

    @Autowired
    private RegionsService regionsService;

    @ResponseBody
    @RequestMapping(value = "ajax/claim/loadRegions.json", method = RequestMethod.POST,
            produces = "application/json;charset=UTF-8")
    public String loadRegions(@RequestParam("organCode") String code) {
        // Serialized here with Gson rather than by Spring's message converters, so the method
        // returns ready JSON text.
        Gson gson = new Gson();
        List<UiRegion> result = regionsService.getForOrgan(code);
        return gson.toJson(result);
    }

}
