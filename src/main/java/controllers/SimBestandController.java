/*
 * Lists, exports, views and edits SIM inventory records, and sends termination mails for them.
 * list and export take the same eighteen query parameters and pass them in the same order,
 * unwrapping the typed ones through val. list renders the search page, while export writes all
 * matches to a CSV response. save, sendMail and failed actions render the search page in its
 * default state with no filters. updateContractEnd is not an action returning a Result; it
 * executes a bundled SQL script.
 */
package controllers;

import be.objectify.deadbolt.java.actions.Group;
import be.objectify.deadbolt.java.actions.Restrict;

import binders.BooleanParameter;
import binders.DateParameter;
import binders.LongParameter;
import binders.Parameter;

import com.avaje.ebean.Ebean;
import com.google.common.base.Charsets;
import com.google.common.io.CharSource;
import com.google.common.io.Resources;

import controllers.exceptions.GipException;
import controllers.util.Secure;
import controllers.util.VersionNumber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import models.cervis.CervisPerson;
import models.gip.SimBestand;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;

import play.Configuration;
import play.Logger;
import play.Play;
import play.api.libs.mailer.MailerClient;
import play.data.DynamicForm;
import play.data.Form;
import play.libs.mailer.Email;
import play.mvc.Controller;
import play.mvc.Result;
import play.mvc.With;
import play.twirl.api.Html;

import views.html.formTerminationMail;
import views.html.simBestandModal;
import views.html.simBestandSearch;

@With({ VersionNumber.class, Secure.class })
@Restrict({ @Group("Mitarbeiter"), @Group("Entwickler") })
public class SimBestandController extends Controller {

	private final SessionController session;
	private final MailerClient mailer;

	@Inject
	public SimBestandController(SessionController session, MailerClient mailer) {
		this.session = session;
		this.mailer = mailer;
	}

	// Unchecked cast: the wrapped value is returned as whatever type the call site expects. A null
	// parameter, meaning the filter was absent, becomes a null filter value.
	private <T> T val(Parameter param) {
		if (param != null) {
			return (T) param.getValue();
		}
		return null;
	}

	// Default view: sorted by simId ascending, with every filter argument null, in the same
	// positions as the render call in list.
	private Html defaultHtml() {
		return simBestandSearch.render(session.getAuthenticatedUser(), SimBestand.page(), "simId", "asc", null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	public Result list(String sortBy, String order, LongParameter simId, String provider, String hhid_c,
			String formerHhid_c, String simNr, String telNr, DateParameter aktiviert, DateParameter endeVertrag,
			String kostenstelle, BooleanParameter beiCervis, BooleanParameter aktiv, DateParameter terminatedMail,
			DateParameter terminatedTo, DateParameter terminationCanceled, String routerId, String comment) {
		// list calls SimBestand.page and export calls SimBestand.list, each with identical filter
		// arguments.
		List<SimBestand> pagedList = SimBestand.page(sortBy, order, val(simId),
				provider, hhid_c, formerHhid_c, simNr, telNr,
				val(aktiviert), val(endeVertrag), kostenstelle,
				val(beiCervis), val(aktiv), val(terminatedMail), val(terminatedTo),
				val(terminationCanceled), routerId, comment);

		return ok(simBestandSearch.render(session.getAuthenticatedUser(), pagedList, sortBy, order, val(simId),
				provider, hhid_c, formerHhid_c, simNr, telNr,
				val(aktiviert), val(endeVertrag), kostenstelle,
				val(beiCervis), val(aktiv), val(terminatedMail), val(terminatedTo),
				val(terminationCanceled), routerId, comment));
	}

	public Result export(String sortBy, String order, LongParameter simId, String provider, String hhid_c,
			String formerHhid_c, String simNr, String telNr, DateParameter aktiviert, DateParameter endeVertrag,
			String kostenstelle, BooleanParameter beiCervis, BooleanParameter aktiv, DateParameter terminatedMail,
			DateParameter terminatedTo, DateParameter terminationCanceled, String routerId, String comment) {
		List<SimBestand> pagedList = SimBestand.list(sortBy, order, val(simId),
				provider, hhid_c, formerHhid_c, simNr, telNr,
				val(aktiviert), val(endeVertrag), kostenstelle,
				val(beiCervis), val(aktiv), val(terminatedMail), val(terminatedTo),
				val(terminationCanceled), routerId, comment);

		try {
			// The temp file becomes the response body. deleteOnExit removes it only when the JVM
			// exits.
			File tempCsv = Files.createTempFile("export-sim-", ".csv").toFile();
			tempCsv.deleteOnExit();

			String[] header = { "SIM-ID", "Provider", "Kunden-ID", "ehemals", "SIM-Kartennummer", "Telefonnummer",
					"Aktiviert seit", "Vertragsende", "Kostenstelle", "Bei Cervis?", "Aktiv?", "Kündigungsmail",
					"Kündigungsbestätigung", "Stornierte Kündigung", "Router-ID", "Kommentar" };
			try (CSVPrinter printer = CSVFormat.EXCEL.withHeader(header).withDelimiter(';')
					.print(new OutputStreamWriter(new FileOutputStream(tempCsv), "ISO-8859-1"))) {
				for (SimBestand d : pagedList) {
					try {
						// A SIM without a linked Cervis person gets an empty Kunden-ID cell
						// instead of a NullPointerException.
						printer.printRecord(d.getSimId(), d.getProvider(),
								d.getCervis() != null ? d.getCervis().getHhid_c() : null, d.getFormerHhid_c(),
								d.getSimNr(), d.getTelNr(), d.getAktiviert(), d.getEndeVertrag(), d.getKostenstelle(),
								d.isBeiCervis(), d.isAktiv(), d.getTerminatedMail(), d.getTerminatedTo(),
								d.getTerminationCanceled(), d.getRouterId(), d.getComment());
					} catch (Exception e) {
						// Wrapped so the checked exception can leave the loop body. It is caught
						// by the outer catch, which logs it and returns a 500.
						throw new RuntimeException("Error writing CSV.", e);
					}
				}
				printer.flush();
			}
			return ok(tempCsv);
		} catch (Exception e) {
			Logger.error("Exception exporting SIMs.", e);
			flash().put("error", "Fehler beim Exportieren des CSV.");
			// The flash is stored for the next request, while this response is a plain-text 500.
			return internalServerError("Fehler beim Exportieren des CSV.");
		}
	}

	public Result getSimDetails(long id) {
		SimBestand sim = SimBestand.findBySimId(id);
		return ok(simBestandModal.render(sim));
	}

	public Result getMailForm(long simId, String simNr, String telNr) {
		return ok(formTerminationMail.render(simId, simNr, telNr));
	}

	// Narrows this action to the Mitarbeiter group, unlike the class-level restriction, which also
	// admits Entwickler.
	@Restrict({ @Group("Mitarbeiter") })
	public Result sendMail() {
		DynamicForm form = Form.form().bindFromRequest();
		String recipient = form.get("recipient");
		String subject = form.get("subject");
		String body = form.get("body");
		try {
			Email mail = new Email();
			mail.setFrom(Configuration.root().getString("app.mail.gip.from"));
			mail.addTo(recipient);
			mail.addBcc(Configuration.root().getString("app.mail.bcc"));
			mail.setSubject(subject);
			mail.setBodyText(body);

			// The mail is sent before the SIM is looked up, so terminatedMail is stamped only
			// after sending succeeded.
			mailer.send(mail);

			SimBestand sim = SimBestand.findBySimId(Long.parseLong(form.get("simId")));
			sim.setTerminatedMail(new Date());
			sim.save();

			flash("success", "Mail wurde versandt.");
			return ok(defaultHtml());
		} catch (Exception e) {
			flash("error", "Fehler beim Versenden der Mail: " + e.getMessage());
			Logger.error("Mail could not be sent. ", e);
			return badRequest(defaultHtml());
		}
	}

	public Result save() {
		Form<SimBestand> simForm = Form.form(SimBestand.class).bindFromRequest();
		SimBestand newSim;
		try {
			// The raw submitted string decides whether a Cervis person is looked up. A blank value
			// leaves newSim without a link.
			String hhid_c = simForm.field("hhid_c").value();
			// Play's Form.get throws when binding produced errors. That exception lands in the
			// catch below and yields bad request.
			newSim = simForm.get();
			if (!StringUtils.isEmpty(hhid_c)) {
				CervisPerson person = CervisPerson.findByCervisId(hhid_c);
				if (person == null) {
					// An unknown ID aborts before save, so none of the fields are persisted.
					throw new GipException("Cervis-ID existiert nicht: " + hhid_c);
				}
				newSim.setCervis(person);
			}

			// An existing record with the same simId is updated in place; otherwise the bound
			// object is inserted.
			SimBestand oldSim = SimBestand.findBySimId(newSim.getSimId());
			if (oldSim != null) {
				// Each field below is overwritten even when the form left it empty. terminatedMail
				// is not copied, so the stamp set by sendMail survives, and the Cervis link is
				// replaced only when a new one was resolved.
				oldSim.setAktiv(newSim.isAktiv());
				oldSim.setAktiviert(newSim.getAktiviert());
				oldSim.setBeiCervis(newSim.isBeiCervis());
				oldSim.setComment(newSim.getComment());
				oldSim.setEndeVertrag(newSim.getEndeVertrag());
				oldSim.setFormerHhid_c(newSim.getFormerHhid_c());
				if (newSim.getCervis() != null) {
					oldSim.setCervis(newSim.getCervis());
				}
				oldSim.setKostenstelle(newSim.getKostenstelle());
				oldSim.setProvider(newSim.getProvider());
				oldSim.setRouterId(newSim.getRouterId());
				oldSim.setSimNr(newSim.getSimNr());
				oldSim.setTelNr(newSim.getTelNr());
				oldSim.setTerminatedTo(newSim.getTerminatedTo());
				oldSim.setTerminationCanceled(newSim.getTerminationCanceled());
				oldSim.save();
			} else {
				// A new SIM is saved as bound, with the person of hhid_c.
				newSim.save();
			}
		} catch (Exception e) {
			flash("error", "Fehler beim Speichern der SIM. " + e.getMessage());
			Logger.error("Fehler beim Speichern der SIM: " + ExceptionUtils.getStackTrace(e));
			return badRequest(defaultHtml());
		}
		// Reached only after a successful save. It reports the submitted simId and telNr from
		// newSim.
		flash("success", "SIM " + newSim.getSimId() + " / " + newSim.getTelNr() + " erfolgreich gespeichert.");
		return ok(defaultHtml());
	}

	// The whole resource file is read as UTF-8 and passed to a single SqlUpdate. An IOException
	// from reading is thrown to the caller.
	public void updateContractEnd() throws IOException {
		URL url = Play.application().resource("reports/UpdateContractEnd.sql");
		CharSource source = Resources.asCharSource(url, Charsets.UTF_8);
		String sql = source.read();
		Ebean.createSqlUpdate(sql).execute();
	}
}
