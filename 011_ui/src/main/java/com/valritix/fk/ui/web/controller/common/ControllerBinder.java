/*
 * Binder hook that trims every bound String value and, through the true flag, turns empty results
 * into null, so blank form fields arrive as null.
 */
package com.valritix.fk.ui.web.controller.common;

import org.springframework.beans.propertyeditors.StringTrimmerEditor;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;

public class ControllerBinder {
    @InitBinder
    public void initBinder(WebDataBinder binder) {
        binder.registerCustomEditor(String.class,
                new StringTrimmerEditor(true));
    }
}
