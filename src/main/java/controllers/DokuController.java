/*
 * Search and CSV export over Documentation records for staff users. The filtered list action and
 * export pass the same seventeen strings to query. query adds a case-insensitive prefix match for
 * each non-blank filter. It orders the rows only when the sort column is a single word and the
 * direction is asc or desc. Views get the filter values back so the search form can show them
 * again. Export writes the matching rows to a temporary semicolon-separated file in ISO-8859-1 and
 * returns that file as the response body.
 */
package controllers;

import be.objectify.deadbolt.java.actions.Group;
import be.objectify.deadbolt.java.actions.Restrict;

import com.avaje.ebean.ExpressionList;

import controllers.util.Secure;
import controllers.util.VersionNumber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.util.List;

import javax.inject.Inject;

import models.cervis.Documentation;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;

import play.Logger;
import play.mvc.Controller;
import play.mvc.Result;
import play.mvc.With;

import views.html.cervisDokuSearch;

@With({VersionNumber.class, Secure.class})
@Restrict({@Group("Mitarbeiter"), @Group("Entwickler")})
public class DokuController extends Controller {

    private final SessionController session;

    @Inject
    public DokuController(SessionController session) {
        this.session = session;
    }

    public Result list(){
        // "auftragId" and "asc" only tell the view the default sort; findList applies no ordering,
        // so rows come in whatever order the database returns.
        return ok(cervisDokuSearch.render(session.getAuthenticatedUser(),
                Documentation.find.findList(), "auftragId", "asc", null, null, null, null, null, null,
                null, null, null, null, null, null ,null, null, null));
    }

    public Result list(String sortBy, String order, String auftragId, String hhid_c,
                       String eingangsTag, String terminZeit, String giwiId, String internetanschluss,
                       String router, String auftrag, String status, String letzteMeldung, String erledigt, String storniert,
                       String notizen, String techniker, String rechnungsnummer){
        // query returns every matching row in one list; no paging limit is applied.
        List<Documentation> pagedList = query(sortBy, order, auftragId, hhid_c, eingangsTag, terminZeit,
                giwiId, internetanschluss, router, auftrag, status, letzteMeldung, erledigt, storniert, notizen, techniker, rechnungsnummer);

        return ok(cervisDokuSearch.render(session.getAuthenticatedUser(), pagedList,
                sortBy, order, auftragId, hhid_c, eingangsTag, terminZeit, giwiId, internetanschluss, router, auftrag,
                status, letzteMeldung, erledigt, storniert, notizen, techniker, rechnungsnummer));
    }

    public Result export(String sortBy, String order, String auftragId, String hhid_c,
                         String eingangsTag, String terminZeit, String giwiId,
                         String internetanschluss, String router, String auftrag, String status,
                         String letzteMeldung, String erledigt, String storniert, String notizen, String techniker, String rechnungsnummer) {
        List<Documentation> dokus = query(sortBy, order, auftragId, hhid_c, eingangsTag, terminZeit,
                giwiId, internetanschluss, router, auftrag, status, letzteMeldung, erledigt, storniert, notizen, techniker, rechnungsnummer);

        try {
            // Create temp file.
            File tempCsv = Files.createTempFile("export-doku-", ".csv").toFile();
            // deleteOnExit removes the file only at JVM shutdown, so export files stay in the temp
            // directory until then.
            tempCsv.deleteOnExit();

            // Header order must match the argument order of printRecord below, one column per
            // getter. The writer encodes in ISO-8859-1, so characters outside it are written as
            // replacement characters.
            String[] header = new String[]{ "Auftrags-ID", "Cervis-ID", "Eingangstag", "Terminzeit", "GIWI-ID", "Internetanschluss", "Router", "Auftrag", "Status", "Letzte Meldung", "Erledigt", "Storniert", "Notizen", "Techniker", "Rechnungsnummer", };

            // Create CSV file
            try (CSVPrinter printer = CSVFormat.EXCEL.withHeader(header).withDelimiter(';')
                    .print(new OutputStreamWriter(new FileOutputStream(tempCsv), "ISO-8859-1"))) {

                dokus.forEach(d -> {
                    try {
                        printer.printRecord(
                                d.getAuftragId(),
                                d.getHhid_c(),
                                d.getEingangsTag(),
                                d.getTerminZeit(),
                                d.getGiwiId(),
                                d.getInternetanschluss(),
                                d.getRouter(),
                                d.getAuftrag(),
                                d.getStatus(),
                                d.getLetzteMeldung(),
                                d.getErledigt(),
                                d.getStorniert(),
                                d.getNotizen(),
                                d.getTechniker(),
                                d.getRechnungsnummer()
                        );
                    } catch (Exception e) {
                        // printRecord throws a checked IOException, which the forEach lambda
                        // cannot rethrow, so it is wrapped and reaches the outer catch.
                        throw new RuntimeException("Error writing CSV.", e);
                    }
                });

                // Flushing, then the try-with-resources close, write all buffered text to the file
                // before it is returned.
                printer.flush();
            }

            // ok(File) sends the file contents as the response body.
            return ok(tempCsv);
        } catch (Exception e) {
            // Any failure, including a wrapped CSV write error, is logged and answered with 500
            // plus an error flash.
            Logger.error("Exception exporting persons.", e);
            flash().put("error", "Fehler beim Exportieren des CSV.");
            return internalServerError("Fehler beim Exportieren des CSV.");
        }
    }

    private List<Documentation> query(String sortBy, String order, String auftragId, String hhid_c,
                                      String eingangsTag, String terminZeit, String giwiId, String internetanschluss,
                                      String router, String auftrag, String status, String letzteMeldung,
                                      String erledigt, String storniert, String notizen, String techniker, String rechnungsnummer){
        // Starts without conditions, so with all filters blank the query returns every row.
        ExpressionList<Documentation> query = Documentation.find.where();
        addCondition(query, "auftragId", auftragId);
        addCondition(query, "hhid_c", hhid_c);
        addCondition(query, "eingangsTag", eingangsTag);
        addCondition(query, "terminZeit", terminZeit);
        addCondition(query, "giwiId", giwiId);
        addCondition(query, "internetanschluss", internetanschluss);
        addCondition(query, "router", router);
        addCondition(query, "auftrag", auftrag);
        addCondition(query, "status", status);
        addCondition(query, "letzteMeldung", letzteMeldung);
        addCondition(query, "erledigt", erledigt);
        addCondition(query, "storniert", storniert);
        addCondition(query, "notizen", notizen);
        addCondition(query, "techniker", techniker);
        addCondition(query, "rechnungsnummer", rechnungsnummer);
        // Only plain property names and a sort direction go into the raw order clause
        boolean validSort = sortBy != null && sortBy.matches("\\w+")
                && ("asc".equalsIgnoreCase(order) || "desc".equalsIgnoreCase(order));
        // The date column is sorted through a database expression parsing eingangs_tag as
        // yyyy-MM-dd, giving date order instead of text order. The rewrite comes after validation,
        // so the expression itself never faces the \w+ check.
        if ("eingangsTag".equals(sortBy)) sortBy = "PARSEDATETIME(eingangs_tag, 'yyyy-MM-dd')";
        // Example: sortBy=status, order=DESC gives "status DESC". sortBy="status desc" fails the
        // \w+ check and the rows come back unordered.
        return validSort ? query.order(sortBy + " " + order).findList() : query.findList();
    }

    // Adds an ilike prefix condition for one filter. The underscore is escaped with a backslash so
    // it is not taken as the one-character LIKE wildcard: "A_1" becomes "A\_1%", matching "a_17"
    // but not "AB1".
    private <T> void addCondition(ExpressionList<T> query, String property, String value) {
        // Only the blank check trims; a value like "abc " keeps its trailing space in the pattern.
        if (value != null && !value.trim().isEmpty()) {
            // Escape all underscores
            value = value.replaceAll("_", "\\\\_");
            // Match values starting with the given text
            query.ilike(property, value + "%");
        }
    }
}
