package com.valritix.fk.admin.ui.aspect;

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
@Order(value=10)
/**
 * <p> Spring aspect to inject  common paging options to view model (ModelAndView).</p>
 * <p> Usage: just annotate controller method (it's should return ModelAndView) by 
 * <code>
 *  	@InjectPagingConfig(pagingConfigId="messageList")
 *
 * </code>
 * or more detailed 
 *  <code>
 *  		@InjectPagingConfig(customModelAttributeName="myList", pagingConfigId="messageList")
 *  </code>
 *  here a sample of request processing method:
 *  <code>
 *  		@InjectPagingConfig(pagingConfigId="messageList")
 *			@RequestMapping(value="", method= RequestMethod.GET)
 *			public ModelAndView getIndex() throws UnsupportedEncodingException {
 *			
 *			}
 *  </code>
 */

public class InjectPagingConfigAspect {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(InjectPagingConfigAspect.class);
	
	@Autowired
	CommonPagingOptions commonPagingOptions;
	
	/**
	 * Matches only public methods in com.valritix.fk.admin.ui and its subpackages whose declared
	 * return type is ModelAndView. Annotated methods with any other return type are never advised.
	 */
	@Pointcut("execution(public org.springframework.web.servlet.ModelAndView com.valritix.fk.admin.ui..*.*(..))")
	public void anyMethodThatReturnsModelAndView() {}
	
	@Pointcut("anyMethodThatReturnsModelAndView() && @annotation(pagingConfig)")
	public void  annotatedPagingConfigMethod(InjectPagingConfig pagingConfig) {}
	
	/**
	 * Runs only after a normal return. If the method throws, nothing is injected.
	 */
	@AfterReturning(value="annotatedPagingConfigMethod(pagingConfig)", argNames="pagingConfig, modelAndView", returning="modelAndView")
	public void afterRMethod(InjectPagingConfig pagingConfig, ModelAndView modelAndView) {
			// A null ModelAndView or a blank pagingConfigId leaves the model untouched.
			if (modelAndView!=null) {
				if(StringUtils.isNotBlank(pagingConfig.pagingConfigId())) {
					String pagingConfigId = pagingConfig.pagingConfigId();
					String customAttributeName = pagingConfig.customModelAttributeName();
					// The attribute name falls back to the config id. For example, pagingConfigId
					// "messageList" with no custom name adds the attribute "messageList".
					String attributeName = ( StringUtils.isNotBlank(customAttributeName) 
							? customAttributeName : pagingConfigId);
					modelAndView.addObject(attributeName
								, commonPagingOptions.getUnifiedListValue(pagingConfigId));
				}
			}
	}
	


}
