/*
 * After a public ModelAndView-returning method under com.valritix.fk.ui that carries
 * InjectPagingConfig returns, looks up the paging options for its id through the injected
 * CommonPagingOptions and adds them to the returned model.
 */
package com.valritix.fk.ui.aspect;

import com.valritix.fk.common.ui.util.CommonPagingOptions;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.web.servlet.ModelAndView;

@Aspect
@Order(10)
public class InjectPagingConfigAspect {

    private static final Logger LOGGER = LoggerFactory.getLogger(InjectPagingConfigAspect.class);

    @Autowired
    CommonPagingOptions commonPagingOptions;

    @Pointcut("execution(public org.springframework.web.servlet.ModelAndView com.valritix.fk.ui..*.*(..))")
	public void anyMethodThatReturnsModelAndView() { }

    @Pointcut("anyMethodThatReturnsModelAndView() && @annotation(pagingConfig)")
	public void annotatedPagingConfigMethod(InjectPagingConfig pagingConfig){}

    @AfterReturning(pointcut = "annotatedPagingConfigMethod(pagingConfig)",
            returning = "modelAndView", argNames = "pagingConfig, modelAndView")
	public void afterRMethod(InjectPagingConfig pagingConfig, ModelAndView modelAndView) {
        // Nothing is added when the method returns null or pagingConfigId is left blank, which is
        // its default.
        if(modelAndView == null || StringUtils.isBlank(pagingConfig.pagingConfigId())){
            return;
        }
        String id = pagingConfig.pagingConfigId();
        String attributeName = pagingConfig.customModelAttributeName();
        // Example: pagingConfigId "claimsPaging" with no custom name stores the value under
        // "claimsPaging".
        if(StringUtils.isBlank(attributeName)){
            attributeName = pagingConfig.pagingConfigId();
        }

        // Whatever getUnifiedListValue returns for the id is added unchecked.
        modelAndView.addObject(attributeName, commonPagingOptions.getUnifiedListValue(id));
    }

}
