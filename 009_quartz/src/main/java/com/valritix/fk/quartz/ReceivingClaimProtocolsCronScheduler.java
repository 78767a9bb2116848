/*
 * Polls a configured input directory for XML claim status protocols, checks each one against an
 * XSD on the classpath, unmarshals it, and updates the matching claim's status, protocol text and
 * registration data. init reads and normalizes three directory paths and builds the schema
 * validator once. doSchedule then runs processing, which checks all three directories and passes
 * each file name to doParseFile through the self proxy, so every file gets its own transaction. A
 * parsed file is moved into a timestamped folder under the output directory. A rejected file goes
 * to the error directory with an _error.txt that holds the reason.
 */
package com.valritix.fk.quartz;

import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.common.util.JAXBUtil;
import com.valritix.fk.common.util.UserUtils;
import com.valritix.fk.dbaccess.dao.claim.ClaimDocsDao;
import com.valritix.fk.dbaccess.dao.claim.ClaimStatusesDao;
import com.valritix.fk.dbaccess.dao.claim.ClaimsDao;
import com.valritix.fk.dbaccess.dao.claim.RolesFkDao;
import com.valritix.fk.dbaccess.model.ClaimStatuses;
import com.valritix.fk.dbaccess.model.Claims;
import com.valritix.fk.dbaccess.model.EsiaUserParticipants;
import com.valritix.fk.quartz.service.ConfigPropertiesService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.StringReader;
import java.util.Date;

import javax.annotation.PostConstruct;
import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.dozer.Mapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.xml.sax.SAXException;

import ru.mirono.xsd.portal.claims._2.ClaimStatusType;

public class ReceivingClaimProtocolsCronScheduler {

    /**
     * Classpath location of the XSD that every incoming protocol must satisfy; it is resolved
     * through the context class loader in initClaimValidationSchema.
     */
    public static final String WSDL_XSD_CLAIM_FILE_ADAPTER_XSD = "claim_xsd/XChG.xsd";
    /**
     * W3C XML Schema language identifier passed to SchemaFactory.newInstance; it equals
     * XMLConstants.W3C_XML_SCHEMA_NS_URI.
     */
    public static final String HTTP_WWW_W3_ORG_2001_XMLSCHEMA = "http://www.w3.org/2001/XMLSchema";
    /**
     * Appended to the original file name to name the reason file placed beside a rejected file,
     * e.g. p1.xml gets p1.xml_error.txt.
     */
    private static final String FILE_RESULT_ERROR_POSTFIX = "_error.txt";

    private Logger logger = LoggerFactory.getLogger(ReceivingClaimProtocolsCronScheduler.class);

    @Autowired
    private ConfigPropertiesService configPropertiesService;

    @Autowired
    private JAXBUtil jaxbUtil;

    @Autowired
    private ClaimsDao claimsDao;

    @Autowired
    private ClaimStatusesDao claimStatusesDao;

    @Autowired
    private Mapper mapper;
    
    @Autowired
    private ClaimDocsDao claimDocsDao;

    @Autowired
    private RolesFkDao rolesFkDao;

    // транзакционный прокси этого бина: @Transactional doParseFile действует только при вызове через него
    @Autowired
    private ReceivingClaimProtocolsCronScheduler self;

    /**
     * Directory paths from configuration; init ensures each has a trailing slash because file
     * paths are built by plain concatenation, e.g. inputDirectoryPath + "p1.xml".
     */
    private String inputDirectoryPath;
    private String outputDirectoryPath;
    private String errorDirectoryPath;
    
    private ClassLoader classLoader;
    
    private Schema claimSchema;
    
    /**
     * A single Validator is reused for every file; javax.xml.validation.Validator is not
     * thread-safe, so calls to validateClaimBySchema must not overlap.
     */
    private Validator claimSchemaValidator;

    @PostConstruct
    @Transactional
    public void init() {
        // Read once here; nothing in this class rereads the configuration afterwards.
        inputDirectoryPath = configPropertiesService.getValue("fk.receiving.claim.protocol.file.adapter.input.directory");
        outputDirectoryPath = configPropertiesService.getValue("fk.receiving.claim.protocol.file.adapter.output.directory");
        errorDirectoryPath = configPropertiesService.getValue("fk.receiving.claim.protocol.file.adapter.error.directory");
        
        // Adds the slash only when missing, e.g. "/data/in" becomes "/data/in/" while "/data/in/"
        // is kept as is.
        if (!StringUtils.endsWith(inputDirectoryPath, "/")) {
            inputDirectoryPath = inputDirectoryPath + "/";
        }
        if (!StringUtils.endsWith(outputDirectoryPath, "/")) {
            outputDirectoryPath = outputDirectoryPath + "/";
        }
        if (!StringUtils.endsWith(errorDirectoryPath, "/")) {
            errorDirectoryPath = errorDirectoryPath + "/";
        }
        // Captured before initClaimValidationSchema runs, because that method loads the XSD
        // through this class loader; the order of these lines matters.
        classLoader = Thread.currentThread().getContextClassLoader();
        initClaimValidationSchema();
        // The validator can only be created once claimSchema has been built by the previous call.
        claimSchemaValidator = claimSchema.newValidator();
        // incoming protocol files must not pull in external DTDs or schemas
        try {
            claimSchemaValidator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            claimSchemaValidator.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
        } catch (SAXException ex) {
            logger.warn(ex.getMessage(), ex);
        }
    }

    /**
     * Scheduler entry point; it logs and swallows every exception, so a failed run (for example a
     * missing directory) does not propagate and the next run starts over.
     */
    public void doSchedule() {

        try {
            processing();
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    @Transactional
    private void processing() throws Exception {
        try {
            // All three directories are checked on every run before any file is touched. If one is
            // missing, is not a directory, or lacks read or write rights, the RuntimeException
            // aborts the whole run and no file is moved.
            File inputDirectory = validateAndReturnInputDirectory();
            validateAndReturnOutputDirectory();
            validateAndReturnErrorDirectory();
          
            // These are bare names, not paths; every later step resolves them against
            // inputDirectoryPath.
            String[] inputFileNames = inputDirectory.list();
            for (String fileName : inputFileNames) {
                try {
                    // Calling through self lets the REQUIRES_NEW transaction wrap each file
                    // separately, so one bad file rolls back only its own changes. A false result
                    // means the file could not be opened; it stays in the input directory for a
                    // later run.
                    if (self.doParseFile(fileName)) {
                        writeSuccess(fileName);
                    }
                } catch(ReceivingClaimProtocolException ex) {
                    // Expected rejections carry a readable message, which becomes the error file
                    // text; any other exception writes its full stack trace instead.
                    logger.error(ex.getMessage(), ex);
                    writeError(fileName, ex.getMessage());
                    
                } catch(Exception ex) {
                    logger.error(ex.getMessage(), ex);
                    writeError(fileName, ExceptionUtils.getStackTrace(ex));
                } 
            }
        } catch(Exception ex) {
            logger.error(ex.getMessage(), ex);
            throw ex;
        } finally {
            // doParseFile sets these thread-bound values for each file. Clearing them here, even
            // after a failure, keeps them from carrying over into whatever the scheduler thread
            // runs next.
            UserUtils.resetCurrentOperation();
            UserUtils.resetCurrentUser();
        }
    }
    
    private void writeError(String fileName, String textError) throws Exception {
        String directoryRootName = errorDirectoryPath + DateUtils.format(new Date(), "dd.MM.yyyy");          
        String directoryName = directoryRootName + "/" + DateUtils.format(new Date(), "HHmmssSSS") + "_" + fileName;
                
        File directory = new File(directoryName);
        FileUtils.forceMkdir(directory);
        
        File destFile = new File(directoryName + "/" + fileName);
        File srcFile = new File(inputDirectoryPath + fileName);
        // commons-io moveFile throws if the source is gone or the target exists. Thrown from
        // inside a catch block in processing, that exception ends the loop, and the remaining
        // files of the run are left for later.
        FileUtils.moveFile(srcFile, destFile);
        
        File resultFile = new File(directoryName + "/" + fileName + FILE_RESULT_ERROR_POSTFIX);
        // createNewFile returns false when the file already exists, and in that case the reason
        // text is not written.
        if (resultFile.createNewFile()) {
            FileUtils.writeStringToFile(resultFile, textError, "UTF-8");
        }
    }
    
    /**
     * Same folder layout as writeError, but under the output directory and with no reason file.
     */
    private void writeSuccess(String fileName) throws Exception {
        String directoryRootName = outputDirectoryPath + DateUtils.format(new Date(), "dd.MM.yyyy");           
        String directoryName = directoryRootName + "/" + DateUtils.format(new Date(), "HHmmssSSS") + "_" + fileName;
                
        File directory = new File(directoryName);
        FileUtils.forceMkdir(directory);
        
        File destFile = new File(directoryName + "/" + fileName);
        File srcFile = new File(inputDirectoryPath + fileName);
        FileUtils.moveFile(srcFile, destFile);
    }
    
    /**
     * With rollbackFor=Exception, checked exceptions such as ReceivingClaimProtocolException also
     * roll back any claim changes made earlier in this call.
     */
    @Transactional(
        propagation = Propagation.REQUIRES_NEW,
        rollbackFor = Exception.class
    )
    public boolean doParseFile(String fileName) throws Exception {
        UserUtils.setCurrentOperation("UPDATE_CLAIM");
        UserUtils.setCurrentUser("66e099e3c70d4d69a7315ed2005ba68f");
        logger.debug("Имя обрабатываемого файла '{}'.", fileName);
        String protocolString = null;
        try {
            // Only FileNotFoundException is treated as a temporary lock; any other read error
            // propagates and sends the file to the error directory.
            protocolString = FileUtils.readFileToString(new File(inputDirectoryPath + fileName), "UTF-8");
        } catch(FileNotFoundException ex) {
            logger.error("Обрабатываемый файл '{}' заблокирован другим процессом. Обработка данного файла будет выполнена позднее.", fileName);
            return false;
        }

        // Validation runs on the raw text before unmarshalling, so a file that breaks the schema
        // is rejected with the schema error and never reaches the database.
        validateClaimBySchema(protocolString);
        logger.debug("Input file content: \n{}", protocolString);
            
        ClaimStatusType protocol = jaxbUtil.stringToJaxbObject(protocolString, 
            ClaimStatusType.class, true);
        
        //Проверяем, нет ли тега ClaimError
        ClaimStatusType.ClaimError error = protocol.getClaimError();
        // A ClaimError element rejects the whole protocol; a missing cause prints as empty, e.g.
        // ClaimError, code='X', cause=''.
        if (error != null) {
            throw new ReceivingClaimProtocolException(String.format("ClaimError, code='%s', cause='%s'.", 
                    error.getCode(), error.getCause() != null ? error.getCause() : ""));
        }
        //Обработка приходящей заявки-------------------------------------------------
        String claimCode = protocol.getClaimID().getClaimID();
        Claims claim = claimsDao.getById(claimCode);
        
        // An unknown claim ID rejects the file before any database change.
        if(claim == null) {
            throw new ReceivingClaimProtocolException(String.format("Не найдено заявки с кодом '%s'.", claimCode));
        }

        String statusCode = claim.getClaimStatuses().getCode();
        boolean isChange = false;
        boolean isExclude = false;
                
        String claimType = claim.getClaimType();
        // Only claims with status code 30 are accepted. For those, the claim type picks the branch
        // below: CHANGE sets isChange, EXCLUDE sets isExclude, and any other type leaves both
        // false.
        if (!"30".equals(statusCode)) {
            throw new ReceivingClaimProtocolException(String.format(
                "Невозможно обработать протокол, заявка с номером '%s' " +
                "имеет статус отличный от 'Направлена на регистрацию' или 'Участник зарегистрирован в ГИС ГМП (изменение данных)' " +
                "или 'Участник зарегистрирован в ГИС ГМП (исключение)'.", claim.getCode()));
        } else {
            if(Claims.ClaimType.CHANGE.name().equals(claimType)) {
                isChange = true;
            } else if(Claims.ClaimType.EXCLUDE.name().equals(claimType)) {
                isExclude = true;
            }
        }
        
        
        // The claim is evicted from the DAO before its fields change; the changes reach storage
        // through the update calls below.
        claimsDao.evict(claim);
        //сохраняем протокол
        ClaimStatusType.ProcessingStatus procStatus = protocol.getProcessingStatus();
        String procStatusResult = procStatus.getCode();
        // The raw protocol text and the update date are stored whatever the processing result is.
        claim.setProtocol(protocolString);
        claim.setUpdateDate(new Date());
        
      //Протокол с признаком «успешно»
        if("0".equals(procStatusResult)) {
            if(!isChange && !isExclude) {
                String gisGmpRegId = procStatus.getURN();
                if(StringUtils.isBlank(gisGmpRegId)) {
                    // Thrown after setProtocol has already run; the transaction rollback discards
                    // those changes, and the file goes to the error directory.
                    throw new ReceivingClaimProtocolException("Не задан уникальный регистрационный номер участника.");
                }
                claim.setGisgmpRegCode(gisGmpRegId);
                claim.setGisgmpRegDate(DateUtils.toDate(protocol.getProtocol().getDate()));
                claim.setEntryDate(DateUtils.toDate(protocol.getProtocol().getDate()));
                //Установка статуса
                claim.setClaimStatuses(new ClaimStatuses("50"));
            } else {
                //Заявка на исключение убрана из ГМП, статус «Участник зарегистрирован в ГИС ГМП (исключение)»
                //Заявка на изменение с признаком «Участник зарегистрирован» status = 60
                if(isChange) {
                    claim.setClaimStatuses(new ClaimStatuses("60"));
                } else {
                    claim.setClaimStatuses(new ClaimStatuses("70"));
                }
                
            }
            
          //Протокол с признаком «неуспешно»
        }else {
            claim.setClaimStatuses(new ClaimStatuses("40"));
        }
        
        // The returned instance is kept because findPartipant below is called on it.
        claim = claimsDao.update(claim);
        //обработка информации о косвенных участниках в приходящем протоколе
        ClaimStatusType.IndirectParticipantsRegistry participantsRegistry = protocol.getIndirectParticipantsRegistry();


        // Participants are matched on the INN and KPP pair. Entries with no matching participant
        // are skipped without error, and an absent or empty registry changes nothing.
        if(participantsRegistry!=null && !participantsRegistry.getIndirectParticipantData().isEmpty()) {
          
            for(ClaimStatusType.IndirectParticipantsRegistry.IndirectParticipantData participantData: participantsRegistry.getIndirectParticipantData()){

                EsiaUserParticipants partipant = claim.findPartipant(participantData.getInn(), participantData.getKpp());
                if(partipant != null) {
                    partipant.setUrn(participantData.getURN());
                }
            }
        }
        
        // This second update saves the URNs that were set on participants after the first update.
        claimsDao.update(claim);
        
        // true tells processing to move the file to the output directory. By then this method's
        // transaction has committed, so a later failure to move the file does not undo the claim
        // update.
        return true;
   }

    /**
     * Checks run in the order exists, is a directory, readable, writable, and the first one that
     * fails decides the message. Write access is needed because processed files are moved out of
     * this directory.
     */
    private File validateAndReturnInputDirectory() {
        File inputDirectory = new File(inputDirectoryPath);
        if (!inputDirectory.exists()) {
            throw new RuntimeException("Директории для входящих файлов '" + inputDirectoryPath + "', объявленной в конфигурации не существует. "
                    + "Необходимо изменить конфигурацию.");
        }
        if (!inputDirectory.isDirectory()) {
            throw new RuntimeException("Директория для входящих файлов '" + inputDirectoryPath + "', объявленная в конфигурации не является директорией. "
                    + "Необходимо изменить конфигурацию.");
        }
        if (!inputDirectory.canRead()) {
            throw new RuntimeException("Директория для входящих файлов '" + inputDirectoryPath + "', объявленная в конфигурации не имеет права на чтение. "
                    + "Необходимо изменить права доступа к данной директории.");
        }
        if (!inputDirectory.canWrite()) {
            throw new RuntimeException("Директория для входящих файлов '" + inputDirectoryPath + "', объявленная в конфигурации не имеет права на запись. "
                    + "Необходимо изменить права доступа к данной директории.");
        }
        return inputDirectory;
    }
    
    /**
     * Same four checks as for the input directory; write access is needed to create the dated
     * folders that writeSuccess makes.
     */
    private File validateAndReturnOutputDirectory() {
        File outputDirectory = new File(outputDirectoryPath);
        if (!outputDirectory.exists()) {
            throw new RuntimeException("Директории для исходящих файлов '" + outputDirectoryPath + "', объявленной в конфигурации не существует. "
                    + "Необходимо изменить конфигурацию.");
        }
        if (!outputDirectory.isDirectory()) {
            throw new RuntimeException("Директория для исходящих файлов '" + outputDirectoryPath + "', объявленная в конфигурации не является директорией. "
                    + "Необходимо изменить конфигурацию.");
        }
        if (!outputDirectory.canRead()) {
            throw new RuntimeException("Директория для исходящих файлов '" + outputDirectoryPath + "', объявленная в конфигурации не имеет права на чтение. "
                    + "Необходимо изменить права доступа к данной директории.");
        }
        if (!outputDirectory.canWrite()) {
            throw new RuntimeException("Директория для исходящих файлов '" + outputDirectoryPath + "', объявленная в конфигурации не имеет права на запись. "
                    + "Необходимо изменить права доступа к данной директории.");
        }
        return outputDirectory;
    }
    
    /**
     * Same four checks again; writeError needs write access to create folders and the reason file.
     */
    private File validateAndReturnErrorDirectory() {
        File errorDirectory = new File(errorDirectoryPath);
        if (!errorDirectory.exists()) {
            throw new RuntimeException("Ошибочная директории для исходящих файлов '" + errorDirectoryPath + "', объявленной в конфигурации не существует. "
                    + "Необходимо изменить конфигурацию.");
        }
        if (!errorDirectory.isDirectory()) {
            throw new RuntimeException("Ошибочная директории для исходящих файлов '" + errorDirectoryPath + "', объявленная в конфигурации не является директорией. "
                    + "Необходимо изменить конфигурацию.");
        }
        if (!errorDirectory.canRead()) {
            throw new RuntimeException("Ошибочная директории для исходящих файлов '" + errorDirectoryPath + "', объявленная в конфигурации не имеет права на чтение. "
                    + "Необходимо изменить права доступа к данной директории.");
        }
        if (!errorDirectory.canWrite()) {
            throw new RuntimeException("Ошибочная директории для исходящих файлов '" + errorDirectoryPath + "', объявленная в конфигурации не имеет права на запись. "
                    + "Необходимо изменить права доступа к данной директории.");
        }
        return errorDirectory;
    }
    
    /**
     * Builds the schema from the classpath XSD. A parse failure is rethrown unchecked, so init,
     * and with it bean creation, fails instead of running without validation.
     */
    private void initClaimValidationSchema() {
        try {
            SchemaFactory schemaFactory = SchemaFactory.newInstance(HTTP_WWW_W3_ORG_2001_XMLSCHEMA);
            claimSchema = schemaFactory.newSchema(classLoader.getResource(WSDL_XSD_CLAIM_FILE_ADAPTER_XSD));
        } catch (SAXException ex) {
            logger.error(ex.getMessage(), ex);
            throw new RuntimeException(ex);
        }
    }


    /**
     * Any exception, not only SAXException, becomes a rejection whose message includes the stack
     * trace; processing writes that message into the error file.
     */
    private void validateClaimBySchema(String claimStatus) throws ReceivingClaimProtocolException {
        try {
            claimSchemaValidator.validate(new StreamSource(new StringReader(claimStatus)));
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            throw new ReceivingClaimProtocolException("Запрос не соответствует xsd-схеме.\n" + ExceptionUtils.getStackTrace(ex));
        }
    }
    
       
    public String getInputDirectoryPath() {
        return inputDirectoryPath;
    }

    /**
     * Setters store the value as given, without the trailing slash that init adds, so a path set
     * here must end with "/" for the concatenated file paths to resolve.
     */
    public void setInputDirectoryPath(String inputDirectoryPath) {
        this.inputDirectoryPath = inputDirectoryPath;
    }
    
    public String getOutputDirectoryPath() {
        return outputDirectoryPath;
    }

    public void setOutputDirectoryPath(String outputDirectoryPath) {
        this.outputDirectoryPath = outputDirectoryPath;
    }
    
    public String getErrorDirectoryPath() {
        return errorDirectoryPath;
    }

    public void setErrorDirectoryPath(String errorDirectoryPath) {
        this.errorDirectoryPath = errorDirectoryPath;
    }
    
}
