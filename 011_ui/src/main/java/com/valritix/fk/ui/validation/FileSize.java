/*
 * Bean Validation annotation for a field or getter that holds an uploaded file. FileSizeValidator
 * copies min and max once and checks the file's byte size against them.
 */
package com.valritix.fk.ui.validation;

import com.valritix.fk.ui.validation.constrain.FileSizeValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Размер загружаемого файла в байтах должен быть в пределах [min, max]
 */
@Documented
@Constraint(validatedBy = FileSizeValidator.class)
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FileSize {

    // A key in braces, resolved from the validation message bundle.
    String message() default "{fk.validation.file.size}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // The defaults 0 and Long.MAX_VALUE leave that bound open. Both bounds are inclusive, so min =
    // max = 1024 accepts only a file of exactly 1024 bytes.
    long min() default 0L;

    long max() default Long.MAX_VALUE;
}
