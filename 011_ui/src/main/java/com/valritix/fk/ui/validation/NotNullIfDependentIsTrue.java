/*
 * Class-level Bean Validation constraint whose check is done by NotNullIfDependentIsTrueValidator.
 * Its three required elements name properties of the annotated type and the value that triggers
 * the requirement.
 */
package com.valritix.fk.ui.validation;

import com.valritix.fk.ui.validation.constrain.NotNullIfDependentIsTrueValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Если свойство fieldName равно fieldValue, хотя бы одно из свойств dependFieldNames должно быть заполнено
 */
@Documented
@Constraint(validatedBy = NotNullIfDependentIsTrueValidator.class)
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface NotNullIfDependentIsTrue {

    String message() default "{javax.validation.constraints.NotNull.message}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Has no default, so each use must give fieldName, dependFieldNames and fieldValue.
    String fieldName();

    // An array, so one trigger can require any one of several properties.
    String[] dependFieldNames();

    // A String even when the property it is compared with is not text.
    String fieldValue();
}
