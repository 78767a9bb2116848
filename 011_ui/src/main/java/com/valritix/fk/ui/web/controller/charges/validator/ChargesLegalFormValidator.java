/*
 * Spring validator for the legal-entity charges search form that writes field errors into Errors
 * and, in one case, throws instead. A PERIOD search first requires both dates and checks them in a
 * fixed order (format, not in the future, not before 01.01.2013, dateFrom not after dateTo), with
 * each later check gated on the errors already recorded. The captcha is checked for every search
 * type and then cleared from the form. A UIN search with a well-formed bill id stops there.
 * Otherwise the INN/KPP pair and the registration certificate are checked and counted, and if
 * nothing failed yet nothing was completed, IllegalSearchFormStateException is thrown.
 */
package com.valritix.fk.ui.web.controller.charges.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.dbaccess.model.DocumentTypes;
import com.valritix.fk.ui.exception.IllegalSearchFormStateException;
import com.valritix.fk.ui.service.DocumentTypesService;
import com.valritix.fk.ui.util.jcaptcha.CaptchaJCheckUtil;
import com.valritix.fk.ui.web.controller.charges.model.ChargesLegalForm;
import com.valritix.fk.ui.web.controller.charges.model.ChargesLegalForm.Type;
import com.valritix.fk.ui.web.controller.charges.model.UiDocumentType;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;
import org.springframework.web.context.request.RequestContextHolder;

@Component
public class ChargesLegalFormValidator extends ValidatorBase implements Validator {
	
	/**
	 * Full-string pattern used with String.matches: exactly 20 or exactly 25 characters, each an
	 * uppercase Cyrillic or Latin letter or a digit, so "ABCDEFGHIJ0123456789" passes and a
	 * lowercase or 21-character value fails.
	 */
	private static final String SUPPLIER_BILL_ID_PATTERN = "[А-ЯA-Z0-9]{20}|[А-ЯA-Z0-9]{25}";
	
	/**
	 * INN must be exactly 10 digits and KPP below exactly 9; both patterns are applied only to
	 * non-blank values.
	 */
	private static final String INN_PATTERN = "[0-9]{10}";
	
	private static final String KPP_PATTERN = "[0-9]{9}";
	
	/**
	 * Supplies the id-keyed map of document types whose editable-series flag and regexps drive the
	 * registration certificate checks.
	 */
	@Autowired
	private DocumentTypesService documentTypesService;
	
	@Override
	public boolean supports(Class<?> clazz) {
		return ChargesLegalForm.class.isAssignableFrom(clazz);
	}

	@Override
	public void validate(Object target, Errors errors) {
		final ChargesLegalForm searchForm = (ChargesLegalForm) target;

		// Date fields are examined only for PERIOD searches; other types go straight to the
		// captcha.
		if (Type.PERIOD.equals(searchForm.getType())) {
			// dateFrom
			if (StringUtils.isBlank(searchForm.getDateFrom())) {
				errors.rejectValue("dateFrom", "fk.search.charges.legal.filter.form.dateFrom.required");
			}

			// dateTo
			if (StringUtils.isBlank(searchForm.getDateTo())) {
				errors.rejectValue("dateTo", "fk.search.charges.legal.filter.form.dateTo.required");
			}

			// Format and range checks start only when both dates are present, so they never see a
			// blank date.
			if (!errors.hasErrors()) {
				if (!DateUtils.isDateMatchPattern(searchForm.getDateFrom(), "dd.MM.yyyy")
						|| !isValidYear(searchForm.getDateFrom())) {
					rejectWrongFormatField(errors, "dateFrom", "dd.MM.yyyy");
				}

				// Each dateFrom range check runs only while no error exists anywhere, so a
				// dateFrom that failed the format check is never parsed.
				if (!errors.hasErrors()) {
					try {
						final Date calldateFrom = DateUtils.parse(searchForm.getDateFrom(), "dd.MM.yyyy");
						if (calldateFrom.after(new Date())) {
							errors.rejectValue("dateFrom", "fk.search.charges.legal.filter.form.dateFrom.later.than.now");
						}
					} catch (final Exception e) {
						errors.rejectValue("dateTo", "fk.search.charges.legal.filter.form.dates.error");
					}
				}

                // Lower bound on dateFrom: 31.12.2012 is rejected, while 01.01.2013 itself passes
                // because before() is strict.
                if (!errors.hasErrors()) {
                    try {
                        final Date calldateFrom = DateUtils.parse(searchForm.getDateFrom(), "dd.MM.yyyy");
                        final Date date2013 = DateUtils.parse("01.01.2013", "dd.MM.yyyy");
                        if (calldateFrom.before(date2013)) {
                            errors.rejectValue("dateFrom", "fk.search.charges.legal.filter.form.dateFrom.early.than.2013");
                        }
                    } catch (final Exception e) {
                        errors.rejectValue("dateTo", "fk.search.charges.legal.filter.form.dates.error");
                    }
                }


                // dateTo format is checked even when dateFrom already failed, because this step
                // sits only inside the outer both-present block, so both date fields can report
                // errors in one pass.
                if (!DateUtils.isDateMatchPattern(searchForm.getDateTo(), "dd.MM.yyyy")
						|| !isValidYear(searchForm.getDateTo())) {
					rejectWrongFormatField(errors, "dateTo", "dd.MM.yyyy");
				}

				// Gated on dateTo's own errors rather than on all errors, so a future dateTo is
				// reported even alongside a dateFrom error.
				if (!errors.hasFieldErrors("dateTo")) {
					try {
						final Date calldateTo = DateUtils.parse(searchForm.getDateTo(), "dd.MM.yyyy");
						if (calldateTo.after(new Date())) {
							errors.rejectValue("dateTo", "fk.search.charges.legal.filter.form.dateTo.later.than.now");
						}
					} catch (final Exception e) {
						errors.rejectValue("dateTo", "fk.search.charges.legal.filter.form.dates.error");
					}
				}

				// check dateFrom <= dateTo
				if (!errors.hasErrors()) {
					// Reached only when every earlier check passed; equal dates are allowed, while
					// 10.05.2020 to 01.05.2020 makes after() true and the error is attached to
					// dateTo.
					try {
						final Date calldateFrom = DateUtils.parse(searchForm.getDateFrom(), "dd.MM.yyyy");
						final Date calldateTo = DateUtils.parse(searchForm.getDateTo(), "dd.MM.yyyy");
						if (calldateFrom.after(calldateTo)) {
							errors.rejectValue("dateTo", "fk.search.charges.legal.filter.form.dates.error");
						}
					} catch (final Exception e) {
						errors.rejectValue("dateTo", "fk.search.charges.legal.filter.form.dates.error");
					}
				}
			}
		}

		// captcha
		if (StringUtils.isBlank(searchForm.getCaptcha())) {
			errors.rejectValue("captcha", "fk.search.charges.legal.filter.captcha.required");
		} else {
			// The answer is matched against the image held for the current session id from
			// RequestContextHolder, so this needs an active request context.
			if (!CaptchaJCheckUtil.matchesImage(searchForm.getCaptcha(), RequestContextHolder.currentRequestAttributes().getSessionId())) {
				errors.rejectValue("captcha", "fk.search.charges.legal.filter.captcha.wrong");
			}
		}
		// Cleared whatever the outcome, so the captcha answer is not kept on the form object after
		// validation.
		searchForm.setCaptcha(null);
		
		// Counts identifiers that passed every check; the minimum-one rule at the end reads it.
		int filledDocumentQuantity = 0;
		
		// validate supplierBillID field
		if(Type.UIN.equals(searchForm.getType())) {
			if (StringUtils.isBlank(searchForm.getSupplierBillId())) {
				errors.rejectValue("supplierBillId", "fk.search.charges.legal.filter.supplierBillId.required");
			} else {
				if (!searchForm.getSupplierBillId().matches(SUPPLIER_BILL_ID_PATTERN)) {
					errors.rejectValue("supplierBillId", "fk.search.charges.legal.filter.supplierBillId.wrong");
				} else { 
					filledDocumentQuantity++;
					// A valid bill id ends validation here, skipping INN/KPP, the certificate and
					// the minimum-document check; a blank or malformed id falls through, so the
					// other fields are still checked.
					return;
				}
			}
		}

		// 1. validate INN field
		final String inn = searchForm.getInn();
		final String kpp = searchForm.getKpp();
		// INN and KPP are all-or-nothing: both blank is allowed, one without the other marks the
		// missing one as required, and a non-blank value must match its pattern.
		if (StringUtils.isBlank(inn)) {
			if (StringUtils.isNotBlank(kpp)) {
				errors.rejectValue("inn", "fk.search.charges.legal.filter.documents.inn.required");
			}
		} else {
			if (!inn.matches(INN_PATTERN)) {
				errors.rejectValue("inn", "fk.search.charges.legal.filter.documents.inn.wrong.format");
			}
		}
		
		// 2. validate KPP field
		if (StringUtils.isBlank(kpp)) {
			if (StringUtils.isNotBlank(inn)) {
				errors.rejectValue("kpp", "fk.search.charges.legal.filter.documents.kpp.required");
			}
		} else {
			if (!kpp.matches(KPP_PATTERN)) {
				errors.rejectValue("kpp", "fk.search.charges.legal.filter.documents.kpp.wrong.format");
			} else if(!errors.hasFieldErrors("inn")){
				filledDocumentQuantity++;
			}
		}

		// 3. validate registration certificate
		final UiDocumentType regCertificateDocItem = searchForm.getRegCertificate();
		
		final String docType = regCertificateDocItem.getId();
		// The certificate's id selects its DocumentTypes entry, whose flags and regexps drive the
		// checks below.
		final DocumentTypes documentTypeForValid = documentTypesService.getAllDocsAsMap().get(docType);
		
		final String docSeriesValue = regCertificateDocItem.getValueSeria();
		final String docNumberValue = regCertificateDocItem.getValue();
		
		// Series is checked only for types with an editable series; it is then required once a
		// number is given and must match the type's series regexp.
		if (documentTypeForValid.isIsSeriesEdited()) {
			if (StringUtils.isBlank(docSeriesValue)) {
				if (StringUtils.isNotBlank(docNumberValue)) {
					errors.rejectValue("regCertificate.valueSeria", "fk.search.charges.legal.filter.documents.docSeriesValue.required");
				}
			} else {
				if (!docSeriesValue.matches(documentTypeForValid.getRegexpSeries())) {
					errors.rejectValue("regCertificate.valueSeria", "fk.search.charges.legal.filter.documents.docSeriesValue.wrong.format");
				}
			}
		} 
		
		// A blank number is an error only when the type has an editable series and a series was
		// entered; a fully blank certificate adds nothing.
		if (StringUtils.isBlank(docNumberValue)) {
			if (documentTypeForValid.isIsSeriesEdited()) {
				if (StringUtils.isNotBlank(docSeriesValue)) {
					errors.rejectValue("regCertificate.value", "fk.search.charges.legal.filter.documents.docNumberValue.required");
				}
			}
		} else {
			if (!docNumberValue.matches(documentTypeForValid.getRegexpNumber())) {
				errors.rejectValue("regCertificate.value", "fk.search.charges.legal.filter.documents.docNumberValue.wrong.format");
			} else if (!errors.hasFieldErrors("regCertificate.valueSeria")) {
				filledDocumentQuantity++;
				regCertificateDocItem.setCompleted(true);
			}
		}
		
		// validate minimum 1 document
		if (!errors.hasErrors() && filledDocumentQuantity == 0) {
			// The no-identifier case is reported by throwing, not through Errors, and only when no
			// other error was recorded, so field errors take precedence.
			throw new IllegalSearchFormStateException("At least 1 doc should be filled in",
					"fk.search.charges.legal.filter.documents.one.required");
		}
	}
}
