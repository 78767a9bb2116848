/*
 * Maps a page URL to the message key of its breadcrumb label, using a fixed table that is filled
 * once when the class loads and is read through getMessageKey.
 */
package com.valritix.fk.ui.util;

import java.util.HashMap;
import java.util.Map;

public class BreadcrumbsUtil {
    private static final Map<String, String> BREAD_CRUMBS_MAPPING;
    static {
        BREAD_CRUMBS_MAPPING = new HashMap<String, String>();

        BREAD_CRUMBS_MAPPING.put("main.html","breadcrumbs.main");
        BREAD_CRUMBS_MAPPING.put("contacts.html","breadcrumbs.contact");
        BREAD_CRUMBS_MAPPING.put("charges.html","breadcrumbs.search.charges");
        BREAD_CRUMBS_MAPPING.put("incomes.html","breadcrumbs.search.incomes");
        // Keys are matched as whole strings, query included, so only this exact URL with
        // dropCriteria=true resolves, and searchLegalCharges.html alone gives null.
        BREAD_CRUMBS_MAPPING.put("searchLegalCharges.html?dropCriteria=true","breadcrumbs.search.charges.legal");
        BREAD_CRUMBS_MAPPING.put("searchPhysicalCharges.html?dropCriteria=true","breadcrumbs.search.charges.physical");
        BREAD_CRUMBS_MAPPING.put("profile.html","breadcrumbs.profile");
        BREAD_CRUMBS_MAPPING.put("claims.html","breadcrumbs.register.claims");
    }

    /**
     * Returns null for any URL missing from the table, including null itself, which a HashMap
     * lookup accepts.
     */
    public static String getMessageKey(String url) {
        return BREAD_CRUMBS_MAPPING.get(url);
    }
}
