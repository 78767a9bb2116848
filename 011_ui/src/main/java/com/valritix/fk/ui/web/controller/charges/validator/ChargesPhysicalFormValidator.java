/*
 * Spring validator for the individual-person charges search form, following the same date, captcha
 * and bill-id flow as the legal-entity form but checking lists of identity documents instead of
 * INN/KPP. After the captcha is checked and cleared, a UIN search with a well-formed bill id
 * returns at once. Otherwise nulls are stripped from documentList and addDocumentList in place,
 * and each list goes through validateDocs. That method records indexed field errors, updates items
 * and returns how many it completed. If no error was recorded and both lists together completed
 * none, IllegalSearchFormStateException is thrown.
 */
package com.valritix.fk.ui.web.controller.charges.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.common.util.SnilsUtil;
import com.valritix.fk.dbaccess.model.DocumentTypes;
import com.valritix.fk.ui.exception.IllegalSearchFormStateException;
import com.valritix.fk.ui.service.DocumentTypesService;
import com.valritix.fk.ui.util.jcaptcha.CaptchaJCheckUtil;
import com.valritix.fk.ui.web.controller.charges.model.ChargesPhysicalForm;
import com.valritix.fk.ui.web.controller.charges.model.ChargesPhysicalForm.Type;
import com.valritix.fk.ui.web.controller.charges.model.UiDocumentType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;
import org.springframework.web.context.request.RequestContextHolder;

@Component
public class ChargesPhysicalFormValidator extends ValidatorBase implements Validator {
	
	/**
	 * Exactly 20 or exactly 25 uppercase Cyrillic or Latin letters or digits, matched against the
	 * whole bill id.
	 */
	private static final String SUPPLIER_BILL_ID_PATTERN = "[А-ЯA-Z0-9]{20}|[А-ЯA-Z0-9]{25}";
	
	/**
	 * Source of the per-type series and number regexps and the editable-series flag used by
	 * validateDocs.
	 */
	@Autowired
	private DocumentTypesService documentTypesService;
	
	@Override
	public boolean supports(Class<?> clazz) {
		return ChargesPhysicalForm.class.isAssignableFrom(clazz);
	}

	@Override
	public void validate(Object target, Errors errors) {
		final ChargesPhysicalForm searchForm = (ChargesPhysicalForm) target;

		if (Type.PERIOD.equals(searchForm.getType())) {
			// dateFrom
			if (StringUtils.isBlank(searchForm.getDateFrom())) {
				errors.rejectValue("dateFrom", "fk.search.charges.physical.filter.form.dateFrom.required");
			}

			// dateTo
			if (StringUtils.isBlank(searchForm.getDateTo())) {
				errors.rejectValue("dateTo", "fk.search.charges.physical.filter.form.dateTo.required");
			}

			// Format and range checks start only when both dates are present.
			if (!errors.hasErrors()) {
				if (!DateUtils.isDateMatchPattern(searchForm.getDateFrom(), "dd.MM.yyyy")
						|| !isValidYear(searchForm.getDateFrom())) {
					rejectWrongFormatField(errors, "dateFrom", "dd.MM.yyyy");
				}

				// Runs only while no error exists anywhere, so a badly formatted dateFrom is never
				// parsed.
				if (!errors.hasErrors()) {
					try {
						final Date calldateFrom = DateUtils.parse(searchForm.getDateFrom(),
								"dd.MM.yyyy");
						if (calldateFrom.after(new Date())) {
							errors.rejectValue("dateFrom", "fk.search.charges.physical.filter.form.dateFrom.later.than.now");
						}
					} catch (final Exception e) {
						errors.rejectValue("dateTo", "fk.search.charges.physical.filter.form.dates.error");
					}
				}

                // dateFrom must not be before 01.01.2013; that date itself passes because before()
                // is strict.
                if (!errors.hasErrors()) {
                    try {
                        final Date calldateFrom = DateUtils.parse(searchForm.getDateFrom(), "dd.MM.yyyy");
                        final Date date2013 = DateUtils.parse("01.01.2013", "dd.MM.yyyy");
                        if (calldateFrom.before(date2013)) {
                            errors.rejectValue("dateFrom", "fk.search.charges.physical.filter.form.dateFrom.early.than.2013");
                        }
                    } catch (final Exception e) {
                        errors.rejectValue("dateTo", "fk.search.charges.physical.filter.form.dates.error");
                    }
                }


				// dateTo format is checked even if dateFrom already failed, so both fields can
				// report errors at once.
				if (!DateUtils.isDateMatchPattern(searchForm.getDateTo(), "dd.MM.yyyy")
						|| !isValidYear(searchForm.getDateTo())) {
					rejectWrongFormatField(errors, "dateTo", "dd.MM.yyyy");
				}

				// Depends only on dateTo's own errors, so a future dateTo is reported alongside
				// dateFrom errors.
				if (!errors.hasFieldErrors("dateTo")) {
					try {
						final Date calldateTo = DateUtils.parse(searchForm.getDateTo(), "dd.MM.yyyy");
						if (calldateTo.after(new Date())) {
							errors.rejectValue("dateTo", "fk.search.charges.physical.filter.form.dateTo.later.than.now");
						}
					} catch (final Exception e) {
						errors.rejectValue("dateTo", "fk.search.charges.physical.filter.form.dates.error");
					}
				}

				// check dateFrom <= dateTo
				if (!errors.hasErrors()) {
					// Runs only when everything above passed; equal dates are allowed, and a
					// dateFrom later than dateTo is reported on dateTo.
					try {
						final Date calldateFrom = DateUtils.parse(searchForm.getDateFrom(), "dd.MM.yyyy");
						final Date calldateTo = DateUtils.parse(searchForm.getDateTo(), "dd.MM.yyyy");
						if (calldateFrom.after(calldateTo)) {
							errors.rejectValue("dateTo", "fk.search.charges.physical.filter.form.dates.error");
						}
					} catch (final Exception e) {
						errors.rejectValue("dateTo", "fk.search.charges.physical.filter.form.dates.error");
					}
				}
			}
		}

		// captcha
		if (StringUtils.isBlank(searchForm.getCaptcha())) {
			errors.rejectValue("captcha", "fk.search.charges.physical.filter.captcha.required");
		} else {
			// Compares the answer with the image stored for the current session id, which requires
			// an active request context.
			if (!CaptchaJCheckUtil.matchesImage(searchForm.getCaptcha(), RequestContextHolder.currentRequestAttributes().getSessionId())) {
				errors.rejectValue("captcha", "fk.search.charges.physical.filter.captcha.wrong");
			}
		}
		// Cleared regardless of the result, so the answer does not stay on the form object.
		searchForm.setCaptcha(null);
		
		// validate supplierBillID field
		if(Type.UIN.equals(searchForm.getType())) {
			if (StringUtils.isBlank(searchForm.getSupplierBillId())) {
				errors.rejectValue("supplierBillId", "fk.search.charges.physical.filter.supplierBillId.required");
			} else {
				// A matching bill id returns right away, so neither document list is examined and
				// the minimum-document rule does not apply; a blank or malformed id falls through.
				if (!searchForm.getSupplierBillId().matches(SUPPLIER_BILL_ID_PATTERN)) {
					errors.rejectValue("supplierBillId", "fk.search.charges.physical.filter.supplierBillId.wrong");
				} else return;
			}
		}
		
		//for all kind of Type
		int filledDocumentQuantity = 0;
		List<UiDocumentType> documents = searchForm.getDocumentList();
		// removeAll with a singleton null deletes every null entry from the form's own list, so an
		// error path like documentList[1].value refers to the position after compaction.
		documents.removeAll(Collections.singleton(null));
		// Both lists are checked with the same rules, and their completed counts are summed.
		filledDocumentQuantity += validateDocs(errors, searchForm, documents, "documentList");
		List<UiDocumentType> addDocuments = searchForm.getAddDocumentList();
		addDocuments.removeAll(Collections.singleton(null));
		filledDocumentQuantity += validateDocs(errors, searchForm, addDocuments, "addDocumentList");
		
		// validate minimum 1 document
		if (!errors.hasErrors() && filledDocumentQuantity == 0) {
			// Thrown only when no field error was recorded, so ordinary errors always take
			// precedence over the no-document case.
			throw new IllegalSearchFormStateException("At least 1 doc should be filled in",
					"fk.search.charges.physical.filter.documents.one.required");
		}
	}
	
	/**
	 * Walks one list, using loop as the index in bound field paths such as
	 * fieldPrefix[loop].value, and returns how many items passed every check. Items are updated in
	 * place (completed flag, normalised value), and a valid type "21" number is copied into the
	 * form's INN.
	 */
	private int validateDocs(Errors errors, ChargesPhysicalForm searchForm, List<UiDocumentType> documents, String fieldPrefix) {
		int loop = 0;
		int filledDocumentQuantity = 0;
		for (UiDocumentType docItem : documents) {
			final String docType = docItem.getId();
			// The type is looked up per item in the service's id-keyed map; its flags and regexps
			// drive the checks below.
			final DocumentTypes documentTypeForValid = documentTypesService.getAllDocsAsMap().get(docType);
			
			final String docSeriesValue = docItem.getValueSeria();
			final String docNumberValue = docItem.getValue();
			
			// INN is required for an individual entrepreneur unless searching by UIN
			if (searchForm.isIsIp() && !Type.UIN.equals(searchForm.getType())
					&& ("21").equals(docType)) {
				// For an individual-entrepreneur search not made by UIN, a type "21" item must
				// carry a number; this applies only when such an item is in the list.
				if (StringUtils.isBlank(docNumberValue)) {
					errors.rejectValue(fieldPrefix + "[" + loop + "].value", "fk.search.charges.physical.filter.documents.docNumberValue.inn.required");
				}
			}
			
			// Series checks apply only to types with an editable series: required once a number is
			// given, and must match the type's series regexp.
			if (documentTypeForValid.isIsSeriesEdited()) {
				if (StringUtils.isBlank(docSeriesValue)) {
					if (StringUtils.isNotBlank(docNumberValue)) {
						errors.rejectValue(fieldPrefix + "[" + loop + "].valueSeria", "fk.search.charges.physical.filter.documents.docSeriesValue.required");
					}
				} else {
					if (!docSeriesValue.matches(documentTypeForValid.getRegexpSeries())) {
						errors.rejectValue(fieldPrefix + "[" + loop + "].valueSeria", "fk.search.charges.physical.filter.documents.docSeriesValue.wrong.format");
					}
				}
			}
			
			// A blank number is an error only when the series is editable and a series was
			// entered; a fully blank item is simply not counted.
			if (StringUtils.isBlank(docNumberValue)) {
				if (documentTypeForValid.isIsSeriesEdited()) {
					if (StringUtils.isNotBlank(docSeriesValue)) {
						errors.rejectValue(fieldPrefix + "[" + loop + "].value", "fk.search.charges.physical.filter.documents.docNumberValue.required");
					}
				}
			} else {
				if (!docNumberValue.matches(documentTypeForValid.getRegexpNumber())) {
					errors.rejectValue(fieldPrefix + "[" + loop + "].value", "fk.search.charges.physical.filter.documents.docNumberValue.wrong.format");
				} else if (!errors.hasFieldErrors(fieldPrefix + "[" + loop + "].valueSeria") ) {
					if ("14".equals(docType)) {
						// Type "14" must also pass SnilsUtil.isValid; on success spaces and
						// hyphens are stripped (e.g. "12-34 5" becomes "12345") before the item is
						// counted.
						if (!SnilsUtil.isValid(docNumberValue)) {
							errors.rejectValue(fieldPrefix + "[" + loop + "].value", "fk.search.charges.physical.filter.snils.wrong.format");
						} else {
							docItem.setValue(docNumberValue.replaceAll("[ -]", ""));
							filledDocumentQuantity++;
							docItem.setCompleted(true);
						}
					} else {
						filledDocumentQuantity++;
						// The number overwrites the form's INN, so a later valid type "21" item,
						// including one in addDocumentList, replaces an earlier one.
						if ("21".equals(docType)) {
							searchForm.setInn(docNumberValue);
						}
						docItem.setCompleted(true);
					}
				}
			}
			// loop advances for every item, valid or not, so error paths stay aligned with list
			// positions.
			loop++;
		}
		return filledDocumentQuantity;
	}
	
	
}
