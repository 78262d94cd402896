package controllers;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import play.mvc.Result;

/**
 * Builds the LINK weekly workbook (Wochenbericht) as an xlsx file with POI, and uploads files as
 * multipart form data, which Play 2.4's RequestBuilder has no helper for.
 * <p>
 * The workbook holds two persons, {@link #ID_1} and {@link #ID_2}, on every sheet the import reads,
 * with the columns LinkWochenbericht reads. Dates are real date cells formatted dd.mm.yyyy, the form
 * Excel shows them in a German workbook and Xlsx2Csv writes them in.
 */
public final class LinkWorkbook {

    public static final long ID_1 = 100001;
    public static final long ID_2 = 100002;
    /** An ID that appears on the later sheets but not on "Status", so the import must ignore it. */
    public static final long ID_UNKNOWN = 999999;

    private LinkWorkbook() {
    }

    /** The weekly workbook as written by {@link #write}. */
    public static File wochenbericht() {
        return write(wochenberichtSheets(), ".xlsx");
    }

    /**
     * The rows of every sheet of the weekly workbook, header first, sheets in workbook order. The
     * lists can be changed before {@link #write} to build variants. Cells are Strings, Numbers,
     * Dates or null (no cell).
     */
    public static Map<String, List<Object[]>> wochenberichtSheets() {
        Map<String, List<Object[]>> sheets = new LinkedHashMap<>();
        sheets.put("Status", rows(
                new Object[]{"ID_L", "Status", "Anrede", "online", "letzte Änderung FB", "letzte Änderung Email",
                        "letzte Änderung Stammdaten", "Sample", "GIP 1/2", "Lieferung", "Lieferdatum", "Rekrutierungsdatum",
                        "Beg1 Datum", "Beg1 Status 05708", "Beg2 Datum", "Beg2 Status 05708"},
                new Object[]{ID_1, "aktiv", "Frau", 1, date("01.03.2021"), date("05.03.2021"), date("02.03.2021"),
                        "Offliner", "GIP 1", "L3", date("10.02.2021"), date("15.01.2021"),
                        date("20.02.2021"), "abgeschlossen", date("22.02.2021"), "offen"},
                new Object[]{ID_2, "Austritt", "Herr", 0, date("03.03.2021"), date("01.03.2021"), date("04.03.2021"),
                        "Onliner", "GIP 2", "L4", date("11.02.2021"), date("16.01.2021"),
                        date("21.02.2021"), "offen", null, null}));
        sheets.put("Studienstatus", rows(
                new Object[]{"ID_L", "Beg1Datum", "Beg1Status", "Beg2Datum", "Beg2Status", "Welle3Datum", "Welle3Status"},
                new Object[]{ID_1, date("20.02.2021"), "abgeschlossen", date("22.02.2021"), "offen", date("01.03.2021"), "eingeladen"},
                new Object[]{ID_2, date("21.02.2021"), "offen"}));
        sheets.put("reguläre Aktivitäten", rows(
                new Object[]{"ID_L", date("01.03.2021"), date("08.03.2021")},
                new Object[]{ID_1, "Erinnerung Mail", "Dankeschön Brief"},
                new Object[]{ID_2, "", "Erinnerung Telefon"},
                new Object[]{ID_UNKNOWN, "Erinnerung Mail"}));
        sheets.put("besondere Aktivitäten", rows(
                new Object[]{"ID_L", "Datum", "Kommentar"},
                new Object[]{ID_1, "02.03.2021", "Ersatzgerät verschickt"},
                new Object[]{ID_2, "04.03.2021", "Rückruf gewünscht"}));
        sheets.put("Extrawünsche", rows(
                new Object[]{"ID_L", "E-Mails", "Erinnerung", "CATI", "Telefon"},
                new Object[]{ID_1, "keine Mails", "per Post", "nein", "abends"},
                new Object[]{"#N/A", "Zeile ohne ID"},
                new Object[]{ID_2, "nur Infos", null, "ja", "vormittags"}));
        sheets.put("Nachfassen Welle", rows(
                new Object[]{"ID_L", "Status",
                        "2021-02 Anzahl Anrufe", "2021-02 Ergebnis", "2021-02 Grund Austritt", "2021-02 Abbruch 1",
                        "2021-02 Abbruch 2", "2021-02 Abbruch 3", "2021-02 Abbruch 4",
                        "2021-03 Anzahl Anrufe", "2021-03 Ergebnis", "2021-03 Grund Austritt", "2021-03 Abbruch 1",
                        "2021-03 Abbruch 2", "2021-03 Abbruch 3", "2021-03 Abbruch 4"},
                new Object[]{ID_1, "aktiv", 2, "erreicht"},
                new Object[]{ID_2, "Austritt", 3, "nicht erreicht", null, "besetzt", null, null, null,
                        1, "erreicht", "kein Interesse", null, null, null, "aufgelegt"}));
        sheets.put("Austritt", rows(
                new Object[]{"ID_L", "Status", "online", "Austrittsdatum", "Kommentar"},
                new Object[]{ID_2, "Austritt", 0, date("04.03.2021"), "zieht um"}));
        sheets.put("Aktive Offliner", rows(
                new Object[]{"ID_L", "aktiv seit", "Erinnerung", "Kommentar", "Feedback", "Bearbeiter", "noch frisch",
                        "Versuch 1", "Versuch 2", "Versuch 3", "Versuch 4", "Versuch 5", "Versuch 6",
                        "Grund Verspätung", "Grund Austritt"},
                new Object[]{ID_1, date("01.02.2021"), date("15.02.2021"), "Tablet eingerichtet", "zufrieden", "MA1", "ja",
                        "01.02.", "03.02.", null, null, null, null, "Urlaub"}));
        sheets.put("Telefon-Aktionen", rows(
                new Object[]{"Status", "ID_L", "Versuch 1", "Versuch 2", "Versuch 3", "Versuch 4", "Versuch 5", "Versuch 6",
                        "Interesse", "Grund", "Telefon korrekt", "Adresse korrekt", "Kommentar"},
                new Object[]{"aktiv", ID_1, "AB", "erreicht", null, null, null, null, "ja", null, "ja", "ja", "gern wieder"},
                new Object[]{"Austritt", ID_2, "besetzt", "besetzt", "erreicht", null, null, null, "nein", "zu alt", "ja", "nein"},
                new Object[]{"aktiv", ID_UNKNOWN, "AB"},
                new Object[]{"Summe"}));
        return sheets;
    }

    /** A key table as the only sheet of an xlsx file: a header row, then one row per person. */
    public static File keyTable(Object[]... rows) {
        Map<String, List<Object[]>> sheets = new LinkedHashMap<>();
        sheets.put("Schlüssel", rows(rows));
        return write(sheets, ".xlsx");
    }

    /** Writes the sheets to a temporary workbook file whose name ends in the given suffix. */
    public static File write(Map<String, List<Object[]>> sheets, String suffix) {
        try (XSSFWorkbook workbook = new XSSFWorkbook()) {
            CellStyle dateStyle = workbook.createCellStyle();
            dateStyle.setDataFormat(workbook.getCreationHelper().createDataFormat().getFormat("dd.mm.yyyy"));
            for (Map.Entry<String, List<Object[]>> entry : sheets.entrySet()) {
                Sheet sheet = workbook.createSheet(entry.getKey());
                int r = 0;
                for (Object[] values : entry.getValue()) {
                    Row row = sheet.createRow(r++);
                    for (int c = 0; c < values.length; c++) {
                        Object value = values[c];
                        if (value instanceof Number) {
                            row.createCell(c).setCellValue(((Number) value).doubleValue());
                        } else if (value instanceof Date) {
                            row.createCell(c).setCellValue((Date) value);
                            row.getCell(c).setCellStyle(dateStyle);
                        } else if (value != null) {
                            row.createCell(c).setCellValue(value.toString());
                        }
                    }
                }
            }
            File file = File.createTempFile("link-workbook", suffix);
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                workbook.write(out);
            }
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Result upload(String uri, Map<String, String> session, String fileName, File file) {
        try {
            return Upload.post(uri, session, "file", fileName, Files.readAllBytes(file.toPath()), null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A date of the form dd.MM.yyyy at midnight. */
    public static Date date(String ddMMyyyy) {
        try {
            return new SimpleDateFormat("dd.MM.yyyy").parse(ddMMyyyy);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static List<Object[]> rows(Object[]... rows) {
        return new ArrayList<>(Arrays.asList(rows));
    }
}
