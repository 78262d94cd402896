/*
 * Tests the three report pages and the two report mails against data seeded before each test.
 * importedData logs in and creates three LINK persons, each with seven waves and one SIM, and each
 * test sends its requests with that session. The page tests check which ids appear as table cells.
 * The mail test runs a GreenMail SMTP server on port 3025 only inside its own try block, and the
 * last test relies on no server listening there.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import models.cervis.CervisPerson;
import models.cervis.Documentation;
import models.gip.CervisOrder;
import models.gip.SimBestand;
import models.link.LinkPerson;
import models.link.StudyStatus;

import org.junit.Before;
import org.junit.Test;

import play.mvc.Result;

public class ReportControllerTest extends AppTest {

    /**
     * Session map returned by login in importedData; it is replaced before every test and passed
     * to each get.
     */
    private Map<String, String> session;

    /**
     * Current time plus the given number of months: inMonths(3) is the contract end of SIM-A and
     * SIM-B, inMonths(12) that of SIM-C.
     */
    private static Date inMonths(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /**
     * Date of that many days before today as a yyyy-MM-dd string; daysAgo(0) is today's date.
     */
    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /** A LINK person with seven waves W1..W7 who took part in the given ones, and a SIM ending then. */
    private static void person(long hhid_l, String hhid_c, String simNr, Date contractEnd, int... wavesTakenPart) {
        LinkPerson person = new LinkPerson(hhid_l, "aktiv", 1, "S1", "GIP 1");
        person.setHhid_c(hhid_c);
        // Wave n gets the date "01.0n.2026" and status "1" when n is in wavesTakenPart, otherwise
        // a null date and "0"; the last argument 2*wave-1 runs 1, 3, …, 13. For example, person
        // 1003 with waves 1 to 4 ends with W5, W6 and W7 at "0".
        for (int wave = 1; wave <= 7; wave++) {
            boolean took = false;
            // Linear scan of the varargs; a wave listed twice just sets took again.
            for (int w : wavesTakenPart) {
                took |= w == wave;
            }
            person.getStudyStates().add(new StudyStatus("W" + wave, took ? "01.0" + wave + ".2026" : null, took ? "1" : "0", 2 * wave - 1));
        }
        person.save();
        SimBestand sim = new SimBestand();
        sim.setSimId(hhid_l);
        sim.setSimNr(simNr);
        sim.setEndeVertrag(contractEnd);
        sim.setCervis(CervisPerson.getByCervisId(hhid_c));
        sim.save();
    }

    private static void documentation(long auftragId, String hhid_c, String eingangsTag, String erledigt) {
        CervisPerson cervis = CervisPerson.getByCervisId(hhid_c);
        Documentation doku = new Documentation();
        doku.setAuftragId(auftragId);
        doku.setHhid_c(hhid_c);
        doku.setEingangsTag(eingangsTag);
        doku.setAuftrag("Auftrag " + auftragId);
        doku.setErledigt(erledigt);
        cervis.getDocumentation().add(doku);
        cervis.save();
    }

    private static void order(String hhid_c, Date seen) {
        CervisOrder order = new CervisOrder();
        order.hhid_c = hhid_c;
        order.type = "Austritt";
        order.created = new Date();
        order.seen = seen;
        order.save();
    }

    /**
     * 1001 took part only in W1 and so missed W2 to W7, 1002 took part only in W7, and 1003 took
     * part in W1 to W4 and missed only W5 to W7.
     */
    @Before
    public void importedData() {
        session = login("mitarbeiter1@university.example", "mitarbeiter1");
        person(1001, "C-1001", "SIM-A", inMonths(3), 1);
        person(1002, "C-1002", "SIM-B", inMonths(3), 7);
        person(1003, "C-1003", "SIM-C", inMonths(12), 1, 2, 3, 4);
    }

    @Test
    public void participationMonitoringListsWhoMissedTheLastSixWaves() {
        // Only 1001 is expected, together with a W1 cell. 1003 missed only the last three waves,
        // and 1002 took part in the latest wave.
        String page = contentAsString(get("/report/0", session));
        assertTrue(page.contains("<td>1001</td>"));
        assertTrue(page.contains("<td>W1</td>"));
        assertFalse(page.contains("<td>1002</td>"));
        assertFalse(page.contains("<td>1003</td>"));
    }

    @Test
    public void expiringSimsListsSimsEndingSoonOfPersonsWhoMissedThreeWaves() {
        // SIM-A's contract ends in three months and its person missed six waves. SIM-B ends just
        // as soon, but 1002 took part in W7. SIM-C's person missed three waves, but that SIM ends
        // in twelve months.
        String page = contentAsString(get("/report/1", session));
        assertTrue(page.contains("<td>SIM-A</td>"));
        assertFalse(page.contains("<td>SIM-B</td>"));
        assertFalse(page.contains("<td>SIM-C</td>"));
    }

    @Test
    public void cervisMonitoringListsNewDoneOpenAndMissingCases() {
        // Each counter on the page is expected to be 1: the open record received two days ago, the
        // record from 30 days ago marked "nein", the record completed today, and the unseen order
        // C-9001. The order C-9002 has been seen and must not appear.
        documentation(1, "C-1001", daysAgo(2), null);
        documentation(2, "C-1002", daysAgo(30), "nein");
        documentation(3, "C-1003", daysAgo(20), daysAgo(0));
        order("C-9001", null);
        order("C-9002", new Date());
        String page = contentAsString(get("/report/2", session));
        assertTrue(page.contains("Neue Fälle: 1"));
        assertTrue(page.contains("Offene Fälle mit unverändertem Status: 1"));
        assertTrue(page.contains("Nicht gefundene Fälle: 1"));
        assertTrue(page.contains("C-9001"));
        assertFalse(page.contains("C-9002"));
        assertTrue(page.contains("Neu abgeschlossene Fälle: 1"));
    }

    @Test
    public void theReportMailsGoToLinkAndCervis() throws Exception {
        // Both mail endpoints must return 200 while this server accepts mail on port 3025.
        GreenMail smtp = new GreenMail(new ServerSetup(3025, "localhost", "smtp"));
        smtp.setUser("gip@localhost", "gip", "gip-mail");
        smtp.start();
        try {
            assertEquals(200, get("/report/participation/mail", session).status());
            assertEquals(200, get("/report/sim/mail", session).status());
            MimeMessage[] mails = smtp.getReceivedMessages();
            StringBuilder subjects = new StringBuilder();
            // Every received mail must come from the given sender, and its first body part must
            // name the logged-in user.
            for (MimeMessage mail : mails) {
                subjects.append(mail.getSubject()).append('|');
                assertEquals("GIP Feldmanagement <gip@localhost>", mail.getFrom()[0].toString());
                assertTrue(((MimeMultipart) mail.getContent()).getBodyPart(0).getContent().toString().contains("Ein Mitarbeiter"));
            }
            // The subjects are joined with '|' so that one contains check covers both mails; the
            // joined string is also the failure message.
            assertTrue(subjects.toString(), subjects.toString().contains("Befragte ohne Teilnahme seit 6 Wellen"));
            assertTrue(subjects.toString().contains("Mahnungen"));
            assertTrue(mails[0].getAllRecipients().length > 1);
        } finally {
            // Stopping in finally frees port 3025 even after a failed assertion, which the
            // server-down test depends on.
            smtp.stop();
        }
    }

    @Test
    public void withTheMailServerDownTheReportMailShowsTheError() {
        // No SMTP server runs here, so sending fails; a 400 and an error flash with this prefix
        // are expected.
        Result result = get("/report/sim/mail", session);
        assertEquals(400, result.status());
        assertTrue(result.flash().get("error").startsWith("Fehler beim Versenden der Mails: "));
    }
}
