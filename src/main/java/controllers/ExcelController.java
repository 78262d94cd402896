package controllers;

import be.objectify.deadbolt.java.actions.Group;
import be.objectify.deadbolt.java.actions.Restrict;

import com.avaje.ebean.Ebean;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import controllers.excel.LinkWochenbericht;
import controllers.exceptions.GipExcelException;
import controllers.util.Secure;
import controllers.util.VersionNumber;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import models.cervis.CervisPerson;
import models.cervis.Documentation;
import models.cervis.GiwiBestand;
import models.cervis.GiwiInventarisierung;
import models.cervis.Rechnung;
import models.gip.CervisOrder;
import models.gip.SimBestand;
import models.link.LinkPerson;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.csv.QuoteMode;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import play.Logger;
import play.mvc.Controller;
import play.mvc.Http.MultipartFormData;
import play.mvc.Http.MultipartFormData.FilePart;
import play.mvc.Result;
import play.mvc.With;

import views.html.cervisDokuSearch;
import views.html.cervisDokuUpload;
import views.html.giwiBestandUpload;
import views.html.giwiInventarisierungUpload;
import views.html.keyTableUpload;
import views.html.personUpload;
import views.html.rechnungUpload;
import views.html.simBestandSearch;
import views.html.simBestandUpload;

/**
 * Upload page and parsers for Excel files that can be imported into the gip management for modification.
 */
@Restrict(value = { @Group("Mitarbeiter"), @Group("Entwickler") })
@With({ VersionNumber.class, Secure.class })
public class ExcelController extends Controller {

	/** Reference to the session utility. */
	private final SessionController session;

	/** Reference to the SIM controller that updates the contract end dates of {@link SimBestand}s. */
	private final SimBestandController simController;

	@Inject
	public ExcelController(final SessionController session, final SimBestandController simController) {
		this.session = session;
		this.simController = simController;
	}

	/**
	 * Returns the value of the specified cell as string.
	 *
	 * @param row
	 *            The row the specified cell belongs to.
	 * @param index
	 *            The index of the cell to return.
	 * @return Value of the cell or null, if it does not exist.
	 */
	public static String getStringValue(final Row row, final int index) {
		final Cell cell = row.getCell(index);
		String value = null;

		if (null != cell) {
			switch (cell.getCellType()) {
			case Cell.CELL_TYPE_STRING:
				value = cell.getStringCellValue().trim();
				break;
			case Cell.CELL_TYPE_NUMERIC:
				// Numeric cells are truncated to a whole number, e.g. 12.7 gives "12" and 1.0E10
				// gives "10000000000". A date-formatted cell yields its serial day number as text.
				// Formula cells fall to the default branch and throw.
				value = Long.toString((long) cell.getNumericCellValue());
				break;
			case Cell.CELL_TYPE_BLANK:
				value = null;
				break;
			case Cell.CELL_TYPE_BOOLEAN:
				value = Boolean.toString(cell.getBooleanCellValue());
				break;
			default:
				throw new GipExcelException("Unhandled cell type");
			}
		}

		return value;
	}

	/**
	 * Returns the value of the specified cell as int.
	 *
	 * @param row
	 *            The row the specified cell belongs to.
	 * @param index
	 *            The index of the cell to return.
	 * @return Value of the cell. Throws a {@link GipExcelException}, if it does not exist or is neither numeric nor
	 *         a string.
	 */
	public static int getIntValue(final Row row, final int index) {
		final Cell cell = row.getCell(index);

		if (null != cell) {
			switch (cell.getCellType()) {
			case Cell.CELL_TYPE_STRING:
				// Unlike getStringValue, the text is not trimmed, so "12 " throws
				// NumberFormatException rather than GipExcelException.
				return Integer.parseInt(cell.getStringCellValue());
			case Cell.CELL_TYPE_NUMERIC:
				return (int) cell.getNumericCellValue();
			default:
				break;
			}
		}

		// Also reached for a missing cell, in which case the message ends in "null".
		throw new GipExcelException("Unhandled cell type: " + cell);
	}

	/**
	 * Returns the value of the specified cell as date.
	 *
	 * @param row
	 *            The row the specified cell belongs to.
	 * @param index
	 *            The index of the cell to return.
	 * @return Value of the cell or null, if it does not exist.
	 */
	public static Date getDateValue(final Row row, final int index) {
		final Cell cell = row.getCell(index);
		Date value = null;

		if (null != cell) {
			switch (cell.getCellType()) {
			case Cell.CELL_TYPE_STRING:
				final String dateString = cell.getStringCellValue();
				try {
					// SimpleDateFormat is lenient by default, so "32.01.2016" parses as
					// 01.02.2016. A new instance per call keeps this static method usable from
					// concurrent requests, because SimpleDateFormat is not thread-safe. An empty
					// text cell fails to parse and throws.
					value = new SimpleDateFormat("dd.MM.yyyy").parse(dateString);
					break;
				} catch (final ParseException e) {
					throw new GipExcelException("Unhandled cell type", e);
				}
			case Cell.CELL_TYPE_NUMERIC:
				// Numeric cells are interpreted as Excel date serial numbers.
				value = cell.getDateCellValue();
				break;
			case Cell.CELL_TYPE_BLANK:
				value = null;
				break;
			default:
				throw new GipExcelException("Unhandled cell type");
			}
		}

		return value;
	}

	/**
	 * Helper method to access a CSV record without being out of bounds.
	 * <p>
	 * Returns null, if index is out of bounds.
	 *
	 * @param record
	 *            CSV record to get value from.
	 * @param index
	 *            Index to retrieve.
	 * @return String at index or null string, if not existent.
	 */
	private String get(final CSVRecord record, final int index) {
		// Short lines return null for their missing trailing columns. Present values are trimmed.
		if (index >= record.size()) {
			return null;
		}

		return record.get(index).trim();
	}

	/**
	 * Helper method to determine if an {@link FilePart} is an Excel file.
	 * <p>
	 * Throws an {@link GipExcelException} if it is not (indicated by its filename).
	 */
	private void assertExcel(final FilePart data) {
		// Only the filename suffix is checked, and case-sensitively, so "data.XLSX" is rejected.
		// Whether the content really is a workbook is decided later by WorkbookFactory.
		if (!(data.getFilename().endsWith(".xls") || data.getFilename().endsWith(".xlsx")
				|| data.getFilename().endsWith(".xlsm"))) {
			throw new GipExcelException("Wrong file format: " + data.getFilename());
		}
	}

	/**
	 * Helper method to determine if an {@link FilePart} is an CSV file.
	 * <p>
	 * Throws an {@link GipExcelException} if it is not (indicated by its filename).
	 */
	private void assertCsv(final FilePart data) {
		if (!data.getFilename().endsWith(".csv")) {
			throw new GipExcelException("Wrong file format: " + data.getFilename());
		}
	}

	// Matching is exact and case-sensitive. Any other text, including an empty cell, throws. The
	// cell must exist and hold text.
	private boolean getTrueFalse(final Cell cell, final String trueStr, final String falseStr) {
		/* check if string represents true */
		if (cell.getStringCellValue().equals(trueStr)) {
			return true;
		}

		/* check if string represents false */
		if (cell.getStringCellValue().equals(falseStr)) {
			return false;
		}

		throw new GipExcelException("Wert konnte nicht gelesen werden: " + cell.getStringCellValue());
	}

	/**
	 * Helper method to delete files.
	 *
	 * @param file
	 *            File to delete.
	 */
	private void delete(final File file) {
		try {
			if (file != null) {
				// The file is registered for deletion at JVM exit before the immediate attempt, so
				// it is still removed later if deleting now fails. Exceptions are swallowed so
				// that cleanup in a finally block never replaces the response.
				file.deleteOnExit();
				file.delete();
			}
		} catch (final Exception e) {
		}
	}

	/**
	 * Shows a page that offers uploading LINK Wochenberichte.
	 */
	public Result uploadLinkWochenbericht() {
		return ok(personUpload.render(session.getAuthenticatedUser()));
	}

	/**
	 * Parses and imports a LINK Wochenbericht (import/export) into the GIP Database.
	 */
	public Result parseLinkWochenbericht() {
		File excel = null;
		try {
			final MultipartFormData formData = request().body().asMultipartFormData();

			Logger.info("Starting to parse LINK Wochenbericht...");

			this.assertExcel(formData.getFile("file"));
			excel = formData.getFile("file").getFile();

			if (this.parseLinkwochenbericht(excel)) {
				flash("success", "Link-Wochenbericht erfolgreich importiert.");
			} else {
				flash("success", "Link-Wochenbericht erfolgreich importiert. Keine Änderungen.");
			}
			// Answers 201 on success. This import opens no transaction of its own.
			return created();
		} catch (final Exception e) {
			/* set error message */
			flash().put("error", "Excel konnte nicht eingelesen werden. Folgende Fehlermeldung trat auf: " + e);
		} finally {
			/* delete temporary file */
			this.delete(excel);
		}

		return badRequest(personUpload.render(session.getAuthenticatedUser()));
	}

	boolean parseLinkwochenbericht(final File excel) {
		/* init wochenbericht helper */
		final LinkWochenbericht wochenbericht = new LinkWochenbericht(excel);
		Set<Long> changedIds;

		/* parses the list of changed IDs */
		Logger.debug("...parsing status...");
		// Every later step is restricted to this same set of IDs.
		changedIds = wochenbericht.parseStatus();

		// With no changed IDs nothing else is parsed, and the caller reports the upload as
		// successful without changes.
		if (changedIds.isEmpty()) {
			return false;
		}

		/* parse all changed IDs */
		Logger.debug("...parsing studienstatus...");
		wochenbericht.parseStudienstatus(changedIds);

		Logger.debug("...parsing regular activities...");
		wochenbericht.parseRegularActivities(changedIds);

		Logger.debug("...parsing special activities...");
		wochenbericht.parseSpecialActivities(changedIds);

		Logger.debug("...parsing special wishes...");
		wochenbericht.parseSpecialWishes(changedIds);

		Logger.debug("...parsing nachfassen...");
		wochenbericht.parseNachfassenWelle(changedIds);

		Logger.debug("...parsing austritt...");
		wochenbericht.parseAustritt(changedIds);

		Logger.debug("...parsing details change...");
		wochenbericht.parseDetailsChange(changedIds);

		Logger.debug("...parsing offliner...");
		wochenbericht.parseActiveOffliner(changedIds);

		Logger.debug("...parsing phone activities...");
		wochenbericht.parsePhoneActivities(changedIds);

		Logger.debug("...parsing employees...");
		wochenbericht.parseEmployees(changedIds);

		Logger.info("...done!");

		return true;
	}

	/**
	 * Shows a page that offers uploading LINK–Cervis ID mappings.
	 */
	public Result uploadKeyTable() {
		return ok(keyTableUpload.render(session.getAuthenticatedUser()));
	}

	/**
	 * Parses and imports a mapping table (import/export) into the GIP Database.
	 */
	public Result parseKeyTable() {
		final MultipartFormData formData = request().body().asMultipartFormData();

		// Runs before the try block, so a wrong extension throws out of the action without the
		// error flash and without the file deletion below.
		this.assertExcel(formData.getFile("file"));
		final File excel = formData.getFile("file").getFile();

		/* open workbook and extracts latest information */
		Logger.debug("Parsing key table...");
		try (final Workbook workbook = WorkbookFactory.create(excel)) {
			Ebean.beginTransaction();
			/* open first sheet */
			final Sheet sheet = workbook.getSheetAt(0);

			/* read column headers */
			final Row firstRow = sheet.getRow(0);

			int HHID_L = -1;
			int HHID_C = -1;

			// Only the first three header cells are inspected, case-insensitively. For example,
			// "ID_L | HHID_C | HHID_L" gives HHID_C = 1 and HHID_L = 2. When a name repeats, the
			// later column wins. An empty header cell yields null and aborts through the catch
			// block.
			switch (getStringValue(firstRow, 0).toLowerCase()) {
			case "hhid_l":
				HHID_L = 0;
				break;
			case "hhid_c":
				HHID_C = 0;
				break;
			}
			switch (getStringValue(firstRow, 1).toLowerCase()) {
			case "hhid_l":
				HHID_L = 1;
				break;
			case "hhid_c":
				HHID_C = 1;
				break;
			}
			switch (getStringValue(firstRow, 2).toLowerCase()) {
			case "hhid_l":
				HHID_L = 2;
				break;
			case "hhid_c":
				HHID_C = 2;
				break;
			}

			if (HHID_L == -1 || HHID_C == -1) {
				/* set error message */
				flash().put("error",
						"Schlüsseltabelle konnte nicht eingelesen werden. Spaltennamen stimmen nicht mit den erwarteten Namen überein (id_l, hhid_l, hhid_c)");
				// Returns without committing. The finally block ends the still-open transaction,
				// so nothing from this upload is written.
				return created();
			}

			boolean first, hasData;
			Cell cellLink, cellCervis;

			long hhid_l;

			// Skips the header row. The iterator yields only rows physically present in the sheet.
			first = true;
			final Iterator<Row> it = sheet.iterator();
			while (it.hasNext()) {
				final Row row = it.next();

				if (first) {
					first = false;
					continue;
				}

				hasData = true;

				cellLink = row.getCell(HHID_L);
				cellCervis = row.getCell(HHID_C);

				// A cell holding only spaces trims to an empty string, so the row counts as empty.
				if ((null == cellLink) || (null == cellCervis) || (Cell.CELL_TYPE_BLANK == cellLink.getCellType())
						|| (Cell.CELL_TYPE_BLANK == cellCervis.getCellType())
						|| StringUtils.isEmpty(getStringValue(row, HHID_L))
						|| StringUtils.isEmpty(getStringValue(row, HHID_C))) {
					hasData = false;
				}

				if (hasData) {
					// The LINK ID is read numerically, not through getStringValue. A text cell in
					// that column aborts the whole import and rolls it back.
					hhid_l = (long) row.getCell(HHID_L).getNumericCellValue();
					final String hhid_c = getStringValue(row, HHID_C);

					final List<LinkPerson> link = LinkPerson.findByHhidL(hhid_l);
					final CervisPerson cervis = CervisPerson.getByCervisId(hhid_c);

					// Both sides must exist before anything is written. Every LinkPerson sharing
					// the LINK ID gets the Cervis ID. Rows with a missing counterpart are only
					// logged and the import continues.
					if (!link.isEmpty() && (cervis != null)) {
						/* save ids */
						link.forEach(l -> {
							l.setHhid_c(hhid_c);
							l.save();
						});
						cervis.setHhid_l(hhid_l);
						cervis.save();
					} else {
						if (link.isEmpty()) {
							Logger.warn("LinkPerson not found: " + hhid_l);
						}
						if (cervis == null) {
							Logger.warn("CervisPerson not found: " + hhid_c);
						}
					}
				}
			}

			Ebean.commitTransaction();

			flash("success", "Schlüsseltabelle erfolgreich importiert.");
			return created();
		} catch (final Exception e) {
			/* set error message */
			Logger.error("Exception parsing Excel." + ExceptionUtils.getStackTrace(e));
			flash().put("error", "Excel konnte nicht eingelesen werden. Folgende Fehlermeldung trat auf: " + e);
			Ebean.rollbackTransaction();
		} finally {
			Ebean.endTransaction();

			/* delete temporary file */
			this.delete(excel);
		}

		return badRequest(keyTableUpload.render(session.getAuthenticatedUser()));
	}

	/**
	 * Shows a page that offers uploading SIM inventories.
	 */
	public Result uploadSimBestand() {
		return ok(simBestandUpload.render(session.getAuthenticatedUser()));
	}

	/**
	 * Parses and imports SIM inventory lists (import/export) into the GIP Database.
	 */
	public Result parseSimBestand() {
		final MultipartFormData formData = request().body().asMultipartFormData();

		this.assertExcel(formData.getFile("file"));
		final File excel = formData.getFile("file").getFile();

		try (final Workbook workbook = WorkbookFactory.create(excel)) {
			/* open first sheet */
			final Sheet sheet = workbook.getSheetAt(0);

			Multimap<String, SimBestand> sims;

			Ebean.beginTransaction();

			final Row row = sheet.getRow(0);
			System.out.println(row == null ? null : getStringValue(row, 12));

			// Chooses the layout from the header. If column M (index 12) reads exactly "stornierte
			// Kündigung", the 15-column layout is used, with former ID, cancellation and router
			// columns. Otherwise the 12-column monthly layout is used.
			if ((row != null) && (row.getCell(12) != null)
					&& "stornierte Kündigung".equals(getStringValue(row, 12))) {
				sims = this.parseSimBestandOnce(sheet);
			} else {
				sims = this.parseSimBestandMonthly(sheet);
			}

			/* add SimBestand to respective Cervis Persons */
			CervisPerson person;
			// Every SIM mapped to the same Cervis ID is attached to the one person looked up for
			// that ID.
			for (final String hhid_c : sims.keySet()) {
				final Collection<SimBestand> sim = sims.get(hhid_c);
				person = CervisPerson.getByCervisId(hhid_c);

				for (final SimBestand s : sim) {
					s.setCervis(person);
					s.save();
				}
			}

			// The commit happens before updateContractEnd, so the contract-end update sees the
			// imported SIMs but runs outside this transaction.
			Ebean.commitTransaction();

			/* update the contract end dates */
			this.simController.updateContractEnd();

			/* set success message */
			flash("success", "SIM-Kartenbestand erfolgreich importiert.");
		} catch (final IOException | InvalidFormatException e) {
			/* set error message */
			Logger.error("Exception parsing Excel." + ExceptionUtils.getStackTrace(e));
			flash("error", "Excel konnte nicht eingelesen werden. Folgende Fehlermeldung trat auf: " + e);
			Ebean.rollbackTransaction();
		} finally {
			Ebean.endTransaction();

			/* delete temporary file */
			this.delete(excel);
		}

		// The search page is rendered with the full list whatever the outcome. Exceptions other
		// than the two caught types still pass through the finally block, which ends the
		// transaction uncommitted.
		return ok(simBestandSearch.render(session.getAuthenticatedUser(), SimBestand.find.findList(), "simId", "asc",
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
	}

	private Multimap<String, SimBestand> parseSimBestandOnce(final Sheet sheet) {
		/* extract information from each row */
		final Multimap<String, SimBestand> sims = HashMultimap.create();
		for (int i = 1; i <= sheet.getLastRowNum(); i++) {
			final Row row = sheet.getRow(i);
			if ((row == null) || (row.getCell(0) == null)) {
				continue;
			}

			/* get SIM ID and skip if empty */
			final long simId = (long) row.getCell(0).getNumericCellValue();
			if (simId <= 0) {
				continue;
			}

			/* get remaining attributes of the SIM */
			final String provider = getStringValue(row, 1);
			final String hhid_c = getStringValue(row, 2);
			final String formerHhid_c = getStringValue(row, 3);
			final String simNr = getStringValue(row, 4);
			final String telNr = getStringValue(row, 5);
			final Date aktiviert = getDateValue(row, 6);
			final Date endeVertrag = getDateValue(row, 7);
			final String kostenstelle = getStringValue(row, 8);
			final boolean beiCervis = getTrueFalse(row.getCell(9), "J", "N");
			final boolean aktiv = getTrueFalse(row.getCell(10), "aktiv", "inaktiv");
			final Date terminatedTo = getDateValue(row, 11);
			final Date terminationCanceled = getDateValue(row, 12);
			final String routerId = getStringValue(row, 13);
			final String comment = getStringValue(row, 14);

			/* check existence and create if necessary */
			SimBestand sim = SimBestand.findBySimId(simId);
			if (sim == null) {
				sim = new SimBestand();
				sim.setSimId(simId);
			}

			/* add remaining attributes */
			sim.setProvider(provider);

			// sim.getCervis() still holds the previous owner at this point, because the new person
			// is only attached in parseSimBestand after all rows are read. Comparing here records
			// the old Cervis ID when a SIM moves to another household.
			if ((sim.getCervis() != null) && !sim.getCervis().getHhid_c().equals(hhid_c)) {
				sim.setFormerHhid_c(sim.getCervis().getHhid_c());
			}
			// A non-empty column D overrides the former ID that was just derived from the previous
			// owner.
			if (!StringUtils.isEmpty(formerHhid_c)) {
				/* if former ID is set manually then use it */
				sim.setFormerHhid_c(formerHhid_c);
			}
			sim.setSimNr(simNr);
			sim.setTelNr(telNr);
			sim.setAktiviert(aktiviert);
			sim.setEndeVertrag(endeVertrag);
			sim.setKostenstelle(kostenstelle);
			sim.setBeiCervis(beiCervis);
			sim.setAktiv(aktiv);
			sim.setTerminatedTo(terminatedTo);
			sim.setTerminationCanceled(terminationCanceled);
			sim.setRouterId(routerId);
			sim.setComment(comment);

			/* and save */
			sim.save();

			/* map sim to person */
			if (!StringUtils.isEmpty(hhid_c)) {
				// SIMs without a Cervis ID stay out of the map, so their existing person link is
				// left unchanged.
				sims.put(hhid_c, sim);
			}
		}

		return sims;
	}

	private Multimap<String, SimBestand> parseSimBestandMonthly(final Sheet sheet) {
		/* extract information from each row */
		final Multimap<String, SimBestand> sims = HashMultimap.create();
		for (int i = 1; i <= sheet.getLastRowNum(); i++) {
			final Row row = sheet.getRow(i);
			if ((row == null) || (row.getCell(0) == null)) {
				continue;
			}

			/* get SIM ID and skip if empty */
			final long simId = (long) row.getCell(0).getNumericCellValue();
			if (simId <= 0) {
				continue;
			}

			/* get remaining attributes of the SIM */
			final String provider = getStringValue(row, 1);
			final String hhid_c = getStringValue(row, 2);
			final String simNr = getStringValue(row, 3);
			final String telNr = getStringValue(row, 4);
			final Date aktiviert = getDateValue(row, 5);
			final Date endeVertrag = getDateValue(row, 6);
			final String kostenstelle = getStringValue(row, 7);
			final boolean beiCervis = getTrueFalse(row.getCell(8), "J", "N");
			final boolean aktiv = getTrueFalse(row.getCell(9), "aktiv", "inaktiv");
			final Date terminatedTo = getDateValue(row, 10);
			final String comment = getStringValue(row, 11);

			/* check existence and create if necessary */
			SimBestand sim = SimBestand.findBySimId(simId);
			if (sim == null) {
				sim = new SimBestand();
				sim.setSimId(simId);
			}

			/* add remaining attributes */
			sim.setProvider(provider);

			if ((sim.getCervis() != null) && !sim.getCervis().getHhid_c().equals(hhid_c)) {
				sim.setFormerHhid_c(sim.getCervis().getHhid_c());
			}
			sim.setSimNr(simNr);
			sim.setTelNr(telNr);
			sim.setAktiviert(aktiviert);
			sim.setEndeVertrag(endeVertrag);
			sim.setKostenstelle(kostenstelle);
			sim.setBeiCervis(beiCervis);
			sim.setAktiv(aktiv);
			sim.setTerminatedTo(terminatedTo);
			sim.setComment(comment);

			/* and save */
			sim.save();

			/* map sim to person */
			if (!StringUtils.isEmpty(hhid_c)) {
				sims.put(hhid_c, sim);
			}
		}

		return sims;
	}

	/**
	 * Shows a page that offers uploading Cervis Dokumentations.
	 */
	public Result uploadCervisDoku() {
		return ok(cervisDokuUpload.render(session.getAuthenticatedUser()));
	}

	public Result parseCervisDoku() {
		File csv = null;
		try {
			// The transaction opens before the file check, so a wrong extension also ends in the
			// rollback branch with an error flash.
			Ebean.beginTransaction();
			final MultipartFormData formData = request().body().asMultipartFormData();

			this.assertCsv(formData.getFile("file"));
			csv = formData.getFile("file").getFile();

			this.parseCervisDoku(csv);

			Ebean.commitTransaction();

			/* set success message */
			flash("success", "Cervis-Dokumentation erfolgreich importiert.");
		} catch (final Exception e) {
			/* set error message */
			Logger.error("Exception parsing Excel." + ExceptionUtils.getStackTrace(e));
			flash().put("error",
					"Cervis-Dokumentation konnte nicht eingelesen werden. Folgende Fehlermeldung trat auf: " + e);
			Ebean.rollbackTransaction();
		} finally {
			Ebean.endTransaction();

			/* delete temporary file */
			this.delete(csv);
		}

		return ok(cervisDokuSearch.render(session.getAuthenticatedUser(), Documentation.find.findList(), "auftragId",
				"asc", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
	}

	void parseCervisDoku(final File csv) throws IOException {
		/* open CSV file and extract latest information */
		try (final CSVParser parser = CSVParser.parse(csv, Charset.forName("Cp1252"),
				CSVFormat.EXCEL.withDelimiter(';').withQuoteMode(QuoteMode.MINIMAL))) {
			parser.forEach(l -> {
				/* skip headers */
				if ((l.size() <= 1) || "auftragid".equals(this.get(l, 0))) {
					return;
				}

				/* parse information */
				final long auftragId = Long.parseLong(this.get(l, 0));
				final String eingangTag = this.get(l, 1);
				final String hhid_c = this.get(l, 2);
				final String terminZeit = this.get(l, 3);
				final String giwiId = this.get(l, 4);
				final String internetanschluss = this.get(l, 5);
				final String routerId = this.get(l, 6);
				// Only this column gets the replacement for ö. Column 12 below gets the one for ü.
				final String auftrag = this.get(l, 7).replaceAll("Ã¶", "ö");
				final String status = this.get(l, 8);
				final String letzteMeldung = this.get(l, 9);
				final String erledigt = this.get(l, 10);
				final String storniert = this.get(l, 11);
				final String notizen = this.get(l, 12).replaceAll("Ã¼", "ü");
				final String techniker = this.get(l, 13);
				final String rechnungsnummer = this.get(l, 14);

				Documentation doku = Documentation.findByAuftragId(auftragId);

				/* check existence and create if necessary */
				if (null == doku) {
					doku = new Documentation();
					doku.setAuftragId(auftragId);

					/* find CervisOrder and take note of the documentation */
					final CervisOrder order = CervisOrder.find.where().ilike("hhid_c", hhid_c.replaceAll("_", "\\\\_"))
							.isNull("seen").order("created ASC").setMaxRows(1).findUnique();

					/* if there was one registered in GIP */
					if (order != null) {
						order.setSeen(new Date());
						order.save();
					}
				}

				/* add remaining attributes */
				doku.setHhid_c(hhid_c);
				doku.setEingangsTag(eingangTag);
				doku.setTerminZeit(terminZeit);
				doku.setGiwiId(giwiId);
				doku.setInternetanschluss(internetanschluss);
				doku.setRouter(routerId);
				doku.setAuftrag(auftrag);
				doku.setStatus(status);
				doku.setLetzteMeldung(letzteMeldung);
				doku.setErledigt(erledigt);
				doku.setStorniert(storniert);
				doku.setNotizen(notizen);
				doku.setTechniker(techniker);
				doku.setRechnungsnummer(rechnungsnummer);

				/* add to correct person */
				final CervisPerson person = CervisPerson.getByCervisId(hhid_c);
				// The contains check keeps a re-imported order from being attached to the person
				// twice.
				if (!person.getDocumentation().contains(doku)) {
					person.getDocumentation().add(doku);
				}
				person.save();
			});
		}
	}

	/**
	 * Shows a page that offers uploading GIWI Bestand.
	 */
	public Result uploadGiwiBestand() {
		return ok(giwiBestandUpload.render(session.getAuthenticatedUser()));
	}

	/**
	 * Parses and imports a Giwi inventory list (import/export) into the GIP Database.
	 */
	public Result parseGiwiBestand() {
		final MultipartFormData formData = request().body().asMultipartFormData();

		this.assertExcel(formData.getFile("file"));
		final File file = formData.getFile("file").getFile();

		try (final Workbook workbook = WorkbookFactory.create(file)) {
			/* open first sheet */
			final Sheet sheet = workbook.getSheetAt(0);

			Ebean.beginTransaction();

			final Row row = sheet.getRow(0);
			// A non-empty first cell in row 0 selects the layout with its header in row 0 and nine
			// columns. Otherwise the monthly layout is used, whose data starts at row 2 and has
			// only seven columns.
			if ((row != null) && (row.getCell(0) != null)
					&& !StringUtils.isEmpty(getStringValue(row, 0))) {
				this.parseGiwiBestandOnce(sheet);
			} else {
				this.parseGiwiBestandMonthly(sheet);
			}

			Ebean.commitTransaction();

			/* set success message */
			flash("success", "GIWI-Bestand erfolgreich importiert.");
		} catch (final Exception e) {
			/* set error message */
			Logger.error("Exception parsing Excel." + ExceptionUtils.getStackTrace(e));
			flash().put("error", "Excel konnte nicht eingelesen werden. Folgende Fehlermeldung trat auf: " + e);
			Ebean.rollbackTransaction();
		} finally {
			Ebean.endTransaction();

			/* delete temporary file */
			this.delete(file);
		}

		// Answers 200 with an empty body on both success and failure. The outcome is carried only
		// by the flash message.
		return ok();
	}

	private void parseGiwiBestandOnce(final Sheet sheet) {
		/* extract information from each row */
		for (int i = 1; i <= sheet.getLastRowNum(); i++) {
			// Rows without an inventory number in column B are skipped.
			final Row row = sheet.getRow(i);
			if ((row == null) || (row.getCell(1) == null)
					|| (row.getCell(1).getCellType() == Cell.CELL_TYPE_BLANK)) {
				continue;
			}

			/* get attributes of the GIWI */
			final String lfdNr = getStringValue(row, 0);
			final String inventarNr = getStringValue(row, 1);
			final String serial = getStringValue(row, 2);
			final String name = getStringValue(row, 3);
			final boolean beiCervis = getTrueFalse(row.getCell(4), "J", "N");
			final String hhid_c = getStringValue(row, 5);
			final String comment = getStringValue(row, 6);
			final String beiUni = getStringValue(row, 7);
			final String contract = getStringValue(row, 8);

			/* look up GIWI by inventory number */
			final GiwiBestand giwi = GiwiBestand.getByInvNr(inventarNr);
			giwi.setLfdNr(lfdNr);
			giwi.setSerial(serial);
			giwi.setName(name);
			giwi.setBeiCervis(beiCervis);
			giwi.setHhid_c(hhid_c);
			giwi.setComment(comment);
			giwi.setBeiUni(beiUni);
			giwi.setContract(contract);

			/* and save GIWI */
			giwi.save();
		}
	}

	private void parseGiwiBestandMonthly(final Sheet sheet) {
		/* extract information from each row */
		for (int i = 2; i <= sheet.getLastRowNum(); i++) {
			final Row row = sheet.getRow(i);
			if ((row == null) || (row.getCell(1) == null)
					|| (row.getCell(1).getCellType() == Cell.CELL_TYPE_BLANK)) {
				continue;
			}

			/* get attributes of the GIWI */
			final String lfdNr = getStringValue(row, 0);
			final String inventarNr = getStringValue(row, 1);
			final String serial = getStringValue(row, 2);
			final String name = getStringValue(row, 3);
			final boolean beiCervis = getTrueFalse(row.getCell(4), "J", "N");
			final String hhid_c = getStringValue(row, 5);
			final String comment = getStringValue(row, 6);

			/* look up GIWI by inventory number */
			final GiwiBestand giwi = GiwiBestand.getByInvNr(inventarNr);
			giwi.setLfdNr(lfdNr);
			giwi.setSerial(serial);
			giwi.setName(name);
			giwi.setBeiCervis(beiCervis);
			giwi.setHhid_c(hhid_c);
			giwi.setComment(comment);

			/* and save GIWI */
			giwi.save();
		}
	}

	/**
	 * Shows a page that offers uploading GIWI Inventarisierungen.
	 */
	public Result uploadGiwiInventarisierung() {
		return ok(giwiInventarisierungUpload.render(session.getAuthenticatedUser()));
	}

	/**
	 * Parses and imports a Giwi inventory list (import/export) into the GIP Database.
	 */
	public Result parseGiwiInventarisierung() {
		final MultipartFormData formData = request().body().asMultipartFormData();

		this.assertExcel(formData.getFile("file"));
		final File file = formData.getFile("file").getFile();

		try (final Workbook workbook = WorkbookFactory.create(file)) {
			Ebean.beginTransaction();
			/* open first sheet */
			final Sheet sheet = workbook.getSheetAt(0);

			/* extract information from each row */
			for (int i = 2; i <= sheet.getLastRowNum(); i++) {
				final Row row = sheet.getRow(i);
				if ((row == null) || (row.getCell(0) == null)
						|| (row.getCell(0).getCellType() == Cell.CELL_TYPE_BLANK)) {
					continue;
				}

				/* look up GIWI by name and set its attributes */
				final GiwiInventarisierung giwi = GiwiInventarisierung.getByName(getStringValue(row, 0));
				giwi.setComment(getStringValue(row, 1));
				giwi.setSerial(getStringValue(row, 2));
				giwi.setInventarNr(getStringValue(row, 3));
				giwi.setLieferung(getStringValue(row, 4));
				giwi.setLagerOrt(getStringValue(row, 5));
				giwi.setEmail(getStringValue(row, 6));

				giwi.setInMvm(getStringValue(row, 7));
				giwi.setGiwAppInstalled(getStringValue(row, 8));
				giwi.setRangerBrowserInstalled(getStringValue(row, 9));
				giwi.setScreenSaverOff(getStringValue(row, 10));
				giwi.setSleepModeOff(getStringValue(row, 11));
				giwi.setLargerFont(getStringValue(row, 12));
				giwi.setKeySoundsOff(getStringValue(row, 13));

				giwi.setLockscreenOff(getStringValue(row, 14));
				giwi.setVoiceInputOff(getStringValue(row, 15));
				giwi.setSmartEyesOff(getStringValue(row, 16));
				giwi.setRotationOff(getStringValue(row, 17));
				giwi.setGoogleOff(getStringValue(row, 18));
				giwi.setsVoiceOff(getStringValue(row, 19));
				giwi.setSamsungUpdatesOff(getStringValue(row, 20));

				giwi.setEmailRemoved(getStringValue(row, 21));
				giwi.setFavoritesRemoved(getStringValue(row, 22));
				giwi.setPrivacyRemoved(getStringValue(row, 23));
				giwi.setBarcodeScannerRemoved(getStringValue(row, 24));

				giwi.setLagerOrtTwin(getStringValue(row, 25));
				giwi.setSentTo(getStringValue(row, 26));
				giwi.setMisc(getStringValue(row, 27));

				/* and save GIWI */
				giwi.save();
			}

			Ebean.commitTransaction();

			/* set success message */
			flash("success", "GIWI-Inventarisierung erfolgreich importiert.");
		} catch (final Exception e) {
			/* set error message */
			Logger.error("Exception parsing Excel." + ExceptionUtils.getStackTrace(e));
			flash("error", "Excel konnte nicht eingelesen werden. Folgende Fehlermeldung trat auf: " + e);
			Ebean.rollbackTransaction();
		} finally {
			Ebean.endTransaction();

			/* delete temporary file */
			this.delete(file);
		}

		return ok();
	}

	/**
	 * Shows a page that offers uploading Rechnungen.
	 */
	public Result uploadRechnung() {
		return ok(rechnungUpload.render(session.getAuthenticatedUser()));
	}

	/**
	 * Parses and imports a Rechnung (import/export) into the GIP Database.
	 */
	public Result parseRechnung() {
		final MultipartFormData formData = request().body().asMultipartFormData();

		this.assertExcel(formData.getFile("file"));
		final File file = formData.getFile("file").getFile();

		try (final Workbook workbook = WorkbookFactory.create(file)) {
			Ebean.beginTransaction();
			/* open first sheet */
			final Sheet sheet = workbook.getSheetAt(0);

			/* extract information from each row */
			for (int i = 1; i <= sheet.getLastRowNum(); i++) {
				final Row row = sheet.getRow(i);
				if ((row == null) || (row.getCell(0) == null)
						|| (row.getCell(0).getCellType() == Cell.CELL_TYPE_BLANK)) {
					continue;
				}

				/* create a new Rechnung from the row (column 2 is not imported) */
				final Rechnung rechnung = new Rechnung();

				rechnung.setRechnungsNr(getStringValue(row, 0));
				// The date is stored as text through getStringValue, so a date-formatted cell
				// arrives as its serial number, e.g. "42736", while a text cell keeps its own
				// spelling.
				rechnung.setRechnungsDatum(getStringValue(row, 1));
				rechnung.setProjekt(getStringValue(row, 3));
				rechnung.setAuftragId(getStringValue(row, 4));
				rechnung.setAuftrag(getStringValue(row, 5));
				rechnung.setHhid_c(getStringValue(row, 6));
				rechnung.setBezeichnung(getStringValue(row, 7));
				rechnung.setMenge(getStringValue(row, 8));
				rechnung.setEinzelPreis(getStringValue(row, 9));

				/* and save Rechnung */
				rechnung.save();
			}

			Ebean.commitTransaction();

			/* set success message */
			flash("success", "Rechnung erfolgreich importiert.");
		} catch (final Exception e) {
			/* set error message */
			Logger.error("Exception parsing Excel." + ExceptionUtils.getStackTrace(e));
			flash("error", "Excel konnte nicht eingelesen werden. Folgende Fehlermeldung trat auf: " + e);
			Ebean.rollbackTransaction();
		} finally {
			Ebean.endTransaction();

			/* delete temporary file */
			this.delete(file);
		}

		return ok();
	}
}
