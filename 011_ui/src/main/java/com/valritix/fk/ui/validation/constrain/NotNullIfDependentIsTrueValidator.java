/*
 * Class-level check: when the property named by fieldName equals the configured fieldValue, at
 * least one listed dependent property must be non-blank. The annotation values are copied into
 * fields by initialize, and isValid reads them for each bean.
 */
package com.valritix.fk.ui.validation.constrain;

import com.valritix.fk.ui.validation.NotNullIfDependentIsTrue;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.StringUtils;

public class NotNullIfDependentIsTrueValidator implements ConstraintValidator<NotNullIfDependentIsTrue, Object> {

	private String fieldName;

	private String fieldValue;

	private String[] dependFieldNames;

	@Override
	public void initialize(NotNullIfDependentIsTrue annotation) {
		fieldName = annotation.fieldName();
		dependFieldNames = annotation.dependFieldNames();
		fieldValue = annotation.fieldValue();
	}

	@Override
	public boolean isValid(Object value, ConstraintValidatorContext context) {
		if (value == null) {
			return true;
		}
		try {
			// Properties are read by name through BeanUtils as strings; calling equals on the
			// configured value keeps a null property from throwing.
			String fieldValue = BeanUtils.getProperty(value, fieldName);
			if (this.fieldValue.equals(fieldValue)) {
				// With two dependent names and one filled in, blanksCount ends at 1, not 2, so the
				// bean passes.
				int blanksCount = 0;
				for (String dependFieldName : dependFieldNames) {
					String dependFieldValue = BeanUtils.getProperty(value, dependFieldName);
					if (StringUtils.isBlank(dependFieldValue)) {
						blanksCount++;
					}
				}
				// Invalid only when every dependent field is blank; the violation is reported on the first one
				if (blanksCount == dependFieldNames.length) {
					// The bean-level default violation is suppressed so the message appears only
					// on the dependent field.
					context.disableDefaultConstraintViolation();
					context.buildConstraintViolationWithTemplate(context.getDefaultConstraintMessageTemplate())
						.addNode(dependFieldNames[0])
						.addConstraintViolation();
					return false;
				} else {
					return true;
				}
			}
			return true;
		} catch (Exception ignore) {
			// Any failure reading a property, such as an unknown name, marks the bean invalid
			// instead of propagating.
			return false;
		}
	}

}
