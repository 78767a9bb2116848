/*
 * Static helpers for controllers that read fields of the logged-in SecurityUser, copy sort and
 * paging values into a SearchCriteria or between two of them, and remove a session attribute. The
 * class keeps no state; each call uses the security or request context bound to the calling
 * thread.
 */
package com.valritix.fk.admin.ui.util;

import com.valritix.fk.admin.ui.security.SecurityUser;
import com.valritix.fk.common.ui.model.SearchCriteria;

import javax.servlet.http.HttpSession;

import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class ControllerUtils {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private ControllerUtils() {
    }

    public static String getUserLogin() {
        // Precondition for all four getters: an authentication is present and its principal is a
        // SecurityUser, otherwise the cast or the call fails.
        final SecurityUser su = (SecurityUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        return su.getUsername();
    }

    public static String getUserGuid() {
        final SecurityUser su = (SecurityUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        return su.getGuid();
    }

    public static String getUserPassword() {
        final SecurityUser su = (SecurityUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        return su.getPassword();
    }

    public static String getUserRole() {
        final SecurityUser su = (SecurityUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        return su.getRole();
    }

    /**
     * Sort field and direction are set together, and only when sortProperty has text; dir is
     * copied as given, and a null page or pageSize keeps the value already in searchCriteria.
     * Example: ("name", "asc", 2, null) sets the sort and page 2 and leaves the page size
     * unchanged.
     */
    public static void prepareSearchCriteria(String sortProperty, String dir, Integer page, Integer pageSize, SearchCriteria searchCriteria) {        
        //set sort params
        if (StringUtils.hasText(sortProperty)) {      
            searchCriteria.setSort(sortProperty);
            searchCriteria.setSortOrder(dir);
        }
        // set number of requested page
        if (page != null) {
            searchCriteria.setPage(page);
        }
        // set size of page
        if (pageSize != null) {
            searchCriteria.setPageSize(pageSize);
        }      
    }        
    
    /**
     * Mutates and returns to; if either argument is null it returns null and changes nothing. Only
     * sort, order, page and page size are overwritten from from, and other fields of to stay.
     */
    public static SearchCriteria mergeSearchCriterias(SearchCriteria from, SearchCriteria to) {
        if (from == null || to == null) {
            return null;
        }
        // copy sort and paging params
        to.setSort(from.getSort());
        to.setSortOrder(from.getSortOrder());
        to.setPage(from.getPage());
        to.setPageSize(from.getPageSize());
        return to;
    }
    
    public static void dropSessionAttribute(String attribute) {
        ServletRequestAttributes attrs = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
        if (attrs != null) {
            // getSession(false) creates no session, so nothing happens when the request has none.
            HttpSession session = attrs.getRequest().getSession(false);
            if (session != null) {
                session.removeAttribute(attribute);
            }
        }
    }
    
}
