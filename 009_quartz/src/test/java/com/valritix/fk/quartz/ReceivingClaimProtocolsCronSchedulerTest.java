/*
 * Tests the scheduled intake of claim processing protocols end to end. Before the tests, the
 * input, output and error directory settings in CONFIG_PROPERTIES point at fresh temporary
 * directories, the cron is set to fire every second, and the Quartz context starts. Each test
 * inserts claims with plain JDBC, drops protocol XML into input, waits until the job moves the
 * file to output or error, and checks the claim rows. After the tests, the saved settings are
 * written back and the directories deleted.
 */
package com.valritix.fk.quartz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.NameFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Приём протоколов заявок через контекст fk-quartz-context.xml: Quartz раз в секунду вызывает doSchedule(),
 * каталоги - временные (CONFIG_PROPERTIES базы -Dfk.db.url на время теста).
 */
public class ReceivingClaimProtocolsCronSchedulerTest {

    /**
     * The index of each key matches its slot in saved.
     */
    private static final String[] KEYS = {"input", "output", "error"};
    /**
     * %s is filled with input, output or error to give the property code.
     */
    private static final String KEY = "fk.receiving.claim.protocol.file.adapter.%s.directory";
    /**
     * The original directory settings, restored after the tests.
     */
    private static final String[] saved = new String[3];
    private static File root;
    private static ClassPathXmlApplicationContext context;

    @BeforeClass
    public static void start() throws Exception {
        root = Files.createTempDirectory("fk-claims").toFile();
        for (int i = 0; i < 3; i++) {
            new File(root, KEYS[i]).mkdir();
            // The old value is read before it is overwritten, so it can be restored later.
            saved[i] = query("SELECT VALUE FROM CONFIG_PROPERTIES WHERE CODE = ?", String.format(KEY, KEYS[i]));
            sql("UPDATE CONFIG_PROPERTIES SET VALUE = ? WHERE CODE = ?", new File(root, KEYS[i]).getPath(), String.format(KEY, KEYS[i]));
        }
        // The property is set before the context is created, so the trigger picks it up at
        // startup. The seconds field of a Quartz cron makes this fire every second.
        System.setProperty("fk.quartz.receiving.claim.protocols.cron", "* * * * * ?");
        context = new ClassPathXmlApplicationContext("fk-quartz-context.xml");
    }

    @AfterClass
    public static void stop() throws Exception {
        // The context is null if start failed before creating it.
        if (context != null) {
            context.close();
        }
        for (int i = 0; i < 3; i++) {
            // The settings are restored even when tests fail, so the shared database keeps its
            // original directories.
            sql("UPDATE CONFIG_PROPERTIES SET VALUE = ? WHERE CODE = ?", saved[i], String.format(KEY, KEYS[i]));
        }
        FileUtils.deleteQuietly(root);
    }

    @Test
    public void protocolsOfSentClaimsRegisterClaimsAndParticipantAndGoToOutputAudited() throws Exception {
        // Two claims are processed in the same run, so processing of one must not disturb the
        // other.
        String code = claim("30");
        String other = claim("30");
        // This participant's INN and KPP match the registry entry in the protocol below, so it is
        // the row that should receive that URN.
        sql("INSERT INTO ESIA_USER_PARTICIPANTS (GUID, CLAIM_CODE, NAME, INN, KPP) VALUES (?, ?, 'Косвенный', '7701000001', '770101001')",
            UUID.randomUUID().toString(), code);
        // Both files are dropped together, so the job takes them in one run.
        File[] files = drop(protocol(code, "<ProcessingStatus code=\"0\" URN=\"AB12C3\"/>"
            + "<IndirectParticipantsRegistry><IndirectParticipantData inn=\"7701000001\" kpp=\"770101001\" URN=\"DD45E6\"/></IndirectParticipantsRegistry>"),
            protocol(other, "<ProcessingStatus code=\"0\" URN=\"AB12C4\"/>"));

        assertEquals(1, moved(files[0], "output").size());
        assertEquals(1, moved(files[1], "output").size());
        assertEquals("50", query("SELECT STATUS_CODE FROM CLAIMS WHERE CODE = ?", code));
        assertEquals("AB12C3", query("SELECT GISGMP_REG_CODE FROM CLAIMS WHERE CODE = ?", code));
        // The registration date is taken from the date attribute of the Protocol element.
        assertEquals("2024-05-06", query("SELECT TO_CHAR(GISGMP_REG_DATE, 'YYYY-MM-DD') FROM CLAIMS WHERE CODE = ?", code));
        assertEquals("DD45E6", query("SELECT URN FROM ESIA_USER_PARTICIPANTS WHERE CLAIM_CODE = ?", code));
        assertEquals("50", query("SELECT STATUS_CODE FROM CLAIMS WHERE CODE = ?", other));
        // аудит обеих заявок одного запуска
        for (String claimCode : new String[] {code, other}) {
            // With MIN, the check passes when UPDATE_CLAIM is the smallest action code logged for
            // the claim in alphabetical order.
            assertEquals("UPDATE_CLAIM", query("SELECT MIN(USER_ACTION_CODE) FROM USER_LOGS WHERE ENTITY_KEY = ?", claimCode));
        }
    }

    @Test
    public void fileNotMatchingSchemaGoesToErrorWithErrorText() throws Exception {
        String code = claim("30");
        // ProcessingStatus has no code attribute, so the file fails the XSD check.
        File file = drop(protocol(code, "<ProcessingStatus URN=\"AB12C3\"/>"))[0];

        Collection<File> errors = moved(file, "error");
        assertEquals(1, errors.size());
        // The error text is written next to the moved file, named after it with an "_error.txt"
        // suffix.
        File text = new File(errors.iterator().next().getParentFile(), file.getName() + "_error.txt");
        assertTrue(FileUtils.readFileToString(text, StandardCharsets.UTF_8).startsWith("Запрос не соответствует xsd-схеме."));
        // A rejected file leaves the claim status unchanged.
        assertEquals("30", query("SELECT STATUS_CODE FROM CLAIMS WHERE CODE = ?", code));
    }

    @Test
    public void protocolOfClaimNotSentForRegistrationIsRefused() throws Exception {
        // A claim in status "20" is not accepted for registration, so its protocol is refused.
        String code = claim("20");
        File file = drop(protocol(code, "<ProcessingStatus code=\"0\" URN=\"AB12C3\"/>"))[0];

        Collection<File> errors = moved(file, "error");
        assertEquals(1, errors.size());
        File text = new File(errors.iterator().next().getParentFile(), file.getName() + "_error.txt");
        // The error text quotes the claim code.
        assertTrue(FileUtils.readFileToString(text, StandardCharsets.UTF_8).contains("'" + code + "'"));
        assertEquals("20", query("SELECT STATUS_CODE FROM CLAIMS WHERE CODE = ?", code));
        // Nothing from the refused protocol is written to the claim.
        assertEquals(null, query("SELECT GISGMP_REG_CODE FROM CLAIMS WHERE CODE = ?", code));
    }

    private static String protocol(String code, String status) {
        // A minimal protocol: the claim id, a Protocol element with its date, and the status
        // fragment passed in.
        return "<c:ClaimStatus xmlns:c=\"http://mirono.ru/xsd/portal/claims/2\"><ClaimID claimID=\"" + code + "\"/>"
            + "<Protocol date=\"2024-05-06T10:00:00\"/>" + status + "</c:ClaimStatus>";
    }

    /** Заявка типа CREATE в статусе status; код - из последовательности заявок. */
    private static String claim(String status) throws Exception {
        // The code is the next sequence value plus 900000, left-padded to six digits; for example,
        // 42 becomes "900042".
        String code = query("SELECT LPAD(CLAIM_CODE_SEQ.NEXTVAL + 900000, 6, '0') FROM DUAL");
        sql("INSERT INTO CLAIMS (CODE, STATUS_CODE, ORGANS_FK_CODE, INSERT_ESIA_USER_ID, CLAIM_TYPE, NAME, INN, INSERT_DATE) "
            + "VALUES (?, ?, '7300', '66e099e3c70d4d69a7315ed2005ba68f', 'CREATE', 'Участник', '7701000000', SYSDATE)", code, status);
        return code;
    }

    /** Кладёт файлы во входной каталог разом, чтобы задание взяло их за один запуск. */
    private static File[] drop(String... xml) throws Exception {
        // Files are written under root, outside input, and only then renamed into input. The
        // poller never sees a partly written file, and all files appear together.
        File[] tmp = new File[xml.length];
        File[] files = new File[xml.length];
        for (int i = 0; i < xml.length; i++) {
            tmp[i] = new File(root, UUID.randomUUID() + ".xml");
            FileUtils.writeStringToFile(tmp[i], xml[i], StandardCharsets.UTF_8);
            files[i] = new File(new File(root, "input"), tmp[i].getName());
        }
        for (int i = 0; i < xml.length; i++) {
            // renameTo returns false if the move fails, which fails the test here.
            assertTrue(tmp[i].renameTo(files[i]));
        }
        return files;
    }

    /** Ждёт, пока задание заберёт файл, и ищет его в каталоге folder. */
    private static Collection<File> moved(File file, String folder) throws Exception {
        // The loop polls up to 150 times at 100 ms each, about 15 seconds, until the file leaves
        // input. Then it waits 500 ms more for the move and the database work to finish.
        for (int i = 0; i < 150 && file.exists(); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(500);
        // The search is recursive, via TrueFileFilter for directories, so the file is found even
        // if the job puts it in a subdirectory.
        return FileUtils.listFiles(new File(root, folder), new NameFileFilter(file.getName()), TrueFileFilter.INSTANCE);
    }

    private static Connection connection() throws Exception {
        // The URL, user and password come from system properties, with local defaults.
        return DriverManager.getConnection(System.getProperty("fk.db.url", "jdbc:mariadb://127.0.0.1:3306/fk?sessionVariables=sql_mode=ORACLE"),
            System.getProperty("fk.db.user", "root"), System.getProperty("fk.db.password", ""));
    }

    private static void sql(String sql, String... args) throws Exception {
        // Each call opens its own connection with JDBC's default auto-commit, so the running job
        // sees the change at once.
        try (Connection c = connection(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                ps.setString(i + 1, args[i]);
            }
            ps.executeUpdate();
        }
    }

    private static String query(String sql, String... args) throws Exception {
        try (Connection c = connection(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                ps.setString(i + 1, args[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                // Returns the first column of the first row, or null when there is no row.
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }
}
