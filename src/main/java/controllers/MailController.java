/*
 * Fetches mail over IMAPS from a configured inbox, sorts it by sent date and hands each unread
 * mail, chosen by a keyword in its subject, to a handler that PGP-decrypts its attachments. Some
 * handlers import the decrypted file through the Excel controller; others rewrite a Word document,
 * re-encrypt it and mail it on. fetchMails opens the store and reads the key passphrase from the
 * request form, and process fills an ImportResults whose infos and errors become flash messages.
 * The SEEN flag carries state between fetches: a handler that records an error leaves its mail
 * unread, so the next fetch picks it up again.
 */
package controllers;

import be.objectify.deadbolt.java.actions.Group;
import be.objectify.deadbolt.java.actions.Restrict;

import com.avaje.ebean.Ebean;

import controllers.exceptions.GipException;
import controllers.util.PgpHelper;
import controllers.util.Secure;
import controllers.util.VersionNumber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;
import javax.mail.BodyPart;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;

import models.gip.CervisOrder;
import models.link.LinkPerson;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.xwpf.usermodel.IBody;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPPublicKey;

import play.Configuration;
import play.Logger;
import play.api.libs.mailer.MailerClient;
import play.data.DynamicForm;
import play.data.Form;
import play.i18n.Messages;
import play.libs.mailer.Email;
import play.mvc.Controller;
import play.mvc.Result;
import play.mvc.Results;
import play.mvc.With;

import views.html.defaultView;
import views.html.mailsFetch;

/**
 * Only users in one of the two Deadbolt groups reach these actions, and the VersionNumber and
 * Secure action classes wrap every call.
 */
@Restrict({@Group("Mitarbeiter"), @Group("Entwickler")})
@With({VersionNumber.class, Secure.class})
public class MailController extends Controller {

	// These are read from configuration once, when the class is loaded; port 993 is the standard
	// IMAPS port used with the "imaps" store.
	private static String host	= Configuration.root().getString("play.mailer.imap");
	private static int	port	= 993;
	private static String user = Configuration.root().getString("play.mailer.user");
	private static String pass = Configuration.root().getString("play.mailer.password");
	
	// This is the path of the secret key file used for every decryption; its passphrase is not
	// configured but comes from the fetch form.
	private static String keyPath = Configuration.root().getString("app.gpg.secret");

	// The same constants serve as subject keywords, as the stored CervisOrder type and inside the
	// user-facing messages.
	private static final String AUSTRITT = "Austritt";
	private static final String ENTSTOERUNG = "Entstörung";

	// This provides the logged-in user, both for the fetch page and for the name put into outgoing
	// mail bodies.
	private final SessionController session;
	private final MailerClient mailer;
	private final ExcelController excel;

	@Inject
	public MailController(SessionController session, MailerClient mailer, ExcelController excel) {
		super();
		this.session = session;
		this.mailer = mailer;
		this.excel = excel;
	}

	// Renders the form in which the user enters the key passphrase before a fetch.
	public Result showFetchMails() {
		return Results.ok(mailsFetch.render(session.getAuthenticatedUser()));
	}

	// Any exception that leaves process, including a failed connection or login, is turned into an
	// error flash and a 400 response rendering the default view.
	public Result fetchMails() {
		Store store = null;
		try {
			DynamicForm form = Form.form().bindFromRequest();
			String pgpPass = form.get("password");

			// create properties field
			Properties properties = new Properties();

			// This local variable shadows the session field, so the field is not reachable in this
			// method. Empty properties suffice because host, port and credentials are passed to
			// connect.
			Session session = Session.getInstance(properties);
			
			store = session.getStore("imaps");
			store.connect(host, port, user, pass);
			Folder inbox = store.getFolder("INBOX");
			// The folder must be writable because process sets and clears the SEEN flag on
			// messages.
			inbox.open(Folder.READ_WRITE);
			
			ImportResults results = process(inbox, pgpPass);
			if (!results.errors.isEmpty()) {
				StringBuilder errors = new StringBuilder();
				for (String error : results.errors) {
					errors.append(error).append("<br>");
				}
				// Errors "A" and "B" become "A<br>B<br>", and deleting the last four characters,
				// the length of "<br>", leaves "A<br>B". The list is non-empty here, so at least
				// one separator exists to remove.
				flash("error", errors.delete(errors.length() -4, errors.length()).toString());
			}
			if (!results.infos.isEmpty()) {
				StringBuilder infos = new StringBuilder();
				for (String info : results.infos) {
					infos.append(info).append("<br>");
				}
				flash("success", infos.delete(infos.length() -4, infos.length()).toString());
			}
			return Results.ok(defaultView.render());

		} catch (Exception e) {
			flash("error", "Fehler beim Lesen der Mails: " + e.getMessage());
			Logger.error("Mails could not be read. ", e);
			return Results.badRequest(defaultView.render());
		} finally {
			// Closing the store also closes the inbox opened from it
			if (store != null) {
				try {
					store.close();
				} catch (MessagingException e) {
					Logger.error("Mail store could not be closed. ", e);
				}
			}
		}
	}

	private ImportResults process(Folder folder, String password) throws MessagingException, IOException, PGPException, NoSuchProviderException {
		Message[] messages = folder.getMessages();
		// Sorts oldest sent first so mails are handled in send order, mails without a sent date
		// first. Comparator cannot throw
		// checked exceptions, so a MessagingException is wrapped in the unchecked GipException and
		// aborts the whole fetch.
		Arrays.sort(messages, (o1, o2) -> {
			try {
				return ObjectUtils.compare(o1.getSentDate(), o2.getSentDate());
			} catch (MessagingException e) {
				throw new GipException("Exception fetching mails.", e);
			}
		});
		
		ImportResults results = new ImportResults();
		
		// A folder with no messages at all gets only this message and no summary line.
		if(messages.length == 0) {
			results.infos.add("Keine ungelesenen Mails im Postfach.");
		} else {
			// read counts messages that were already SEEN; unread counts unread messages whose
			// handling added no new error.
			int read = 0;
			int unread = 0;
			for(Message message : messages) {
				if(isUnread(message)) {
					String subject = message.getSubject();
					// A handler that records an error leaves its mail unread
					int errors = results.errors.size();
					if(StringUtils.containsIgnoreCase(subject, "Wochenbericht")) {
						Logger.info("Processing mail: " + subject + ", " + message.getReceivedDate());
						// Wochenbericht and DOKU mails are flagged read before handling, and their
						// handlers clear the flag again in their catch blocks. Austritt and
						// Entstörung mails are flagged read only after their handler added no
						// error.
						markAsRead(folder, message);
						processWochenbericht(message, password, results);
					} else if(StringUtils.containsIgnoreCase(subject, "DOKU")) {
						Logger.info("Processing mail: " + subject + ", " + message.getReceivedDate());
						markAsRead(folder, message);
						processDoku(message, password, results);
					} else if(StringUtils.containsIgnoreCase(subject, AUSTRITT)) {
						Logger.info("Processing mail: " + subject + ", " + message.getReceivedDate());
						// An exception thrown by decryptAttachement is not caught inside this
						// handler, so it leaves process and fetchMails reports it as a failed
						// fetch.
						processAustritt(message, password, results);
						if (results.errors.size() == errors) {
							markAsRead(folder, message);
						}
					} else if(StringUtils.containsIgnoreCase(subject, ENTSTOERUNG) || StringUtils.containsIgnoreCase(subject, "Technikerkontakt")) {
						Logger.info("Processing mail: " + subject + ", " + message.getReceivedDate());
						processEntstörung(message, password, results);
						if (results.errors.size() == errors) {
							markAsRead(folder, message);
						}
					} else {
						Logger.info("Skipped mail: " + subject + ", " + message.getReceivedDate());
						// Mails without a known keyword stay unread, but they are still counted as
						// processed in the summary.
						markAsUnread(folder, message);
					}
					// Counts every unread mail handled without error, including skipped ones.
					if (results.errors.size() == errors) {
						unread++;
					}
				} else {
					read++;
					Logger.debug("Skipped read message: " + message.getSubject() + ", " + message.getReceivedDate());
				}
			}
			// The third figure is the number of unread messages whose handler recorded an error.
			results.infos.add(unread + " Mails erfolgreich verarbeitet, " + read + " gelesene Mails übersprungen, " + (messages.length - read - unread) + " Mails mit Fehler.");
		}
		return results;
	}

	// Expects exactly one decrypted attachment and imports it with parseLinkwochenbericht, whose
	// result picks the success text. Any failure, including a wrong attachment count, is recorded
	// as an error and the mail is flagged unread again.
	private void processWochenbericht(Message message, String password, ImportResults results) throws MessagingException {
		File file = null;
		try {
			List<File> files = decryptAttachement(message, keyPath, password);
			if(files.size() != 1) {
				// Here file is still null, so the finally block would not remove these temp files;
				// they are deleted directly.
				files.forEach(File::delete);
				throw new GipException("Mail hat keinen/mehr als einen Anhang. " + message.getSubject() + "(" + message.getSentDate() + ")");
			}
			file = files.get(0);
			boolean changed = excel.parseLinkwochenbericht(file);
			if (changed) {
				results.infos.add("Wochenbericht erfolgreich eingelesen.");
			} else {
				results.infos.add("Wochenbericht erfolgreich eingelesen; Keine Änderungen.");
			}
		} catch (Exception e) {
			results.errors.add("Fehler beim Einlesen des Wochenberichts: " + e.getMessage() + ", " + message.getReceivedDate());
			markAsUnread(message.getFolder(), message);
			Logger.error("Exception processing mail: " + message.getSubject() + ", " + message.getReceivedDate(), e);
		} finally {
			if (file != null) {
				file.delete();
			}
		}
	}

	// Works like processWochenbericht, but the Cervis documentation import runs in its own Ebean
	// transaction.
	private void processDoku(Message message, String password, ImportResults results) throws MessagingException {
		File file = null;
		try {
			List<File> files = decryptAttachement(message, keyPath, password);
			if(files.size() != 1) {
				files.forEach(File::delete);
				throw new GipException("Mail hat keinen/mehr als einen Anhang. " + message.getSubject() + "(" + message.getSentDate() + ")");
			}
			file = files.get(0);
			// In one transaction, as the upload runs it, so documentation that exists already is updated.
			Ebean.beginTransaction();
			try {
				excel.parseCervisDoku(file);
				Ebean.commitTransaction();
			} finally {
				// endTransaction rolls back when commitTransaction was not reached, and the
				// exception still goes on to the outer catch.
				Ebean.endTransaction();
			}
			results.infos.add("Cervis-Dokumentation erfolgreich eingelesen.");
		} catch (Exception e) {
			results.errors.add("Fehler beim Einlesen der Cervis-Dokumentation: " + e.getMessage() + ", " + message.getReceivedDate());
			markAsUnread(message.getFolder(), message);
			Logger.error("Exception processing mail:  " + message.getSubject() + ", " + message.getReceivedDate(), e);
		} finally {
			if (file != null) {
				file.delete();
			}
		}
	}

	// Handles each decrypted .docx separately. The last non-blank run of the first paragraph holds
	// an id_l, which is replaced by that person's hhid_c. The file is then encrypted for Cervis
	// and mailed, a notice goes to the link address, and a CervisOrder is saved. A failure in one
	// file records an error and flags the mail unread, but the loop goes on with the next file.
	private void processAustritt(Message message, String password, ImportResults results) throws MessagingException, PGPException, IOException, NoSuchProviderException {
		List<File> files = decryptAttachement(message, keyPath, password);
		for(File file : files) {
			// These start values show up in the error text when a failure happens before the id is
			// parsed or the person is found.
			long id_l = 0;
			String hhid_c = null;
			try {
				try (FileInputStream fis = new FileInputStream(file)) {
					XWPFDocument docx = new XWPFDocument(fis);
					IBody body = docx.getBodyElements().get(0).getBody();
					List<XWPFParagraph> paragraphs = body.getParagraphs();
					List<XWPFRun> runs = paragraphs.get(0).getRuns();
					// The scan runs from the last run backwards. For example, with runs "Kunde: ",
					// "12345" and " ", the blank last run is skipped and "12345" is parsed. Text
					// that is not numeric throws NumberFormatException and is recorded as an
					// error.
					for(int i = runs.size() - 1; i >= 0; i--) {
						XWPFRun run = runs.get(i);
						if(!StringUtils.isBlank(run.getText(0))) {
							id_l = Long.parseLong(run.getText(0));
							LinkPerson person = LinkPerson.findByIdL(id_l);
							hhid_c = person.getHhid_c();
							run.setText(hhid_c, 0);
							// The document was loaded fully when it was constructed, so the same
							// file can be overwritten with the changed text.
							try (FileOutputStream out = new FileOutputStream(file)) {
								docx.write(out);
							}
							break;
						}
					}
				}
				// From here file refers to the encrypted copy, so the finally block deletes that
				// copy. The decrypted file is deleted once it is encrypted.
				File decrypted = file;
				file = encryptAttachement(file, getString("app.gpg.public.cervis"));
				decrypted.delete();
				// Only the Cervis mail carries the encrypted document, named after hhid_c. The
				// link mail names only id_l. Both bodies include the logged-in user's full name.
				send(getString("app.mail.cervis.to"), getString("app.mail.cervis.cc"), Messages.get("app.mail.cervis.deinst.subject", hhid_c), Messages.get("app.mail.cervis.deinst.body", getUsername()), hhid_c + ".docx.pgp", file);
				send(getString("app.mail.link.to"), getString("app.mail.link.cc"), Messages.get("app.mail.link.deinst.subject", Long.toString(id_l)), Messages.get("app.mail.link.deinst.body", getUsername()));

				// The order is saved only after both send calls returned without throwing.
				CervisOrder order = new CervisOrder();
				order.hhid_c = hhid_c;
				order.type = AUSTRITT;
				order.created = new Date();
				order.save();

				results.infos.add(AUSTRITT + " " + id_l + " -> " + hhid_c + " erfolgreich verarbeitet.");
				Logger.debug("Processed " + AUSTRITT + " " + hhid_c);
			} catch (Exception e) {
				results.errors.add("Fehler beim Verarbeiten des " + AUSTRITT + "s " + id_l + " -> " + hhid_c + ", " + message.getReceivedDate() + ". " + e.getMessage());
				markAsUnread(message.getFolder(), message);
				Logger.error("Exception processing mail: " + message.getSubject() + ", " + message.getReceivedDate(), e);
			} finally {
				if (file != null) {
					file.delete();
				}
			}
		}
	}

	// Follows processAustritt step by step, but uses the "ent" message keys and the ENTSTOERUNG
	// order type. Subjects containing "Technikerkontakt" also end up here.
	private void processEntstörung(Message message, String password, ImportResults results) throws MessagingException, PGPException, IOException, NoSuchProviderException {
		List<File> files = decryptAttachement(message, keyPath, password);
		for(File file : files) {
			long id_l = 0;
			String hhid_c = null;
			try {
				try (FileInputStream fis = new FileInputStream(file)) {
					XWPFDocument docx = new XWPFDocument(fis);
					IBody body = docx.getBodyElements().get(0).getBody();
					List<XWPFParagraph> paragraphs = body.getParagraphs();
					List<XWPFRun> runs = paragraphs.get(0).getRuns();
					for(int i = runs.size() - 1; i >= 0; i--) {
						XWPFRun run = runs.get(i);
						if(!StringUtils.isBlank(run.getText(0))) {
							id_l = Long.parseLong(run.getText(0));
							LinkPerson person = LinkPerson.findByIdL(id_l);
							hhid_c = person.getHhid_c();
							run.setText(hhid_c, 0);
							try (FileOutputStream out = new FileOutputStream(file)) {
								docx.write(out);
							}
							break;
						}
					}
				}
				// The plaintext copy is kept in a variable so it can be deleted once encrypted,
				// while the finally block removes the encrypted copy.
				File decrypted = file;
				file = encryptAttachement(file, getString("app.gpg.public.cervis"));
				decrypted.delete();
				send(getString("app.mail.cervis.to"), getString("app.mail.cervis.cc"), Messages.get("app.mail.cervis.ent.subject", hhid_c), Messages.get("app.mail.cervis.ent.body", getUsername()), hhid_c + ".docx.pgp", file);
				send(getString("app.mail.link.to"), getString("app.mail.link.cc"), Messages.get("app.mail.link.ent.subject", Long.toString(id_l)), Messages.get("app.mail.link.ent.body", getUsername()));

				CervisOrder order = new CervisOrder();
				order.hhid_c = hhid_c;
				order.type = ENTSTOERUNG;
				order.created = new Date();
				order.save();

				results.infos.add(ENTSTOERUNG + " " + id_l + " -> " + hhid_c + " erfolgreich verarbeitet.");
				Logger.debug("Processed " + ENTSTOERUNG + " " + hhid_c);
			} catch (Exception e) {
				results.errors.add("Fehler beim Verarbeiten der " + ENTSTOERUNG + " " + id_l + " -> " + hhid_c + ", " + message.getReceivedDate() + ". " + e.getMessage());
				markAsUnread(message.getFolder(), message);
				Logger.error("Exception processing mail: " + message.getSubject(), e);
			} finally {
				if (file != null) {
					file.delete();
				}
			}
		}
	}

	// Delegates with a null name and file, so the full overload adds no attachment.
	private void send(String to, String cc, String subject, String body) {
		send(to, cc, subject, body, null, null);
	}

	// The sender comes from configuration. cc is split on ";" and each entry is trimmed, so two
	// entries become two Cc addresses, and a blank cc adds none. An attachment is added only when
	// both its name and its file are given.
	private void send(String to, String cc, String subject, String body, String attachementName, File attachmentFile) {
		Email mail = new Email();
		mail.setFrom(getString("app.mail.gip.from"));
        mail.addTo(to);
        if(!StringUtils.isBlank(cc)) {
			String[] tokens = cc.split(";");
			for(String addr : tokens) {
				mail.addCc(addr.trim());
			}
        }
        mail.setSubject(subject);
        mail.setBodyText(body);
        if(attachementName != null && attachmentFile != null) {
        	mail.addAttachment(attachementName, attachmentFile);
        }
        mailer.send(mail);
	}

	// Writes one temp file per matching attachment, in message order. The secret key file is
	// reopened for each attachment because each decryption consumes its stream. With no matching
	// attachments the list is empty: the Wochenbericht and DOKU handlers then record an error,
	// while the Austritt and Entstörung loops do nothing and the mail counts as processed.
	private List<File> decryptAttachement(Message message, String secretKey, String pass) throws IOException, PGPException, MessagingException, NoSuchProviderException {
		List<InputStream> attachements = getAttachements(message);
		List<File> files = new ArrayList<>();
		for(InputStream attachment : attachements) {
			File outFile = Files.createTempFile("file", ".tmp").toFile();
			try(FileInputStream keyIn = new FileInputStream(secretKey);
					FileOutputStream out = new FileOutputStream(outFile)) {
				// deleteOnExit removes the file at JVM exit if a handler did not delete it
				// earlier.
				outFile.deleteOnExit();
				PgpHelper.PGP_HELPER.decryptFile(attachment, out, keyIn, pass.toCharArray());
			}
			files.add(outFile);
		}
		return files;
	}
	
	// Reads the public key from the given path and writes the encrypted form of input to a new
	// temp file. The input file itself is left for the caller to delete.
	private File encryptAttachement(File input, String publicKey) throws IOException, PGPException, NoSuchProviderException {
		File outFile = Files.createTempFile("file", ".tmp").toFile();
		try(FileInputStream keyIn = new FileInputStream(publicKey);
				FileOutputStream out = new FileOutputStream(outFile)) {
			PGPPublicKey pgpPublicKey = PgpHelper.PGP_HELPER.readPublicKey(keyIn);
			outFile.deleteOnExit();
			PgpHelper.PGP_HELPER.encryptFile(out, input, pgpPublicKey, false, true);
		}
		return outFile;
	}

	// Only a multipart message can carry attachments, so any other content yields an empty list;
	// nested parts are walked by getAttachments.
	private List<InputStream> getAttachements(Message message) throws IOException, MessagingException {
		Object content = message.getContent();

		if(content instanceof Multipart) {
			Multipart multipart = (Multipart) content;
		    List<InputStream> result = new ArrayList<>();
		    for (int i = 0; i < multipart.getCount(); i++) {
		    	BodyPart bodyPart = multipart.getBodyPart(i);
		    	result.addAll(getAttachments(bodyPart));
		    }
		    return result;
		}
		return Collections.emptyList();
	}

	// A leaf part is taken only if it is marked as an attachment or has a file name, and that name
	// ends in .pgp, .gpg or .asc, with case checked. Nested multiparts are walked depth-first,
	// which keeps the attachment order.
	private List<InputStream> getAttachments(BodyPart part) throws IOException, MessagingException {
		List<InputStream> result = new ArrayList<>();
		Object content = part.getContent();
	
		if (content instanceof InputStream || content instanceof String) {
		    if (Part.ATTACHMENT.equalsIgnoreCase(part.getDisposition()) || StringUtils.isNotBlank(part.getFileName())) {
		    	String fileName = part.getFileName();
		    	if(fileName != null && (fileName.endsWith(".pgp") || fileName.endsWith(".gpg") || fileName.endsWith(".asc"))) {
		    		result.add(part.getInputStream());
		    	}
			}
		} else if (content instanceof Multipart) {
		    Multipart multipart = (Multipart) content;
		    for (int i = 0; i < multipart.getCount(); i++) {
		    	BodyPart bodyPart = multipart.getBodyPart(i);
		    	result.addAll(getAttachments(bodyPart));
		    }
		}
		return result;
	}

	private boolean isUnread(Message message) throws MessagingException {
		return !message.getFlags().contains(Flags.Flag.SEEN);
	}

	// Sets or clears SEEN through the folder, which is why fetchMails opens the inbox READ_WRITE.
	private void markAsRead(Folder folder, Message... messages) throws MessagingException {
		Flags read = new Flags(Flags.Flag.SEEN);
		folder.setFlags(messages, read, true);
	}

	private void markAsUnread(Folder folder, Message... messages) throws MessagingException {
		Flags read = new Flags(Flags.Flag.SEEN);
		folder.setFlags(messages, read, false);
	}

	// Expunge removes every message in the folder that carries the DELETED flag, not only those
	// passed in.
	private void delete(Folder folder, Message... messages) throws MessagingException {
		Flags deleted = new Flags(Flags.Flag.DELETED);
		folder.setFlags(messages, deleted, true);
		folder.expunge();
	}

	// Collects user-facing texts across all handlers. process detects a failed handler by
	// comparing errors.size() before and after the call, so each failure must add at least one
	// error entry.
	private static class ImportResults {
		List<String> infos = new ArrayList<>();
		List<String> errors = new ArrayList<>();
	}

	// Builds the first and last name used in the outgoing mail bodies.
	private String getUsername() {
		return session.getAuthenticatedUser().getFirstName() + " " + session.getAuthenticatedUser().getLastName();
	}

	// Reads configuration at call time, unlike the static fields, which are read only once at
	// class load.
	private String getString(String key) {
		return Configuration.root().getString(key);
	}
}
