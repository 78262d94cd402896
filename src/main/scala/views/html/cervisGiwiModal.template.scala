/*
 * Renders an HTML fragment of two collapsible panels, one listing the fields of a GiwiBestand and
 * one those of a GiwiInventarisierung, each as a striped table of label/value rows. apply
 * assembles the markup as a sequence of raw HTML pieces and displayed values. The private row
 * helper builds every table row from a label and a list of cell values. render and f forward to
 * apply, and the companion singleton is the instance callers use. No state is kept between calls,
 * so each rendering depends only on the two arguments.
 */
package views.html

import _root_.play.twirl.api.BaseScalaTemplate
import _root_.play.twirl.api.Format
import _root_.play.twirl.api.Html
import scala.collection.JavaConverters._
import play.core.j.PlayMagicForJava._
import play.mvc.Http.Context.Implicit._

/**
 * Wraps the template so that the PlayMagic implicit conversions imported here are in scope for
 * everything nested inside, including the template class.
 */
object cervisGiwiModal_Scope0 {
import play.api.templates.PlayMagic._

/**
 * Brings the two model types into scope for the template's signature and body; this inner object
 * serves only as a namespace for the class.
 */
object cervisGiwiModal_Scope1 {
import models.cervis.GiwiBestand
import models.cervis.GiwiInventarisierung

/**
 * BaseScalaTemplate with HtmlFormat sends every displayed String through HTML escaping. Template2
 * fixes the contract as a two-argument render that returns an HTML Appendable.
 */
class cervisGiwiModal extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template2[GiwiBestand,GiwiInventarisierung,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Either argument may be null. Each panel checks its own object and shows "Keine Daten" on its
   * own, so one missing record does not hide the other.
   */
  def apply/*1.2*/(bestand: GiwiBestand,
           inventarisierung: GiwiInventarisierung):play.twirl.api.HtmlFormat.Appendable = {
    // _display_ joins the sequence below into one Appendable, in order. In the Bestand table the
    // Auf Lager row is derived from other fields rather than read. Because && binds tighter than
    // ||, the outer test is (beiUni is neither "." nor "N") or beiCervis. Traced: "J" with
    // beiCervis true gives Fehler, "J" with false gives 1, "." with true gives 1, and "N" with
    // false gives 0. Scala's == compares strings by value and accepts null, so a null beiUni with
    // beiCervis false passes the outer test and shows 1.
    _display_ {
      {


// The collapse targets are fixed element ids. The HTML needs unique ids, so render this fragment
// at most once per page, or both toggles will act on the first match.
Seq[Any](format.raw/*4.2*/("""

"""),format.raw/*11.2*/("""

"""),format.raw/*14.1*/("""<div class="panel panel-default">
    <div class="panel-heading">
        <a role="button" data-toggle="collapse" href="#collapseBestand">Giwi-Bestand</a>
    </div>
    <div id="collapseBestand" class="panel-collapse collapse" role="tabpanel">
    """),_display_(if(bestand == null)/*19.7*/{_display_(Seq[Any](format.raw/*19.8*/("""
        """),format.raw/*20.9*/("""<div class="panel-body"><em>Keine Daten</em></div>
    """)))}/*21.7*/else/*21.11*/{_display_(Seq[Any](format.raw/*21.12*/("""
        """),format.raw/*22.9*/("""<table class="table table-bordered table-striped table-hover">
            """),_display_(/*23.14*/row("Inventarnr.", Seq(bestand.getInventarNr))),format.raw/*23.60*/("""
            """),_display_(/*24.14*/row("Seriennr.", Seq(bestand.getSerial))),format.raw/*24.54*/("""
            """),_display_(/*25.14*/row("Gerätename", Seq(bestand.getName))),format.raw/*25.53*/("""
            """),_display_(/*26.14*/row("Bei Cervis?", Seq(bestand.isBeiCervis))),format.raw/*26.57*/("""
            """),_display_(/*27.14*/row("Cervis-ID", Seq(bestand.getHhid_c))),format.raw/*27.54*/("""
            """),_display_(/*28.14*/row("Kommentar/Lagerort", Seq(bestand.getComment))),format.raw/*28.63*/("""
            """),_display_(/*29.14*/row("Bei Uni?", Seq(bestand.getBeiUni))),format.raw/*29.53*/("""
            """),_display_(/*30.14*/row("Ausleihvereinbarung vorliegend?", Seq(bestand.getContract))),format.raw/*30.78*/("""
            """),_display_(/*32.14*/if("." != bestand.getBeiUni && "N" != bestand.getBeiUni || bestand.isBeiCervis)/*32.93*/ {_display_(Seq[Any](format.raw/*32.95*/("""
                """),_display_(/*33.18*/if("J" == bestand.getBeiUni && bestand.isBeiCervis)/*33.70*/{_display_(Seq[Any](format.raw/*33.71*/("""
                    """),_display_(/*34.22*/row("Auf Lager", Seq("Fehler"))),format.raw/*34.53*/("""
                """)))}/*35.19*/else/*35.24*/{_display_(Seq[Any](format.raw/*35.25*/("""
                    """),_display_(/*36.22*/row("Auf Lager", Seq(1))),format.raw/*36.46*/("""
                """)))}),format.raw/*37.18*/("""
            """)))}/*38.15*/else/*38.20*/{_display_(Seq[Any](format.raw/*38.21*/("""
                """),_display_(/*39.18*/row("Auf Lager", Seq(0))),format.raw/*39.42*/("""
            """)))}),format.raw/*40.14*/("""
        """),format.raw/*41.9*/("""</table>
    """)))}),format.raw/*42.6*/("""
    """),format.raw/*43.5*/("""</div>
</div>

<div class="panel panel-default">
    <div class="panel-heading">
        <a role="button" data-toggle="collapse" href="#collapseInventarisierung">Giwi-Inventarisierung</a>
    </div>
    <div id="collapseInventarisierung" class="panel-collapse collapse" role="tabpanel">
    """),_display_(if(inventarisierung == null)/*50.7*/{_display_(Seq[Any](format.raw/*50.8*/("""
        """),format.raw/*51.9*/("""<div class="panel-body"><em>Keine Daten</em></div>
    """)))}/*52.7*/else/*52.11*/{_display_(Seq[Any](format.raw/*52.12*/("""
        """),format.raw/*53.9*/("""<table class="table table-bordered table-striped table-hover">
            """),_display_(/*54.14*/row("Gerätename", Seq(inventarisierung.getName))),format.raw/*54.61*/("""
            """),_display_(/*55.14*/row("Kommentar", Seq(inventarisierung.getComment))),format.raw/*55.64*/("""
            """),_display_(/*56.14*/row("Seriennummer", Seq(inventarisierung.getSerial))),format.raw/*56.66*/("""
            """),_display_(/*57.14*/row("Inventarnummer", Seq(inventarisierung.getInventarNr))),format.raw/*57.71*/("""
            """),_display_(/*58.14*/row("Cervislieferung", Seq(inventarisierung.getLieferung))),format.raw/*58.72*/("""
            """),_display_(/*59.14*/row("Lagerort", Seq(inventarisierung.getLagerOrt))),format.raw/*59.64*/("""
            """),_display_(/*60.14*/row("Emailadresse", Seq(inventarisierung.getEmail))),format.raw/*60.65*/("""
            """),_display_(/*61.14*/row("im MVM", Seq(inventarisierung.getInMvm))),format.raw/*61.59*/("""
            """),_display_(/*62.14*/row("GIW App", Seq(inventarisierung.getGiwAppInstalled))),format.raw/*62.70*/("""
            """),_display_(/*63.14*/row("Bildschirmschoner aus", Seq(inventarisierung.getScreenSaverOff))),format.raw/*63.83*/("""
            """),_display_(/*64.14*/row("Sleep Modus aus", Seq(inventarisierung.getSleepModeOff))),format.raw/*64.74*/("""
            """),_display_(/*65.14*/row("Größere Schriftart", Seq(inventarisierung.getLargerFont))),format.raw/*65.75*/("""
            """),_display_(/*66.14*/row("Tastentöne aus", Seq(inventarisierung.getKeySoundsOff))),format.raw/*66.74*/("""
            """),_display_(/*67.14*/row("Sperrbildschirm aus", Seq(inventarisierung.getLockscreenOff))),format.raw/*67.80*/("""
            """),_display_(/*68.14*/row("Bildschirmtastatur/Spracheingabe aus", Seq(inventarisierung.getVoiceInputOff))),format.raw/*68.97*/("""
            """),_display_(/*69.14*/row("Smart Eyes aus", Seq(inventarisierung.getSmartEyesOff))),format.raw/*69.73*/("""
            """),_display_(/*70.14*/row("Drehung aus", Seq(inventarisierung.getRotationOff))),format.raw/*70.70*/("""
            """),_display_(/*71.14*/row("Google Suche aus", Seq(inventarisierung.getGoogleOff))),format.raw/*71.73*/("""
            """),_display_(/*72.14*/row("S-Voice aus", Seq(inventarisierung.getsVoiceOff))),format.raw/*72.67*/("""
            """),_display_(/*73.14*/row("Samsung Updates aus", Seq(inventarisierung.getSamsungUpdatesOff))),format.raw/*73.84*/("""
            """),_display_(/*74.14*/row("Emailkonten aus", Seq(inventarisierung.getEmailRemoved))),format.raw/*74.74*/("""
            """),_display_(/*75.14*/row("Favoriten gelöscht", Seq(inventarisierung.getFavoritesRemoved))),format.raw/*75.81*/("""
            """),_display_(/*76.14*/row("Datenschutz und Sicherheit - alles gelöscht", Seq(inventarisierung.getPrivacyRemoved))),format.raw/*76.104*/("""
            """),_display_(/*77.14*/row("Ranger Browser/Barcodescanner deinstalliert", Seq(inventarisierung.getBarcodeScannerRemoved))),format.raw/*77.111*/("""
            """),_display_(/*78.14*/row("Lagerort Zwilling", Seq(inventarisierung.getLagerOrtTwin))),format.raw/*78.77*/("""
            """),_display_(/*79.14*/row("gesandt an", Seq(inventarisierung.getSentTo))),format.raw/*79.64*/("""
            """),_display_(/*80.14*/row("Sonstiges", Seq(inventarisierung.getMisc))),format.raw/*80.61*/("""
        """),format.raw/*81.9*/("""</table>
    """)))}),format.raw/*82.6*/("""
    """),format.raw/*83.5*/("""</div>
</div>

"""))
      }
    }
  }

  // render is the method Template2 requires and forwards its arguments unchanged to apply, so both
  // produce identical output for the same arguments.
  def render(bestand:GiwiBestand,inventarisierung:GiwiInventarisierung): play.twirl.api.HtmlFormat.Appendable = apply(bestand,inventarisierung)

  // This exposes the template as a plain two-argument function that delegates to apply.
  def f:((GiwiBestand,GiwiInventarisierung) => play.twirl.api.HtmlFormat.Appendable) = (bestand,inventarisierung) => apply(bestand,inventarisierung)

  // Returns the same instance, typed as its singleton type, so callers can hold a reference to the
  // template object itself instead of calling it.
  def ref: this.type = this

  // One table row: optional bold title cell, then one cell per value
  private def row(title: String, values: Seq[Any]) = {
    // Builds the row through the same _display_ mechanism as apply, appending each piece in
    // sequence. A null title drops the label cell entirely, which leaves a row made only of value
    // cells. Each value gets its own cell. A null value becomes a non-breaking space so the cell
    // does not render empty, and any other value is shown via toString, which HtmlFormat escapes.
    // The title, by contrast, is wrapped in Html and inserted as markup without escaping.
    _display_ {
      {


// Example: row("Auf Lager", Seq(0)) yields a tr holding a bold Auf Lager cell followed by one cell
// containing 0. A Boolean value such as isBeiCervis prints as true or false, and an empty Seq
// yields a row with only the title cell.
Seq[Any](format.raw/*90.33*/("""
    """),format.raw/*91.5*/("""<tr>
        """),_display_(/*92.10*/if(title != null)/*92.27*/ {_display_(Seq[Any](format.raw/*92.29*/("""
            """),format.raw/*93.13*/("""<td style="min-width:1% ;">
                <strong>"""),_display_(/*94.33*/Html(title)),format.raw/*94.44*/("""</strong>
            </td>
        """)))}),format.raw/*96.10*/("""
        """),_display_(/*97.10*/values/*97.16*/.map/*97.20*/ { value =>_display_(Seq[Any](format.raw/*97.31*/("""
            """),format.raw/*98.13*/("""<td style="width:auto">
            """),_display_(/*99.18*/if(value == null)/*99.35*/ {_display_(Seq[Any](format.raw/*99.37*/("""
                """),_display_(/*100.22*/Html("&nbsp;")),format.raw/*100.36*/("""
            """)))}/*101.19*/else/*101.24*/{_display_(Seq[Any](format.raw/*101.25*/("""
                """),_display_(/*102.22*/value.toString()),format.raw/*102.44*/("""
            """)))}),format.raw/*103.18*/("""
            """),format.raw/*104.13*/("""</td>
        """)))}),format.raw/*105.10*/("""
    """),format.raw/*106.5*/("""</tr>
"""))
      }
    }
  }
}

}
}

/**
 * This singleton is the instance callers use to render the modal.
 */
object cervisGiwiModal extends cervisGiwiModal_Scope0.cervisGiwiModal_Scope1.cervisGiwiModal
