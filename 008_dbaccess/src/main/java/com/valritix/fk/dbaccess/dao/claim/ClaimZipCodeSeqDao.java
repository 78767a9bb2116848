package com.valritix.fk.dbaccess.dao.claim;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.ClaimZipCodeSeq;

import java.util.Date;

/**
 * Counter values come back as a signed byte, so the next value cannot exceed 127.
 */
public interface ClaimZipCodeSeqDao extends CommonCRUDDao<ClaimZipCodeSeq>{
	
	/**
	 * Получает следующий код номера архива для счетчика,
	 * имя которого передано как параметр.
	 * 
	 * @param name - наименование счетчика для которого берется следующее значение 
	 * @param changeDate - дата изменения счетчика 
	 * @return следующее значение счетчика
	 */
	byte getNextZipCode(String name, Date changeDate);
}
