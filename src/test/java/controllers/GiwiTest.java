/*
 * Tests the three Excel imports, GIWI stock, GIWI inventory and invoices, and the lists and modal
 * built from them. Each test logs in as an employee, builds a workbook in memory with Apache POI,
 * writes it as .xlsx bytes and uploads it as the file field. Stock rows are matched by inventory
 * number and inventory rows by device name, so a second import updates instead of duplicating. A
 * bad cell must leave the database unchanged, and the lists are checked for counts,
 * case-insensitive filters and sort links that keep the filters.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import models.cervis.GiwiBestand;
import models.cervis.GiwiInventarisierung;
import models.cervis.Rechnung;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;

import com.avaje.ebean.Ebean;

import play.mvc.Result;

public class GiwiTest extends AppTest {

    private Map<String, String> session;

    @Before
    public void loginAsMitarbeiter() {
        session = login("mitarbeiter1@university.example", "mitarbeiter1");
    }

    /** A one-sheet workbook; each array is a row (null: no row), each value a cell (null: no cell). */
    static Workbook workbook(Object[]... rows) {
        // XSSF builds an .xlsx workbook, matching the file names the tests upload.
        Workbook workbook = new XSSFWorkbook();
        Sheet sheet = workbook.createSheet();
        for (int r = 0; r < rows.length; r++) {
            // A null row leaves a gap, as rows keep their index r, so sheet row numbers match
            // array positions.
            if (rows[r] == null) {
                continue;
            }
            Row row = sheet.createRow(r);
            for (int c = 0; c < rows[r].length; c++) {
                // Numbers become numeric cells holding a double, e.g. 1 becomes 1.0, so the import
                // must turn them back into text such as "1"; strings stay text cells.
                if (rows[r][c] instanceof Number) {
                    row.createCell(c).setCellValue(((Number) rows[r][c]).doubleValue());
                } else if (rows[r][c] != null) {
                    // Any other non-null value is cast to String, so other types throw
                    // ClassCastException.
                    row.createCell(c).setCellValue((String) rows[r][c]);
                }
            }
        }
        return workbook;
    }

    /** Header in the first row, nine columns. */
    static Workbook bestand(String beiCervisOfSecond) {
        // The parameter sets the Bei Cervis cell of the second device, letting one test pass N and
        // another an invalid value; the second device has no Cervis-ID cell.
        return workbook(
                new Object[] { "Lfd. Nr.", "Inventar-Nr.", "Seriennummer", "Gerätename", "Bei Cervis (J/N)", "Cervis-ID",
                        "Kommentar/Lagerort", "Bei Uni", "Ausleihvereinbarung" },
                new Object[] { 1, "INV-1001", "R58J1", "GW-0001", "J", "C_0001", "beim Haushalt", "N", "J" },
                new Object[] { 2, "INV-1002", "R58J2", "GW-0002", beiCervisOfSecond, null, "Lager Raum 3", "J", "N" });
    }

    /** Monthly layout: title row with an empty first cell, header in the second row, seven columns. */
    static Workbook bestandMonthly() {
        // The title row's first cell is missing, so the import must find the header in row two;
        // device 1 is back in storage and device 3 is new.
        return workbook(
                new Object[] { null, "GIWI-Bestand Monatsmeldung 02/2017" },
                new Object[] { "Lfd. Nr.", "Inventar-Nr.", "Seriennummer", "Gerätename", "Bei Cervis (J/N)", "Cervis-ID",
                        "Kommentar/Lagerort" },
                new Object[] { 1, "INV-1001", "R58J1", "GW-0001", "N", null, "zurück im Lager" },
                new Object[] { 3, "INV-1003", "R58J3", "GW-0003", "J", "C_0003", "beim Haushalt" });
    }

    /** Two header rows, then one row per device with 28 columns: the name, then "<name>/<column>". */
    static Workbook inventar() {
        List<Object[]> rows = new ArrayList<>();
        // The first header row has group titles in columns 0, 7 and 10 only.
        rows.add(new Object[] { "Gerät", null, null, null, null, null, null, "Programme", null, null, "Einstellungen" });
        rows.add(new Object[] { "Gerätename", "Kommentar", "Seriennummer", "Inventarnummer", "Cervislieferung" });
        for (String name : Arrays.asList("GW-0001", "GW-0002")) {
            Object[] row = new Object[28];
            row[0] = name;
            // Each value names its device and column, e.g. GW-0002/26 is column 26 of the second
            // device, so a shifted column shows in the comparison.
            for (int c = 1; c < 28; c++) {
                row[c] = name + "/" + c;
            }
            // Column 3 becomes the inventory number, GW-0001 giving INV-1001, matching the stock
            // workbook.
            row[3] = name.replace("GW-0", "INV-1");
            rows.add(row);
        }
        // A zero-length array gives Object[][] for the varargs call.
        return workbook(rows.toArray(new Object[0][]));
    }

    static Workbook rechnung() {
        // The order id and quantity are numeric cells, while the date and the comma price are
        // text.
        return workbook(
                new Object[] { "Rechnungsnr.", "Datum", "Kunde", "Projekt", "Auftrags-ID", "Auftrag", "Cervis-ID",
                        "Bezeichnung", "Menge", "Einzelpreis" },
                new Object[] { "R-2017-001", "15.02.2017", "Universität", "GIP", 123456, "Installation", "C_0001",
                        "Router", 1, "89,00" },
                new Object[] { "R-2017-001", "15.02.2017", "Universität", "GIP", 123457, "Abholung", "C_0002",
                        "Anfahrt", 2, "25,50" });
    }

    private Result upload(String uri, String filename, Workbook workbook) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        workbook.write(body);
        return Upload.post(uri, session, "file", filename, body.toByteArray(), null);
    }

    @Test
    public void giwiStockImportReadsBothLayoutsAndUpdatesByInventoryNumber() throws IOException {
        // The import page embeds its upload URL in a script variable; this checks the right page
        // is served.
        assertTrue(contentAsString(get("/import/giwibestand", session)).contains("var url = '/import/giwibestand'"));

        Result result = upload("/import/giwibestand", "bestand.xlsx", bestand("N"));
        assertEquals(200, result.status());
        assertEquals("GIWI-Bestand erfolgreich importiert.", result.flash().get("success"));
        assertEquals(2, GiwiBestand.find.findRowCount());
        GiwiBestand first = GiwiBestand.findByInvNr("INV-1001");
        // The numeric Lfd. Nr. 1 comes back as text "1", and J in Bei Cervis as true.
        assertEquals(Arrays.asList("1", "R58J1", "GW-0001", true, "C_0001", "beim Haushalt", "N", "J"),
                Arrays.asList(first.getLfdNr(), first.getSerial(), first.getName(), first.isBeiCervis(),
                        first.getHhid_c(), first.getComment(), first.getBeiUni(), first.getContract()));
        assertFalse(GiwiBestand.findByInvNr("INV-1002").isBeiCervis());

        // The seven-column file updates INV-1001 by inventory number and adds INV-1003, giving
        // three rows, not four.
        result = upload("/import/giwibestand", "bestand-monatlich.xlsx", bestandMonthly());
        assertEquals("GIWI-Bestand erfolgreich importiert.", result.flash().get("success"));
        assertEquals(3, GiwiBestand.find.findRowCount());
        first = GiwiBestand.findByInvNr("INV-1001");
        assertFalse(first.isBeiCervis());
        // An empty Cervis-ID cell clears the stored id.
        assertNull(first.getHhid_c());
        assertEquals("zurück im Lager", first.getComment());
        // Bei Uni is absent from the monthly layout, so the value from the first import stays.
        assertEquals("N", first.getBeiUni());
        assertEquals("C_0003", GiwiBestand.findByInvNr("INV-1003").getHhid_c());
    }

    @Test
    public void aBeiCervisCellOtherThanJOrNGivesTheErrorAndWritesNothing() throws IOException {
        // ja is rejected though it means yes; the first row was valid yet nothing is stored, and
        // the status is still 200 with the error in the flash.
        Result result = upload("/import/giwibestand", "bestand.xlsx", bestand("ja"));
        assertEquals(200, result.status());
        assertNull(result.flash().get("success"));
        assertTrue(result.flash().get("error").endsWith("Wert konnte nicht gelesen werden: ja"));
        assertEquals(0, GiwiBestand.find.findRowCount());
    }

    @Test
    public void giwiInventoryImportCreatesAndUpdatesDevicesByNameWithAll28Columns() throws IOException {
        assertTrue(contentAsString(get("/import/giwiinventarisierung", session))
                .contains("var url = '/import/giwiinventarisierung'"));
        // An existing GW-0001 with comment alt must be updated in place, leaving two rows, not
        // three.
        GiwiInventarisierung existing = new GiwiInventarisierung();
        existing.setName("GW-0001");
        existing.setComment("alt");
        existing.save();

        Result result = upload("/import/giwiinventarisierung", "inventar.xlsx", inventar());
        assertEquals(200, result.status());
        assertEquals("GIWI-Inventarisierung erfolgreich importiert.", result.flash().get("success"));
        assertEquals(2, GiwiInventarisierung.find.findRowCount());
        for (String name : Arrays.asList("GW-0001", "GW-0002")) {
            GiwiInventarisierung g = GiwiInventarisierung.findByName(name);
            List<String> expected = new ArrayList<>();
            for (int c = 1; c < 28; c++) {
                // Column 3 holds the inventory number, every other column the name/column text.
                expected.add(c == 3 ? name.replace("GW-0", "INV-1") : name + "/" + c);
            }
            // The getters are listed in sheet column order 1 to 27.
            assertEquals(expected, Arrays.asList(g.getComment(), g.getSerial(), g.getInventarNr(), g.getLieferung(),
                    g.getLagerOrt(), g.getEmail(), g.getInMvm(), g.getGiwAppInstalled(), g.getRangerBrowserInstalled(),
                    g.getScreenSaverOff(), g.getSleepModeOff(), g.getLargerFont(), g.getKeySoundsOff(),
                    g.getLockscreenOff(), g.getVoiceInputOff(), g.getSmartEyesOff(), g.getRotationOff(),
                    g.getGoogleOff(), g.getsVoiceOff(), g.getSamsungUpdatesOff(), g.getEmailRemoved(),
                    g.getFavoritesRemoved(), g.getPrivacyRemoved(), g.getBarcodeScannerRemoved(), g.getLagerOrtTwin(),
                    g.getSentTo(), g.getMisc()));
        }
    }

    @Test
    public void invoiceImportStoresOneRechnungPerRow() throws IOException {
        assertTrue(contentAsString(get("/import/rechnung", session)).contains("var url = '/import/rechnung'"));

        Result result = upload("/import/rechnung", "rechnung.xlsx", rechnung());
        assertEquals(200, result.status());
        assertEquals("Rechnung erfolgreich importiert.", result.flash().get("success"));
        // Sorted by order id, so index 1 is the row with 123457.
        List<Rechnung> rechnungen = Ebean.find(Rechnung.class).orderBy("auftragId").findList();
        assertEquals(2, rechnungen.size());
        Rechnung r = rechnungen.get(1);
        // The numbers 123457 and 2 come back as text without decimals, and the date and comma
        // price stay as written; Kunde is not among the fields checked.
        assertEquals(Arrays.asList("R-2017-001", "15.02.2017", "GIP", "123457", "Abholung", "C_0002", "Anfahrt", "2",
                "25,50"), Arrays.asList(r.getRechnungsNr(), r.getRechnungsDatum(), r.getProjekt(), r.getAuftragId(),
                r.getAuftrag(), r.getHhid_c(), r.getBezeichnung(), r.getMenge(), r.getEinzelPreis()));
    }

    @Test
    public void theListsShowTheDevicesWithFiltersAndSortLinks() throws IOException {
        upload("/import/giwibestand", "bestand.xlsx", bestand("N"));
        upload("/import/giwiinventarisierung", "inventar.xlsx", inventar());

        String page = contentAsString(get("/giwiBestand", session));
        assertTrue(page.contains("Ergebnisse (2)"));
        // The default order puts GW-0001 before GW-0002.
        assertTrue(page.indexOf("GW-0001") < page.indexOf("GW-0002"));
        // The Cervis-ID links to the household's detail modal.
        assertTrue(page.contains("<a href=\"/cervis/modal/hhid_c/C_0001\""));
        page = contentAsString(get("/giwiBestand?sortBy=name&order=desc", session));
        assertTrue(page.indexOf("GW-0002") < page.indexOf("GW-0001"));
        // Lowercase gw-0002 still matches, so the name filter ignores case.
        page = contentAsString(get("/giwiBestand?name=gw-0002", session));
        assertTrue(page.contains("Ergebnisse (1)") && page.contains("INV-1002"));
        // Both filters apply together: only INV-1001 has a Cervis-ID starting with C_.
        page = contentAsString(get("/giwiBestand?hhid_c=C_&inventarNr=INV", session));
        assertTrue(page.contains("Ergebnisse (1)") && page.contains("INV-1001"));
        // Sort links keep the active filters, inventarNr before hhid_c, with & escaped as &amp;.
        assertTrue(page.contains("href=\"/giwiBestand?sortBy=serial&amp;inventarNr=INV&amp;hhid_c=C_#results\""));

        page = contentAsString(get("/giwiInventarisierung", session));
        assertTrue(page.contains("Ergebnisse (2)"));
        assertTrue(page.indexOf("GW-0001") < page.indexOf("GW-0002"));
        // Lowercase inv-100 matches both devices, and desc without sortBy reverses the default
        // order.
        page = contentAsString(get("/giwiInventarisierung?order=desc&inventarNr=inv-100", session));
        assertTrue(page.contains("Ergebnisse (2)"));
        assertTrue(page.indexOf("GW-0002") < page.indexOf("GW-0001"));
        page = contentAsString(get("/giwiInventarisierung?name=GW-0002", session));
        assertTrue(page.contains("Ergebnisse (1)") && page.contains("GW-0002/27"));
        // The inventory sheet has no Cervis columns, so these filters match through the stock
        // record of the same device, GW-0001 with C_0001 and J.
        page = contentAsString(get("/giwiInventarisierung?hhid_c=C_0001&beiCervis=true", session));
        assertTrue(page.contains("Ergebnisse (1)") && page.contains("GW-0001/27"));
    }

    @Test
    public void theModalShowsTheDeviceFromBothLists() throws IOException {
        upload("/import/giwibestand", "bestand.xlsx", bestand("N"));
        upload("/import/giwiinventarisierung", "inventar.xlsx", inventar());

        // INV-1002 appears in both imports: the comment comes from the stock list, column 26 from
        // the inventory.
        String modal = contentAsString(get("/cervis/modal/giwi/INV-1002", session));
        assertTrue(modal.contains("Lager Raum 3"));
        assertTrue(modal.contains("GW-0002/26"));
        assertFalse(modal.contains("Keine Daten"));
        // INV-1002 is at the university and not at Cervis: one "Auf Lager" row, with 1
        assertEquals(1, modal.split("<strong>Auf Lager</strong>", -1).length - 1);

        modal = contentAsString(get("/cervis/modal/giwi/INV-9999", session));
        // For an unknown number, each of the two sections shows Keine Daten.
        assertEquals(2, modal.split("Keine Daten", -1).length - 1);
    }
}
