/*
 * Dozer converter that maps a set of RolesFk entities to a list of their role codes; the reverse
 * direction returns the destination unchanged.
 */
package com.valritix.fk.ui.util.converter;

import com.valritix.fk.dbaccess.model.RolesFk;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.dozer.DozerConverter;

public class ClaimRolesConverter extends DozerConverter<Set, List> {

    public ClaimRolesConverter() {
        super(Set.class, List.class);
    }

    @Override
    public List convertTo(Set source, List destination) {
        // An empty set returns whatever destination Dozer passed in, not a new empty list.
        if (source.isEmpty()) {
            return destination;
        }
        List<String> rolesCodes = new ArrayList<String>();

        // Every element must be a RolesFk, or the cast throws ClassCastException.
        for (Object rolesFko : source) {
            RolesFk rolesFk = (RolesFk) rolesFko;
            rolesCodes.add(rolesFk.getCode());
        }
        return rolesCodes;
    }

    @Override
    public Set convertFrom(List source, Set destination) {
        return destination;
    }

}
