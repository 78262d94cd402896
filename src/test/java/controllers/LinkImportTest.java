/*
 * Tests the upload pages for the weekly workbook and for the key table against the database. Each
 * test logs in as a staff user and posts an xlsx built by LinkWorkbook. It then reads the stored
 * LinkPerson records back and compares them field by field. The texts helper turns any list of
 * child records into sorted strings; studies applies it to study states with a zero-padded
 * position. The cases are a first import followed by an identical one, a partial update decided by
 * each person's stored change date, the refusal of a non-workbook or a bad row with nothing
 * written, and a key table that links the IDs in both directions.
 */
package controllers;

import static controllers.LinkWorkbook.ID_1;
import static controllers.LinkWorkbook.ID_2;
import static controllers.LinkWorkbook.ID_UNKNOWN;
import static controllers.LinkWorkbook.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import models.cervis.CervisPerson;
import models.link.LinkPerson;
import models.link.Nachfassen;
import models.link.StudyStatus;

import org.junit.Before;
import org.junit.Test;

import play.mvc.Result;

public class LinkImportTest extends AppTest {

    /**
     * Session values from login, renewed before every test by loginAsMitarbeiter; every request in
     * this class sends them so the import pages accept it.
     */
    private Map<String, String> session;

    @Before
    public void loginAsMitarbeiter() {
        session = login("mitarbeiter1@university.example", "mitarbeiter1");
    }

    private Result importWochenbericht(String fileName, File file) {
        // All weekly uploads go to one route, and the file name is passed apart from the content,
        // so a test can change only the suffix (.xlsm, .csv) while keeping the same bytes.
        return LinkWorkbook.upload("/import/link-wochenbericht", session, fileName, file);
    }

    /** The parts as sorted "a|b|c" texts, so lists compare whatever order the database gives. */
    private static <T> List<String> texts(List<T> parts, Function<T, Object[]> fields) {
        // Each field goes through String.valueOf, so a null field appears as the word null while
        // an empty string leaves nothing between two bars; the tests rely on this to tell a
        // missing value from an empty one.
        return parts.stream().map(p -> Arrays.stream(fields.apply(p)).map(String::valueOf).collect(Collectors.joining("|")))
                .sorted().collect(Collectors.toList());
    }

    private static List<String> studies(LinkPerson person) {
        // Positions under 10 get a leading zero so the string sort follows numeric order:
        // unpadded, "3" would sort after "11", while "03" sorts before it.
        return texts(person.getStudyStates(), s -> new Object[]{s.getPosition() < 10 ? "0" + s.getPosition() : s.getPosition(),
                s.getName(), s.getDate(), s.getStatus()});
    }

    @Test
    public void aWochenberichtCreatesThePersonsWithAllTheirPartsAndTheSameFileAgainAddsNothingTwice() {
        // Opening the form first shows that the staff session reaches the import page before
        // anything is uploaded.
        assertTrue(contentAsString(get("/import/link-wochenbericht", session)).contains("LINK Wochenbericht importieren"));

        Result result = importWochenbericht("wochenbericht.xlsx", LinkWorkbook.wochenbericht());
        assertEquals(201, result.status());
        // The success message travels in the flash, and 201 is the status this page answers on
        // success.
        assertEquals("Link-Wochenbericht erfolgreich importiert.", result.flash().get("success"));

        // Status holds three change dates per person (FB, Email, Stammdaten). For both rows the
        // expected lastChange is the latest of the three: the Email date for ID_1 and the
        // Stammdaten date for ID_2.
        LinkPerson first = LinkPerson.findByIdL(ID_1);
        assertEquals("aktiv", first.getStatus());
        assertEquals(1, first.getOnline());
        assertEquals(date("05.03.2021"), first.getLastChange());
        assertEquals("Offliner|GIP 1|L3|abgeschlossen|offen", String.join("|", first.getSample(), first.getGip_1_2(),
                first.getLieferung(), first.getBeg1Status05708(), first.getBeg2Status05708()));
        assertEquals(Arrays.asList(date("10.02.2021"), date("15.01.2021"), date("20.02.2021"), date("22.02.2021")),
                Arrays.asList(first.getLiefDat(), first.getRekDat(), first.getBeg1Datum(), first.getBeg2Datum()));
        // Each position is the column index of a wave's date cell on Studienstatus (Beg1Datum is
        // 1, Beg2Datum 3, Welle3Datum 5). Nine slots, at positions 1 to 17, exist even when the
        // row holds fewer waves, and the unused slots have only a position.
        assertEquals(Arrays.asList("01|Beg1|20.02.2021|abgeschlossen", "03|Beg2|22.02.2021|offen", "05|Welle3|01.03.2021|eingeladen",
                "07|null|null|null", "09|null|null|null", "11|null|null|null", "13|null|null|null", "15|null|null|null",
                "17|null|null|null"), studies(first));
        // On this sheet the header cells are dates. Each non-empty cell under a date becomes one
        // activity, with that date and the cell text as its comment.
        assertEquals(Arrays.asList("01.03.2021|Erinnerung Mail", "08.03.2021|Dankeschön Brief"),
                texts(first.getRegularActivities(), a -> new Object[]{a.getDate(), a.getComment()}));
        assertEquals(Arrays.asList("02.03.2021|Ersatzgerät verschickt"),
                texts(first.getSpecialActivities(), a -> new Object[]{a.getDate(), a.getComment()}));
        assertEquals(Arrays.asList("keine Mails|per Post|nein|abends"),
                texts(first.getSpecialWishes(), w -> new Object[]{w.getEmails(), w.getReminder(), w.getCati(), w.getPhone()}));
        // Nachfassen repeats a block of seven columns per month, with the month as a header
        // prefix. ID_1's row ends after the first block's result cell, so one wave is stored, and
        // its missing reason stays null.
        assertEquals(Arrays.asList("2021-02|aktiv|2|erreicht|null"), texts(first.getNachfassens(), n -> new Object[]{n.getDate(),
                n.getStatus(), n.getCallCount(), n.getCallResult(), n.getReasonQuit()}));
        // ID_1 has no row on the Austritt sheet, so no Austritt record is attached.
        assertNull(first.getAustritt());
        // Try1 and Try2 come back as the exact strings written, because the sheet holds them as
        // text and not as date cells.
        assertEquals(Arrays.asList(date("01.02.2021"), date("15.02.2021"), "Tablet eingerichtet", "zufrieden", "ja", "01.02.",
                "03.02.", "Urlaub", null), Arrays.asList(first.getActiveOffliner().getDateActive(), first.getActiveOffliner().getDateReminder(),
                first.getActiveOffliner().getComment(), first.getActiveOffliner().getFeedback(), first.getActiveOffliner().getStillFresh(),
                first.getActiveOffliner().getTry1(), first.getActiveOffliner().getTry2(), first.getActiveOffliner().getReasonLate(),
                first.getActiveOffliner().getReasonQuit()));
        // The reason shows as empty text between the bars although its cell was null, so a blank
        // cell inside the row is stored as an empty string.
        assertEquals(Arrays.asList("aktiv|AB|erreicht|ja||ja|ja|gern wieder"), texts(first.getPhoneActions(), a -> new Object[]{
                a.getStatus(), a.getTry1(), a.getTry2(), a.getInterested(), a.getReason(), a.getCorrectPhone(), a.getCorrectAddress(),
                a.getComment()}));

        LinkPerson second = LinkPerson.findByIdL(ID_2);
        assertEquals(date("04.03.2021"), second.getLastChange());
        // ID_2 has no Beg2 cells on Status, so its Beg2 date stays null.
        assertNull(second.getBeg2Datum());
        assertEquals("01|Beg1|21.02.2021|offen", studies(second).get(0));
        // The empty string under the first date creates no activity for ID_2; only the second
        // column does.
        assertEquals(Arrays.asList("08.03.2021|Erinnerung Telefon"),
                texts(second.getRegularActivities(), a -> new Object[]{a.getDate(), a.getComment()}));
        // The missing Erinnerung cell is stored as empty text, and the "#N/A" row between the two
        // persons is passed over without failing the import.
        assertEquals(Arrays.asList("nur Infos||ja|vormittags"),
                texts(second.getSpecialWishes(), w -> new Object[]{w.getEmails(), w.getReminder(), w.getCati(), w.getPhone()}));
        Function<Nachfassen, Object[]> wave = n -> new Object[]{n.getDate(), n.getStatus(), n.getCallCount(), n.getCallResult(),
                n.getReasonQuit(), n.getReasonAborted1(), n.getReasonAborted2(), n.getReasonAborted3(), n.getReasonAborted4()};
        // A blank cell inside a block is stored as empty text ("||"), whereas ID_1's shorter row,
        // which ends before its reason column, gave null; the month text comes from the header
        // prefix.
        assertEquals(Arrays.asList("2021-02|Austritt|3|nicht erreicht||besetzt|||", "2021-03|Austritt|1|erreicht|kein Interesse||||aufgelegt"),
                texts(second.getNachfassens(), wave));
        // These values come from the Austritt sheet; the online cell 0 is read back as an integer.
        assertEquals(Arrays.asList("Austritt", 0, date("04.03.2021"), "zieht um"), Arrays.asList(second.getAustritt().getStatus(),
                second.getAustritt().getOnline(), second.getAustritt().getQuit(), second.getAustritt().getComment()));
        assertNull(second.getActiveOffliner());
        // Three tries are compared because ID_2 was reached only on the third attempt.
        assertEquals(Arrays.asList("Austritt|besetzt|besetzt|erreicht|nein|zu alt"), texts(second.getPhoneActions(),
                a -> new Object[]{a.getStatus(), a.getTry1(), a.getTry2(), a.getTry3(), a.getInterested(), a.getReason()}));

        // ID_UNKNOWN is on later sheets but not on Status, so no person is created for it and its
        // rows are dropped.
        assertNull(LinkPerson.findByIdL(ID_UNKNOWN));

        Result again = importWochenbericht("wochenbericht.xlsx", LinkWorkbook.wochenbericht());
        assertEquals(201, again.status());
        assertEquals("Link-Wochenbericht erfolgreich importiert.", again.flash().get("success"));
        // The second identical import must not duplicate anything: there are still two persons,
        // and the child counts below match the first import.
        assertEquals(2, LinkPerson.find.findRowCount());
        LinkPerson firstAgain = LinkPerson.findByIdL(ID_1);
        // An unchanged lastEdited shows that the person record was not rewritten when the change
        // date did not advance.
        assertEquals(first.getLastEdited(), firstAgain.getLastEdited());
        assertEquals(9, firstAgain.getStudyStates().size());
        assertEquals(2, firstAgain.getRegularActivities().size());
        assertEquals(1, firstAgain.getPhoneActions().size());
        assertEquals(2, LinkPerson.findByIdL(ID_2).getNachfassens().size());
    }

    @Test
    public void aWochenberichtSkipsOnlyThePersonsWhoseStoredChangeDateIsNewer() {
        importWochenbericht("wochenbericht.xlsx", LinkWorkbook.wochenbericht());

        Map<String, List<Object[]>> sheets = LinkWorkbook.wochenberichtSheets();
        // Row 0 is the header, so row 1 is ID_1. Column 1 is Status, and column 5 is the Email
        // change date, which is moved past the stored value so ID_1 counts as newer.
        Object[] first = sheets.get("Status").get(1);
        first[1] = "pausiert";
        first[5] = date("12.03.2021");
        // ID_2's status changes, but its change dates equal the stored ones.
        sheets.get("Status").get(2)[1] = "wieder aktiv";
        // ID_1's Studienstatus row now marks Beg2 as finished and drops the Welle3 pair.
        sheets.get("Studienstatus").set(1, new Object[]{ID_1, date("20.02.2021"), "abgeschlossen", date("22.02.2021"), "abgeschlossen"});
        // The header now lists two later dates, and ID_1's comments are swapped to match them.
        // ID_2's row is unchanged, so its second cell now falls under the later date.
        sheets.get("reguläre Aktivitäten").set(0, new Object[]{"ID_L", date("08.03.2021"), date("15.03.2021")});
        sheets.get("reguläre Aktivitäten").set(1, new Object[]{ID_1, "Dankeschön Brief", "Erinnerung Mail"});
        // The .xlsm suffix is accepted as well as .xlsx.
        Result result = importWochenbericht("wochenbericht-kw11.xlsm", LinkWorkbook.write(sheets, ".xlsm"));
        assertEquals("Link-Wochenbericht erfolgreich importiert.", result.flash().get("success"));

        LinkPerson updated = LinkPerson.findByIdL(ID_1);
        assertEquals("pausiert", updated.getStatus());
        assertEquals(date("12.03.2021"), updated.getLastChange());
        List<String> studies = studies(updated);
        assertEquals(Arrays.asList("01|Beg1|20.02.2021|abgeschlossen", "03|Beg2|22.02.2021|abgeschlossen", "05|null|null|null"),
                studies.subList(0, 3));
        // Although Welle3 is gone from the file, nine slots remain and slot 5 comes back empty:
        // every slot is rewritten from the new row rather than removed.
        assertEquals(9, studies.size());
        // Activities accumulate. The first import's entry stays, the one matching an existing date
        // and comment is not doubled, and the new date adds one.
        assertEquals(Arrays.asList("01.03.2021|Erinnerung Mail", "08.03.2021|Dankeschön Brief", "15.03.2021|Erinnerung Mail"),
                texts(updated.getRegularActivities(), a -> new Object[]{a.getDate(), a.getComment()}));
        // Special activities from the first import are kept and not doubled.
        assertEquals(1, updated.getSpecialActivities().size());

        LinkPerson unchanged = LinkPerson.findByIdL(ID_2);
        // A stored change date that equals the file's is not newer, so ID_2's row is imported and
        // its new status is taken.
        assertEquals("wieder aktiv", unchanged.getStatus());
        assertEquals(Arrays.asList("08.03.2021|Erinnerung Telefon", "15.03.2021|Erinnerung Telefon"),
                texts(unchanged.getRegularActivities(), a -> new Object[]{a.getDate(), a.getComment()}));

        // Importing the original file again: ID_1's stored date is now later than the file's, so
        // ID_1 is skipped and keeps its status, while ID_2, again at an equal date, returns to
        // Austritt.
        importWochenbericht("wochenbericht.xlsx", LinkWorkbook.wochenbericht());
        assertEquals("pausiert", LinkPerson.findByIdL(ID_1).getStatus());
        assertEquals("Austritt", LinkPerson.findByIdL(ID_2).getStatus());
    }

    @Test
    public void aFileThatIsNoWorkbookOrHasABadRowIsRefusedWithTheErrorAndWritesNothing() {
        Map<String, List<Object[]>> sheets = LinkWorkbook.wochenberichtSheets();
        // Column 3 of Status is online; the text "ja" where a number is expected makes the row
        // bad.
        sheets.get("Status").get(2)[3] = "ja";
        // The first upload is the valid workbook under a .csv name, so only its name can cause the
        // refusal; the second is an xlsx with the bad row.
        for (Object[] upload : new Object[][]{{"wochenbericht.csv", LinkWorkbook.wochenbericht()}, {"wochenbericht.xlsx", LinkWorkbook.write(sheets, ".xlsx")}}) {
            Result result = importWochenbericht((String) upload[0], (File) upload[1]);
            assertEquals(400, result.status());
            assertTrue(result.flash().get("error").startsWith("Excel konnte nicht eingelesen werden. Folgende Fehlermeldung trat auf: "));
            assertTrue(contentAsString(result).contains("alert-danger"));
            // No person exists afterwards, not even ID_1 from the valid row above the bad one, so
            // a failure writes nothing at all.
            assertEquals(0, LinkPerson.find.findRowCount());
        }
    }

    @Test
    public void theKeyTableSetsTheCervisIdOnTheLinkPersonAndTheLinkIdOnTheCervisPerson() {
        // The key table links existing persons, so the weekly import runs first.
        importWochenbericht("wochenbericht.xlsx", LinkWorkbook.wochenbericht());
        assertTrue(contentAsString(get("/import/keytable", session)).contains("Schlüsseltabelle importieren"));

        // The capitalized HHID_C is accepted next to hhid_l, and the leading lfd column is
        // ignored; the third row has a partner ID but no person ID.
        File keyTable = LinkWorkbook.keyTable(new Object[]{"lfd", "HHID_C", "hhid_l"}, new Object[]{1, "C_0001", ID_1},
                new Object[]{2, "C_0002", ID_2}, new Object[]{3, "C_0003"});
        Result result = LinkWorkbook.upload("/import/keytable", session, "schluessel.xlsx", keyTable);
        assertEquals(201, result.status());
        assertEquals("Schlüsseltabelle erfolgreich importiert.", result.flash().get("success"));

        assertEquals("C_0001", LinkPerson.findByIdL(ID_1).getHhid_c());
        assertEquals("C_0002", LinkPerson.findByIdL(ID_2).getHhid_c());
        assertEquals(ID_1, CervisPerson.findByCervisId("C_0001").getHhid_l());
        assertEquals(ID_2, CervisPerson.findByCervisId("C_0002").getHhid_l());
        // No CervisPerson is created for a row without a person ID.
        assertNull(CervisPerson.findByCervisId("C_0003"));
    }

    @Test
    public void aKeyTableWithWrongColumnNamesGivesTheErrorAndWritesNothing() {
        importWochenbericht("wochenbericht.xlsx", LinkWorkbook.wochenbericht());

        // This header has ID_L in place of hhid_l, plus an extra column, and the upload is refused
        // because of its column names.
        File keyTable = LinkWorkbook.keyTable(new Object[]{"ID_L", "hhid_c", "Bemerkung"}, new Object[]{ID_1, "C_0001", "neu"});
        Result result = LinkWorkbook.upload("/import/keytable", session, "schluessel.xlsx", keyTable);
        assertTrue(result.flash().get("error").startsWith("Schlüsseltabelle konnte nicht eingelesen werden. Spaltennamen"));
        assertNull(result.flash().get("success"));
        assertNull(LinkPerson.findByIdL(ID_1).getHhid_c());
        // Neither side is written: the person keeps a null hhid_c, and no CervisPerson exists.
        assertEquals(0, CervisPerson.find.findRowCount());
    }
}
