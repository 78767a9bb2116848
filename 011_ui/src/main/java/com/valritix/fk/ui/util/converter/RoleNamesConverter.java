/*
 * Dozer converter that fills a UiClaim's role names from a set of RolesFk entities, using each
 * entity's getName value; mapping back returns the set untouched.
 */
package com.valritix.fk.ui.util.converter;

import com.valritix.fk.dbaccess.model.RolesFk;
import com.valritix.fk.ui.web.controller.claim.model.UiClaim;

import java.util.Set;

import org.dozer.DozerConverter;

public class RoleNamesConverter extends DozerConverter<Set, UiClaim> {

    public RoleNamesConverter() {
        super(Set.class, UiClaim.class);
    }

    @Override
    public UiClaim convertTo(Set source, UiClaim destination) {
        // With no roles, the destination keeps its existing role names.
        if (source.isEmpty()) {
            return destination;
        }
        // The array is sized from the set and filled in iteration order, one name per role.
        String[] rolesCodes = new String[source.size()];

        int i = 0;
        for (Object rolesFko : source) {
            RolesFk rolesFk = (RolesFk) rolesFko;
            rolesCodes[i] = rolesFk.getName();
            i++;
        }
        // RoleDisplay2Converter writes this same property, so the last mapping applied wins.
        destination.setRoleNames(rolesCodes);
        return destination;
    }

    @Override
    public Set convertFrom(UiClaim source, Set destination) {
        return destination;
    }

}
