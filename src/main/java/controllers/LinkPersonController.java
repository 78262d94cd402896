/*
 * Lets logged-in staff search LINK persons, export the matches as a CSV download and view one
 * person's details. The list and export actions share the same filter and sort parameters, which
 * query turns into one database query; list shows one page of it and export takes every match. The
 * export makes two passes over the result. The first loads the linked CERVIS records and finds the
 * largest count per record kind, which fixes the header. The second writes one row per person and
 * pads the shorter groups with empty cells so every group lines up under its header.
 */
package controllers;

import be.objectify.deadbolt.java.actions.Group;
import be.objectify.deadbolt.java.actions.Restrict;

import com.avaje.ebean.ExpressionList;
import com.avaje.ebean.PagedList;

import controllers.util.Secure;
import controllers.util.VersionNumber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import models.app.User;
import models.cervis.CervisPerson;
import models.cervis.Documentation;
import models.cervis.GiwiBestand;
import models.gip.PersonNote;
import models.gip.SimBestand;
import models.link.LinkPerson;
import models.link.StudyStatus;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.lang3.StringUtils;

import play.Logger;
import play.api.libs.mailer.MailerClient;
import play.mvc.Controller;
import play.mvc.Result;
import play.mvc.With;

import views.html.personModal;
import views.html.personSearch;

/**
 * Each action first runs through the VersionNumber and Secure wrappers. Deadbolt then allows a
 * user who is in either of the two listed groups.
 */
@With({VersionNumber.class, Secure.class})
@Restrict({@Group("Mitarbeiter"), @Group("Entwickler")})
public class LinkPersonController extends Controller {

    // The columns the list may be sorted by
    private static final List<String> SORT_PROPERTIES = Arrays.asList("hhid_l", "hhid_c", "status", "online",
            "lastChange", "sample", "gip_1_2", "lieferung", "liefDat", "rekDat", "beg1Datum", "beg1Status05708",
            "beg2Datum", "beg2Status05708");

    // Rows per page for list only; export asks query for one page of Integer.MAX_VALUE rows
    // instead.
    private static final int PAGE_SIZE = 100;

    // Used here only to look up the logged-in user for the search template.
    private final SessionController session;
    private final MailerClient mailer;

    @Inject
    public LinkPersonController(SessionController session, MailerClient mailer) {
        this.session = session;
        this.mailer = mailer;
    }

    /**
     * Displays the search page for LINK persons.
     *
     * @param page The page to display, zero based.
     * @param sortBy The column to sort by.
     * @param order The sort direction.
     * @param hhid_l Search string for the LINK id.
     * @param hhid_c Search string for the CERVIS id.
     * @param status Search string for the status.
     * @param online Search string for online presence.
     * @param lastChange Search string for lastChange.
     * @param sample Search string for sample.
     * @param gip_1_2 Search string for GIP.
     * @param lieferung Search string for the delivery.
     * @param liefDat Search string for the delivery date.
     * @param rekDat Search string for the recruitment date.
     * @param beg1Datum Search string for BEG 1 date.
     * @param beg1Status05708 Search string for BEG 1 status 05708.
     * @param beg2Datum Search string for BEG 2 date.
     * @param beg2Status05708 Search string for BEG 2 status 05708.
     * @return The rendered HTML
     */
    public Result list(int page, String sortBy, String order, String hhid_l, String hhid_c,
                                        String status, String online, String lastChange, String sample, String gip_1_2,
                                        String lieferung, String liefDat, String rekDat, String beg1Datum,
                                        String beg1Status05708, String beg2Datum, String beg2Status05708) {
        // Blank filters are skipped inside query, so a call with every filter empty pages through
        // all persons.
        PagedList<LinkPerson> persons = query(page, PAGE_SIZE, sortBy, order, hhid_l, hhid_c, status, online, lastChange, sample, gip_1_2, lieferung, liefDat, rekDat, beg1Datum, beg1Status05708, beg2Datum, beg2Status05708);
        User currentUser = session.getAuthenticatedUser();
        // All filter values go back to the template unchanged, so the form and the paging and sort
        // links can keep the current search.
        return ok(personSearch.render(currentUser, persons, page, sortBy, order, hhid_l, hhid_c, status, online, lastChange, sample, gip_1_2, lieferung, liefDat, rekDat, beg1Datum, beg1Status05708, beg2Datum, beg2Status05708));
    }

    /**
     * @see LinkPersonController#list(int, String, String, String, String, String, String, String, String, String, String,
     * String, String, String, String, String, String) for a description of the search parameters.
     * <p>
     * Instead of listing persons paged, exports all person entries matching the given search criteria. The export is given
     * as downloadable CSV file.
     *
     * @return The CSV file as download.
     */
    public Result export(String sortBy, String order, String hhid_l, String hhid_c,
                                        String status, String online, String lastChange, String sample, String gip_1_2,
                                        String lieferung, String liefDat, String rekDat, String beg1Datum,
                                        String beg1Status05708, String beg2Datum, String beg2Status05708) {
        // Page zero with a size of Integer.MAX_VALUE returns every match as a single page, in the
        // same filter and sort order as the list view.
        List<LinkPerson> linkPersons = query(0, Integer.MAX_VALUE, sortBy, order, hhid_l, hhid_c, status, online, lastChange, sample, gip_1_2, lieferung, liefDat, rekDat, beg1Datum, beg1Status05708, beg2Datum, beg2Status05708).getList();

        // Caches each loaded CERVIS person by its id, so the writing pass reuses it instead of
        // looking it up again.
        Map<String, CervisPerson> idPersonMap = new HashMap<>();
        // These maxima give the number of repeated column groups per record kind. A kind whose
        // maximum stays 0 adds no columns at all.
        int maxStudyStatus = 0;
        int maxDocumentation = 0;
        int maxSimBestands = 0;
        int maxGiwiBestands = 0;
        int maxNotes = 0;
        for (LinkPerson p : linkPersons) {
            maxStudyStatus = Math.max(maxStudyStatus, p.getStudyStates().size());
            // Persons without a CERVIS id add nothing to the CERVIS-based maxima. In the writing
            // pass their rows end after the study status cells.
            if (!StringUtils.isEmpty(p.getHhid_c())) {
                CervisPerson cervisPerson = CervisPerson.findByCervisId(p.getHhid_c());
                idPersonMap.put(p.getHhid_c(), cervisPerson);

                List<Documentation> documentation = cervisPerson.getDocumentation();
                maxDocumentation = Math.max(maxDocumentation, documentation.size());

                Set<SimBestand> simBestands = cervisPerson.getSimBestands();
                maxSimBestands = Math.max(maxSimBestands, simBestands.size());

                // Equipment records are fetched by CERVIS id through GiwiBestand, not through the
                // CervisPerson object, and the writing pass fetches them again.
                List<GiwiBestand> giwiBestands = GiwiBestand.getByCervisId(p.getHhid_c());
                maxGiwiBestands = Math.max(maxGiwiBestands, giwiBestands.size());

                List<PersonNote> notes = cervisPerson.getNotes();
                maxNotes = Math.max(maxNotes, notes.size());
            }
        }

        // These 14 fixed columns must stay in the same order as the 14 prints at the start of each
        // row; adding a column here needs a matching print there.
        List<String> header = new ArrayList<>(Arrays.asList("LINK ID", "Status", "Onliner",
                "Letzte Änderung", "Sample", "GIP 1/2", "Lieferung", "Lieferungsdatum", "Rekrutierungsdatum", "Beg 1 Datum",
                "Beg 1 Status 05708", "Beg 2 Datum", "Beg 2 Status 05708", "Letzte Bearbeitung"));
        // Three columns per study status slot, numbered from 1. For example, a maximum of 2 adds
        // six columns after the fixed ones.
        for (int i = 1; i <= maxStudyStatus; i++) {
            header.add("Studienstatus " + i + " Welle");
            header.add("Studienstatus " + i + " Datum");
            header.add("Studienstatus " + i + " Status");
        }

        // Fourteen columns per documentation slot. The padding loop in the writing pass prints
        // exactly fourteen nulls for each missing slot.
        for (int i = 1; i <= maxDocumentation; i++) {
            header.add("Dokumentation " + i + " Auftrag-ID");
            header.add("Dokumentation " + i + " Eingangstag");
            header.add("Dokumentation " + i + " Terminzeit");
            header.add("Dokumentation " + i + " GIWI-ID");
            header.add("Dokumentation " + i + " Internetanschluss");
            header.add("Dokumentation " + i + " Router");
            header.add("Dokumentation " + i + " Auftrag");
            header.add("Dokumentation " + i + " Status");
            header.add("Dokumentation " + i + " Letzte Meldung");
            header.add("Dokumentation " + i + " Erledigt");
            header.add("Dokumentation " + i + " Storniert");
            header.add("Dokumentation " + i + " Notizen");
            header.add("Dokumentation " + i + " Techniker");
            header.add("Dokumentation " + i + " Rechnungsnummer");
        }

        // Fifteen columns per SIM slot, matching both the fifteen prints per SIM and the fifteen
        // nulls per missing SIM.
        for (int i = 1; i <= maxSimBestands; i++) {
            header.add("SimBestand " + i + " SIM-ID");
            header.add("SimBestand " + i + " Provider");
            header.add("SimBestand " + i + " Ehemalige ID");
            header.add("SimBestand " + i + " SIM-Nr");
            header.add("SimBestand " + i + " Tel.nr.");
            header.add("SimBestand " + i + " Aktiviert");
            header.add("SimBestand " + i + " Ende Vertrag");
            header.add("SimBestand " + i + " Kostenstelle");
            header.add("SimBestand " + i + " Bei Cervis");
            header.add("SimBestand " + i + " Aktiv");
            header.add("SimBestand " + i + " Kündigungsmail");
            header.add("SimBestand " + i + " Kündigungsbestätigung");
            header.add("SimBestand " + i + " Stornierte Kündigung");
            header.add("SimBestand " + i + " Router-ID");
            header.add("SimBestand " + i + " Kommentar");
        }

        // Eight columns per equipment slot, matching the eight prints and eight nulls in the
        // writing pass.
        for (int i = 1; i <= maxGiwiBestands; i++) {
            header.add("GiwiBestand " + i + " Lfd. Nr.");
            header.add("GiwiBestand " + i + " Inventarnr.");
            header.add("GiwiBestand " + i + " Seriennr.");
            header.add("GiwiBestand " + i + " Name");
            header.add("GiwiBestand " + i + " Bei Cervis");
            header.add("GiwiBestand " + i + " Kommentar");
            header.add("GiwiBestand " + i + " Bei Uni");
            header.add("GiwiBestand " + i + " Ausleihvereinbarung");
        }

        // Three columns per note: text, creation time and the author's full name.
        for (int i = 1; i <= maxNotes; i++) {
            header.add("Notiz " + i + " Text");
            header.add("Notiz " + i + " Datum");
            header.add("Notiz " + i + " Ersteller");
        }

        try {
            // The file lives in the system temp directory and is served directly as the response
            // body.
            File tempCsv = Files.createTempFile("export-personen-", ".csv").toFile();
            // Deletion is only scheduled for when the JVM exits, so the file stays on disk after
            // the download.
            tempCsv.deleteOnExit();

            // The header row is written when the printer is created. Cells are separated by
            // semicolons and the file is encoded as ISO-8859-1 rather than UTF-8.
            try(CSVPrinter printer = CSVFormat.EXCEL
                    .withHeader(header.toArray(new String[header.size()]))
                    .withDelimiter(';')
                    .print(new OutputStreamWriter(new FileOutputStream(tempCsv), "ISO-8859-1"))) {
                for (LinkPerson p : linkPersons) {
                    // Any failure while writing a row is wrapped and rethrown, so the outer catch
                    // logs it and the whole export fails with no partial file sent.
                    try {
                        printer.print(p.getHhid_l());
                        printer.print(p.getStatus());
                        printer.print(p.getOnline());
                        printer.print(p.getLastChange());
                        printer.print(p.getSample());
                        printer.print(p.getGip_1_2());
                        printer.print(p.getLieferung());
                        printer.print(p.getLiefDat());
                        printer.print(p.getRekDat());
                        printer.print(p.getBeg1Datum());
                        printer.print(p.getBeg1Status05708());
                        printer.print(p.getBeg2Datum());
                        printer.print(p.getBeg2Status05708());
                        printer.print(p.getLastEdited());
                        // Study statuses are written in the order getStudyStates returns them;
                        // unlike the details view, they are not filtered or sorted here.
                        for (StudyStatus s : p.getStudyStates()) {
                            printer.print(s.getName());
                            printer.print(s.getDate());
                            printer.print(s.getStatus());
                        }

                        // Pads from this person's count up to the maximum. For example, 1 status
                        // with a maximum of 3 prints 2 × 3 = 6 empty cells.
                        for (int i = p.getStudyStates().size(); i < maxStudyStatus; i++) {
                            printer.print(null);
                            printer.print(null);
                            printer.print(null);
                        }

                        if (!StringUtils.isEmpty(p.getHhid_c())) {
                            // Comes from the map filled in the first pass, which holds every
                            // non-empty CERVIS id of this result.
                            CervisPerson c = idPersonMap.get(p.getHhid_c());

                            for (Documentation doc : c.getDocumentation()) {
                                printer.print(doc.getAuftragId());
                                printer.print(doc.getEingangsTag());
                                printer.print(doc.getTerminZeit());
                                printer.print(doc.getGiwiId());
                                printer.print(doc.getInternetanschluss());
                                printer.print(doc.getRouter());
                                printer.print(doc.getAuftrag());
                                printer.print(doc.getStatus());
                                printer.print(doc.getLetzteMeldung());
                                printer.print(doc.getErledigt());
                                printer.print(doc.getStorniert());
                                printer.print(doc.getNotizen());
                                printer.print(doc.getTechniker());
                                printer.print(doc.getRechnungsnummer());
                            }

                            // Fills the missing documentation slots with fourteen empty cells
                            // each, so the SIM columns that follow stay aligned.
                            for (int i = c.getDocumentation().size(); i < maxDocumentation; i++) {
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                            }

                            // The SIMs arrive as a Set, so they are copied into a list and sorted
                            // by SIM id ascending to give each row a fixed order.
                            List<SimBestand> sims = new ArrayList<>(c.getSimBestands());
                            Collections.sort(sims, (s1, s2) -> (int) s1.getSimId() - (int) s2.getSimId());
                            for (SimBestand sim : sims) {
                                printer.print(sim.getSimId());
                                printer.print(sim.getProvider());
                                printer.print(sim.getFormerHhid_c());
                                printer.print(sim.getSimNr());
                                printer.print(sim.getTelNr());
                                printer.print(sim.getAktiviert());
                                printer.print(sim.getEndeVertrag());
                                printer.print(sim.getKostenstelle());
                                printer.print(sim.isBeiCervis());
                                printer.print(sim.isAktiv());
                                printer.print(sim.getTerminatedMail());
                                printer.print(sim.getTerminatedTo());
                                printer.print(sim.getTerminationCanceled());
                                printer.print(sim.getRouterId());
                                printer.print(sim.getComment());
                            }

                            // Pads up to maxSimBestands with fifteen empty cells per missing SIM.
                            for (int i = sims.size(); i < maxSimBestands; i++) {
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                            }

                            // Fetched again by CERVIS id, the same way as in the first pass, so
                            // the count here matches the one used for the header.
                            List<GiwiBestand> giwis = GiwiBestand.getByCervisId(p.getHhid_c());
                            if (giwis != null) {
                                for (GiwiBestand giwi : giwis) {
                                    printer.print(giwi.getLfdNr());
                                    printer.print(giwi.getInventarNr());
                                    printer.print(giwi.getSerial());
                                    printer.print(giwi.getName());
                                    printer.print(giwi.isBeiCervis());
                                    printer.print(giwi.getComment());
                                    printer.print(giwi.getBeiUni());
                                    printer.print(giwi.getContract());
                                }
                            }

                            // Pads up to maxGiwiBestands with eight empty cells per missing
                            // equipment record.
                            for (int i = giwis.size(); i < maxGiwiBestands; i++) {
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                            }

                            for (PersonNote note : c.getNotes()) {
                                printer.print(note.getNote());
                                printer.print(note.getCreated());
                                // The author is written as first name, a space and last name in
                                // one cell.
                                printer.print(note.getCreator().getFirstName() + " " + note.getCreator().getLastName());
                            }

                            // Pads the note slots. These are the last columns, so a row shorter
                            // than the header can only be missing cells at its end.
                            for (int i = c.getNotes().size(); i < maxNotes; i++) {
                                printer.print(null);
                                printer.print(null);
                                printer.print(null);
                            }
                        }

                        // Ends the record. Persons without a CERVIS id end their row here, after
                        // the study status cells.
                        printer.println();
                    } catch (Exception e) {
                        throw new RuntimeException("Error writing CSV.", e);
                    }

                }

                // The return inside the try-with-resources closes the printer, and with it the
                // file, before the response is sent.
                printer.flush();
                return ok(tempCsv);
            }
        } catch (Exception e) {
            // Every failure, including a wrapped row error or a failure creating the temp file,
            // ends here with a log entry, a flash message and a 500 response.
            Logger.error("Exception exporting persons.", e);
            flash().put("error", "Fehler beim Exportieren des CSV.");
            return internalServerError("Fehler beim Exportieren des CSV.");
        }
    }

    // Combines every non-blank filter into one query and returns the requested zero-based page,
    // sorted only when sortBy is a whitelisted column.
    private PagedList<LinkPerson> query(int page, int size, String sortBy, String order, String hhid_l, String hhid_c,
                                        String status, String online, String lastChange, String sample, String gip_1_2,
                                        String lieferung, String liefDat, String rekDat, String beg1Datum,
                                        String beg1Status05708, String beg2Datum, String beg2Status05708) {
        // Each addCondition call below adds to this expression list. Ebean joins the added
        // expressions with AND, so a person must match every given filter.
        ExpressionList<LinkPerson> query = LinkPerson.find.where();
        addCondition(query, "hhid_l", hhid_l);
        addCondition(query, "hhid_c", hhid_c);
        addCondition(query, "status", status);
        addCondition(query, "online", online);
        addCondition(query, "lastChange", lastChange);
        addCondition(query, "sample", sample);
        addCondition(query, "gip_1_2", gip_1_2);
        addCondition(query, "lieferung", lieferung);
        addCondition(query, "liefDat", liefDat);
        addCondition(query, "rekDat", rekDat);
        addCondition(query, "beg1Datum", beg1Datum);
        addCondition(query, "beg1Status05708", beg1Status05708);
        addCondition(query, "beg2Datum", beg2Datum);
        // The property names must match the LinkPerson fields and the names in SORT_PROPERTIES,
        // since sortBy is passed straight into the order clause.
        addCondition(query, "beg2Status05708", beg2Status05708);

        // Builds an order clause from a listed column and "asc" or "desc", e.g. sortBy "hhid_l" and
        // order "asc" give "hhid_l asc"; another sortBy leaves the rows unsorted, another order sorts
        // ascending. findPagedList counts pages from zero.
        return (SORT_PROPERTIES.contains(sortBy)
                ? query.order(sortBy + " " + ("desc".equals(order) ? "desc" : "asc")) : query.query())
                .findPagedList(page, size);
    }

    // Adds a case-insensitive prefix match for one property, or nothing when the value is null or
    // only whitespace.
    private <T> void addCondition(ExpressionList<T> query, String property, String value) {
        if (value != null && !value.trim().isEmpty()) {
            // Underscores are escaped so they match literally instead of acting as the
            // one-character wildcard. The trailing % makes it a prefix search; for example "a_b"
            // becomes "a\_b%" and matches "A_B7".
            query.ilike(property, value.replaceAll("_", "\\\\_") + "%");
        }
    }

    /**
     * Returns the detailed information for the given LINK id.
     *
     * @param hhid_l The LINK id of the person to return the information.
     * @return The rendered information.
     */
    public Result getLinkDetails(long hhid_l) {
        // Loads the person by numeric LINK id and prepares its study statuses for the detail
        // modal.
        LinkPerson person = LinkPerson.getByIdL(hhid_l);
        // Removes statuses with no date or with an empty name. This also keeps null dates out of
        // the date parsing in the sort below.
        Iterator<StudyStatus> iter = person.getStudyStates().iterator();
        while(iter.hasNext()){
            StudyStatus s = iter.next();
            if (s.getDate() == null || s.getName() == null || s.getName().isEmpty()) {
                iter.remove();
            }
        }
        // Sorts newest first: each date is parsed as day.month.year and compared in reverse, so a
        // later date comes before an earlier one.
        Collections.sort(person.getStudyStates(), (s1, s2) -> {
            try {
                SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
                Date d1 = format.parse(s1.getDate());
                Date d2 = format.parse(s2.getDate());
                return d2.compareTo(d1);
            } catch (Exception e) {
                // A date that cannot be parsed as dd.MM.yyyy stops the sort with a
                // RuntimeException, so the request fails instead of rendering.
                throw new RuntimeException(e);
            }
        });

        // Stays null when the person has no CERVIS id, and the modal is rendered with LINK data
        // only.
        CervisPerson cervisPerson = null;
        if (person.getHhid_c() != null && !person.getHhid_c().isEmpty()) {
            cervisPerson = CervisPerson.findByCervisId(person.getHhid_c());
        }

        return ok(personModal.render(person, cervisPerson));
    }
}
