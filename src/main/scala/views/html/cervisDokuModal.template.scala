/*
 * Renders an HTML fragment of collapsible panels about one person and a list of inventory records:
 * one panel per documentation entry, then a SIM panel, an inventory panel and a notes panel. Each
 * panel appears only when its data is present. The single entry point apply builds one fixed
 * sequence of markup pieces, and render, f and the singleton object all route to it. Every table
 * line comes from the local row helper, and the date helpers turn dates into strings or null
 * before they reach it. Nothing is stored between calls, so the output depends only on the two
 * arguments.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._

import java.util._
import scala.collection.JavaConversions._
import models.cervis.CervisPerson
import models.cervis.GiwiBestand

/**
 * Encloses the scope that holds the template class, so the singleton object at the end can extend
 * that class by its qualified path.
 */
object cervisDokuModal_Scope0 {

/**
 * Inner scope whose only member is the template class.
 */
object cervisDokuModal_Scope1 {

/**
 * Two-argument HTML template that takes a person and a java.util list of inventory records and
 * yields one appendable HTML value. Plain strings are escaped by the HTML format passed to the
 * base class.
 */
class cervisDokuModal extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template2[CervisPerson,List[GiwiBestand],play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Builds the whole fragment in one pass. A null person skips the documentation and SIM panels,
   * but the inventory panel is tested on its own, so it can still appear. The notes section
   * repeats the null check on person. If person is null and the list is null or empty, only the
   * "Keine Daten" message is produced. The java.util collections are walked through the
   * JavaConversions implicits.
   */
  def apply/*5.2*/(person: CervisPerson, giwiBestands: List[GiwiBestand]):play.twirl.api.HtmlFormat.Appendable = {
    // The local row helper writes the title as raw markup through Html, while each value is
    // written through the escaping display after toString, so a value such as a<b shows as text. A
    // null value becomes a non-breaking space rather than an empty cell. A null title drops the
    // title cell, which the notes table relies on to get three value columns under its three
    // headers.
    _display_ {
      {
// One table row: optional bold title cell, then one cell per value
def row(title: String, values: Any*):play.twirl.api.HtmlFormat.Appendable = {_display_(

Seq[Any](format.raw("""
    """),format.raw("""<tr>
        """),_display_(if(title != null) {_display_(Seq[Any](format.raw("""
            """),format.raw("""<td style="min-width:1% ;">
                <strong>"""),_display_(Html(title)),format.raw("""</strong>
            </td>
        """)))}),format.raw("""
        """),_display_(for(value <- values) yield {_display_(Seq[Any](format.raw("""
            """),format.raw("""<td style="width:auto">
            """),_display_(if(value == null) {_display_(Seq[Any](format.raw("""
                """),_display_(Html("&nbsp;")),format.raw("""
            """)))} else {_display_(Seq[Any](format.raw("""
                """),_display_(value.toString),format.raw("""
            """)))}),format.raw("""
            """),format.raw("""</td>
        """)))}),format.raw("""
    """),format.raw("""</tr>
""")))};
/**
 * Formats with the RichDate format from TemplateMagic as two-digit day, two-digit month and
 * four-digit year separated by dots. A null date stays null, so row prints a blank cell instead of
 * calling format on null.
 */
def dateformat(date: Date) = {{if(date == null) null else date.format("dd.MM.yyyy")}};
/**
 * Like dateformat, with the time appended after a comma. The hh field is the 12-hour clock, so
 * 14:30 prints as 02:30 with no AM/PM marker.
 */
def datetimeformat(date: Date) = {{if(date == null) null else date.format("dd.MM.yyyy, hh:mm")}};
// Fragments are emitted in this order: empty-state message, documentation panels, SIM panel,
// inventory panel, notes panel. Each heading link toggles the div whose id matches its href.
// Documentation panels build that id from getAuftragId, so an entry with id 42 links
// #collapseDoku-42 to the div collapseDoku-42, and two entries with the same id yield two divs
// sharing one id. The other three panels use fixed ids. Each SIM record and each inventory record
// gets its own table, with a line break after every inventory table. In the notes rows, the date
// passes through dateformat and the creator column joins first and last name with one space.
Seq[Any](format.raw/*5.58*/("""

"""),format.raw/*13.35*/("""

"""),format.raw/*15.2*/("""

"""),format.raw/*17.1*/("""

"""),_display_(if(person == null && (giwiBestands == null || giwiBestands.isEmpty))/*18.2*/ {_display_(Seq[Any](format.raw/*18.4*/("""
    """),format.raw/*19.5*/("""<div class="panel-body"><em>Keine Daten</em></div>
""")))}),format.raw/*20.2*/("""

"""),_display_(if(person != null)/*22.19*/ {_display_(Seq[Any](format.raw/*22.21*/("""
    """),_display_(for(doc <- person.getDocumentation) yield /*23.30*/ {_display_(Seq[Any](format.raw/*23.32*/("""
        """),format.raw/*24.9*/("""<div class="panel panel-default">
            <div class="panel-heading">
                <a role="button" data-toggle="collapse" href="#collapseDoku-"""),_display_(/*26.79*/doc/*26.82*/.getAuftragId),format.raw/*26.95*/("""">Cervis Dokumentation</a>
            </div>
            <div id="collapseDoku-"""),_display_(/*28.36*/doc/*28.39*/.getAuftragId),format.raw/*28.52*/("""" class="panel-collapse collapse" role="tabpanel">
            """),_display_(if(person.getDocumentation == null)/*29.14*/ {_display_(Seq[Any](format.raw/*29.16*/("""
                """),format.raw/*30.17*/("""<div class="panel-body"><em>Keine Daten</em></div>
            """)))}/*31.15*/else/*31.20*/{_display_(Seq[Any](format.raw/*31.21*/("""
                """),format.raw/*32.17*/("""<table class="table table-bordered table-striped table-hover">
                    """),_display_(/*33.22*/row("Cervis-ID", person.getHhid_c)),format.raw/*33.55*/("""
                    """),_display_(/*34.22*/row("Eingangstag", doc.getEingangsTag)),format.raw/*34.60*/("""
                    """),_display_(/*35.22*/row("Terminzeit", doc.getTerminZeit)),format.raw/*35.58*/("""
                    """),_display_(/*36.22*/row("GIWI-ID", doc.getGiwiId)),format.raw/*36.51*/("""
                    """),_display_(/*37.22*/row("Internetanschluss", doc.getInternetanschluss)),format.raw/*37.72*/("""
                    """),_display_(/*38.22*/row("Router-ID", doc.getRouter)),format.raw/*38.53*/("""
                    """),_display_(/*39.22*/row("Auftrag", doc.getAuftrag)),format.raw/*39.52*/("""
                    """),_display_(/*40.22*/row("Status", doc.getStatus)),format.raw/*40.50*/("""
                    """),_display_(/*41.22*/row("Letzte Meldung", doc.getLetzteMeldung)),format.raw/*41.65*/("""
                    """),_display_(/*42.22*/row("Erledigt", doc.getErledigt)),format.raw/*42.54*/("""
                    """),_display_(/*43.22*/row("Storniert", doc.getStorniert)),format.raw/*43.56*/("""
                    """),_display_(/*44.22*/row("Notizen", doc.getNotizen)),format.raw/*44.52*/("""
                    """),_display_(/*45.22*/row("Techniker", doc.getTechniker)),format.raw/*45.56*/("""
                    """),_display_(/*46.22*/row("Rechnungsnummer", doc.getRechnungsnummer)),format.raw/*46.68*/("""
                """),format.raw/*47.17*/("""</table>
            """)))}),format.raw/*48.14*/("""
            """),format.raw/*49.13*/("""</div>
        </div>
    """)))}),format.raw/*51.6*/("""

    """),_display_(if(person.getSimBestands != null && !person.getSimBestands.isEmpty)/*53.23*/ {_display_(Seq[Any](format.raw/*53.25*/("""
        """),format.raw/*54.9*/("""<div class="panel panel-default">
            <div class="panel-heading">
                <a role="button" data-toggle="collapse" href="#collapseSim">SIM-Karte</a>
            </div>
            <div id="collapseSim" class="panel-collapse collapse" role="tabpanel">
            """),_display_(for(sim  <- person.getSimBestands) yield /*58.28*/ {_display_(Seq[Any](format.raw/*58.30*/("""
                """),format.raw/*59.17*/("""<table class="table table-bordered table-striped table-hover">
                    """),_display_(/*60.22*/row("ID", sim.getSimId)),format.raw/*60.44*/("""
                    """),_display_(/*61.22*/row("Provider", sim.getProvider)),format.raw/*61.54*/("""
                    """),_display_(/*62.22*/row("Ehemalige Cervis-ID", sim.getFormerHhid_c)),format.raw/*62.69*/("""
                    """),_display_(/*63.22*/row("SIM-Kartennummer", sim.getSimNr)),format.raw/*63.59*/("""
                    """),_display_(/*64.22*/row("Telefonnummer", sim.getTelNr)),format.raw/*64.56*/("""
                    """),_display_(/*65.22*/row("Kostenstelle", sim.getKostenstelle)),format.raw/*65.62*/("""
                    """),_display_(/*66.22*/row("Aktiviert seit", sim.getAktiviert)),format.raw/*66.61*/("""
                    """),_display_(/*67.22*/row("Vertragsende", sim.getEndeVertrag)),format.raw/*67.61*/("""
                    """),_display_(/*68.22*/row("Bei Cervis?", sim.isBeiCervis)),format.raw/*68.57*/("""
                    """),_display_(/*69.22*/row("Aktiv?", sim.isAktiv)),format.raw/*69.48*/("""
                    """),_display_(/*70.22*/row("Kündigungsmail", sim.getTerminatedMail)),format.raw/*70.66*/("""
                    """),_display_(/*71.22*/row("Kündigungsbestätigung", sim.getTerminatedTo)),format.raw/*71.70*/("""
                    """),_display_(/*72.22*/row("Stornierte Kündigung", sim.getTerminationCanceled)),format.raw/*72.77*/("""
                    """),_display_(/*73.22*/row("Router-ID", sim.getRouterId)),format.raw/*73.55*/("""
                    """),_display_(/*74.22*/row("Kommentar", sim.getComment)),format.raw/*74.54*/("""
                """),format.raw/*75.17*/("""</table>
            """)))}),format.raw/*76.14*/("""
            """),format.raw/*77.13*/("""</div>
        </div>
    """)))}),format.raw/*81.6*/("""
""")))}),format.raw("""

    """),_display_(if(giwiBestands != null && giwiBestands.size > 0)/*83.21*/ {_display_(Seq[Any](format.raw/*83.23*/("""
        """),format.raw/*84.9*/("""<div class="panel panel-default">
            <div class="panel-heading">
                <a role="button" data-toggle="collapse" href="#collapseGiwiBestand">GIWI-Bestand</a>
            </div>
            <div id="collapseGiwiBestand" class="panel-collapse collapse" role="tabpanel">
                """),_display_(for(giwiBestand <- giwiBestands) yield /*89.34*/ {_display_(Seq[Any](format.raw/*89.36*/("""
                    """),format.raw/*90.21*/("""<table class="table table-bordered table-striped table-hover">
                        """),_display_(/*91.26*/row("Inventarnr.", giwiBestand.getInventarNr)),format.raw/*91.71*/("""
                        """),_display_(/*92.26*/row("Serienummer", giwiBestand.getSerial)),format.raw/*92.67*/("""
                        """),_display_(/*93.26*/row("Gerätename", giwiBestand.getName)),format.raw/*93.64*/("""
                        """),_display_(/*94.26*/row("Bei Cervis?", giwiBestand.isBeiCervis)),format.raw/*94.69*/("""
                        """),_display_(/*95.26*/row("Kommentar/Lagerort", giwiBestand.getComment)),format.raw/*95.70*/("""
                        """),_display_(/*96.26*/row("Bei Uni?", giwiBestand.getBeiUni)),format.raw/*96.68*/("""
                        """),_display_(/*97.26*/row("Ausleihvereinbarung vorliegend?", giwiBestand.getContract)),format.raw/*97.72*/("""
                    """),format.raw/*98.21*/("""</table><br>
                """)))}),format.raw/*99.18*/("""
            """),format.raw/*100.13*/("""</div>
        </div>
    """)))}),format.raw/*102.6*/("""

    """),_display_(if(person != null && person.getNotes != null && !person.getNotes.isEmpty)/*104.28*/ {_display_(Seq[Any](format.raw/*104.30*/("""
        """),format.raw/*105.9*/("""<div class="panel panel-default">
            <div class="panel-heading">
                <a role="button" data-toggle="collapse" href="#collapseNotes">Notizen</a>
            </div>
            <div id="collapseNotes" class="panel-collapse collapse" role="tabpanel">
                <table class="table table-bordered table-striped table-hover">
                    <thead>
                        <tr>
                            <th>Notiz</th>
                            <th>Datum</th>
                            <th>Ersteller</th>
                        </tr>
                    </thead>
                    """),_display_(for(note <- person.getNotes) yield /*117.22*/ {_display_(Seq[Any](format.raw/*117.24*/("""
                        """),_display_(row(null, note.getNote, dateformat(note.getCreated), note.getCreator.getFirstName + " " + note.getCreator.getLastName)),format.raw/*118.126*/("""
                    """)))}),format.raw/*119.22*/("""
                """),format.raw/*120.17*/("""</table>
            </div>
        </div>
    """)))}),format.raw/*125.6*/("""
"""))
      }
    }
  }

  // Gives the same result as apply and fills the render method that Template2 declares.
  def render(person:CervisPerson,giwiBestands:List[GiwiBestand]): play.twirl.api.HtmlFormat.Appendable = apply(person,giwiBestands)

  // Exposes apply as a function value for callers that pass the template around as a two-argument
  // function.
  def f:((CervisPerson,List[GiwiBestand]) => play.twirl.api.HtmlFormat.Appendable) = (person,giwiBestands) => apply(person,giwiBestands)

  // Returns this instance, typed as its own singleton type.
  def ref: this.type = this

}

}

}

/**
 * Singleton instance that callers use, as in cervisDokuModal(person, list) or
 * cervisDokuModal.render(person, list). It keeps no state between calls, so one instance serves
 * every call.
 */
object cervisDokuModal extends cervisDokuModal_Scope0.cervisDokuModal_Scope1.cervisDokuModal
