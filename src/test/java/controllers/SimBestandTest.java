/*
 * Tests the SIM stock: the xlsx import in two column layouts, the yearly move of passed contract
 * ends, list filtering, sorting and CSV export, saving through the modal form, and the termination
 * mail. startApp replaces AppTest's start so that the mailer uses a port picked once when the
 * class loads, and then logs in. Helpers build workbooks in memory with POI, upload them, and
 * insert SimBestand rows directly as fixtures. The static block sets POI's scratch folder before
 * any test runs.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static controllers.LinkWorkbook.date;
import static org.junit.Assert.fail;
import static play.test.Helpers.contentAsBytes;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.fakeApplication;
import static play.test.Helpers.inMemoryDatabase;
import static play.test.Helpers.route;
import static play.test.Helpers.start;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.mail.Message;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import controllers.exceptions.GipExcelException;

import models.cervis.CervisPerson;
import models.gip.SimBestand;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.util.TempFile;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import play.mvc.Http;
import play.mvc.Result;

import scala.concurrent.Await;
import scala.concurrent.duration.Duration;

public class SimBestandTest extends AppTest {

    /**
     * The SMTP port of the test's GreenMail. Port 3025 of application.conf is held by the GreenMail
     * stand-in of stubs/mail while it runs, so the test takes a free port and hands it to the mailer.
     */
    private static final int SMTP_PORT = freePort();

    /**
     * The 15-column layout adds "ehemals", "stornierte Kündigung" and "Router-ID" to the 12
     * columns; the tests upload both layouts to the same endpoint.
     */
    private static final String[] HEADER_15 = { "SIM-ID", "Provider", "Kunden-ID", "ehemals", "SIM-Kartennummer",
            "Telefonnummer", "aktiviert", "Vertragsende", "Kostenstelle", "bei Cervis", "Status", "gekündigt zum",
            "stornierte Kündigung", "Router-ID", "Kommentar" };
    private static final String[] HEADER_12 = { "SIM-ID", "Provider", "Kunden-ID", "SIM-Kartennummer",
            "Telefonnummer", "aktiviert", "Vertragsende", "Kostenstelle", "bei Cervis", "Status", "gekündigt zum",
            "Kommentar" };

    /**
     * Mitarbeiter session set in startApp and sent with every request of a test.
     */
    private Map<String, String> session;

    static {
        // POI writes scratch files when the import closes its workbook; its default folder
        // (java.io.tmpdir/poifiles) is deleted by any other JVM using POI when that one exits.
        try {
            // If the folder cannot be created, class initialisation fails, so no test runs with
            // POI's default folder.
            TempFile.setTempFileCreationStrategy(new TempFile.DefaultTempFileCreationStrategy(
                    Files.createTempDirectory("poifiles").toFile()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** AppTest's start, with the mailer on the test's SMTP port, and the login as Mitarbeiter. */
    @Before
    @Override
    public void startApp() {
        // The in-memory database settings are copied into a HashMap so that the mailer port can be
        // added before the app is built.
        Map<String, Object> config = new HashMap<>(inMemoryDatabase());
        config.put("play.mailer.port", SMTP_PORT);
        // This sets AppTest's app field, which the error-handler and contract-end tests use
        // directly.
        app = fakeApplication(config);
        start(app);
        session = login("mitarbeiter1@university.example", "mitarbeiter1");
    }

    /**
     * Port 0 lets the OS choose a free port. The socket is closed on return, so GreenMail can
     * later bind that port.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Midnight today, moved by whole years and then by days; today(-2, -10) is two years and ten
     * days ago at 00:00. Truncating to midnight lets the results be compared with stored dates by
     * equals.
     */
    private static Date today(int addYears, int addDays) {
        Calendar day = DateUtils.truncate(Calendar.getInstance(), Calendar.DATE);
        day.add(Calendar.YEAR, addYears);
        day.add(Calendar.DATE, addDays);
        return day.getTime();
    }

    /** An xlsx of the header and the rows (Number, Date or String cells, null leaves the cell out). */
    private static byte[] workbook(String[] header, Object[]... rows) {
        try (Workbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet("SIM");
            // The header becomes row 0, and arraycopy shifts the data rows to rows 1 onward.
            Object[][] all = new Object[rows.length + 1][];
            all[0] = header;
            System.arraycopy(rows, 0, all, 1, rows.length);
            for (int r = 0; r < all.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < all[r].length; c++) {
                    Object value = all[r][c];
                    if (value instanceof Number) {
                        row.createCell(c).setCellValue(((Number) value).doubleValue());
                    } else if (value instanceof Date) {
                        row.createCell(c).setCellValue((Date) value);
                    } else if (value != null) {
                        row.createCell(c).setCellValue(value.toString());
                    }
                }
            }
            workbook.write(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Multipart POST of the bytes as the form field "file" to the import endpoint, with this
     * test's session.
     */
    private Http.RequestBuilder uploadRequest(String fileName, byte[] content) {
        return Upload.request("/import/simbestand", session, "file", fileName, content, null);
    }

    /**
     * route runs the request directly, so an exception thrown by the action reaches the caller;
     * the invalid-cell test relies on this.
     */
    private Result upload(String fileName, byte[] content) {
        return route(uploadRequest(fileName, content));
    }

    /**
     * Inserts a SIM without the import. simNr and telNr are built from the id, so 7001 gives
     * "894907001" and "01707001", the values the tests later search pages for.
     */
    private static SimBestand sim(long simId, String provider, CervisPerson person, Date endeVertrag,
            Date terminatedTo, Date terminationCanceled) {
        SimBestand sim = new SimBestand();
        sim.setSimId(simId);
        sim.setProvider(provider);
        sim.setCervis(person);
        sim.setSimNr("89490" + simId);
        sim.setTelNr("0170" + simId);
        sim.setEndeVertrag(endeVertrag);
        sim.setTerminatedTo(terminatedTo);
        sim.setTerminationCanceled(terminationCanceled);
        sim.save();
        return sim;
    }

    /**
     * Cervis id of the person linked to the SIM, or null when none is linked.
     */
    private static String cervisOf(long simId) {
        CervisPerson person = SimBestand.findBySimId(simId).getCervis();
        return person == null ? null : person.getHhid_c();
    }

    @Test
    public void theFifteenColumnImportCreatesSimsForTheirPersonsAndMovesPassedContractEnds() {
        assertTrue(contentAsString(get("/import/simbestand", session)).contains("SIM-Bestand importieren"));

        // Row 1001 has no termination and ended two years and ten days ago, so it is expected
        // three years later at today(1, -10), the first whole-year step after today. Row 1002 has
        // a termination date, so its passed contract end of 01.04.2015 stays. "J"/"aktiv" map to
        // true and "N"/"inaktiv" to false.
        Result result = upload("sims.xlsx", workbook(HEADER_15,
                new Object[] { 1001, "Telekom", "C1001", null, "894901001", "01701001", "15.03.2013", today(-2, -10),
                        "Uni", "J", "aktiv", null, null, "R-1", "erste" },
                new Object[] { 1002, "Vodafone", "C1002", "C0999", "894901002", "01701002", date("01.04.2014"),
                        date("01.04.2015"), null, "N", "inaktiv", date("01.04.2015"), null, null, null }));

        assertEquals(200, result.status());
        assertEquals("SIM-Kartenbestand erfolgreich importiert.", result.flash().get("success"));
        SimBestand first = SimBestand.findBySimId(1001);
        assertEquals("Telekom", first.getProvider());
        assertEquals("C1001", cervisOf(1001));
        assertEquals("01701001", first.getTelNr());
        assertEquals(date("15.03.2013"), first.getAktiviert());
        assertTrue(first.isBeiCervis() && first.isAktiv());
        assertEquals("R-1", first.getRouterId());
        assertEquals(today(1, -10), first.getEndeVertrag());
        SimBestand second = SimBestand.findBySimId(1002);
        assertEquals("C1002", cervisOf(1002));
        assertEquals("C0999", second.getFormerHhid_c());
        assertFalse(second.isBeiCervis() || second.isAktiv());
        assertEquals(date("01.04.2015"), second.getEndeVertrag());
        // The result page lists the imported SIM numbers.
        assertTrue(contentAsString(result).contains("894901002"));
    }

    @Test
    public void theMonthlyImportUpdatesAMovedSimAndRecordsItsFormerPerson() {
        // SIM 2001 is stored with C2001, and the upload assigns C2002, so C2001 is expected as its
        // former person. The new SIM 2002 gets no former id. Both contracts end in 2099 and are
        // not moved.
        sim(2001, "Telekom", CervisPerson.getByCervisId("C2001"), date("01.01.2099"), null, null);

        Result result = upload("monat.xlsx", workbook(HEADER_12,
                new Object[] { 2001, "Telekom", "C2002", "894902001", "01702001", "01.01.2015", "01.01.2099", "Uni",
                        "N", "aktiv", null, "umgezogen" },
                new Object[] { 2002, "O2", "C2003", "894902002", "01702002", "01.02.2015", "01.02.2099", null, "J",
                        "inaktiv", "31.12.2098", null }));

        assertEquals("SIM-Kartenbestand erfolgreich importiert.", result.flash().get("success"));
        SimBestand moved = SimBestand.findBySimId(2001);
        assertEquals("C2002", cervisOf(2001));
        assertEquals("C2001", moved.getFormerHhid_c());
        assertEquals("umgezogen", moved.getComment());
        SimBestand added = SimBestand.findBySimId(2002);
        assertEquals("C2003", cervisOf(2002));
        assertNull(added.getFormerHhid_c());
        assertEquals(date("31.12.2098"), added.getTerminatedTo());
        assertTrue(added.isBeiCervis());
        assertFalse(added.isAktiv());
    }

    /** The server hands an exception of an action to the application's error handler (Global.onError). */
    @Test
    public void aCellOtherThanJNOrAktivInaktivGivesTheErrorFlashAndImportsNothing() throws Exception {
        // The second row's "ja" is not a valid bei-Cervis value. The assertions after the try
        // expect that nothing from the file is stored, not even the valid row 3001 or its person
        // C3001.
        Http.RequestBuilder request = uploadRequest("falsch.xlsx", workbook(HEADER_12,
                new Object[] { 3001, "Telekom", "C3001", "894903001", "01703001", null, null, null, "J", "aktiv",
                        null, null },
                new Object[] { 3002, "Telekom", "C3002", "894903002", "01703002", null, null, null, "ja", "aktiv",
                        null, null }));
        try {
            route(request);
            fail("the import accepted \"ja\"");
        } catch (GipExcelException e) {
            // The test passes the exception to the app's error handler itself and waits up to ten
            // seconds for the Scala result.
            play.api.mvc.Result error = Await.result(app.getWrappedApplication().errorHandler()
                    .onServerError(request.build()._underlyingRequest(), e), Duration.create(10, TimeUnit.SECONDS));
            // The lambda wraps the Scala result in the Java Result interface so that status() and
            // flash() can be read.
            Result result = () -> error;
            assertEquals(500, result.status());
            assertTrue(result.flash().get("error").contains("Wert konnte nicht gelesen werden: ja"));
        }
        assertNull(SimBestand.findBySimId(3001));
        assertNull(CervisPerson.findByCervisId("C3001"));
    }

    @Test
    public void theContractEndMovesOnByWholeYearsOnlyWithoutATermination() throws Exception {
        // Expected outcomes: 4001 moves by four years to today(1, -10); 4002 moves by two years to
        // today(0, 10); 4003 keeps its date because it was terminated; 4004 moves to today(1, -5)
        // because its termination was cancelled; 4005, 4006 (null) and 4007 (ending today) stay
        // unchanged.
        sim(4001, "A", null, today(-3, -10), null, null);
        sim(4002, "A", null, today(-2, 10), null, null);
        sim(4003, "A", null, today(-1, -5), today(-1, -5), null);
        sim(4004, "A", null, today(-1, -5), today(-1, -5), today(-1, -30));
        sim(4005, "A", null, today(0, 20), null, null);
        sim(4006, "A", null, null, null, null);
        sim(4007, "A", null, today(0, 0), null, null);

        // The update is called on the injected controller instance, not through a route.
        app.getWrappedApplication().injector().instanceOf(SimBestandController.class).updateContractEnd();

        assertEquals(today(1, -10), SimBestand.findBySimId(4001).getEndeVertrag());
        assertEquals(today(0, 10), SimBestand.findBySimId(4002).getEndeVertrag());
        assertEquals(today(-1, -5), SimBestand.findBySimId(4003).getEndeVertrag());
        assertEquals(today(1, -5), SimBestand.findBySimId(4004).getEndeVertrag());
        assertEquals(today(0, 20), SimBestand.findBySimId(4005).getEndeVertrag());
        assertNull(SimBestand.findBySimId(4006).getEndeVertrag());
        assertEquals(today(0, 0), SimBestand.findBySimId(4007).getEndeVertrag());
    }

    @Test
    public void theListFiltersByTypedParametersSortsAndExportsTheSameSelection() {
        // Each entry is id, provider, activation date and aktiv; only 5001 is linked to a person,
        // C5001.
        Object[][] sims = { { 5001L, "Telekom", "01.06.2016", true }, { 5002L, "Vodafone", "01.06.2016", true },
                { 5003L, "O2", "01.01.2014", true }, { 5004L, "E-Plus", "01.06.2016", false } };
        for (Object[] values : sims) {
            SimBestand sim = sim((Long) values[0], (String) values[1],
                    values[0].equals(5001L) ? CervisPerson.getByCervisId("C5001") : null, null, null, null);
            sim.setAktiviert(date((String) values[2]));
            sim.setAktiv((Boolean) values[3]);
            sim.save();
        }

        // With the filters activated from 01.01.2016 and aktiv=true, 5003 (activated 2014) and
        // 5004 (inactive) drop out. Sorting by provider in descending order puts Vodafone's 5002
        // before Telekom's 5001.
        String page = contentAsString(get("/simbestand?aktiviert=01.01.2016&aktiv=true&sortBy=provider&order=desc", session));
        assertTrue(page.indexOf("894905002") > 0 && page.indexOf("894905002") < page.indexOf("894905001"));
        assertFalse(page.contains("894905003") || page.contains("894905004"));
        // The expected provider sort link keeps both filters and carries no order parameter. The
        // link at the simId query carries order=desc.
        assertTrue(page.contains("href=\"/simbestand?sortBy=provider&amp;aktiviert=01.01.2016&amp;aktiv=true#results\""));

        String bySimId = contentAsString(get("/simbestand?simId=5003", session));
        assertTrue(bySimId.contains("894905003") && !bySimId.contains("894905001"));
        assertTrue(bySimId.contains("href=\"/simbestand?order=desc&amp;simId=5003#results\""));

        Result csv = get("/export/sim.csv?aktiviert=01.01.2016&aktiv=true&sortBy=provider&order=desc", session);
        assertEquals(200, csv.status());
        // The export is read as ISO-8859-1 with CRLF line ends: one header line, then 5002 and
        // 5001 in the same order as the page. 5002 has no person, so its Kunden-ID field is empty.
        String[] lines = new String(contentAsBytes(csv), StandardCharsets.ISO_8859_1).split("\r\n");
        assertEquals(3, lines.length);
        assertTrue(lines[0].startsWith("SIM-ID;Provider;Kunden-ID;ehemals;") && lines[0].contains("Kündigungsmail"));
        assertTrue(lines[1].startsWith("5002;Vodafone;;"));
        assertTrue(lines[2].startsWith("5001;Telekom;C5001;;894905001;01705001;"));
    }

    @Test
    public void theModalShowsASimAndSaveAddsANewOneAndUpdatesAnExistingOne() {
        // C6000 is looked up before the post, because the save refuses a Cervis id it does not
        // know, as the next test shows.
        CervisPerson.getByCervisId("C6000");
        Result added = call("POST", "/simbestand", session, form("simId", "6001", "provider", "Telekom", "simNr",
                "894906001", "telNr", "01706001", "hhid_c", "C6000", "aktiviert", "01.02.2016", "endeVertrag",
                "01.02.2099", "beiCervis", "true", "aktiv", "false", "kostenstelle", "Uni"));
        assertEquals(200, added.status());
        assertEquals("SIM 6001 / 01706001 erfolgreich gespeichert.", added.flash().get("success"));
        SimBestand sim = SimBestand.findBySimId(6001);
        assertEquals(date("01.02.2016"), sim.getAktiviert());
        assertTrue(sim.isBeiCervis());
        assertFalse(sim.isAktiv());
        assertEquals("C6000", cervisOf(6001));

        CervisPerson.getByCervisId("C6001");
        // The same simId is posted again, now with booleans given as "1" instead of "true". The
        // row count check confirms that the existing row is updated, not duplicated.
        Result updated = call("POST", "/simbestand", session, form("simId", "6001", "provider", "Telekom", "simNr",
                "894906001", "telNr", "+49 170 6099", "hhid_c", "C6001", "terminatedTo", "31.12.2098", "beiCervis", "1",
                "aktiv", "1", "kostenstelle", "Uni", "routerId", "R-9", "comment", "getauscht"));
        assertEquals(200, updated.status());
        assertEquals(1, SimBestand.find.where().eq("simId", 6001L).findRowCount());
        sim = SimBestand.findBySimId(6001);
        assertEquals("+49 170 6099", sim.getTelNr());
        assertEquals("C6001", cervisOf(6001));
        assertEquals(date("31.12.2098"), sim.getTerminatedTo());
        assertTrue(sim.isAktiv());

        String modal = contentAsString(get("/simbestand/modal/6001", session));
        assertTrue(modal.contains("value=\"+49 170 6099\""));
        // In the mail link the telephone number is URL-encoded, so "+" becomes %2B and spaces
        // become "+", and the HTML escapes the ampersands.
        assertTrue(modal.contains("load('/simbestand/mail?simId=6001&amp;simNr=894906001&amp;telNr=%2B49+170+6099')"));
        assertTrue(modal.contains("name=\"hhid_c\" placeholder=\"Cervis-ID\" value=\"C6001\""));
        assertTrue(modal.contains("value=\"31.12.2098\""));
        assertTrue(modal.contains("name=\"routerId\" placeholder=\"Router ID\" value=\"R-9\""));
        assertTrue(modal.contains("name=\"comment\" placeholder=\"Kommentar\" value=\"getauscht\""));
    }

    @Test
    public void saveRefusesAnUnknownCervisIdAndKeepsTheStoredSim() {
        sim(6101, "Telekom", null, null, null, null);
        Result result = call("POST", "/simbestand", session, form("simId", "6101", "provider", "O2", "simNr",
                "894906101", "telNr", "01706101", "hhid_c", "C-unbekannt", "beiCervis", "true", "aktiv", "true"));
        // The unknown Cervis id gives a 400, and the stored provider stays Telekom, not the posted
        // O2.
        assertEquals(400, result.status());
        assertEquals("Fehler beim Speichern der SIM. Cervis-ID existiert nicht: C-unbekannt", result.flash().get("error"));
        assertEquals("Telekom", SimBestand.findBySimId(6101).getProvider());
    }

    @Test
    public void theTerminationMailGoesOutThroughSmtpAndIsRecorded() throws Exception {
        sim(7001, "Telekom", null, null, null, null);
        // The mail form is filled from the query parameters and carries simId in a hidden field
        // for the POST.
        String mailForm = contentAsString(get("/simbestand/mail?simId=7001&simNr=894907001&telNr=01707001", session));
        assertTrue(mailForm.contains("SIM-Nr: 894907001"));
        assertTrue(mailForm.contains("Tel-Nr: 01707001"));
        assertTrue(mailForm.contains("<input type=\"hidden\" name=\"simId\" value=\"7001\">"));

        // The server listens on SMTP_PORT, the port that startApp gave the mailer.
        GreenMail smtp = new GreenMail(new ServerSetup(SMTP_PORT, "localhost", "smtp"));
        smtp.setUser("gip@localhost", "gip", "gip-mail");
        smtp.start();
        try {
            Result result = call("POST", "/simbestand/mail", session, form("recipient", "provider@example.com",
                    "subject", "Kündigung einer SIM-Karte", "body", "Bitte kündigen: SIM-ID 7001", "simId", "7001"));
            assertEquals(200, result.status());
            assertEquals("Mail wurde versandt.", result.flash().get("success"));

            assertTrue(smtp.waitForIncomingEmail(5000, 2)); // the recipient and the Bcc of app.mail.bcc
            MimeMessage mail = smtp.getReceivedMessages()[0];
            assertEquals("provider@example.com", ((InternetAddress) mail.getRecipients(Message.RecipientType.TO)[0]).getAddress());
            assertEquals("gip@localhost", ((InternetAddress) mail.getFrom()[0]).getAddress());
            assertEquals("Kündigung einer SIM-Karte", mail.getSubject());
        } finally {
            smtp.stop();
        }
        // The send is recorded as the SIM's terminatedMail date. Both dates are compared at day
        // precision, so the time of the send does not matter.
        assertEquals(DateUtils.truncate(new Date(), Calendar.DATE),
                DateUtils.truncate(SimBestand.findBySimId(7001).getTerminatedMail(), Calendar.DATE));
    }
}
