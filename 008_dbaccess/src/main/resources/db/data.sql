-- Reference data the programs rely on. Load after schema.sql (create-db.sh does both).
-- Addresses point at this machine: GIS GMP stand-in 8091, portal service 8092, crypto service 8093, ESIA 8094, portal 8080.
SET sql_mode = ORACLE;
SET NAMES utf8mb4;

INSERT INTO CONFIG_PROPERTIES (CODE, VALUE, DESCRIPTION) VALUES
('fk.ws.gis.gmp.service.url', 'http://127.0.0.1:8091/gisgmp/SmevGISGMPService', 'Адрес сервиса ГИС ГМП (СМЭВ)'),
('fk.ws.gis.gmp.post.block.sender.id', 'a1b2c3', 'Идентификатор отправителя запросов ГИС ГМП (SenderIdentifier) для неавторизованных пользователей'),
('fk.ws.gis.gmp.smev.settings.sender.code', 'FKPORT001', 'СМЭВ: код отправителя'),
('fk.ws.gis.gmp.smev.settings.sender.name', 'Портал ГИС ГМП', 'СМЭВ: наименование отправителя'),
('fk.ws.gis.gmp.smev.settings.recipient.code', 'RKZN35001', 'СМЭВ: код получателя'),
('fk.ws.gis.gmp.smev.settings.recipient.name', 'Федеральное казначейство', 'СМЭВ: наименование получателя'),
('fk.ws.gis.gmp.smev.settings.service.name', 'GISGMP', 'СМЭВ: наименование сервиса'),
('fk.ws.gis.gmp.smev.settings.type.code', 'GFNC', 'СМЭВ: тип сообщения (TypeCode)'),
('fk.ws.gis.gmp.smev.settings.status.code', 'REQUEST', 'СМЭВ: статус сообщения (Status)'),
('fk.ws.gis.gmp.smev.settings.exchange.type', '2', 'СМЭВ: тип обмена (ExchangeType)'),
('fk.ws.crypto.otr.service.url', 'http://127.0.0.1:8093/crypto/SignWebService', 'Адрес сервиса подписи и проверки подписи'),
('fk.ws.portal.gis.gmp.service.url', 'http://127.0.0.1:8092/portalservice/PortalService', 'Адрес сервиса портала ГИС ГМП (сведения об участниках)'),
('fk.gisgmp.pp.sender.code', 'FKSP0001', 'Код отправителя ответов сервиса подтверждения платежей'),
('fk.portal.news.is.enabled', 'true', 'Показывать новости на главной странице портала'),
('fk.output.zip.directory', '/tmp/fk-claims/zip/', 'Каталог архивов заявок, направленных на регистрацию (с "/" в конце)'),
('fk.receiving.claim.protocol.file.adapter.input.directory', '/tmp/fk-claims/in', 'Каталог входящих протоколов обработки заявок'),
('fk.receiving.claim.protocol.file.adapter.output.directory', '/tmp/fk-claims/out', 'Каталог обработанных протоколов'),
('fk.receiving.claim.protocol.file.adapter.error.directory', '/tmp/fk-claims/error', 'Каталог протоколов, обработанных с ошибкой'),
('fk.esia.address', 'http://127.0.0.1:8094/', 'Адрес ЕСИА'),
('fk.gisgmp.esia.login', 'false', 'Вход на портал только через ЕСИА'),
('fk.esia.metadata.path', 'classpath:esia/idp-metadata.xml', 'Метаданные SAML ЕСИА (IdP)'),
('fk.esia.metadata.entity.id', 'http://127.0.0.1:8094/idp', 'Идентификатор (entityID) ЕСИА'),
('fk.esia.gisgmp.metadata.path', 'classpath:esia/sp-metadata.xml', 'Метаданные SAML портала (SP)'),
('fk.esia.gisgmp.metadata.entity.id', 'http://127.0.0.1:8080/sp', 'Идентификатор (entityID) портала'),
('fk.esia.sign.keystore.path', 'classpath:esia/sp-keystore.p12', 'Хранилище ключа подписи запросов портала к ЕСИА'),
('fk.esia.sign.keystore.pwd', 'changeit', 'Пароль хранилища ключа подписи'),
('fk.esia.sign.cert.alias', 'sp', 'Псевдоним ключа подписи'),
('fk.esia.sign.cert.pwd', 'changeit', 'Пароль ключа подписи');

INSERT INTO CLAIM_STATUSES (CODE, NAME) VALUES
('10', 'Новая'),
('20', 'Подписана'),
('30', 'Направлена на регистрацию'),
('40', 'Отклонена'),
('50', 'Зарегистрирована'),
('60', 'Изменения зарегистрированы'),
('70', 'Исключена');

INSERT INTO ORGANS_FK (CODE, NAME, SHORT_NAME, IS_ACTIVE, ORDER_NUMBER) VALUES
('9500', 'Межрегиональное операционное управление Федерального казначейства', 'МОУ ФК', 1, 1),
('7300', 'Управление Федерального казначейства по г. Москве', 'УФК по г. Москве', 1, 2),
('7200', 'Управление Федерального казначейства по г. Санкт-Петербургу', 'УФК по г. Санкт-Петербургу', 1, 3);

INSERT INTO REGIONS (CODE, NAME, ORGAN_CODE, IS_ACTIVE, ORDER_NUMBER) VALUES
('77', 'г. Москва', '7300', 1, 1),
('78', 'г. Санкт-Петербург', '7200', 1, 2);

-- группы полномочий: GUID - константы RoleGroupsFk
INSERT INTO ROLE_GROUPS_FK (GUID, NAME, ORDER_NUMBER) VALUES
('5b0f8f3e-6a3c-4e0f-9d41-0a6c1e2f3a01', 'Администраторы начислений и доходов бюджета', 1),
('5b0f8f3e-6a3c-4e0f-9d41-0a6c1e2f3a02', 'Кредитные организации', 2),
('5b0f8f3e-6a3c-4e0f-9d41-0a6c1e2f3a03', 'Прочие участники', 3);

INSERT INTO ROLES_FK (CODE, NAME, SHORT_NAME, DISPLAY_NAME1, DISPLAY_NAME2, ORDER_NUMBER, ROLE_GROUP_GUID) VALUES
('1', 'Главный администратор начислений', 'ГАН', 'Главный администратор начислений', 'главного администратора начислений', 1, '5b0f8f3e-6a3c-4e0f-9d41-0a6c1e2f3a01'),
('2', 'Администратор начислений', 'АН', 'Администратор начислений', 'администратора начислений', 2, '5b0f8f3e-6a3c-4e0f-9d41-0a6c1e2f3a01'),
('3', 'Главный администратор доходов бюджета', 'ГАДБ', 'Главный администратор доходов бюджета', 'главного администратора доходов бюджета', 3, '5b0f8f3e-6a3c-4e0f-9d41-0a6c1e2f3a01'),
('4', 'Администратор доходов бюджета', 'АДБ', 'Администратор доходов бюджета', 'администратора доходов бюджета', 4, '5b0f8f3e-6a3c-4e0f-9d41-0a6c1e2f3a01'),
('5', 'Кредитная организация', 'КО', 'Кредитная организация', 'кредитной организации', 5, '5b0f8f3e-6a3c-4e0f-9d41-0a6c1e2f3a02'),
('6', 'Многофункциональный центр', 'МФЦ', 'Многофункциональный центр', 'многофункционального центра', 6, '5b0f8f3e-6a3c-4e0f-9d41-0a6c1e2f3a03');

-- учётная запись ГИС ГМП (EsiaUsers.GIS_GMP_USER_ID): от её имени 009_quartz обновляет заявки
INSERT INTO ESIA_USERS (GUID, ESIA_ID, INN, NAME, PERSON_FULL_NAME) VALUES
('66e099e3c70d4d69a7315ed2005ba68f', 'GIS_GMP', '7710568760', 'ГИС ГМП', 'ГИС ГМП');

-- аудит
INSERT INTO USER_ACTION_TYPES (CODE, NAME) VALUES ('CLAIM', 'Работа с заявками');

INSERT INTO USER_ACTIONS (CODE, NAME, ACTION_TYPE_CODE) VALUES
('UPDATE_CLAIM', 'Изменение заявки', 'CLAIM'),
('CREATE_CLAIM_FROM_DECLINED', 'Создание заявки на основе отклонённой', 'CLAIM'),
('ADD_CLAIM_DOC_FROM_DECLINED', 'Добавление документа из отклонённой заявки', 'CLAIM');

INSERT INTO ENTITIES (NAME, DESCRIPTION) VALUES ('CLAIMS', 'Заявка');

-- журналируемые атрибуты заявки: GUID - значения Claims.PROPERTIES_MAP
INSERT INTO ENTITY_PARAMS (GUID, ENTITY_NAME, DESCRIPTION) VALUES
('f3c55f69-0605-4d45-b1de-c88b357f0a7c', 'CLAIMS', 'Номер заявки'),
('9efe0241-d892-4b54-88b2-7e289a3f20e7', 'CLAIMS', 'Наименование организации'),
('8a713927-06f4-4bcd-9da1-5ce7f50867a0', 'CLAIMS', 'ИНН'),
('4e03f376-ecc5-4346-b630-33f02b397ab0', 'CLAIMS', 'КПП'),
('fe340d29-e693-46b1-949b-6ce3241f8835', 'CLAIMS', 'ОГРН'),
('078fd25e-1192-4b15-b100-6f043092f893', 'CLAIMS', 'Почтовый индекс'),
('e8bd66ec-b0fc-4231-9a5b-c95e6b9875aa', 'CLAIMS', 'Населённый пункт'),
('ed35da05-2c31-410a-b174-3282a593ac5e', 'CLAIMS', 'Адрес'),
('17ebc5e0-24fa-47a8-bf6a-95b3f20c3bc4', 'CLAIMS', 'Должность руководителя'),
('dee3739d-e9b4-4f91-875e-d019daa6f66c', 'CLAIMS', 'Фамилия руководителя'),
('900a2f63-bdcc-425c-906f-b37cff134a2c', 'CLAIMS', 'Имя руководителя'),
('f59e4dcc-8fb7-4460-8830-d20c8c2f3c26', 'CLAIMS', 'Отчество руководителя'),
('d132150e-d6dc-4c65-851c-62da9a4abe03', 'CLAIMS', 'Адрес электронной почты'),
('cd911f64-71be-454d-ae78-4d29ac17d5da', 'CLAIMS', 'Телефон'),
('7e4a0c31-acff-4e87-a89c-ffa338cf443c', 'CLAIMS', 'Адрес сайта'),
('d0d879db-68b1-42f2-8ea4-eac3e68bf1d5', 'CLAIMS', 'Дата подписания'),
('1364763e-6ae8-4ec0-837d-43c68d482840', 'CLAIMS', 'Дата внесения в реестр'),
('62d41c9a-3ee8-4416-a54e-a8217d0e3a72', 'CLAIMS', 'Имя архива'),
('292b9fce-b437-475f-9962-65ef3230d575', 'CLAIMS', 'Дата регистрации в ГИС ГМП'),
('e8442eea-2eec-4054-af71-fd89ec08f112', 'CLAIMS', 'Код регистрации в ГИС ГМП'),
('f6ad98ab-db55-410d-b23b-9425e999b13b', 'CLAIMS', 'Орган Федерального казначейства'),
('6fa0c933-14d1-4512-8ced-34ded81c5870', 'CLAIMS', 'Регион'),
('11ca105d-6989-4072-8bd3-fcd4759ddb70', 'CLAIMS', 'Статус'),
('025f3a28-a632-4f01-bd20-2f3507002a8c', 'CLAIMS', 'Заявка'),
('200a9506-d1d6-4656-8084-a35a66c1a83b', 'CLAIMS', 'Полномочия');

-- пользователи приложения администрирования (005_ui)
INSERT INTO USER_ROLES (CODE, NAME) VALUES ('ADMIN', 'Администратор');

INSERT INTO USER_STATUSES (CODE, NAME) VALUES
('ACTV', 'Активен'),
('BLCK', 'Заблокирован');

-- вход admin / Admin123: пароль хранится как SHA-256 (hex, без соли), как кодирует passwordEncoder 005_ui
INSERT INTO USERS (GUID, LOGIN, PASSWORD, FIRST_NAME, LAST_NAME, ROLE_CODE, STATUS_CODE, LOGIN_ATTEMPTS) VALUES
('0d6c3c1e-5f4a-4b7e-8f1a-3a9e2b7c4d10', 'admin', '3b612c75a7b5048a435fb6ec81e52ff92d6d795a8b5a9c17070f6a63c97a53b2',
 'Администратор', 'Системный', 'ADMIN', 'ACTV', 0);

-- новости главной страницы портала (011_ui, при fk.portal.news.is.enabled = true показывается последняя)
INSERT INTO NEWS (GUID, NAME, NEWS_TEXT, IS_SHOW, NEWS_DATE) VALUES
('3c9d6a1e-0b7f-4f5e-9a2d-6e8b1c4f7a01', 'Портал открыт', 'Поиск начислений и неквитированных поступлений доступен без входа.', 1, DATE '2024-01-10'),
('3c9d6a1e-0b7f-4f5e-9a2d-6e8b1c4f7a02', 'Новый вход через ЕСИА', 'Организации входят в личный кабинет через ЕСИА.', 1, DATE '2024-02-01'),
('3c9d6a1e-0b7f-4f5e-9a2d-6e8b1c4f7a03', 'Черновик новости', 'Эта новость не показывается.', 0, DATE '2024-03-01');

-- страны и виды документов плательщика (формы поиска портала 011_ui: документы физического лица, свидетельство о регистрации ТС);
-- код вида - тип документа в идентификаторе плательщика ГИС ГМП (вид + 20 знаков серии и номера + код страны)
INSERT INTO COUNTRIES (CODE, NAME, IS_ACTIVE, ORDER_NUMBER) VALUES
('643', 'Россия', 1, 1),
('112', 'Беларусь', 1, 2),
('398', 'Казахстан', 1, 3),
('860', 'Узбекистан', 1, 4);

INSERT INTO DOCUMENT_TYPES (TYPE, COUNTRY_CODE, NAME, LABEL, REGEXP_NUMBER, REGEXP_SERIES, IS_SERIES_EDITED, ORDER_NUMBER, IS_DEFAULT,
                            MAX_LENGTH_NUMBER, MAX_LENGTH_SERIES, HTML_ATTRS_NUMBER, HTML_ATTRS_SERIES) VALUES
('01', '643', 'Паспорт гражданина Российской Федерации', 'Паспорт РФ', '[0-9]{6}', '[0-9]{4}', 1, 1, 1, 6, 4, NULL, NULL),
('14', '643', 'Страховой номер индивидуального лицевого счёта', 'СНИЛС', '[0-9]{3}-?[0-9]{3}-?[0-9]{3}[ -]?[0-9]{2}', NULL, 0, 2, 1, 14, NULL, NULL, NULL),
('21', '643', 'Идентификационный номер налогоплательщика', 'ИНН', '[0-9]{12}', NULL, 0, 3, 1, 12, NULL, NULL, NULL),
('22', '643', 'Водительское удостоверение', 'Водительское удостоверение', '[0-9]{6}', '[0-9]{2}[0-9А-ЯA-Z]{2}', 1, 4, 1, 6, 4, NULL, NULL),
('24', '643', 'Свидетельство о регистрации транспортного средства', 'Свидетельство о регистрации ТС', '[0-9]{6}', '[0-9]{2}[0-9А-ЯA-Z]{2}', 1, 5, 0, 6, 4, NULL, NULL),
('02', '643', 'Свидетельство о рождении', 'Свидетельство о рождении', '[0-9]{6}', '[IVXLC]{1,4}-?[А-Я]{2}', 1, 6, 0, 6, 7, NULL, NULL),
('08', NULL, 'Паспорт иностранного гражданина', 'Паспорт иностранного гражданина', '[0-9A-ZА-Я]{1,20}', '[0-9A-ZА-Я]{0,10}', 1, 7, 0, 20, 10, NULL, NULL),
('09', '643', 'Вид на жительство в Российской Федерации', 'Вид на жительство', '[0-9]{7}', '[0-9]{2}', 1, 8, 0, 7, 2, NULL, NULL);
