/*
 * Tests the person list, the detail modal and the CSV export for a logged-in staff user, over 101
 * imported persons. Before each test the weekly workbook is imported with 99 extra Status rows,
 * enough to fill a first page of 100 and leave one person for the second page. The rows helper
 * counts the persons on a page by the modal link each row carries. The tests then check paging,
 * prefix filters, sort links, the ordering inside the modal and the layout of the exported
 * columns.
 */
package controllers;

import static controllers.LinkWorkbook.ID_1;
import static controllers.LinkWorkbook.ID_2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsBytes;
import static play.test.Helpers.contentAsString;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import play.mvc.Result;

public class LinkPersonControllerTest extends AppTest {

    private Map<String, String> session;

    /** Imports the two persons of the weekly workbook and 99 more that appear only on "Status". */
    @Before
    public void importPersons() {
        session = login("mitarbeiter1@university.example", "mitarbeiter1");
        Map<String, List<Object[]>> sheets = LinkWorkbook.wochenberichtSheets();
        for (int i = 0; i < 99; i++) {
            // The extra persons get IDs from 200000 upward, so they sort after ID_1 and ID_2, and
            // they fill only the ID, status and online cells; the last one is 200098.
            sheets.get("Status").add(new Object[]{200000 + i, "aktiv", null, 1});
        }
        // Asserting 201 here stops a failed import at once, before it can show up as wrong counts
        // later.
        assertEquals(201, LinkWorkbook.upload("/import/link-wochenbericht", session, "wochenbericht.xlsx",
                LinkWorkbook.write(sheets, ".xlsx")).status());
    }

    private static int rows(String page) {
        // split returns one more part than there are matches, hence the minus one, and a page with
        // no rows gives 0.
        return page.split("href=\"/persons/modal/").length - 1;
    }

    @Test
    public void theListShowsAHundredPersonsAPageWithPrefixFiltersAndSortLinks() {
        String first = contentAsString(get("/persons", session));
        // The first page shows 100 of the 101 persons. Its next link points to page=1, so page
        // numbers start at 0, and that page holds only the highest ID, 200098.
        assertEquals(100, rows(first));
        assertTrue(first.contains("1 - 100 von 101"));
        assertTrue(first.contains("href=\"/persons?page=1#results\""));
        assertTrue(first.indexOf("/persons/modal/" + ID_1) < first.indexOf("/persons/modal/" + ID_2));
        assertTrue(first.contains("<td>05.03.2021</td>"));
        String second = contentAsString(get("/persons?page=1", session));
        assertEquals(1, rows(second));
        assertTrue(second.contains("/persons/modal/200098\""));

        // Filters match prefixes and ignore case: hhid_l=1000 keeps the two IDs starting with
        // 1000, and sample=o matches both Offliner and Onliner.
        String filtered = contentAsString(get("/persons?hhid_l=1000&sample=o", session));
        assertEquals(2, rows(filtered));
        // status=aus matches only Austritt, and liefDat takes an ISO date and matches a single
        // person.
        assertEquals(1, rows(contentAsString(get("/persons?status=aus", session))));
        assertEquals(1, rows(contentAsString(get("/persons?liefDat=2021-02-11", session))));

        // status=a matches both aktiv and Austritt and gip_1_2=GIP matches both persons, so both
        // stay; sorting by sample descending puts Onliner (ID_2) before Offliner (ID_1).
        String sorted = contentAsString(get("/persons?sortBy=sample&order=desc&status=a&gip_1_2=GIP", session));
        assertEquals(2, rows(sorted));
        assertTrue(sorted.indexOf("/persons/modal/" + ID_2) < sorted.indexOf("/persons/modal/" + ID_1));
        // Every header link keeps the active filters. The link of the column already sorted
        // descending drops order, while the ascending case adds order=desc, so clicking a header
        // switches direction.
        assertTrue(sorted.contains("href=\"/persons?sortBy=sample&amp;status=a&amp;gip_1_2=GIP\""));
        assertTrue(sorted.contains("href=\"/persons?sortBy=status&amp;status=a&amp;gip_1_2=GIP\""));
        assertTrue(contentAsString(get("/persons?sortBy=sample&status=a&gip_1_2=GIP", session))
                .contains("href=\"/persons?sortBy=sample&amp;order=desc&amp;status=a&amp;gip_1_2=GIP\""));
        // the "Notiz anlegen" header links to sortBy=notes, which is no column: the list stays unsorted
        assertEquals(2, rows(contentAsString(get("/persons?sortBy=notes&status=a&gip_1_2=GIP", session))));
    }

    @Test
    public void theModalShowsThePersonWithItsDatedStudyStatesNewestFirst() {
        // For ID_2, Beg1 appears only once although it is on both Status and Studienstatus, the
        // Austritt comment is shown, and a person without hhid_c gets a placeholder text.
        Result result = get("/persons/modal/" + ID_2, session);
        assertEquals(200, result.status());
        String modal = contentAsString(result);
        assertTrue(modal.contains("<th style=\"width: 30%\">Letzte Änderung</th><td>04.03.2021</td>"));
        assertTrue(modal.contains("<tr><td>Beg1</td><td>21.02.2021</td><td>offen</td></tr>"));
        assertEquals(1, modal.split("<td>Beg1</td>").length - 1);
        assertTrue(modal.contains("<th style=\"width: 30%\">Kommentar</th><td>zieht um</td>"));
        // Nachfassen months are listed newest first.
        assertTrue(modal.indexOf("<td>2021-03</td>") < modal.indexOf("<td>2021-02</td>"));
        assertTrue(modal.contains("Keine Cervis-ID"));

        String first = contentAsString(get("/persons/modal/" + ID_1, session));
        // Study states are ordered by their dates, newest first: Welle3, then Beg2, then Beg1.
        assertTrue(first.indexOf("<td>Welle3</td>") < first.indexOf("<td>Beg2</td>"));
        assertTrue(first.indexOf("<td>Beg2</td>") < first.indexOf("<td>Beg1</td>"));
        assertTrue(first.contains("<th style=\"width: 30%\">Grund Verspätung</th><td>Urlaub</td>"));
    }

    @Test
    public void theExportIsAFilteredSemicolonCsvInIsoLatin1WithTheRepeatedGroupsAsColumns() {
        // This key table uses a lowercase id_l column beside hhid_l and hhid_c. Linking ID_1
        // creates the CervisPerson that the note below is attached to.
        assertEquals(201, LinkWorkbook.upload("/import/keytable", session, "schluessel.xlsx",
                LinkWorkbook.keyTable(new Object[]{"id_l", "hhid_l", "hhid_c"}, new Object[]{ID_1, ID_1, "C_0001"})).status());
        assertEquals(201, call("POST", "/cervis/modal/note/", session, form("hhid_c", "C_0001", "note", "Rückruf erbeten")).status());

        // The export takes the same filter and sort parameters as the list, so only the two IDs
        // starting with 1000 are exported, highest first.
        Result result = get("/export/personen.csv?sortBy=hhid_l&order=desc&hhid_l=1000", session);
        assertEquals(200, result.status());
        assertEquals("text/csv", result.contentType());
        // The bytes are decoded as ISO-8859-1 so the umlauts in the header compare correctly;
        // lines end in CRLF, which gives a header and two rows.
        String[] lines = new String(contentAsBytes(result), StandardCharsets.ISO_8859_1).split("\r\n");
        assertEquals(3, lines.length);
        // The limit -1 keeps trailing empty fields, so every line has the full column count even
        // when its last groups are empty.
        String[] header = lines[0].split(";", -1);
        // There are 14 fixed columns, then 9 study slots of three fields (wave, date, status),
        // then 3 note fields, 44 in all. Slot 9's status sits at 14 + 8*3 + 2 = 40, so the first
        // note text is at 41.
        assertEquals(14 + 9 * 3 + 3, header.length);
        assertEquals("Letzte Änderung", header[3]);
        assertEquals("Studienstatus 1 Welle", header[14]);
        assertEquals("Studienstatus 9 Status", header[40]);
        assertEquals("Notiz 1 Text;Notiz 1 Datum;Notiz 1 Ersteller", String.join(";", header[41], header[42], header[43]));

        String[] second = lines[1].split(";", -1);
        String[] first = lines[2].split(";", -1);
        assertEquals(header.length, first.length);
        assertEquals(String.valueOf(ID_2), second[0]);
        assertEquals("Austritt", second[1]);
        // ID_2 has only Beg1, so slot 1 fills columns 14 to 16 and the first fields of slot 2, at
        // 17 and 18, are empty.
        assertEquals("Beg1;21.02.2021;offen;;", String.join(";", second[14], second[15], second[16], second[17], second[18]));
        assertEquals(String.valueOf(ID_1), first[0]);
        // ID_1's third slot, Welle3, starts at 14 + 2*3 = 20.
        assertEquals("Welle3;01.03.2021;eingeladen", String.join(";", first[20], first[21], first[22]));
        assertEquals("Rückruf erbeten", first[41]);
        // The note's creator is exported as the display name of the user who wrote it.
        assertEquals("Ein Mitarbeiter", first[43]);
    }
}
