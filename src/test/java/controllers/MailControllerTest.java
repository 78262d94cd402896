/*
 * Tests the mail fetch page. It reads unread inbox mails over IMAPS, decrypts their PGP
 * attachments with the passphrase from the form, and acts on each mail by its subject. Weekly
 * workbooks and documentation CSVs are imported. Exit and fault forms get the partner ID put in,
 * are encrypted again, and are sent on by SMTP together with a confirmation to the sender. Each
 * test starts a fresh GreenMail with one user, puts mails in with deliver and posts to /mail with
 * fetch. It then checks the flash, the stored records, the SEEN flags and the mails GreenMail took
 * in.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;

import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import controllers.util.PgpHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.Flags;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import models.cervis.CervisPerson;
import models.cervis.Documentation;
import models.gip.CervisOrder;
import models.link.LinkPerson;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import play.mvc.Result;

/**
 * The mail import against an in-process GreenMail: IMAPS on 993 (fixed in MailController) with the
 * inbox of gip / gip-mail, SMTP on 3025 for the forwarded mails. Attachments are encrypted for the
 * program's key (stubs/pgp/gip-public.asc); forwarded ones are read with Cervis' secret key.
 */
public class MailControllerTest extends AppTest {

    /**
     * This is the JVM-wide SSL default from before this class replaced it; trustAsBefore restores
     * it so later test classes use the normal trust store again.
     */
    private static SSLContext formerDefault;

    private GreenMail greenMail;
    private GreenMailUser gip;
    private Map<String, String> session;

    /** The JVM trusts GreenMail's certificate (greenmail.p12 in its jar) from here on. */
    @BeforeClass
    public static void trustGreenMail() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = GreenMail.class.getResourceAsStream("/greenmail.p12")) {
            store.load(in, "changeit".toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        // Only certificates are needed, so the store serves as a trust store and no key managers
        // are given.
        context.init(null, trust.getTrustManagers(), null);
        formerDefault = SSLContext.getDefault();
        // From here on every new SSL connection, including the controller's IMAPS client, accepts
        // GreenMail's self-signed certificate.
        SSLContext.setDefault(context);
    }

    @AfterClass
    public static void trustAsBefore() {
        SSLContext.setDefault(formerDefault);
    }

    @Before
    public void startMailServer() {
        // IMAPS uses the port the controller connects to, so start fails if another process holds
        // it; SMTP on its own port receives the forwarded mails.
        greenMail = new GreenMail(new ServerSetup[] { new ServerSetup(993, "localhost", "imaps"), new ServerSetup(3025, "localhost", "smtp") });
        // The mails delivered to this user form the inbox the controller reads, so its login and
        // password must be the ones the controller opens the inbox with.
        gip = greenMail.setUser("gip@localhost", "gip", "gip-mail");
        greenMail.start();
        session = login("mitarbeiter1@university.example", "mitarbeiter1");
    }

    @After
    public void stopMailServer() {
        // Stopping after every test frees both ports and gives the next test an empty inbox.
        greenMail.stop();
    }

    private Result fetch(String passphrase) {
        // The password field carries the PGP passphrase: a wrong value makes decryption fail, as
        // the wrong-passphrase test shows.
        return call("POST", "/mail", session, form("password", passphrase));
    }

    /** Puts a mail from LINK into the inbox, each attachment PGP-encrypted for the program's key as name.pgp. */
    private void deliver(String subject, int minutesAgo, String name, byte[]... attachments) throws Exception {
        MimeMessage mail = new MimeMessage(Session.getInstance(new Properties()));
        mail.setFrom("link@localhost");
        mail.setRecipients(Message.RecipientType.TO, "gip@localhost");
        mail.setSubject(subject, "UTF-8");
        // Mails are handled oldest sent date first: in the fault test, the mail delivered second
        // but sent ten minutes ago is reported first.
        mail.setSentDate(new Date(System.currentTimeMillis() - minutesAgo * 60000L));
        MimeMultipart parts = new MimeMultipart();
        MimeBodyPart text = new MimeBodyPart();
        // A plain text part comes first, so attachments start at part index 1.
        text.setText("Anbei die Datei.");
        parts.addBodyPart(text);
        for (byte[] attachment : attachments) {
            MimeBodyPart part = new MimeBodyPart();
            // Each attachment is encrypted on its own and named name.pgp, so the attachments of
            // one mail share a file name, as the two forms in the exit test do.
            part.setDataHandler(new DataHandler(new ByteArrayDataSource(encrypt(attachment), "application/octet-stream")));
            part.setDisposition(Part.ATTACHMENT);
            part.setFileName(name + ".pgp");
            parts.addBodyPart(part);
        }
        mail.setContent(parts);
        // saveChanges writes headers such as Content-Type from the multipart before the mail is
        // handed to GreenMail.
        mail.saveChanges();
        gip.deliver(mail);
    }

    private static byte[] encrypt(byte[] content) throws Exception {
        // encryptFile takes a File, so the content is put into a temp file, which finally deletes
        // even when encryption throws.
        File plain = Files.createTempFile("plain", ".tmp").toFile();
        Files.write(plain.toPath(), content);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream key = new FileInputStream("stubs/pgp/gip-public.asc")) {
            PgpHelper.PGP_HELPER.encryptFile(out, plain, PgpHelper.PGP_HELPER.readPublicKey(key), false, true);
        } finally {
            plain.delete();
        }
        return out.toByteArray();
    }

    /** Whether the inbox's mail of this index (in delivery order) is marked as read. */
    private boolean seen(int index) throws Exception {
        // The flag is read from GreenMail's own store, without opening a client connection.
        return greenMail.getManagers().getImapHostManager().getInbox(gip).getMessages().get(index).isSet(Flags.Flag.SEEN);
    }

    /** The first mail GreenMail took in by SMTP with this subject. */
    private MimeMessage sent(String subject) throws Exception {
        // Scans everything received by SMTP; when no subject matches it returns null, and callers
        // that call methods on the result then fail with a NullPointerException.
        for (MimeMessage mail : greenMail.getReceivedMessages()) {
            if (subject.equals(mail.getSubject())) {
                return mail;
            }
        }
        return null;
    }

    /** The Wochenbericht of the shared builder, with the persons LinkWorkbook.ID_1 and ID_2. */
    private static byte[] wochenbericht() throws Exception {
        return Files.readAllBytes(LinkWorkbook.wochenbericht().toPath());
    }

    /** A form whose first paragraph ends in the LINK id, in a run of its own. */
    private static byte[] form(long hhid_l) throws Exception {
        // The ID is kept in its own run; the forwarded form's first paragraph must then read the
        // same prefix followed by the partner ID.
        try (XWPFDocument docx = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XWPFParagraph first = docx.createParagraph();
            first.createRun().setText("Haushalt: ");
            first.createRun().setText(Long.toString(hhid_l));
            docx.createParagraph().createRun().setText("Grund: Umzug");
            docx.write(out);
            return out.toByteArray();
        }
    }

    /** Decrypts the forwarded attachment with Cervis' key and returns the first paragraph's text. */
    private static String forwardedForm(MimeMessage mail, String fileName) throws Exception {
        Multipart parts = (Multipart) mail.getContent();
        for (int i = 0; i < parts.getCount(); i++) {
            if (fileName.equals(parts.getBodyPart(i).getFileName())) {
                ByteArrayOutputStream plain = new ByteArrayOutputStream();
                try (InputStream key = new FileInputStream("stubs/pgp/cervis-secret.asc")) {
                    PgpHelper.PGP_HELPER.decryptFile(parts.getBodyPart(i).getInputStream(), plain, key, "cervis-test".toCharArray());
                }
                // getText joins all runs of the paragraph, so the check covers the prefix and the
                // ID together.
                return new XWPFDocument(new ByteArrayInputStream(plain.toByteArray())).getParagraphs().get(0).getText();
            }
        }
        return null;
    }

    private static void linkPerson(long hhid_l, String hhid_c) {
        // A minimal person carrying a partner ID, which is what the exit and fault handling looks
        // up for a form's ID.
        LinkPerson person = new LinkPerson(hhid_l, "aktiv", 1, "S1", "GIP 1");
        person.setHhid_c(hhid_c);
        person.save();
    }

    /** How many temp files of the decryption and encryption ("file*.tmp") the temp folder holds. */
    private static int tempFiles() {
        // Only names starting with "file" and ending in ".tmp" are counted, so the "plain" files
        // made by encrypt here are not counted.
        return new File(System.getProperty("java.io.tmpdir")).list((dir, name) -> name.startsWith("file") && name.endsWith(".tmp")).length;
    }

    private static List<CervisOrder> orders(String type) {
        return CervisOrder.find.where().eq("type", type).findList();
    }

    @Test
    public void theFetchPageAsksForThePassphrase() {
        Result result = get("/mail", session);
        assertEquals(200, result.status());
        String page = contentAsString(result);
        assertTrue(page.contains("<form role=\"form\" action=\"/mail\" method=\"POST\">"));
        assertTrue(page.contains("name=\"password\""));
    }

    @Test
    public void aWochenberichtMailIsImported() throws Exception {
        deliver("LINK Wochenbericht KW 10", 5, "Wochenbericht.xlsx", wochenbericht());
        Result result = fetch("gip-test");
        assertEquals(200, result.status());
        // The flash text is passed as the assertion message, so a failure shows what the page
        // reported.
        assertTrue(result.flash().get("success"), result.flash().get("success").startsWith("Wochenbericht erfolgreich eingelesen.<br>"));
        assertNull(result.flash().get("error"));
        LinkPerson person = LinkPerson.findByIdL(LinkWorkbook.ID_1);
        assertEquals("aktiv", person.getStatus());
        assertEquals("GIP 1", person.getGip_1_2());
        // A successful import marks its mail as read.
        assertTrue(seen(0));
    }

    @Test
    public void aDokuMailIsImportedAndMarksTheOpenOrderSeen() throws Exception {
        // An open order for C-4711 with no seen time yet; importing documentation for that ID
        // fills it in.
        CervisOrder order = new CervisOrder();
        order.hhid_c = "C-4711";
        order.type = "Austritt";
        order.created = new Date();
        order.save();
        // Semicolon-separated with CRLF line ends and encoded as Cp1252; the header names all
        // fifteen columns of the documentation record.
        String csv = "auftragid;eingangtag;hhid_c;termin;giwi;internet;router;auftrag;status;meldung;erledigt;storniert;notizen;techniker;rechnung\r\n"
                + "501;2026-03-01;C-4711;10:00;GW-1;DSL;R-1;Deinstallation;erledigt;ok;ja;nein;Geräte abgeholt;Meier;RE-1\r\n";
        deliver("Cervis DOKU 2026-03", 5, "doku.csv", csv.getBytes(Charset.forName("Cp1252")));

        Result result = fetch("gip-test");
        assertTrue(result.flash().get("success").startsWith("Cervis-Dokumentation erfolgreich eingelesen.<br>"));
        Documentation doku = Documentation.findByAuftragId(501);
        assertEquals("Deinstallation", doku.getAuftrag());
        assertEquals("Geräte abgeholt", doku.getNotizen());
        // No CervisPerson was saved before, yet after the import one exists for C-4711 holding
        // this documentation.
        assertEquals(1, CervisPerson.findByCervisId("C-4711").getDocumentation().size());
        assertNotNull(CervisOrder.find.all().get(0).seen);
        assertTrue(seen(0));

        // A newer mail with the same auftragid replaces the stored documentation rather than
        // adding one: the text changes and the count stays at 1.
        deliver("Cervis DOKU 2026-04", 4, "doku.csv", csv.replace("Deinstallation", "Reparatur").getBytes(Charset.forName("Cp1252")));
        fetch("gip-test");
        assertEquals("Reparatur", Documentation.findByAuftragId(501).getAuftrag());
        assertEquals(1, CervisPerson.findByCervisId("C-4711").getDocumentation().size());
    }

    @Test
    public void anAustrittIsForwardedToCervisWithTheCervisIdAndEachFormOnItsOwn() throws Exception {
        linkPerson(4711, "C-4711");
        // One mail holds two forms: 4711 has a person with a partner ID, while 9999 has no person.
        deliver("Austritt 4711", 5, "Austritt.docx", form(4711), form(9999));

        Result result = fetch("gip-test");
        assertTrue(result.flash().get("success"), result.flash().get("success").startsWith("Austritt 4711 -> C-4711 erfolgreich verarbeitet.<br>"));
        // Results are reported per form, and the form without a person shows null as its mapped
        // ID.
        assertTrue(result.flash().get("error"), result.flash().get("error").startsWith("Fehler beim Verarbeiten des Austritts 9999 -> null"));
        MimeMessage toCervis = sent("GIP: Deinstallation C-4711");
        assertEquals("cervis@localhost", toCervis.getRecipients(Message.RecipientType.TO)[0].toString());
        assertEquals("cervis-cc@localhost", toCervis.getRecipients(Message.RecipientType.CC)[0].toString());
        // The forwarded mail's text names the logged-in user.
        assertTrue(((Multipart) toCervis.getContent()).getBodyPart(0).getContent().toString().contains("Ein Mitarbeiter"));
        // The attachment is renamed to the partner ID plus the form's extension and .pgp, and the
        // ID inside the form is replaced as well.
        assertEquals("Haushalt: C-4711", forwardedForm(toCervis, "C-4711.docx.pgp"));
        // A confirmation goes back to the sender of the original mail.
        assertEquals("link@localhost", sent("GIP: Austritt 4711 an Cervis weitergeleitet").getRecipients(Message.RecipientType.TO)[0].toString());
        // Only the form that succeeded creates an order.
        assertEquals(1, orders("Austritt").size());
        assertEquals("C-4711", orders("Austritt").get(0).hhid_c);
        // the form of 9999 failed, so the mail stays unread for the next fetch
        assertFalse(seen(0));
    }

    @Test
    public void entstoerungAndTechnikerkontaktAreForwardedAsEntstoerung() throws Exception {
        linkPerson(4711, "C-4711");
        linkPerson(4712, "C-4712");
        deliver("Technikerkontakt 4712", 5, "Kontakt.docx", form(4712));
        // Technikerkontakt is handled like Entstörung: both success lines and both orders use the
        // Entstörung type.
        deliver("Entstörung 4711", 10, "Entstoerung.docx", form(4711));
        // The count is taken before the fetch, so files left in the temp folder by other runs do
        // not matter.
        int tempFiles = tempFiles();

        Result result = fetch("gip-test");
        // The summary counts mails, not forms, and 4711 comes first because its mail has the older
        // sent date.
        assertEquals("Entstörung 4711 -> C-4711 erfolgreich verarbeitet.<br>Entstörung 4712 -> C-4712 erfolgreich verarbeitet.<br>"
                + "2 Mails erfolgreich verarbeitet, 0 gelesene Mails übersprungen, 0 Mails mit Fehler.", result.flash().get("success"));
        assertEquals("Haushalt: C-4711", forwardedForm(sent("GIP: Entstörung C-4711"), "C-4711.docx.pgp"));
        assertNotNull(sent("GIP: Entstörung 4712 an Cervis weitergeleitet"));
        assertEquals(2, orders("Entstörung").size());
        // neither the decrypted nor the encrypted forms stay in the temp folder
        assertEquals(tempFiles, tempFiles());
    }

    @Test
    public void otherSubjectsStayUnreadAndReadMailsAreSkipped() throws Exception {
        // An empty inbox gives its own message instead of the counts.
        assertEquals("Keine ungelesenen Mails im Postfach.", fetch("gip-test").flash().get("success"));

        // A mail with no attachment whose subject matches no handler.
        deliver("Newsletter", 10, "info.txt");
        deliver("LINK Wochenbericht KW 9", 5, "Wochenbericht.xlsx", wochenbericht());
        // Index 1 is the weekly-report mail; marking it read makes the fetch skip it, so ID_1 is
        // never imported.
        greenMail.getManagers().getImapHostManager().getInbox(gip).getMessages().get(1).setFlag(Flags.Flag.SEEN, true);

        Result result = fetch("gip-test");
        // The Newsletter counts as processed yet stays unread, because a mail with an unknown
        // subject is passed over and not marked.
        assertEquals("1 Mails erfolgreich verarbeitet, 1 gelesene Mails übersprungen, 0 Mails mit Fehler.", result.flash().get("success"));
        assertFalse(seen(0));
        assertNull(LinkPerson.findByIdL(LinkWorkbook.ID_1));
    }

    @Test
    public void aWrongPassphraseReportsTheErrorAndLeavesWochenberichtAndDokuUnread() throws Exception {
        deliver("LINK Wochenbericht KW 10", 10, "Wochenbericht.xlsx", wochenbericht());
        // The CSV barely matters, because decryption fails before its content would be read.
        deliver("Cervis DOKU", 5, "doku.csv", "auftragid;x\r\n".getBytes(Charset.forName("Cp1252")));

        Result result = fetch("falsch");
        String error = result.flash().get("error");
        assertTrue(error, error.startsWith("Fehler beim Einlesen des Wochenberichts: "));
        // The errors of both mails are joined with <br> into a single flash entry.
        assertTrue(error, error.contains("<br>Fehler beim Einlesen der Cervis-Dokumentation: "));
        assertFalse(seen(0));
        // Neither mail is marked read after a failed decryption.
        assertFalse(seen(1));
        assertNull(LinkPerson.findByIdL(LinkWorkbook.ID_1));

        // Fetching again with the right passphrase processes both mails, which shows they were
        // left for a retry.
        assertTrue(fetch("gip-test").flash().get("success").startsWith("Wochenbericht erfolgreich eingelesen.<br>Cervis-Dokumentation erfolgreich eingelesen."));
        assertNotNull(LinkPerson.findByIdL(LinkWorkbook.ID_1));
    }
}
