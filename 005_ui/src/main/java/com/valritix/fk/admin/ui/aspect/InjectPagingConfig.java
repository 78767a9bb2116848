package com.valritix.fk.admin.ui.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface InjectPagingConfig {
	/**
	 * identifier of paging config in common paging options
	 */
	String pagingConfigId() default "";
	
	/**
	 * custom Model attribute name for current paging
	 */
	String customModelAttributeName() default "";
}
