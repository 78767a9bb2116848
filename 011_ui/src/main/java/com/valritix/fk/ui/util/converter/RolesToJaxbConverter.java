/*
 * Dozer converter that reduces a RolesFk entity to its code string; converting a string back
 * always gives null.
 */
package com.valritix.fk.ui.util.converter;

import com.valritix.fk.dbaccess.model.RolesFk;

import org.dozer.DozerConverter;

public class RolesToJaxbConverter extends DozerConverter<RolesFk, String> {

    public RolesToJaxbConverter() {
        super(RolesFk.class, String.class);
    }

    @Override
    public RolesFk convertFrom(String roleJaxb, RolesFk roleDb) {
        return null;
    }

    @Override
    public String convertTo(RolesFk roleDb, String roleJaxb) {
        // A null roleDb throws NullPointerException here.
        return roleDb.getCode();
    }

}
