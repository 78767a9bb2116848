package com.valritix.fk.ui.util;

import java.util.Arrays;
import java.util.List;

/**
 * Имена атрибутов пользователя ЕСИА и их значения
 */
public interface EsiaAttributes {

  /** СНИЛС */
  String PERSON_SNILS = "personSNILS"; 
  /** ИНН */
  String PERSON_INN = "personINN";
  /** ИНН организации */
  String ORG_INN = "orgINN";
  /** ОГРНИП */
  String ORGNB = "personOGRN";
  /** ОГРН организации */
  String ORGN = "orgOGRN";
  /** Наименование организации */
  String ORG_NAME = "orgName";
  /** Сокращенное название организации */
  String ORG_SHORT_NAME = "orgShortName";
  /** Должность */
  String ORG_POSITION = "orgPosition";
  /** Имя пользователя в ЕСИА */
  String USER_ID = "userId";
  /** Признак доверенного пользователя */
  String PERSON_TRUSTED = "personTrusted";
  /** КПП */
  String ORG_KPP = "orgKPP";
  /** КПП филиала */
  String ORG_BRANCH_KPP = "orgBranchKPP";
  /** Фамилия пользователя */
  String LAST_NAME = "lastName";
  /** Имя пользователя */
  String FIRST_NAME = "firstName";
  /** Отчество пользователя */
  String MIDDLE_NAME = "middleName";
  /** Уровень доверия учётной записи */
  String ASSURANCE_LEVEL = "assuranceLevel";
  /** Глобальная роль */
  String GLOBAL_ROLE = "globalRole";
  /** Тип организации */
  String ORG_TYPE = "orgType";
  /** Адреса организации */
  String ORG_ADDRESSES = "orgAddresses";
  /** Контакты организации */
  String ORG_CONTACTS = "orgContacts";
  /** Документы пользователя */
  String PERSON_DOCS = "principalDocuments";
  
  /** Значения признаков да/нет */
  String YES = "Y";
  /**
   * Yes/no flags are single-letter strings and are compared as text, not as booleans.
   */
  String NO = "N";
  
  /** Уровень доверия */
  interface AssuranceLevel {

    /** Не проверен. Упрощенная регистрация */
    String NOT_VERIFIED = "AL10"; 
    
    /** Не подтвержден. Стандартная регистрация */
    String NOT_CONFIRMED = "AL15"; 
    
    /** Подтвержден. Стандартная регистрация, подтверждение личности*/
    String CONFIRMED = "AL20"; 
    
    /** Подтвержден с правом подписи */
    String CONFIRMED_CEP = "AL30";
  }

  /** Тип организации */
  interface OrganizationType {

    /** Индивидуальный предприниматель */
    String BUSINESS_MAN = "B"; 
    
    /** Юридическое лицо */
    String LEGAL_ENTRY = "L"; 
    
    /** Федеральный или муниципальный орган  */
    String AGENCY = "A";
    
    /**
     * Individual entrepreneurs (BUSINESS_MAN) are left out, so only legal entities and agencies
     * are allowed. The list is fixed-size: add and remove throw.
     */
    List<String> ALLOWED_TYPES = Arrays.asList(LEGAL_ENTRY, AGENCY); 
  }

  /** Типы адресов */
  interface AddressType {

    /**
     * Address type codes as delivered in the organization addresses attribute.
     */
    String ORG_POSTAL = "ORG_POSTAL";
    String ORG_LEGAL = "ORG_LEGAL";
  }

  /** Типы контактов */
  interface ContactType {

    /**
     * Contact type codes are three-letter abbreviations: phone, e-mail and fax.
     */
    String PHONE = "PHN";
    String EMAIL = "EML";
    String FAX = "FAX";
  }

  /** Глобальная роль пользователя */
  interface Roles {

    /**
     * The global role separates a private person (P) from an organization employee (E).
     */
    String PHYSICAL_PERSON = "P";
    String EMPLOYEE = "E";
  }
}
