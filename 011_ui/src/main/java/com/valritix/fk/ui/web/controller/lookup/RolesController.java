/*
 * Exposes the role lookup to authenticated users as JSON: a GET on ajax/roles/load.json returns
 * RolesService's list, which Spring serializes into the response body.
 */
package com.valritix.fk.ui.web.controller.lookup;

import com.valritix.fk.ui.service.RolesService;
import com.valritix.fk.ui.web.controller.claim.model.UiRole;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@PreAuthorize("isAuthenticated()")
public class RolesController {

    @Autowired
    private RolesService rolesService;

    /**
     * Загрузка ролей
     * @return - список
     */
    @ResponseBody
    @RequestMapping(value = "ajax/roles/load.json", method = RequestMethod.GET,
            produces = "application/json;charset=UTF-8")
    public List<UiRole> lead() {
        // No parameters or filtering here; whatever list the service returns, empty or not, is
        // sent as is.
        return rolesService.getRoles();
    }
}
