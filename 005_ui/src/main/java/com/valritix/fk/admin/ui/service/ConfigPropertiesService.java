/*
 * Reads and updates UI configuration properties stored through ConfigPropertiesDao. A blank code
 * and an absent row both raise ConfigPropertiesNotFoundException. Update goes through the same
 * lookup, so it can only change properties that already exist and never creates one.
 */
package com.valritix.fk.admin.ui.service;

import com.valritix.fk.admin.ui.web.controller.config.exception.ConfigPropertiesNotFoundException;
import com.valritix.fk.dbaccess.dao.ConfigPropertiesDao;
import com.valritix.fk.dbaccess.model.ConfigProperties;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Сервис конфигурируемых свойств UI 
 * Использует бизнес-сервис {@link com.valritix.fk.dbaccess.dao.ConfigPropertiesDao}
 */
@Component
public class ConfigPropertiesService {
	
	
	@Autowired
	private ConfigPropertiesDao configPropertiesDao;
	
	/**
	 * Получить список всех параметров конфигурации
	 */
	public List<ConfigProperties> getAll() {
		return configPropertiesDao.getAll();
	}
	
	/**
	 * Получить параметр конфигурации
	 * @throws ConfigPropertiesNotFoundException
	 */
	public ConfigProperties getByCode(String code) throws ConfigPropertiesNotFoundException {
		// hasText rejects null, empty and whitespace-only codes before the DAO is queried.
		if (StringUtils.hasText(code)){
			ConfigProperties configProperties = configPropertiesDao.getById(code);
			if (configProperties == null) {
				throw new ConfigPropertiesNotFoundException("Свойство не найдено");
			} else {
				return configProperties;
			}
		} else {
			throw new ConfigPropertiesNotFoundException("Свойство не найдено"); 
		}
	}
	/**
	 * Обновить параметр конфигурации в базе
	 * @param systemProperties
	 */
	public void update(ConfigProperties systemProperties) throws ConfigPropertiesNotFoundException {
		// A null argument is ignored silently rather than reported.
		if (systemProperties == null){
			return; 
		} else {
			// Loads the stored row and copies only value and description onto it; the code and any
			// other stored fields keep their values.
			ConfigProperties target = getByCode(systemProperties.getCode());
			target.setValue(systemProperties.getValue());
			target.setDescription(systemProperties.getDescription());
			configPropertiesDao.update(target);
		}
	}
}
