/*
 * Renders an HTML evaluation page for one CervisMonitoring result set inside the shared
 * sidebarLayout, passing it the title "Auswertung: " plus the given name and the current user. The
 * page body has four sections in fixed order: new cases, open cases with unchanged status, cases
 * not found, and newly completed cases. Each section shows a heading with its list's size and a
 * table with one row per entry. Literal markup is inserted unescaped, while every value read from
 * a result passes through the HTML format's escaping display.
 */
package views.html

import _root_.models.app.User
import _root_.models.report.CervisMonitoring
import _root_.models.report.CervisOrderResult
// lets the templates loop over the Java lists of the monitoring results
import scala.collection.JavaConversions._

object reportCervis_Scope0 {

/**
 * The two nested objects only give the class a scope; the object at the end of the file extends
 * the class through this path.
 */
object reportCervis_Scope1 {

/**
 * Ties the page to HtmlFormat and to a three-argument template shape, so callers get an
 * HtmlFormat.Appendable back and the argument order is fixed as user, name, results.
 */
class reportCervis extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[User,String,CervisMonitoring,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Builds the page as a sequence of raw markup and displayed values; an empty list yields an
   * empty table body and a heading count of 0, and with three new entries the first heading reads
   * "Neue Fälle: 3".
   */
  def apply/*1.2*/(currentUser : models.app.User, name: String, results: CervisMonitoring):play.twirl.api.HtmlFormat.Appendable = {
    // Merges the parts below into one Appendable in the order they appear, so moving a part moves
    // it on the page.
    _display_ {
      {

// The four loops walk results.getNews, getOpen, getMiss and getDone. The news, open and done rows
// each fill six cells from the same getters, while the not-found rows are typed as
// CervisOrderResult and fill only getHhid_c, getCategory and getCreated.
Seq[Any](format.raw/*1.63*/("""

"""),_display_(/*4.2*/sidebarLayout/*4.15*/ {_display_(Seq[Any](format.raw/*4.17*/("""

    """),format.raw/*6.5*/("""<h2>Neue Fälle: """),_display_(/*6.22*/results/*6.29*/.getNews.size),format.raw/*6.42*/("""</h2>
    <table class="table table-bordered table-striped table-hover">
        <thead>
            <tr>
                <th>Eingangtag</th>
                <th>HHID_C</th>
                <th>Artikel</th>
                <th>Letzte Änderung</th>
                <th>Termin</th>
                <th>Notizen</th>
            </tr>
        </thead>
        <tbody>
        """),_display_(/*20.10*/for(r <- results.getNews) yield /*20.35*/ {_display_(Seq[Any](format.raw/*20.37*/("""
            """),format.raw/*21.13*/("""<tr>
                <td>"""),_display_(/*22.22*/r/*22.23*/.getEingangsTag),format.raw/*22.38*/("""</td>
                <td>"""),_display_(/*23.22*/r/*23.23*/.getHhid_c),format.raw/*23.33*/("""</td>
                <td>"""),_display_(/*24.22*/r/*24.23*/.getAuftrag),format.raw/*24.34*/("""</td>
                <td>"""),_display_(/*25.22*/r/*25.23*/.getLetzteMeldung),format.raw/*25.39*/("""</td>
                <td>"""),_display_(/*26.22*/r/*26.23*/.getTerminZeit),format.raw/*26.37*/("""</td>
                <td>"""),_display_(/*27.22*/r/*27.23*/.getNotizen),format.raw/*27.34*/("""</td>
            </tr>
        """)))}),format.raw/*29.10*/("""
        """),format.raw/*30.9*/("""</tbody>
    </table>

    <h2>Offene Fälle mit unverändertem Status: """),_display_(/*33.48*/results/*33.55*/.getOpen.size),format.raw/*33.68*/("""</h2>
    <table class="table table-bordered table-striped table-hover">
        <thead>
            <tr>
                <th>Eingangtag</th>
                <th>HHID_C</th>
                <th>Artikel</th>
                <th>Letzte Änderung</th>
                <th>Termin</th>
                <th>Notizen</th>
            </tr>
        </thead>
        <tbody>
            """),_display_(/*47.14*/for(r <- results.getOpen) yield /*47.39*/ {_display_(Seq[Any](format.raw/*47.41*/("""
                """),format.raw/*48.17*/("""<tr>
                    <td>"""),_display_(/*49.26*/r/*49.27*/.getEingangsTag),format.raw/*49.42*/("""</td>
                    <td>"""),_display_(/*50.26*/r/*50.27*/.getHhid_c),format.raw/*50.37*/("""</td>
                    <td>"""),_display_(/*51.26*/r/*51.27*/.getAuftrag),format.raw/*51.38*/("""</td>
                    <td>"""),_display_(/*52.26*/r/*52.27*/.getLetzteMeldung),format.raw/*52.43*/("""</td>
                    <td>"""),_display_(/*53.26*/r/*53.27*/.getTerminZeit),format.raw/*53.41*/("""</td>
                    <td>"""),_display_(/*54.26*/r/*54.27*/.getNotizen),format.raw/*54.38*/("""</td>
                </tr>
            """)))}),format.raw/*56.14*/("""
        """),format.raw/*57.9*/("""</tbody>
    </table>

    <h2>Nicht gefundene Fälle: """),_display_(/*60.32*/results/*60.39*/.getMiss.size),format.raw/*60.52*/("""</h2>
    <table class="table table-bordered table-striped table-hover">
        <thead>
            <tr>
                <th>Eingangtag</th>
                <th>HHID_C</th>
                <th>Artikel</th>
                <th>Letzte Änderung</th>
                <th>Termin</th>
                <th>Notizen</th>
            </tr>
        </thead>
        <tbody>
        """),_display_(/*74.10*/for(r:CervisOrderResult <- results.getMiss) yield /*74.53*/ {_display_(Seq[Any](format.raw/*74.55*/("""
            """),format.raw/*75.13*/("""<tr>
                <td>"""),_display_(/*76.22*/r/*76.23*/.getHhid_c),format.raw/*76.33*/("""</td>
                <td>"""),_display_(/*77.22*/r/*77.23*/.getCategory),format.raw/*77.35*/("""</td>
                <td>"""),_display_(/*78.22*/r/*78.23*/.getCreated),format.raw/*78.33*/("""</td>
            </tr>
        """)))}),format.raw/*80.10*/("""
        """),format.raw/*81.9*/("""</tbody>
    </table>

    <h2>Neu abgeschlossene Fälle: """),_display_(/*84.36*/results/*84.43*/.getDone.size),format.raw/*84.56*/("""</h2>
    <table class="table table-bordered table-striped table-hover">
        <thead>
            <tr>
                <th>Eingangtag</th>
                <th>HHID_C</th>
                <th>Artikel</th>
                <th>Letzte Änderung</th>
                <th>Termin</th>
                <th>Notizen</th>
            </tr>
        </thead>
        <tbody>
            """),_display_(/*98.14*/for(r <- results.getDone) yield /*98.39*/ {_display_(Seq[Any](format.raw/*98.41*/("""
                """),format.raw/*99.17*/("""<tr>
                    <td>"""),_display_(/*100.26*/r/*100.27*/.getEingangsTag),format.raw/*100.42*/("""</td>
                    <td>"""),_display_(/*101.26*/r/*101.27*/.getHhid_c),format.raw/*101.37*/("""</td>
                    <td>"""),_display_(/*102.26*/r/*102.27*/.getAuftrag),format.raw/*102.38*/("""</td>
                    <td>"""),_display_(/*103.26*/r/*103.27*/.getLetzteMeldung),format.raw/*103.43*/("""</td>
                    <td>"""),_display_(/*104.26*/r/*104.27*/.getTerminZeit),format.raw/*104.41*/("""</td>
                    <td>"""),_display_(/*105.26*/r/*105.27*/.getNotizen),format.raw/*105.38*/("""</td>
                </tr>
            """)))}),format.raw/*107.14*/("""
        """),format.raw/*108.9*/("""</tbody>
    </table>

""")))}("Auswertung: " + name, currentUser)),format.raw/*112.2*/("""

"""))
      }
    }
  }

  // Same output as apply, under the name that generic template callers use.
  def render(currentUser:models.app.User,name:String,results:CervisMonitoring): play.twirl.api.HtmlFormat.Appendable = apply(currentUser,name,results)

  // Returns apply as a three-argument function value, so the template can be passed on where a
  // plain function is expected.
  def f:((models.app.User,String,CervisMonitoring) => play.twirl.api.HtmlFormat.Appendable) = (currentUser,name,results) => apply(currentUser,name,results)

  // Returns this same instance, typed as its own singleton type.
  def ref: this.type = this

}

}
}

/**
 * The single instance callers use, for example reportCervis(user, "Mai", results), which renders a
 * page titled "Auswertung: Mai".
 */
object reportCervis extends reportCervis_Scope0.reportCervis_Scope1.reportCervis
