/*
 * Serves the change-kind lookup as JSON to authenticated users. The GET handler passes the
 * optional loadAll parameter to ChangeKindService, and Spring serializes the returned list into
 * the response body.
 */
package com.valritix.fk.ui.web.controller.lookup;

import com.valritix.fk.ui.service.ChangeKindService;
import com.valritix.fk.ui.web.controller.claim.model.UiChangeKind;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Контроллер для работы со справочником видов изменений
 *
 */
@Controller
@PreAuthorize("isAuthenticated()")
public class ChangeKindController {

    @Autowired
    private ChangeKindService changeKindService;

    /**
     * Загрузка содержимого справочника видов изменений
     * @return - список видов изменений
     */
    @ResponseBody
    @RequestMapping(value = "ajax/changekind/load.json", method = RequestMethod.GET,
            produces = "application/json;charset=UTF-8")
    public List<UiChangeKind> load(@RequestParam(value = "loadAll", required = false) String full) {
        // The raw loadAll string, null when absent, goes straight to the service, which alone
        // decides what it means.
        return changeKindService.getChangeKinds(full);
    }

}
