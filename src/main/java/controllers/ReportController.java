/*
 * Runs reports and mails their results as CSV attachments. Each send action runs one report once,
 * writes its rows into two semicolon-delimited ISO-8859-1 temp files and mails each file
 * separately. Recipients and the sender come from configuration keys. Subjects and bodies come
 * from message keys, filled with a date string and the logged-in user's full name. Any exception
 * from building or sending is caught in the action, which flashes the message and answers with bad
 * request.
 */
package controllers;

import be.objectify.deadbolt.java.actions.Group;
import be.objectify.deadbolt.java.actions.Restrict;

import controllers.reports.ExpiringSimsReport;
import controllers.reports.ParticipationMonitorReport;
import controllers.reports.Reports;
import controllers.util.Secure;
import controllers.util.VersionNumber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import models.report.ParticipationResult;
import models.report.SimResult;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.lang3.StringUtils;

import play.Configuration;
import play.Logger;
import play.api.libs.mailer.MailerClient;
import play.i18n.Messages;
import play.libs.mailer.Email;
import play.mvc.Controller;
import play.mvc.Result;
import play.mvc.With;

import views.html.defaultView;

@With({ VersionNumber.class, Secure.class })
@Restrict({ @Group("Mitarbeiter"), @Group("Entwickler") })
public class ReportController extends Controller {

	private final SessionController session;
	private final MailerClient mailer;
	// German medium-style date, computed once in the constructor and reused in every subject and
	// attachment filename.
	private String dateStr;

	@Inject
	public ReportController(SessionController session, MailerClient mailer) {
		this.session = session;
		this.mailer = mailer;

		DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.GERMAN);
		dateStr = format.format(new Date());
	}

	public Result show(int id) {
		// The id indexes the enum's declaration order directly, so an id below zero or past the
		// last constant throws ArrayIndexOutOfBoundsException.
		return Reports.values()[id].runReport(session.getAuthenticatedUser());
	}

	public Result sendParticipationReport() {
		try {
			// The two mails go out one after the other. If the second fails, the first has already
			// been sent and the error flash still appears.
			this.send(new ParticipationMonitorReport());
			flash("success", "Mails wurden versandt.");
			return ok(views.html.defaultView.render());
		} catch (Exception e) {
			flash("error", "Fehler beim Versenden der Mails: " + e.getMessage());
			Logger.error("Mails could not be sent. ", e);
			return badRequest(views.html.defaultView.render());
		}
	}

	public Result sendSimReport() {
		try {
			this.send(new ExpiringSimsReport());
			flash("success", "Mails wurden versandt.");
			return ok(views.html.defaultView.render());
		} catch (Exception e) {
			flash("error", "Fehler beim Versenden der Mails: " + e.getMessage());
			Logger.error("Mails could not be sent. ", e);
			return badRequest(views.html.defaultView.render());
		}
	}

	// The report result is fetched once and shared by both CSVs. The link mail goes first, then
	// the cervis mail, and an exception in the first stops the second.
	private void send(ParticipationMonitorReport report) throws IOException {
		String to = getString("app.mail.link.to");
		String cc = getString("app.mail.link.cc");
		String subject = Messages.get("app.mail.link.6W.subject", dateStr);
		String body = Messages.get("app.mail.link.6W.body", getUsername());
		List<ParticipationResult> result = report.getResult();
		send(to, cc, subject, body, csvLink(result), "keineTN _6W_" + dateStr + ".csv");
		to = getString("app.mail.cervis.to");
		cc = getString("app.mail.cervis.cc");
		subject = Messages.get("app.mail.cervis.6W.subject", dateStr);
		body = Messages.get("app.mail.cervis.6W.body", getUsername());
		send(to, cc, subject, body, csvCervisParticipation(result), "Kuendigungen _6W_" + dateStr + ".csv");
	}

	// Same pattern as the participation report, but the cervis mail goes first and the link
	// reminder mail second.
	private void send(ExpiringSimsReport report) throws IOException {
		String to = getString("app.mail.cervis.to");
		String cc = getString("app.mail.cervis.cc");
		String subject = Messages.get("app.mail.cervis.9W.subject", dateStr);
		String body = Messages.get("app.mail.cervis.9W.body", getUsername());
		List<SimResult> result = report.getResult();
		send(to, cc, subject, body, csvCervisSim(result), "Kuendigungen_9W_" + dateStr + ".csv");
		to = getString("app.mail.link.to");
		cc = getString("app.mail.link.cc");
		subject = Messages.get("app.mail.link.mahnung.subject", dateStr);
		body = Messages.get("app.mail.link.mahnung.body", getUsername());
		send(to, cc, subject, body, csvLinkSim(result), "Mahnungen_" + dateStr + ".csv");
	}

	private File csvLink(List<ParticipationResult> persons) throws IOException {
		String[] header = { "ID_L", "HHID_L", "Status", "Online", "Welle letzter Teilnahme", "Vertragsende" };
		// deleteOnExit covers the case where mailing fails before send deletes the file.
		File tempCsv = Files.createTempFile("export-personen-", ".csv").toFile();
		tempCsv.deleteOnExit();

		// The header row is written as the first line. The printer is closed by try-with-resources
		// even when a row fails.
		try (CSVPrinter printer = CSVFormat.EXCEL.withHeader(header).withDelimiter(';')
				.print(new OutputStreamWriter(new FileOutputStream(tempCsv), "ISO-8859-1"))) {
			persons.forEach(p -> {
				try {
					printer.printRecord(p.id_l, p.hhid_l, p.status, p.online, p.lastWave, p.contractEnd);
				} catch (Exception e) {
					// printRecord throws a checked IOException, which a forEach lambda cannot pass
					// on, so it is wrapped. It leaves the try block and reaches the action's
					// catch.
					throw new RuntimeException("Error writing CSV.", e);
				}
			});
			printer.flush();
		}
		return tempCsv;
	}

	private File csvCervisParticipation(List<ParticipationResult> persons) throws IOException {
		String[] header = { "HHID_C", "SIM-Kartennummer", "Aktiviert seit", "Vertragsende", "Gekündigt zu",
				"Storno Kündigung" };
		File tempCsv = Files.createTempFile("export-personen-", ".csv").toFile();
		tempCsv.deleteOnExit();

		try (CSVPrinter printer = CSVFormat.EXCEL.withHeader(header).withDelimiter(';')
				.print(new OutputStreamWriter(new FileOutputStream(tempCsv), "ISO-8859-1"))) {
			persons.forEach(p -> {
				try {
					printer.printRecord(p.hhid_c, p.simNr, p.activeSince, p.contractEnd, p.cancelledTo, p.storno);
				} catch (Exception e) {
					throw new RuntimeException("Error writing CSV.", e);
				}
			});
			printer.flush();
		}
		return tempCsv;
	}

	private File csvCervisSim(List<SimResult> sims) throws IOException {
		String[] header = { "HHID_C", "SIM-Kartennummer", "Aktiviert seit", "Vertragsende", "Gekündigt zu",
				"Storno Kündigung" };
		File tempCsv = Files.createTempFile("export-personen-", ".csv").toFile();
		tempCsv.deleteOnExit();

		try (CSVPrinter printer = CSVFormat.EXCEL.withHeader(header).withDelimiter(';')
				.print(new OutputStreamWriter(new FileOutputStream(tempCsv), "ISO-8859-1"))) {
			sims.forEach(p -> {
				try {
					// SimResult names the contract-end field endeVertrag, while
					// ParticipationResult names it contractEnd. Both fill the same Vertragsende
					// column.
					printer.printRecord(p.hhid_c, p.simNr, p.activeSince, p.endeVertrag, p.cancelledTo, p.storno);
				} catch (Exception e) {
					throw new RuntimeException("Error writing CSV.", e);
				}
			});
			printer.flush();
		}
		return tempCsv;
	}

	// Same columns as csvCervisSim except the first, which holds hhid_l instead of hhid_c.
	private File csvLinkSim(List<SimResult> sims) throws IOException {
		String[] header = { "HHID_L", "SIM-Kartennummer", "Aktiviert seit", "Vertragsende", "Gekündigt zu",
				"Storno Kündigung" };
		File tempCsv = Files.createTempFile("export-personen-", ".csv").toFile();
		tempCsv.deleteOnExit();

		try (CSVPrinter printer = CSVFormat.EXCEL.withHeader(header).withDelimiter(';')
				.print(new OutputStreamWriter(new FileOutputStream(tempCsv), "ISO-8859-1"))) {
			sims.forEach(p -> {
				try {
					printer.printRecord(p.hhid_l, p.simNr, p.activeSince, p.endeVertrag, p.cancelledTo, p.storno);
				} catch (Exception e) {
					throw new RuntimeException("Error writing CSV.", e);
				}
			});
			printer.flush();
		}
		return tempCsv;
	}

	private void send(String to, String cc, String subject, String body, File csv, String filename) throws IOException {
		Email mail = new Email();
		mail.setFrom(getString("app.mail.gip.from"));
		mail.addTo(to);
		// A blank cc adds no Cc. Otherwise the value is split on ';' and trimmed, so "a; b" gives
		// the two Cc entries "a" and "b".
		if (!StringUtils.isBlank(cc)) {
			for (String str : cc.split(";")) {
				mail.addCc(str.trim());
			}
		}
		mail.setSubject(subject);
		mail.setBodyText(body);
		// The attachment refers to the file on disk, which is deleted only after mailer.send
		// returns normally.
		mail.addAttachment(filename, csv);

		mailer.send(mail);

		csv.delete();
	}

	// Each call to getAuthenticatedUser also pushes the session timestamp forward.
	private String getUsername() {
		return session.getAuthenticatedUser().getFirstName() + " " + session.getAuthenticatedUser().getLastName();
	}

	private String getString(String key) {
		return Configuration.root().getString(key);
	}

}
