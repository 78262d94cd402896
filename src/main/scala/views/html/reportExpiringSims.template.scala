/*
 * Renders an HTML report page of SIM results inside the shared sidebarLayout, titled with the
 * given name and passed the current user. apply builds the page from escaped values and raw markup
 * as one HtmlFormat fragment. render and f only forward to apply, and the singleton object at the
 * end lets callers invoke the template directly. The mail link to ReportController.sendSimReport
 * sits inside a deadbolt restrict block tied to the EMPLOYEE and DEV roles. The result table has
 * no such block.
 */
package views.html

import models.app.User
import models.report.SimResult
import controllers.routes
import security.Roles
import be.objectify.deadbolt.java.views.html._
import be.objectify.deadbolt.core.utils.TemplateUtils._
import scala.collection.JavaConversions._

object reportExpiringSims_Scope0 {
/**
 * The two nested objects only hold the template class; the singleton at the end reaches it through
 * this path.
 */
object reportExpiringSims_Scope1 {

/**
 * Template3 fixes the parameter order as user, name, results, and HtmlFormat as the format makes
 * every _display_ value HTML-escaped.
 */
class reportExpiringSims extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[User,String,java.util.List[SimResult],play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The count in the h3 comes from results.size(). The for/yield works on the Java list through
   * the JavaConversions import and yields one table row per SimResult in list order, filling seven
   * cells from its getters. An empty list gives a count of 0 and an empty tbody.
   */
  def apply/*1.2*/(currentUser: User, name: String, results: java.util.List[SimResult]):play.twirl.api.HtmlFormat.Appendable = {
    // _display_ folds the whole fragment sequence into one Appendable, which is what apply
    // returns.
    _display_ {
      {

// Fragments are emitted in this order. Values passed through _display_ are HTML-escaped by
// HtmlFormat, while format.raw text is written as is. sidebarLayout receives this body, the title
// "Auswertung: " plus name, and currentUser.
Seq[Any](format.raw/*1.60*/("""

"""),_display_(/*3.2*/sidebarLayout({_display_(Seq[Any](format.raw/*3.46*/("""
    """),format.raw/*4.5*/("""<h2>SIM-Karten die in den nächsten 6 Monaten auslaufen und deren Nutzer seit mehr als 3 Wellen nicht mehr teilgenommen haben
    """),_display_(/*5.6*/restrict(la(as(Roles.EMPLOYEE),as(Roles.DEV)))/*5.48*/ {_display_(Seq[Any](format.raw/*5.50*/("""
        """),format.raw/*6.17*/("""<div class="pull-right">
            <a type="button" href=""""),_display_(/*7.37*/routes/*7.43*/.ReportController.sendSimReport()),format.raw/*7.76*/("""" class="btn btn-default"><span class="glyphicon glyphicon-envelope"></span> Per Mail an Link &amp; Cervis senden</a>
        </div>
    """)))}),format.raw/*9.6*/("""
    """),format.raw/*10.5*/("""</h2>

    <h3>Ergebnisse ("""),_display_(/*12.22*/results/*12.29*/.size()),format.raw/*12.36*/(""")</h3>
    <table class="table table-bordered table-striped table-hover">
        <thead>
            <tr>
                <th>HHID_C</th>
                <th>Welle letzter Teilnahme</th>
                <th>SIM-Kartennummer</th>
                <th>Aktiviert seit</th>
                <th>Vertragsende</th>
                <th>Gekündigt zu</th>
                <th>Storno Kündigung</th>
            </tr>
        </thead>
        <tbody>
            """),_display_(/*27.14*/for(result <- results) yield /*27.36*/ {_display_(Seq[Any](format.raw/*27.38*/("""
                """),format.raw/*28.17*/("""<tr>
                    <td>"""),_display_(/*29.26*/result/*29.32*/.getHhid_c()),format.raw/*29.44*/("""</td>
                    <td>"""),_display_(/*30.26*/result/*30.32*/.getLastWave()),format.raw/*30.46*/("""</td>
                    <td>"""),_display_(/*31.26*/result/*31.32*/.getSimNr()),format.raw/*31.43*/("""</td>
                    <td>"""),_display_(/*32.26*/result/*32.32*/.getActiveSince()),format.raw/*32.49*/("""</td>
                    <td>"""),_display_(/*33.26*/result/*33.32*/.getEndeVertrag()),format.raw/*33.49*/("""</td>
                    <td>"""),_display_(/*34.26*/result/*34.32*/.getCancelledTo()),format.raw/*34.49*/("""</td>
                    <td>"""),_display_(/*35.26*/result/*35.32*/.getStorno()),format.raw/*35.44*/("""</td>
                </tr>
            """)))}),format.raw/*37.14*/("""
        """),format.raw/*38.9*/("""</tbody>
    </table>

""")))},("Auswertung: " + name),currentUser)),format.raw/*42.35*/("""

"""))}
    }
  }

  // Entry point required by Template3, with the same output as apply.
  def render(currentUser:User,name:String,results:java.util.List[SimResult]): play.twirl.api.HtmlFormat.Appendable = apply(currentUser,name,results)

  // Exposes the template as a plain three-argument function value.
  def f:((User,String,java.util.List[SimResult]) => play.twirl.api.HtmlFormat.Appendable) = (currentUser,name,results) => apply(currentUser,name,results)

  // Returns this same instance, typed as this.type.
  def ref: this.type = this

}

}
}

/**
 * Single shared instance, so callers write reportExpiringSims(user, name, results).
 */
object reportExpiringSims extends reportExpiringSims_Scope0.reportExpiringSims_Scope1.reportExpiringSims
