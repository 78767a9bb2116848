/*
 * Wraps annotated methods under com.valritix.fk.ui whose last argument is an HttpServletRequest.
 * Before the method runs, the GUID of a SecurityUser principal and the annotation's actionCode are
 * handed to UserUtils. A Throwable from that setup or from the method goes to the exceptionHandler
 * bean, whose result is returned instead; it is rethrown only when no handler was injected.
 */
package com.valritix.fk.ui.aspect;

import com.valritix.fk.common.util.UserUtils;
import com.valritix.fk.ui.exception.ExceptionHandler;
import com.valritix.fk.ui.security.SecurityUser;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.security.core.context.SecurityContextHolder;

@Aspect
@Order(10)
public class RequestMethodAspect {

    private static final Logger LOGGER = LoggerFactory.getLogger(RequestMethodAspect.class);

    @Resource(name = "exceptionHandler")
    ExceptionHandler exceptionHandler;

    @Pointcut("execution(* com.valritix.fk.ui..*.*(..))")
	public void anyMethod() { }

    /**
     * args(.., request) matches only when the final parameter is an HttpServletRequest; methods
     * taking the request elsewhere are not wrapped.
     */
    @Pointcut("anyMethod() && @annotation(requestMethod) && args(.., request)")
	public void annotatedRequestMethod(RequestMethod requestMethod, HttpServletRequest request){}

	
    @Around(value = "annotatedRequestMethod(requestMethod, request)", argNames = "joinPoint,requestMethod,request")
    public Object handleRequestMethod(ProceedingJoinPoint joinPoint, RequestMethod requestMethod, HttpServletRequest request)
            throws Throwable {
		
		Object executionResult = null;
		try {
	        // With no authentication or a principal of another type, nothing is set in UserUtils,
	        // but the method still runs.
	        if (SecurityContextHolder.getContext().getAuthentication() != null
	                && SecurityContextHolder.getContext().getAuthentication().getPrincipal() instanceof SecurityUser) {
	            SecurityUser currentUser = (SecurityUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
	            UserUtils.setCurrentUser(currentUser.getGuid());
	            UserUtils.setCurrentOperation(requestMethod.actionCode());
	        }

            executionResult = joinPoint.proceed();
	    } catch (Throwable t) {
	        if (exceptionHandler == null) {
	            throw t;
	        }
            LOGGER.debug("Exception handler start.");
            // The handler's return value replaces the method result, so the caller receives it as
            // if the method had returned it.
            executionResult = exceptionHandler.handle(t, request);
        }
		return executionResult;
    }

}
