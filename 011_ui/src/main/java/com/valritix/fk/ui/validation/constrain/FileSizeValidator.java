/*
 * Checks an uploaded MultipartFile against the inclusive byte range that initialize copies from
 * the @FileSize annotation.
 */
package com.valritix.fk.ui.validation.constrain;

import com.valritix.fk.ui.validation.FileSize;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.springframework.web.multipart.MultipartFile;

public class FileSizeValidator implements ConstraintValidator<FileSize, MultipartFile> {

    private long min;
    private long max;

    @Override
    public void initialize(FileSize annotation) {
        min = annotation.min();
        max = annotation.max();
    }

    @Override
    public boolean isValid(MultipartFile value, ConstraintValidatorContext context) {
        // A null file counts as valid, so whether a file is present is left to other constraints.
        // With min 1 and max 10, a 10-byte file passes and an 11-byte file fails.
        return value == null || (value.getSize() >= min && value.getSize() <= max);
    }
}
