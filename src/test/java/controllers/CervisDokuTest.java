/*
 * Tests the import of the Cervis documentation CSV and the list and CSV export built from it. Each
 * test logs in as an employee, then uploads a semicolon-separated, CRLF-terminated file with a
 * header row, encoded in Cp1252. The import is checked to create or update one documentation row
 * per order id, to attach it to the person of its household id, and to mark only the oldest
 * matching order as seen. A failing file must leave the database unchanged, and the list must
 * filter by household prefix and sort by several columns.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsBytes;
import static play.test.Helpers.contentAsString;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.Map;

import models.cervis.CervisPerson;
import models.cervis.Documentation;
import models.gip.CervisOrder;

import org.junit.Before;
import org.junit.Test;

import play.mvc.Result;

public class CervisDokuTest extends AppTest {

    /**
     * Windows code page for the upload, so umlauts such as ö and ü arrive as single bytes the
     * import has to decode; the export is read back as ISO-8859-1, which agrees with Cp1252 for
     * these letters.
     */
    private static final Charset CP1252 = Charset.forName("Cp1252");

    private Map<String, String> session;

    @Before
    public void loginAsMitarbeiter() {
        session = login("mitarbeiter1@university.example", "mitarbeiter1");
    }

    /** One CSV line with all 15 columns the import reads. */
    private static String line(long auftragId, String eingangsTag, String hhid_c, String auftrag, String status, String notizen) {
        // Filler columns derive from the id, e.g. line(5001, ...) gives GW-5001, R-5001 and
        // RE-5001; time, DSL, appointment text, ja/nein and technician Meier are constant, so the
        // export test can compare a whole line.
        return auftragId + ";" + eingangsTag + ";" + hhid_c + ";10:00-12:00;GW-" + auftragId + ";DSL;R-" + auftragId + ";"
                + auftrag + ";" + status + ";Termin vereinbart;ja;nein;" + notizen + ";Meier;RE-" + auftragId;
    }

    private Result importCsv(String fileName, String... lines) {
        // The header names the fifteen columns in import order, and every line, the last one too,
        // ends in CRLF.
        String csv = "auftragid;eingangstag;hhid_c;terminzeit;giwiid;internetanschluss;router;auftrag;status;"
                + "letztemeldung;erledigt;storniert;notizen;techniker;rechnungsnummer\r\n" + String.join("\r\n", lines) + "\r\n";
        // The whole text is encoded in Cp1252 before upload, so non-ASCII characters reach the
        // server in that code page.
        return Upload.post("/import/cervis-doku", session, "file", fileName, csv.getBytes(CP1252), null);
    }

    /**
     * Saves an order for a household, backdated by the given milliseconds, so a test decides which
     * order of a household is the oldest; seen is left unset.
     */
    private static CervisOrder order(String hhid_c, long createdMillisAgo) {
        CervisOrder order = new CervisOrder();
        order.hhid_c = hhid_c;
        order.type = "Abbau";
        order.created = new Date(System.currentTimeMillis() - createdMillisAgo);
        order.save();
        return order;
    }

    /**
     * The import writes through the database, so the test's copy of the order is reloaded before
     * seen is read.
     */
    private static Date seen(CervisOrder order) {
        order.refresh();
        return order.seen;
    }

    @Test
    public void importCreatesOneDocumentationPerOrderOnItsPersonAndMarksTheOldestOrderSeen() {
        assertTrue(contentAsString(get("/import/cervis-doku", session)).contains("var url = '/import/cervis-doku';"));
        // Two orders of C_100, about 33 and 17 minutes old, and one of CX100, 50 minutes old, the
        // oldest of all, which would be picked if the underscore were taken as a SQL LIKE
        // wildcard.
        CervisOrder oldest = order("C_100", 2000000);
        CervisOrder newer = order("C_100", 1000000);
        CervisOrder lookalike = order("CX100", 3000000);

        // The second line has empty notes, so it ends with two adjacent semicolons, and its
        // household C_200 has no person until the import creates one.
        Result result = importCsv("doku.csv", line(5001, "2016-03-05", "C_100", "Störung", "offen", "Grüße an Frau Müller"),
                line(5002, "2016-04-01", "C_200", "Abbau", "erledigt", ""));

        assertEquals(200, result.status());
        assertEquals("Cervis-Dokumentation erfolgreich importiert.", result.flash().get("success"));
        Documentation doku = Documentation.findByAuftragId(5001);
        assertEquals("Störung", doku.getAuftrag());
        assertEquals("Grüße an Frau Müller", doku.getNotizen());
        assertEquals("2016-03-05", doku.getEingangsTag());
        assertEquals("RE-5001", doku.getRechnungsnummer());
        assertEquals(5001, CervisPerson.findByCervisId("C_100").getDocumentation().get(0).getAuftragId());
        assertEquals(5002, CervisPerson.findByCervisId("C_200").getDocumentation().get(0).getAuftragId());
        // Only the oldest order of C_100 is marked; the lookalike, though older still, must not
        // match.
        assertNotNull(seen(oldest));
        assertNull(seen(newer));
        assertNull(seen(lookalike));
        // The response page lists the imported rows, the second one included.
        assertTrue(contentAsString(result).contains("<td>5002</td>"));
    }

    @Test
    public void aSecondImportUpdatesTheOrderWithoutAttachingItTwiceOrMarkingAnotherOrder() {
        importCsv("doku.csv", line(5001, "2016-03-05", "C_100", "Abbau", "offen", ""));
        // Created after the first import, so at the second import it is the only order of C_100;
        // it must stay unseen because order 5001 is already documented.
        CervisOrder later = order("C_100", 0);

        importCsv("doku.csv", line(5001, "2016-03-05", "C_100", "Abbau", "erledigt", "fertig"));

        // The same order id twice updates the row in place: one row with the new status, and the
        // person's list still holds one entry.
        assertEquals(1, Documentation.find.findRowCount());
        assertEquals("erledigt", Documentation.findByAuftragId(5001).getStatus());
        assertEquals(1, CervisPerson.findByCervisId("C_100").getDocumentation().size());
        assertNull(seen(later));
    }

    @Test
    public void aFileThatIsNotCsvOrHasABadLineWritesNothing() {
        // Created before both failing imports; staying unseen shows that nothing of the valid
        // first line was kept.
        CervisOrder order = order("C_100", 1000);

        // The content is valid CSV, so only the .txt file name causes the rejection.
        Result wrongType = importCsv("doku.txt", line(5001, "2016-03-05", "C_100", "Abbau", "offen", ""));
        assertTrue(wrongType.flash().get("error").startsWith("Cervis-Dokumentation konnte nicht eingelesen werden."));
        assertTrue(wrongType.flash().get("error").contains("Wrong file format: doku.txt"));

        // A valid line followed by one whose id column X is no number; the error carries the
        // exception name, and the valid line is rolled back too.
        Result badLine = importCsv("doku.csv", line(5001, "2016-03-05", "C_100", "Abbau", "offen", ""),
                "X;2016-03-06;C_300;;;;;;;;;;;;");
        assertTrue(badLine.flash().get("error").contains("NumberFormatException"));

        assertEquals(0, Documentation.find.findRowCount());
        assertEquals(0, CervisPerson.find.findRowCount());
        assertNull(seen(order));
    }

    @Test
    public void theListFiltersByPrefixSortsByDateAndItsSortLinksKeepTheFilter() {
        // 7002 has the latest date, 7003 the middle one and 7001 the earliest; the household of
        // 7003, CX102, does not start with C_10.
        importCsv("doku.csv", line(7001, "2016-03-05", "C_100", "Abbau", "offen", ""),
                line(7002, "2016-11-20", "C_101", "Abbau", "offen", ""),
                line(7003, "2016-07-01", "CX102", "Abbau", "offen", ""));

        // Without parameters the list is sorted by entry date, newest first: 7002 (November), 7003
        // (July), 7001 (March).
        String all = contentAsString(get("/doku", session));
        assertTrue(all.indexOf("<td>7002</td>") < all.indexOf("<td>7003</td>"));
        assertTrue(all.indexOf("<td>7003</td>") < all.indexOf("<td>7001</td>"));

        // The prefix C_10 keeps C_100 and C_101 and drops CX102, so the underscore is matched
        // literally; ascending puts March before November.
        String filtered = contentAsString(get("/doku?hhid_c=C_10&sortBy=eingangsTag&order=asc", session));
        assertTrue(filtered.indexOf("<td>7001</td>") < filtered.indexOf("<td>7002</td>"));
        assertFalse(filtered.contains("<td>7003</td>"));
        // the active column flips to desc (the route's default, so left out), the others ask for asc
        assertTrue(filtered.contains("<a href=\"/doku?hhid_c=C_10#results\">Eingangs-<br/>tag</a>"));
        // Inactive columns link with sortBy and order=asc ahead of the filter, with & escaped as
        // &amp; in the HTML.
        assertTrue(filtered.contains("<a href=\"/doku?sortBy=status&amp;order=asc&amp;hhid_c=C_10#results\">Status</a>"));

        // Link ids 1, 2 and 3 go to C_101, C_100 and CX102, an order unlike both the id order and
        // the date order, so the sort by hhid_l shows in the result.
        String[] hhidC = { "C_101", "C_100", "CX102" };
        for (int i = 0; i < hhidC.length; i++) {
            CervisPerson person = CervisPerson.findByCervisId(hhidC[i]);
            person.setHhid_l(i + 1);
            person.save();
        }
        // hhid_l belongs to the person, not to the documentation, yet sorting by it must still
        // return 200.
        Result byLinkId = get("/doku?sortBy=hhid_l&order=asc", session);
        assertEquals(200, byLinkId.status());
        String sorted = contentAsString(byLinkId);
        // Expected order by link id: 7002 (C_101, 1), 7001 (C_100, 2), 7003 (CX102, 3).
        assertTrue(sorted.indexOf("<td>7002</td>") < sorted.indexOf("<td>7001</td>"));
        assertTrue(sorted.indexOf("<td>7001</td>") < sorted.indexOf("<td>7003</td>"));
    }

    @Test
    public void theExportDownloadsTheFilteredListAsCsv() {
        importCsv("doku.csv", line(7001, "2016-03-05", "C_100", "Störung", "offen", ""),
                line(7002, "2016-11-20", "C_101", "Abbau", "offen", ""),
                line(7003, "2016-07-01", "CX102", "Abbau", "offen", ""));

        // The filter C_10 and descending order id give 7002 before 7001, both after the header.
        Result result = get("/export/doku.csv?hhid_c=C_10&sortBy=auftragId&order=desc", session);
        assertEquals(200, result.status());
        // Decoding as ISO-8859-1 makes the ö in Störung compare equal only if the export wrote it
        // as one Latin-1 byte.
        String[] lines = new String(contentAsBytes(result), Charset.forName("ISO-8859-1")).split("\r\n");
        // Header plus two rows, as CX102 is filtered out; split drops the empty string after the
        // final CRLF.
        assertEquals(3, lines.length);
        assertTrue(lines[0].startsWith("Auftrags-ID;Cervis-ID;Eingangstag;"));
        assertTrue(lines[1].startsWith("7002;C_101;2016-11-20;"));
        // A full row keeps all fifteen columns in import order, the empty notes appearing as two
        // adjacent semicolons.
        assertEquals("7001;C_100;2016-03-05;10:00-12:00;GW-7001;DSL;R-7001;Störung;offen;Termin vereinbart;ja;nein;;Meier;RE-7001", lines[2]);
    }
}
