/*
 * Checks that the cleaner, given a map from page path to the session attribute names of that
 * page's search criteria, removes on preHandle the criteria of other pages only. The current
 * page's criteria and attributes named in no list stay in the session.
 */
package com.valritix.fk.common.ui.web.interceptor.util;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class SearchCriteriaCleanerTest {

    @Test
    public void keepsOnlyCriteriaOfRequestedPage() throws Exception {
        Map<String, List<String>> usage = new HashMap<String, List<String>>();
        usage.put("/listUsers.html", new ArrayList<String>(Arrays.asList(" usersCriteria ")));
        usage.put("/claims.html", new ArrayList<String>(Arrays.asList("claimsCriteria")));
        // The cleaner is given the whole page-to-attributes map at construction, so that map is
        // its only configuration.
        SearchCriteriaCleaner cleaner = new SearchCriteriaCleaner(usage);

        // The request URI carries the context path set below, while the map keys leave it out.
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/admin/listUsers.html");
        request.setContextPath("/admin");
        request.getSession().setAttribute("usersCriteria", "u");
        request.getSession().setAttribute("claimsCriteria", "c");
        request.getSession().setAttribute("other", "o");
        // The handler is passed as null, so this check depends only on the request path and the
        // session.
        cleaner.preHandle(request, new MockHttpServletResponse(), null);

        assertNotNull(request.getSession().getAttribute("usersCriteria"));
        // This attribute belongs to another page's list, so it is removed.
        assertNull(request.getSession().getAttribute("claimsCriteria"));
        // This name appears in no list, so the cleaner leaves it alone.
        assertNotNull(request.getSession().getAttribute("other"));
    }
}
