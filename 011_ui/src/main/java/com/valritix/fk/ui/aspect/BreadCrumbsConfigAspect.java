/*
 * After a public ModelAndView-returning method under com.valritix.fk.ui that carries
 * BreadCrumbsConfig returns, builds a breadcrumb list and stores it in the model as
 * breadcrumbsList. Each parent URL becomes an entry whose key comes from BreadcrumbsUtil, and a
 * final text entry comes last. That entry uses the annotation's messageKey unless the model's
 * bcClaimType selects a claim- or certificate-specific key.
 */
package com.valritix.fk.ui.aspect;

import com.valritix.fk.dbaccess.model.Claims;
import com.valritix.fk.ui.dto.BreadcrumbsDto;
import com.valritix.fk.ui.util.BreadcrumbsUtil;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.core.annotation.Order;
import org.springframework.web.servlet.ModelAndView;

@Aspect
@Order(10)
public class BreadCrumbsConfigAspect {

    @Pointcut("execution(public org.springframework.web.servlet.ModelAndView com.valritix.fk.ui..*.*(..))")
    public void anyMethodThatReturnsModelAndView() {}

    @Pointcut("anyMethodThatReturnsModelAndView() && @annotation(breadCrumbsConfig)")
    public void annotatedBreadCrumbsConfigMethod(BreadCrumbsConfig breadCrumbsConfig){}

    @AfterReturning(pointcut = "annotatedBreadCrumbsConfigMethod(breadCrumbsConfig)",
            returning = "modelAndView", argNames = "breadCrumbsConfig, modelAndView")
    public void afterRMethod(BreadCrumbsConfig breadCrumbsConfig, ModelAndView modelAndView) {
        // Adds nothing for a null result, a blank key, a view given as a View object rather than a
        // name, or any view name containing "redirect"; the isReference check also keeps
        // getViewName from being null here.
        if(modelAndView == null || StringUtils.isBlank(breadCrumbsConfig.messageKey()) || !modelAndView.isReference() || modelAndView.getViewName().contains("redirect")){
            return;
        }

        List<BreadcrumbsDto> breadcrumbs = new LinkedList<BreadcrumbsDto>();
        BreadcrumbsDto textBreadcrumb;
        // The controller must put bcClaimType into the model as a String, or this cast throws.
        String type = (String) modelAndView.getModel().get("bcClaimType");
        if(StringUtils.isNotBlank(type)) {
            String message = breadCrumbsConfig.messageKey();
            // Example: bcClaimType "CREATE" replaces the configured key with
            // breadcrumbs.claim.register, while an unrecognised non-blank value keeps the
            // configured key.
            if (Claims.ClaimType.CHANGE.name().equals(type)) {
                message = "breadcrumbs.claim.change";
            } else if (Claims.ClaimType.CREATE.name().equals(type)) {
                message = "breadcrumbs.claim.register";
            } else if (Claims.ClaimType.EXCLUDE.name().equals(type)) {
                message = "breadcrumbs.claim.exclude";
            } else if ("SEND_CERT".equals(type)) {
                message = "breadcrumbs.certificates";
            }
            textBreadcrumb = new BreadcrumbsDto(message);
        } else {
            textBreadcrumb = new BreadcrumbsDto(breadCrumbsConfig.messageKey());
        }
        // Parent entries are added in annotation order before the text entry, so the trail reads
        // from the first parent URL to the current page.
        for(String parentUrl: breadCrumbsConfig.parentUrls()) {
        	// certificate pages are not reached through the claims list
        	if ("SEND_CERT".equals(type)) {
        		// For SEND_CERT only an exact "claims.html" entry is dropped; all other parent
        		// URLs are kept.
        		if (parentUrl.equals("claims.html")) {
    	    		continue;
    	    	}
    		}
            breadcrumbs.add(new BreadcrumbsDto(parentUrl, BreadcrumbsUtil.getMessageKey(parentUrl), true));
        }
        breadcrumbs.add(textBreadcrumb);
        modelAndView.addObject("breadcrumbsList", breadcrumbs);
    }
}
