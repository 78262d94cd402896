/*
 * Renders the person-details fragment, with no page frame of its own. It is a run of headings,
 * each followed by a label/value table (fields) or a column table (list). Every cell goes through
 * value, which picks blank, date, boolean or escaped text by the runtime type, so getter results
 * of any type go into rows without conversion. Related Java collections become Scala lists through
 * JavaConversions and keep their own order, except SIM cards, which are sorted by SIM id.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._
import scala.collection.JavaConversions._
import models.link.LinkPerson
import models.cervis.CervisPerson

object personModal_Scope0 {

class personModal extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[LinkPerson,CervisPerson,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The details of one LINK person, loaded into the modal-body of the person search: the person's
   * fields, study states, regular and special activities, special wishes, Nachfassen, Austritt,
   * active offliner and phone actions, then the Cervis id with its documentation and SIMs. cervis
   * is null when the person has no Cervis id or no Cervis person exists for it.
   */
  def apply(person: LinkPerson, cervis: CervisPerson):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
// One cell value: null and empty text give a non-breaking space so the cell keeps its height,
// dates print as dd.MM.yyyy (timestamps with the time), booleans as ja/nein; all else escaped.
def value(v: Any):play.twirl.api.HtmlFormat.Appendable = v match {
  // null must be caught first. A type pattern never matches null, so a null would otherwise fall
  // through to the last case and fail on toString.
  case null => format.raw("&nbsp;")
  case s: String if s.trim.isEmpty => format.raw("&nbsp;")
  // Timestamp extends java.util.Date, so this case has to stay above the Date case or timestamps
  // would lose their time part. The format method comes from TemplateMagic's date enrichment.
  case t: java.sql.Timestamp => _display_(t.format("dd.MM.yyyy, HH:mm"))
  // Plain dates, including java.sql.Date values, print day, month and year only.
  case d: java.util.Date => _display_(d.format("dd.MM.yyyy"))
  // Matches boxed java.lang.Boolean getter results too, because the argument is Any. A null
  // Boolean never gets here, since the first case has already caught it.
  case b: Boolean => format.raw(if(b) "ja" else "nein")
  // Numbers, enums and any other type print through toString, HTML-escaped by _display_.
  case o => _display_(o.toString)
};
// A section heading.
def heading(title: String):play.twirl.api.HtmlFormat.Appendable = {
  _display_(Seq[Any](format.raw("""
<h4>"""),_display_(title),format.raw("""</h4>""")))
};
// A compact table of label/value rows.
def fields(rows: (String, Any)*):play.twirl.api.HtmlFormat.Appendable = {
  // Each pair is a label and a raw getter result. Rows keep the order they are passed in, and
  // value decides how each is shown.
  _display_(Seq[Any](format.raw("""
<table class="table table-condensed table-bordered table-striped">
    <tbody>"""),_display_(for((title, v) <- rows) yield {_display_(Seq[Any](format.raw("""
        <tr><th style="width: 30%">"""),_display_(title),format.raw("""</th><td>"""),value(v),format.raw("""</td></tr>""")))}),format.raw("""
    </tbody>
</table>""")))
};
// A compact table with one column per heading and one row per entry; "Keine Daten" if empty.
def list(headings: Seq[String], rows: Seq[Seq[Any]]):play.twirl.api.HtmlFormat.Appendable = {
  // With no rows, the headings are ignored and only the message appears. list(Nil, Nil) uses this
  // to show Keine Daten for a missing single record such as Austritt or Aktiver Offliner.
  if(rows.isEmpty) {
    format.raw("""
<p class="text-muted"><em>Keine Daten</em></p>""")
  } else {
    // Cells are matched to headings only by position. Each row's Seq must therefore list its
    // values in the same order as the headings passed with it.
    _display_(Seq[Any](format.raw("""
<div class="table-responsive">
<table class="table table-condensed table-bordered table-striped">
    <thead>
        <tr>"""),_display_(for(title <- headings) yield {_display_(Seq[Any](format.raw("""<th>"""),_display_(title),format.raw("""</th>""")))}),format.raw("""</tr>
    </thead>
    <tbody>"""),_display_(for(row <- rows) yield {_display_(Seq[Any](format.raw("""
        <tr>"""),_display_(for(v <- row) yield {_display_(Seq[Any](format.raw("""<td>"""),value(v),format.raw("""</td>""")))}),format.raw("""</tr>""")))}),format.raw("""
    </tbody>
</table>
</div>""")))
  }
};
// Empty text counts as no Cervis id.
def hasCervisId = person != null && person.getHhid_c != null && !person.getHhid_c.trim.isEmpty;
// A null person stops here with the message. Everything in the else branch dereferences person
// freely. The Cervis section separates two cases when cervis is null: a known id without data, or
// no id at all. hasCervisId makes that choice, treating a blank or whitespace-only id as no id.
Seq[Any](_display_(if(person == null) {_display_(Seq[Any](format.raw("""
<em>Keine Daten</em>
""")))} else {_display_(Seq[Any](
heading("LINK-Person"),
fields(
  "LINK-ID" -> person.getHhid_l,
  "Cervis-ID" -> person.getHhid_c,
  "Status" -> person.getStatus,
  "Onliner" -> person.getOnline,
  "Letzte Änderung" -> person.getLastChange,
  "Sample" -> person.getSample,
  "GIP 1/2" -> person.getGip_1_2,
  "Lieferung" -> person.getLieferung,
  "Lieferungsdatum" -> person.getLiefDat,
  "Rekrutierungsdatum" -> person.getRekDat,
  "Beg 1 Datum" -> person.getBeg1Datum,
  "Beg 1 Status 05708" -> person.getBeg1Status05708,
  "Beg 2 Datum" -> person.getBeg2Datum,
  "Beg 2 Status 05708" -> person.getBeg2Status05708,
  "Letzte Bearbeitung" -> person.getLastEdited),

heading("Studienstatus"),
list(Seq("Welle", "Datum", "Status"),
  person.getStudyStates.toList.map(s => Seq(s.getName, s.getDate, s.getStatus))),

heading("Reguläre Aktivitäten"),
list(Seq("Datum", "Kommentar"),
  person.getRegularActivities.toList.map(a => Seq(a.getDate, a.getComment))),

heading("Besondere Aktivitäten"),
list(Seq("Datum", "Kommentar"),
  person.getSpecialActivities.toList.map(a => Seq(a.getDate, a.getComment))),

heading("Extrawünsche"),
list(Seq("E-Mails", "Erinnerung", "CATI", "Telefon"),
  person.getSpecialWishes.toList.map(w => Seq(w.getEmails, w.getReminder, w.getCati, w.getPhone))),

heading("Nachfassen"),
list(Seq("Welle", "Status", "Anrufe", "Ergebnis", "Austrittsgrund", "Abbruchgrund 1", "Abbruchgrund 2", "Abbruchgrund 3", "Abbruchgrund 4"),
  person.getNachfassens.toList.map(n => Seq(n.getDate, n.getStatus, n.getCallCount, n.getCallResult, n.getReasonQuit,
    n.getReasonAborted1, n.getReasonAborted2, n.getReasonAborted3, n.getReasonAborted4))),

heading("Austritt"),
_display_(if(person.getAustritt == null) list(Nil, Nil) else {val a = person.getAustritt; fields(
  "Status" -> a.getStatus,
  "Onliner" -> a.getOnline,
  "Austrittsdatum" -> a.getQuit,
  "Kommentar" -> a.getComment)}),

heading("Aktiver Offliner"),
_display_(if(person.getActiveOffliner == null) list(Nil, Nil) else {val o = person.getActiveOffliner; fields(
  "Aktiv seit" -> o.getDateActive,
  "Erinnerung" -> o.getDateReminder,
  "Kommentar" -> o.getComment,
  "Feedback" -> o.getFeedback,
  "Noch frisch" -> o.getStillFresh,
  "Versuch 1" -> o.getTry1,
  "Versuch 2" -> o.getTry2,
  "Versuch 3" -> o.getTry3,
  "Versuch 4" -> o.getTry4,
  "Versuch 5" -> o.getTry5,
  "Versuch 6" -> o.getTry6,
  "Grund Verspätung" -> o.getReasonLate,
  "Grund Austritt" -> o.getReasonQuit)}),

heading("Telefon-Aktionen"),
list(Seq("Status", "Versuch 1", "Versuch 2", "Versuch 3", "Versuch 4", "Versuch 5", "Versuch 6", "Interessiert", "Grund",
    "Telefonnr. korrekt", "Adresse korrekt", "Kommentar"),
  person.getPhoneActions.toList.map(p => Seq(p.getStatus, p.getTry1, p.getTry2, p.getTry3, p.getTry4, p.getTry5, p.getTry6,
    p.getInterested, p.getReason, p.getCorrectPhone, p.getCorrectAddress, p.getComment))),

heading("Cervis"),
_display_(if(cervis == null) {_display_(Seq[Any](format.raw("""
<p class="text-muted"><em>"""),_display_(if(hasCervisId) "Keine Cervis-Daten zu Cervis-ID " + person.getHhid_c else "Keine Cervis-ID"),format.raw("""</em></p>""")))} else {_display_(Seq[Any](
  fields("Cervis-ID" -> cervis.getHhid_c),
  format.raw("""
<h5>Dokumentation</h5>"""),
  list(Seq("Auftrags-ID", "Eingangstag", "Terminzeit", "GIWI-ID", "Internetanschluss", "Router", "Auftrag", "Status",
      "Letzte Meldung", "Erledigt", "Storniert", "Notizen", "Techniker", "Rechnungsnummer"),
    cervis.getDocumentation.toList.map(d => Seq(d.getAuftragId, d.getEingangsTag, d.getTerminZeit, d.getGiwiId,
      d.getInternetanschluss, d.getRouter, d.getAuftrag, d.getStatus, d.getLetzteMeldung, d.getErledigt, d.getStorniert,
      d.getNotizen, d.getTechniker, d.getRechnungsnummer))),
  format.raw("""
<h5>SIM-Karten</h5>"""),
  list(Seq("SIM-ID", "Provider", "Ehemalige Cervis-ID", "SIM-Kartennummer", "Telefonnummer", "Aktiviert seit", "Vertragsende",
      "Kostenstelle", "Bei Cervis?", "Aktiv?", "Kündigungsmail", "Gekündigt zu", "Stornierte Kündigung", "Router-ID", "Kommentar"),
    cervis.getSimBestands.toList.sortBy(_.getSimId).map(s => Seq(s.getSimId, s.getProvider, s.getFormerHhid_c, s.getSimNr,
      s.getTelNr, s.getAktiviert, s.getEndeVertrag, s.getKostenstelle, s.isBeiCervis, s.isAktiv, s.getTerminatedMail,
      s.getTerminatedTo, s.getTerminationCanceled, s.getRouterId, s.getComment)))))}),
format.raw("""
""")))}))
      }
    }
  }

  def render(person:LinkPerson,cervis:CervisPerson): play.twirl.api.HtmlFormat.Appendable = apply(person,cervis)

  def f:((LinkPerson,CervisPerson) => play.twirl.api.HtmlFormat.Appendable) = (person,cervis) => apply(person,cervis)

  def ref: this.type = this

}

}

object personModal extends personModal_Scope0.personModal
