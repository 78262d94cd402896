/*
 * Tests the modals for one Cervis household: the detail view with its documentation, SIM cards and
 * GIWI devices, and the notes view with notes and file attachments. Each test logs in as an
 * employee and makes sure the person C_100 exists, since the tests look it up with findByCervisId.
 * Attachments are written to the attachment folder on disk, so each upload test deletes the files
 * it created and checks the download route returns the original bytes.
 */
package controllers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsBytes;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.header;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import models.cervis.CervisPerson;
import models.cervis.Documentation;
import models.cervis.GiwiBestand;
import models.gip.SimBestand;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import play.mvc.Result;

public class CervisPersonControllerTest extends AppTest {

    private Map<String, String> session;

    /** Removes the attachment folder if it is empty, so the upload below needs Global to create it again. */
    @BeforeClass
    public static void withoutAttachmentFolder() {
        new File("attachments").delete();
    }

    @Before
    public void loginAndCreatePerson() {
        session = login("mitarbeiter1@university.example", "mitarbeiter1");
        // Called for its effect: the person for C_100 must exist before each test reads it with
        // findByCervisId.
        CervisPerson.getByCervisId("C_100");
    }

    @Test
    public void theDetailsShowThePersonsDocumentationSimsAndGiwiDevices() {
        CervisPerson person = CervisPerson.findByCervisId("C_100");
        // The documentation is added to the person's list and saved through the person, not saved
        // on its own.
        Documentation doku = new Documentation();
        doku.setAuftragId(5001);
        doku.setHhid_c("C_100");
        doku.setEingangsTag("2016-03-05");
        doku.setTechniker("Meier");
        person.getDocumentation().add(doku);
        person.save();
        SimBestand sim = new SimBestand();
        sim.setSimId(42);
        sim.setProvider("Telekom");
        sim.setSimNr("8949-0001");
        sim.setTelNr("0171-555");
        // The SIM is linked to the person object, while the GIWI device below is linked only by
        // its hhid_c string.
        sim.setCervis(person);
        sim.save();
        GiwiBestand giwi = new GiwiBestand();
        giwi.setHhid_c("C_100");
        giwi.setInventarNr("INV-77");
        giwi.setName("Fritzbox");
        giwi.setComment("beim Haushalt");
        giwi.save();

        String modal = contentAsString(get("/cervis/modal/hhid_c/C_100", session));
        assertTrue(modal.contains("id=\"collapseDoku-5001\""));
        assertTrue(modal.contains("2016-03-05"));
        assertTrue(modal.contains("Meier"));
        assertTrue(modal.contains("8949-0001"));
        assertTrue(modal.contains("0171-555"));
        assertTrue(modal.contains("INV-77"));
        assertTrue(modal.contains("Fritzbox"));
        // With (?s) the dot spans line breaks; the regex checks that the comment sits in the cell
        // right after the Kommentar/Lagerort label, allowing whitespace and cell attributes.
        assertTrue(modal.matches("(?s).*<strong>Kommentar/Lagerort</strong>\\s*</td>\\s*<td[^>]*>\\s*beim Haushalt\\s*</td>.*"));

        // An unknown household id gives the empty-state text instead of an error.
        assertTrue(contentAsString(get("/cervis/modal/hhid_c/C_999", session)).contains("<em>Keine Daten</em>"));
    }

    @Test
    public void aNoteIsSavedWithItsAuthorAndDateAndShownNextTime() {
        String empty = contentAsString(get("/cervis/modal/note/C_100", session));
        // With no notes yet, the modal still offers the form, whose hidden field carries the
        // household id to the POST.
        assertTrue(empty.contains("Noch keine Notizen."));
        assertTrue(empty.contains("<form role=\"form\" action=\"/cervis/modal/note/\" method=\"POST\">"));
        assertTrue(empty.contains("<input type=\"hidden\" name=\"hhid_c\" value=\"C_100\">"));

        Result saved = call("POST", "/cervis/modal/note/", session, form("hhid_c", "C_100", "note", "Router getauscht"));
        // 201 marks a created note.
        assertEquals(201, saved.status());

        String notes = contentAsString(get("/cervis/modal/note/C_100", session));
        assertTrue(notes.contains(">Router getauscht</td>"));
        // The author column shows the name of the employee the session belongs to.
        assertTrue(notes.contains("<td>Ein Mitarbeiter</td>"));
        // Only the day is checked, in dd.MM.yyyy, not the time.
        assertTrue(notes.contains("<td>" + new SimpleDateFormat("dd.MM.yyyy").format(new Date())));
    }

    @Test
    public void anAttachmentUploadedFromTheNotesModalIsListedThereAndDownloadedUnderItsOriginalName() throws Exception {
        String empty = contentAsString(get("/cervis/modal/note/C_100", session));
        // &auml; is how the page writes ä.
        assertTrue(empty.contains("Noch keine Anh&auml;nge."));
        assertTrue(empty.contains("action=\"/cervis/modal/attachment\" method=\"POST\" enctype=\"multipart/form-data\""));
        byte[] content = "Vertrag C_100".getBytes(StandardCharsets.UTF_8);

        Result saved = Upload.post("/cervis/modal/attachment", session, "file", "vertrag.pdf", content, form("hhid_c", "C_100"));
        assertEquals(201, saved.status());
        assertEquals("Dateianhang gespeichert.", saved.flash().get("info"));

        String modal = contentAsString(get("/cervis/modal/note/C_100", session));
        assertTrue(modal.contains("<td>Ein Mitarbeiter</td>"));
        // Group 1 is the download path, group 2 the id after the prefix, which is also the file
        // name on disk.
        Matcher link = Pattern.compile("<a href=\"(/cervis/modal/attachment/([^\"]+))\">vertrag.pdf</a>").matcher(modal);
        assertTrue(link.find());
        // app.attachment.location is "attachments/" in the checkout
        File stored = new File("attachments", link.group(2));
        // The finally block removes the stored file even if an assertion fails, so no upload stays
        // in the folder.
        try {
            Result download = get(link.group(1), session);
            assertEquals(200, download.status());
            // The file is stored under a different name, yet the download is offered under the
            // uploaded name.
            assertEquals("attachment; filename=vertrag.pdf", header("Content-Disposition", download));
            assertArrayEquals(content, contentAsBytes(download));
        } finally {
            stored.delete();
        }

        // a file name with a folder (as a folder upload sends it) is stored in the attachment folder
        Result nested = Upload.post("/cervis/modal/attachment", session, "file", "scans/scan.pdf", content, form("hhid_c", "C_100"));
        assertEquals(201, nested.status());
        // The stored name begins with the base name and an underscore, so the folder part scans/
        // is dropped; each match must be deletable.
        for (File file : new File("attachments").listFiles((dir, name) -> name.startsWith("scan.pdf_"))) {
            assertTrue(file.delete());
        }
    }
}
