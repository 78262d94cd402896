/*
 * Imports a weekly report workbook into the database, one worksheet at a time, by converting each
 * sheet to CSV with Xlsx2Csv and walking its rows with Commons CSV. parseStatus must run first,
 * since it returns the set of IDs whose status rows it stored. Each other parse method takes that
 * set and updates only those persons, looking each up with LinkPerson.getByIdL. Every sheet is
 * handled in its own Ebean transaction that is committed only after all rows succeed, so one
 * failing row rolls back the whole sheet and surfaces as a GipException. The nested DateParser
 * turns the mixed date spellings found in the cells into Date values.
 */
package controllers.excel;

import com.avaje.ebean.Ebean;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import controllers.exceptions.GipException;

import java.io.File;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import models.link.ActiveOffliner;
import models.link.Austritt;
import models.link.LinkPerson;
import models.link.Nachfassen;
import models.link.PhoneAction;
import models.link.RegularActivity;
import models.link.SpecialActivity;
import models.link.SpecialWish;
import models.link.StudyStatus;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.csv.QuoteMode;
import org.apache.commons.lang3.StringUtils;
import org.jooq.lambda.Unchecked;

import play.Logger;

public class LinkWochenbericht {

	/**
	 * Shared output format for study-status dates; SimpleDateFormat keeps mutable parsing state,
	 * so callers clone it before use instead of formatting with this instance directly.
	 */
	public static final SimpleDateFormat FORMAT = new SimpleDateFormat("dd.MM.yyyy");
	private final File excel;

	public LinkWochenbericht(File excel) {
		this.excel = excel;
	}

	/**
	 * Returns null for a column past the end of the record instead of throwing, so short rows read
	 * as missing values; present values are trimmed, so a blank cell comes back as "".
	 */
	private String get(CSVRecord record, int index) {
		if (index >= record.size()) {
			return null;
		}

		return record.get(index).trim();
	}

	/**
	 * Returns the IDs whose status row was not older than the stored data; these are the IDs the
	 * other sheet parsers act on. The column constants give fixed positions in the Status sheet,
	 * with column 2 unused.
	 */
	public Set<Long> parseStatus() {
		int ID_L = 0;
		int STATUS = 1;
		int ONLINE = 3;
		int LAST_CHANGE_FB = 4;
		int LAST_CHANGE_EMAIL = 5;
		int LAST_CHANGE_STAMMD = 6;
		int SAMPLE = 7;
		int GIP_1_2 = 8;
		int LIEFERUNG = 9;
		int LIEFDAT = 10;
		int REK_DAT = 11;
		int BEG1_DATUM = 12;
		int BEG1_STATUS05708 = 13;
		int BEG2_DATUM = 14;
		int BEG2_STATUS05708 = 15;
		File csv = Xlsx2Csv.toCsv(excel, "Status");
		try (CSVParser parser = CSVParser.parse(csv, Charset.forName("UTF-8"), CSVFormat.EXCEL.withQuoteMode(QuoteMode.MINIMAL))) {
			DateParser format = new DateParser();
			Iterator<CSVRecord> iter = parser.iterator();
			// Skips the header row; positions come from the constants above, not from header
			// names.
			iter.next();

			// Opened before the loop so all persons are saved together; endTransaction in the
			// finally block rolls back if commitTransaction was never reached.
			Ebean.beginTransaction();
			Set<Long> changedIds = new HashSet<>();
			while (iter.hasNext()) {
				CSVRecord l = iter.next();
				// Rows with an empty ID cell are skipped silently; the check reads the raw cell,
				// while parsing below uses the trimmed value.
				if (!StringUtils.isEmpty(l.get(ID_L))) {
					try {
						long hhid_l = Long.parseLong(get(l, ID_L));
						// We parse all date fields that tell us when this person has been changed last
						Date lastChangeFb = format.parse(get(l, LAST_CHANGE_FB));
						Date lastChangeEmail = format.parse(get(l, LAST_CHANGE_EMAIL));
						Date lastChangeStamm = format.parse(get(l, LAST_CHANGE_STAMMD));
						LinkPerson person = LinkPerson.getByIdL(hhid_l);

						// And we calculate the latest change
						Date lastChange = null;
						// The newest of the three dates is used only when all three are present.
						// Example: FB 01.03.2021, e-mail 05.03.2021, master data 02.03.2021 gives
						// 05.03.2021; if the person already holds 06.03.2021 the row is skipped
						// and its ID is not reported as changed.
						if (lastChangeFb != null && lastChangeEmail != null && lastChangeStamm != null) {
							lastChange = lastChangeFb.compareTo(lastChangeEmail) < 0 ? lastChangeEmail : lastChangeFb;
							lastChange = lastChange.compareTo(lastChangeStamm) < 0 ? lastChangeStamm : lastChange;

							// If the calculated latest change is older than the one already in the DB we have already had more current data.
							// We simply ignore this data set then.
							if (person.getLastChange() != null && person.getLastChange().compareTo(lastChange) > 0) {
								continue;
							}
						}
						// Reached both when the row is newer and when any of the three dates is
						// missing, so rows without full change dates are still imported and
						// reported.
						changedIds.add(hhid_l);
						// or else we just have lastChange = null, which is a flag that this entry is OLD AS HELL.
						// But as this only concerns ancient and cold data (we'll return an additional Set<Long> that contains the changed ones) we'll do this
						// stuff for archive

						String status = get(l, STATUS);
						// An empty or non-numeric online cell throws here and, through the catch
						// below, aborts the whole sheet.
						int online = Integer.parseInt(get(l, ONLINE));
						String sample = get(l, SAMPLE);
						String gip_1_2 = get(l, GIP_1_2);
						String lieferung = get(l, LIEFERUNG);
						Date liefDat = format.parse(get(l, LIEFDAT));
						Date rekDat = format.parse(get(l, REK_DAT));
						Date beg1Datum = format.parse(get(l, BEG1_DATUM));
						String beg1Status05708 = get(l, BEG1_STATUS05708);
						Date beg2Datum = format.parse(get(l, BEG2_DATUM));
						String beg2Status05708 = get(l, BEG2_STATUS05708);

						person.setStatus(status);
						person.setOnline(online);
						person.setSample(sample);
						person.setGip_1_2(gip_1_2);
						// Stores null when the three change dates were not all present,
						// overwriting any earlier value.
						person.setLastChange(lastChange);
						person.setLieferung(lieferung);
						person.setLiefDat(liefDat);
						person.setRekDat(rekDat);
						person.setBeg1Datum(beg1Datum);
						person.setBeg1Status05708(beg1Status05708);
						person.setBeg2Datum(beg2Datum);
						person.setBeg2Status05708(beg2Status05708);

						person.save();
					} catch (Exception e) {
						Logger.error("Exception while parsing line " + l.getRecordNumber() + ", ID_L " + l.get(ID_L), e);
						// Rethrowing unchecked ends the loop; the outer catch wraps it in
						// GipException and the finally block rolls back every save of this sheet.
						throw new RuntimeException(e);
					}
				}
			}

			Ebean.commitTransaction();
			return changedIds;
		} catch (Exception e) {
			throw new GipException("Exception parsing Wochenbericht / Status.", e);
		} finally {
			Ebean.endTransaction();
		}
	}

	/**
	 * Replaces the study states of each changed person with the pairs of date and status columns
	 * found in the Studienstatus sheet.
	 */
	public void parseStudienstatus(Set<Long> changedIds) {
		File csv = Xlsx2Csv.toCsv(excel, "Studienstatus");
		try (CSVParser parser = CSVParser.parse(csv, Charset.forName("UTF-8"), CSVFormat.EXCEL.withQuoteMode(QuoteMode.MINIMAL))) {
			DateParser format = new DateParser();
			Iterator<CSVRecord> iter = parser.iterator();
			// The first row supplies the header names that decide which columns form a date/status
			// pair.
			CSVRecord next = iter.next();
			String[] headers = new String[next.size()];
			for (int i = 0; i < next.size(); i++) {
				headers[i] = get(next, i);
			}

			Ebean.beginTransaction();
			// Unchecked.consumer lets the lambda throw the checked ParseException from DateParser;
			// any exception escapes to the outer catch and rolls the sheet back.
			iter.forEachRemaining(Unchecked.consumer(l -> {
				try {
					long id = Long.parseLong(l.get(0));
					if (changedIds.contains(id)) {
						LinkPerson person = LinkPerson.getByIdL(id);

						// Old states are deleted first, so re-importing the same sheet does not
						// duplicate entries.
						Ebean.deleteAll(person.getStudyStates());

						List<StudyStatus> statuses = new ArrayList<>();
						// We'll always start at index 1 because index 0 is always the ID_L
						for (int i = 1; i < l.size(); i++) {
							// Any column pair with the structure <name>Datum / <name>Status is a relevant combination
							if (headers[i].contains("Datum") && headers[i + 1].contains("Status")) {
								// The date cell may be empty, in which case the status is still
								// stored, with a null date.
								String dateStr = get(l, i);
								String state = get(l, i + 1);
								String date = null;
								if (!StringUtils.isEmpty(dateStr)) {
									Date dateValue = format.parse(dateStr);
									// Normalises whatever spelling DateParser accepted into
									// dd.MM.yyyy; e.g. "03/15/21" is stored as "15.03.2021".
									date = ((SimpleDateFormat) FORMAT.clone()).format(dateValue);
								}
								// The study name is the date header cut at the position where
								// "Status" starts in the following header, relying on both headers
								// sharing the same prefix.
								String name = headers[i].substring(0, headers[i + 1].indexOf("Status"));
								// The column index of the date cell is kept as the status
								// position.
								StudyStatus studyStatus = new StudyStatus(name, date, state, i);
								statuses.add(studyStatus);
							}
						}
						// The sheet is not always filled up with columns for every study, so the missing
						// entries are padded with empty statuses on every odd index up to 17. This keeps
						// the list uniform for the excel template callers.
						if (l.size() <= 17) {
							// Example: a row of 12 cells starts at 13 and adds empty statuses at
							// 13, 15 and 17; a row of 13 cells adds the same three. Rows longer
							// than 17 cells get no padding.
							int i = l.size();
							// i = our next odd index
							if (i % 2 == 0)
								i++;
							for (; i <= 17; i += 2) {
								StudyStatus studyStatus = new StudyStatus(null, null, null, i);
								statuses.add(studyStatus);
							}
						}

						// Just add all our statuses. We deleted the old ones anyways.
						person.getStudyStates().addAll(statuses);
						person.save();
					}
				} catch (Exception e) {
					Logger.error("Exception while parsing line " + l.getRecordNumber() + ", ID_L " + l.get(0), e);
					throw e;
				}
			}));

			Ebean.commitTransaction();
		} catch (Exception e) {
			throw new GipException("Exception parsing Wochenbericht / Studienstatus.", e);
		} finally {
			Ebean.endTransaction();
		}
	}

	/**
	 * Adds one regular activity per non-empty cell, using the column header as the date and the
	 * cell as the value.
	 */
	public void parseRegularActivities(Set<Long> changedIds) {
		File csv = Xlsx2Csv.toCsv(excel, "reguläre Aktivitäten");
		try (CSVParser parser = CSVParser.parse(csv, Charset.forName("UTF-8"), CSVFormat.EXCEL.withQuoteMode(QuoteMode.MINIMAL))) {
			Iterator<CSVRecord> iter = parser.iterator();
			CSVRecord next = iter.next();
			String[] headers = new String[next.size()];
			for (int i = 0; i < next.size(); i++) {
				headers[i] = get(next, i);
			}

			// Rows are collected before any database work; HashMultimap keeps at most one equal
			// activity per ID, so repeated identical cells collapse.
			Multimap<Long, RegularActivity> activities = HashMultimap.create();
			iter.forEachRemaining(Unchecked.consumer(l -> {
				try {
					if (!StringUtils.isEmpty(l.get(0))) {
						long id = Long.parseLong(l.get(0));
						if (changedIds.contains(id)) {
							// We'll always start at index 1 because index 0 is always the ID_L
							for (int i = 1; i < l.size(); i++) {
								// Empty entries will be skipped.
								String value = get(l, i);
								// get never returns null inside this loop because i stays below
								// l.size().
								if (!value.isEmpty()) {
									// This time the header name IS our relevant date
									String date = headers[i];
									RegularActivity activity = new RegularActivity(date, value);
									activities.put(id, activity);
								}
							}
						}
					}
				} catch (Exception e) {
					Logger.error("Exception while parsing line " + l.getRecordNumber() + ", ID_L " + l.get(0), e);
					throw e;
				}
			}));

			// The transaction covers only the saving phase; a parse failure above ends the method
			// before it is opened.
			Ebean.beginTransaction();
			activities.asMap().entrySet().forEach(e -> {
				LinkPerson person = LinkPerson.getByIdL(e.getKey());
				// We only add the regular activities that we haven't found in the DB
				Set<RegularActivity> value = new HashSet<>(e.getValue());
				// Relies on RegularActivity equality so that activities already stored are not
				// added again.
				value.removeAll(person.getRegularActivities());
				person.getRegularActivities().addAll(value);

				person.save();
			});
			Ebean.commitTransaction();
		} catch (Exception e) {
			throw new GipException("Exception parsing Wochenbericht / reguläre Aktivitäten.", e);
		} finally {
			Ebean.endTransaction();
		}
	}

	/**
	 * Appends one special activity per row (date in column 1, comment in column 2) unless an equal
	 * one is already attached to the person.
	 */
	public void parseSpecialActivities(Set<Long> changedIds) {
		File csv = Xlsx2Csv.toCsv(excel, "besondere Aktivitäten");
		try (CSVParser parser = CSVParser.parse(csv, Charset.forName("UTF-8"), CSVFormat.EXCEL.withQuoteMode(QuoteMode.MINIMAL))) {
			Iterator<CSVRecord> iter = parser.iterator();
			iter.next();

			Ebean.beginTransaction();
			iter.forEachRemaining(l -> {
				try {
					if (!StringUtils.isEmpty(l.get(0))) {
						long id = Long.parseLong(l.get(0));
						if (changedIds.contains(id)) {
							String date = get(l, 1);
							String comment = get(l, 2);
							SpecialActivity activity = new SpecialActivity(date, comment);
							LinkPerson person = LinkPerson.getByIdL(id);
							// Persons are saved only when something was added, so unchanged
							// persons are not written again.
							if (!person.getSpecialActivities().contains(activity)) {
								person.getSpecialActivities().add(activity);
								person.save();
							}
						}
					}
				} catch (Exception e) {
					Logger.error("Exception while parsing line " + l.getRecordNumber() + ", ID_L " + l.get(0), e);
					throw e;
				}
			});

			Ebean.commitTransaction();
		} catch (Exception e) {
			throw new GipException("Exception parsing Wochenbericht / besondere Aktivitäten.", e);
		} finally {
			Ebean.endTransaction();
		}
	}

	/**
	 * Appends one special wish per row from columns 1 to 4 unless an equal wish already exists.
	 */
	public void parseSpecialWishes(Set<Long> changedIds) {
		File csv = Xlsx2Csv.toCsv(excel, "Extrawünsche");
		try (CSVParser parser = CSVParser.parse(csv, Charset.forName("UTF-8"), CSVFormat.EXCEL.withQuoteMode(QuoteMode.MINIMAL))) {
			Iterator<CSVRecord> iter = parser.iterator();
			iter.next();

			Ebean.beginTransaction();
			iter.forEachRemaining(l -> {
				try {
					// Rows whose ID cell contains "#N/A" are skipped before Long.parseLong would
					// fail on them.
					if (!StringUtils.isEmpty(l.get(0)) && !l.get(0).contains("#N/A")) {
						long id = Long.parseLong(l.get(0));
						if (changedIds.contains(id)) {
							String email = get(l, 1);
							String reminder = get(l, 2);
							String cati = get(l, 3);
							String phone = get(l, 4);
							SpecialWish wish = new SpecialWish(email, reminder, cati, phone);
							LinkPerson person = LinkPerson.getByIdL(id);
							if (!person.getSpecialWishes().contains(wish)) {
								person.getSpecialWishes().add(wish);
							}
							person.save();
						}
					}
				} catch (Exception e) {
					Logger.error("Exception while parsing line " + l.getRecordNumber() + ", ID_L " + l.get(0), e);
					throw e;
				}
			});

			Ebean.commitTransaction();
		} catch (Exception e) {
			throw new GipException("Exception parsing Wochenbericht / Extrawünsche.", e);
		} finally {
			Ebean.endTransaction();
		}
	}

	/**
	 * Reads call follow-ups as blocks of seven columns after the ID and a status column; each
	 * non-empty block becomes one Nachfassen carrying the row-wide status.
	 */
	public void parseNachfassenWelle(Set<Long> changedIds) {
		File csv = Xlsx2Csv.toCsv(excel, "Nachfassen Welle");
		try (CSVParser parser = CSVParser.parse(csv, Charset.forName("UTF-8"), CSVFormat.EXCEL.withQuoteMode(QuoteMode.MINIMAL))) {
			Iterator<CSVRecord> iter = parser.iterator();
			CSVRecord next = iter.next();
			String[] headers = new String[next.size()];
			for (int i = 0; i < next.size(); i++) {
				headers[i] = get(next, i);
			}

			Ebean.beginTransaction();
			iter.forEachRemaining(l -> {
				try {
					if (!StringUtils.isEmpty(l.get(0))) {
						long id = Long.parseLong(l.get(0));
						if (changedIds.contains(id)) {
							String status = get(l, 1);
							// Blocks start at columns 2, 9, 16 and so on; a 10-cell row yields
							// blocks at 2 and 9, the second reading columns 10 to 15 as null.
							for (int i = 2; i < l.size(); i += 7) {
								Nachfassen nach = new Nachfassen();
								nach.setStatus(status);
								// The block's date is the first seven characters of its first
								// header; a header shorter than seven characters throws and aborts
								// the sheet.
								nach.setDate(headers[i].substring(0, 7));
								nach.setCallCount(get(l, i));
								nach.setCallResult(get(l, i + 1));
								nach.setReasonQuit(get(l, i + 2));
								nach.setReasonAborted1(get(l, i + 3));
								nach.setReasonAborted2(get(l, i + 4));
								nach.setReasonAborted3(get(l, i + 5));
								nach.setReasonAborted4(get(l, i + 6));
								// Blocks that run past the end of the row read as null, empty ones as
								// "": neither is stored.
								if (!StringUtils.isEmpty(nach.getCallCount()) || !StringUtils.isEmpty(nach.getCallResult())) {
									LinkPerson person = LinkPerson.getByIdL(id);
									// Relies on Nachfassen equality so that re-importing the same
									// sheet adds nothing.
									if (!person.getNachfassens().contains(nach)) {
										person.getNachfassens().add(nach);
										person.save();
									}
								}
							}
						}
					}
				} catch (Exception e) {
					Logger.error("Exception while parsing line " + l.getRecordNumber() + ", ID_L " + l.get(0), e);
					throw e;
				}
			});

			Ebean.commitTransaction();
		} catch (Exception e) {
			throw new GipException("Exception parsing Wochenbericht / Nachfassen Welle.", e);
		} finally {
			Ebean.endTransaction();
		}
	}

	/**
	 * Stores one exit record per changed person from status, online flag, quit date and comment,
	 * replacing the stored one only when it differs.
	 */
	public void parseAustritt(Set<Long> changedIds) {
		File csv = Xlsx2Csv.toCsv(excel, "Austritt");
		try (CSVParser parser = CSVParser.parse(csv, Charset.forName("UTF-8"), CSVFormat.EXCEL.withQuoteMode(QuoteMode.MINIMAL))) {
			DateParser format = new DateParser();
			Iterator<CSVRecord> iter = parser.iterator();
			iter.next();

			Ebean.beginTransaction();
			iter.forEachRemaining(Unchecked.consumer(l -> {
				try {
					if (!StringUtils.isEmpty(l.get(0))) {
						long id = Long.parseLong(l.get(0));
						if (changedIds.contains(id)) {
							Austritt austritt = new Austritt();
							austritt.setStatus(get(l, 1));
							// An empty online cell throws NumberFormatException, which ends the
							// whole sheet import.
							austritt.setOnline(Integer.parseInt(get(l, 2)));
							austritt.setQuit(format.parse(get(l, 3)));
							austritt.setComment(get(l, 4));

							LinkPerson person = LinkPerson.getByIdL(id);
							// The equals check keeps unchanged persons from being saved again; a
							// person without an exit record compares against null and gets the new
							// one.
							if (!austritt.equals(person.getAustritt())) {
								person.setAustritt(austritt);
								person.save();
							}
						}
					}
				} catch (Exception e) {
					Logger.error("Exception while parsing line " + l.getRecordNumber() + ", ID_L " + l.get(0), e);
					throw e;
				}
			}));

			Ebean.commitTransaction();
		} catch (Exception e) {
			throw new GipException("Exception parsing Wochenbericht / Austritt.", e);
		} finally {
			Ebean.endTransaction();
		}
	}

	public void parseDetailsChange(Set<Long> changedIds) {

	}

	/**
	 * Builds one active-offliner record per changed person from fixed columns, replacing the
	 * stored one only when it differs; column 5 is not read.
	 */
	public void parseActiveOffliner(Set<Long> changedIds) {
		File csv = Xlsx2Csv.toCsv(excel, "Aktive Offliner");
		try (CSVParser parser = CSVParser.parse(csv, Charset.forName("UTF-8"), CSVFormat.EXCEL.withQuoteMode(QuoteMode.MINIMAL))) {
			DateParser format = new DateParser();
			Iterator<CSVRecord> iter = parser.iterator();
			iter.next();

			Ebean.beginTransaction();
			iter.forEachRemaining(Unchecked.consumer(l -> {
				try {
					if (!StringUtils.isEmpty(l.get(0))) {
						long id = Long.parseLong(l.get(0));
						if (changedIds.contains(id)) {
							ActiveOffliner offliner = new ActiveOffliner();
							// Both dates go through DateParser, so empty cells become null and
							// unknown spellings abort the sheet.
							offliner.setDateActive(format.parse(get(l, 1)));
							offliner.setDateReminder(format.parse(get(l, 2)));
							offliner.setComment(get(l, 3));
							offliner.setFeedback(get(l, 4));
							offliner.setStillFresh(get(l, 6));
							offliner.setTry1(get(l, 7));
							offliner.setTry2(get(l, 8));
							offliner.setTry3(get(l, 9));
							offliner.setTry4(get(l, 10));
							offliner.setTry5(get(l, 11));
							offliner.setTry6(get(l, 12));
							offliner.setReasonLate(get(l, 13));
							offliner.setReasonQuit(get(l, 14));

							LinkPerson person = LinkPerson.getByIdL(id);
							if (!offliner.equals(person.getActiveOffliner())) {
								person.setActiveOffliner(offliner);
								person.save();
							}
						}
					}
				} catch (Exception e) {
					Logger.error("Exception while parsing line " + l.getRecordNumber() + ", ID_L " + l.get(0), e);
					throw e;
				}
			}));

			Ebean.commitTransaction();
		} catch (Exception e) {
			throw new GipException("Exception parsing Wochenbericht / Aktive Offliner.", e);
		} finally {
			Ebean.endTransaction();
		}
	}

	/**
	 * In this sheet the ID sits in column 1 and the status in column 0, unlike the other sheets.
	 */
	public void parsePhoneActivities(Set<Long> changedIds) {
		File csv = Xlsx2Csv.toCsv(excel, "Telefon-Aktionen");
		try (CSVParser parser = CSVParser.parse(csv, Charset.forName("UTF-8"), CSVFormat.EXCEL.withQuoteMode(QuoteMode.MINIMAL))) {
			Iterator<CSVRecord> iter = parser.iterator();
			iter.next();

			Ebean.beginTransaction();
			iter.forEachRemaining(Unchecked.consumer(l -> {
				try {
					// skip trash lines
					if (l.size() > 1 && !StringUtils.isEmpty(l.get(1))) {
						long id = Long.parseLong(l.get(1));
						if (changedIds.contains(id)) {
							PhoneAction action = new PhoneAction();
							action.setStatus(get(l, 0));
							action.setTry1(get(l, 2));
							action.setTry2(get(l, 3));
							action.setTry3(get(l, 4));
							action.setTry4(get(l, 5));
							action.setTry5(get(l, 6));
							action.setTry6(get(l, 7));
							action.setInterested(get(l, 8));
							action.setReason(get(l, 9));
							action.setCorrectPhone(get(l, 10));
							action.setCorrectAddress(get(l, 11));
							action.setComment(get(l, 12));

							LinkPerson person = LinkPerson.getByIdL(id);
							// Relies on PhoneAction equality to avoid adding the same action twice
							// on re-import.
							if (!person.getPhoneActions().contains(action)) {
								person.getPhoneActions().add(action);
								person.save();
							}
						}
					}
				} catch (Exception e) {
					Logger.error("Exception while parsing line " + l.getRecordNumber() + ", ID_L " + l.get(1), e);
					throw e;
				}
			}));

			Ebean.commitTransaction();
		} catch (Exception e) {
			throw new GipException("Exception parsing Wochenbericht / Telefon-Aktionen.", e);
		} finally {
			Ebean.endTransaction();
		}
	}

	public void parseEmployees(Set<Long> changedIds) {

	}

	/**
	 * Tries several date spellings in turn; each DateParser is created per sheet, and the
	 * ThreadLocal wrappers give every thread its own SimpleDateFormat instances.
	 */
	private static class DateParser {
		private final ThreadLocal<SimpleDateFormat> formatterDe1 = ThreadLocal.withInitial(() -> new SimpleDateFormat("dd-MMM-yy", Locale.GERMANY));
		private final ThreadLocal<SimpleDateFormat> formatterDe2 = ThreadLocal.withInitial(() -> new SimpleDateFormat("MM/dd/yy", Locale.GERMANY));
		private final ThreadLocal<SimpleDateFormat> formatterDe3 = ThreadLocal.withInitial(() -> new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY));
		private final ThreadLocal<SimpleDateFormat> formatterDe4 = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY));
		private final ThreadLocal<SimpleDateFormat> formatterEn = ThreadLocal.withInitial(() -> new SimpleDateFormat("dd-MMM-yy", Locale.US));
		/**
		 * Order matters because the first format that parses wins; German "dd-MMM-yy" is tried
		 * before the US one.
		 */
		private final List<ThreadLocal<SimpleDateFormat>> formatters = Arrays.asList(
			formatterDe1, formatterDe2, formatterDe3, formatterDe4, formatterEn);

		/**
		 * Returns null for null or empty input. Example: "15.03.2021" has no '-' or '/', so the
		 * first two formats fail and "dd.MM.yyyy" succeeds; a string matching none logs and throws
		 * GipException.
		 */
		public Date parse(String dateStr) throws ParseException {
			if (StringUtils.isEmpty(dateStr)) {
				return null;
			}
			// Try every known format in order; the first one that matches wins
			for (ThreadLocal<SimpleDateFormat> formatter : formatters) {
				try {
					// Each failure is swallowed so the next format can be tried.
					return formatter.get().parse(dateStr);
				} catch (Exception e) {
				}
			}
			Logger.error("Exception while parsing date: " + dateStr);
			throw new GipException("Exception while parsing date: " + dateStr);
		}
	}

}
