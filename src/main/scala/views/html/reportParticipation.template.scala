/*
 * Builds the participation report page as HTML: one apply call wraps its body in sidebarLayout,
 * titled "Auswertung: " plus name, and renders it for currentUser. The body has a heading with a
 * mail button shown only to some roles, and a table with one row per ParticipationResult. render
 * and f both forward to apply, so all three give the same output. Callers use the
 * reportParticipation object at the end, which is an instance of this class.
 */
package views.html

import java.util._

import scala.collection.JavaConversions._
import scala.language._

import play.twirl.api._
import play.twirl.api.TemplateMagic._

import play.api.templates.PlayMagic._
import models.app._
import controllers._
import security.Roles
import be.objectify.deadbolt.java.views.html._
import be.objectify.deadbolt.core.utils.TemplateUtils._

/**
 * The nested scope objects put the ParticipationResult import in scope for the class inside them.
 */
object reportParticipation_Scope0 {
import models.report.ParticipationResult

object reportParticipation_Scope1 {

/**
 * Implements Template3, so the page takes exactly three arguments, User, String and a Java List of
 * results, and returns one HTML Appendable.
 */
class reportParticipation extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[User,String,List[ParticipationResult],play.twirl.api.HtmlFormat.Appendable] {

  /*
 * @param currentUser The current logged in user
 * @param name The event which is evaluated
 */
def apply/*2.2*/(currentUser: User, name:String, results6Wellen: List[ParticipationResult]):play.twirl.api.HtmlFormat.Appendable = {
    // _display_ joins the Seq of raw HTML pieces and nested displays, in order, into one
    // Appendable; dynamic values such as the getter results are escaped as HTML.
    _display_ {
      {


// The restrict block renders the mail button only if the subject matches the EMPLOYEE or DEV role
// group. The heading count comes from size(), and the for loop emits one row per result in list
// order. Each row has eleven cells, matching the eleven header columns. For example, three results
// give "(3)" and three rows; an empty list gives "(0)" and an empty tbody.
Seq[Any](format.raw/*1.1*/("""

"""),_display_(/*5.2*/sidebarLayout/*5.15*/ {_display_(Seq[Any](format.raw/*5.17*/("""
    """),format.raw/*7.5*/("""<h2>Monitoring der Teilnahme der Befragten
        """),_display_(/*8.10*/restrict(la(as(Roles.EMPLOYEE), as(Roles.DEV)))/*8.48*/ {_display_(Seq[Any](format.raw/*8.50*/("""
            """),format.raw/*9.13*/("""<div class="pull-right">
                <a type="button" href=""""),_display_(/*10.41*/routes/*10.47*/.ReportController.sendParticipationReport()),format.raw/*10.90*/("""" class="btn btn-default"><span class="glyphicon glyphicon-envelope"></span> Per Mail an Link &amp; Cervis senden</a>
            </div>
        """)))}),format.raw/*12.10*/("""
    """),format.raw/*13.5*/("""</h2>

    <h3>Seit 6 Wellen nicht mehr teilgenommen ("""),_display_(/*15.48*/results6Wellen/*15.62*/.size()),format.raw/*15.69*/(""")</h3>
    <table class="table table-bordered table-striped table-hover">
        <thead>
            <tr>
                <th>ID_L</th>
                <th>HHID_L</th>
                <th>Status</th>
                <th>Online</th>
                <th>Welle letzter Teilnahme</th>
                <th>Vertragsende</th>

                <th>HHID_C</th>
                <th>SIM-Kartennummer</th>
                <th>Aktiviert seit</th>
                <th>Gekündigt zu</th>
                <th>Storno Kündigung</th>
            </tr>
        </thead>
        <tbody>
            """),_display_(/*38.14*/for(r <- results6Wellen) yield /*38.38*/ {_display_(Seq[Any](format.raw/*38.40*/("""
                """),format.raw/*39.17*/("""<tr>
                    <td>"""),_display_(/*40.26*/r/*40.27*/.getId_l()),format.raw/*40.37*/("""</td>
                    <td>"""),_display_(/*41.26*/r/*41.27*/.getHhid_l()),format.raw/*41.39*/("""</td>
                    <td>"""),_display_(/*42.26*/r/*42.27*/.getStatus()),format.raw/*42.39*/("""</td>
                    <td>"""),_display_(/*43.26*/r/*43.27*/.getOnline()),format.raw/*43.39*/("""</td>
                    <td>"""),_display_(/*44.26*/r/*44.27*/.getLastWave()),format.raw/*44.41*/("""</td>
                    <td>"""),_display_(/*45.26*/r/*45.27*/.getContractEnd()),format.raw/*45.44*/("""</td>

                    <td>"""),_display_(/*47.26*/r/*47.27*/.getHhid_c()),format.raw/*47.39*/("""</td>
                    <td>"""),_display_(/*48.26*/r/*48.27*/.getSimNr()),format.raw/*48.38*/("""</td>
                    <td>"""),_display_(/*49.26*/r/*49.27*/.getActiveSince()),format.raw/*49.44*/("""</td>
                    <td>"""),_display_(/*50.26*/r/*50.27*/.getCancelledTo()),format.raw/*50.44*/("""</td>
                    <td>"""),_display_(/*51.26*/r/*51.27*/.getStorno()),format.raw/*51.39*/("""</td>
                </tr>
            """)))}),format.raw/*53.14*/("""
        """),format.raw/*54.9*/("""</tbody>
    </table>

""")))}("Auswertung: " + name, currentUser)),format.raw/*57.2*/("""
"""))
      }
    }
  }

  // Same result as apply with the same arguments; it exists so callers can use the render entry
  // point.
  def render(currentUser:User,name:String,results6Wellen:List[ParticipationResult]): play.twirl.api.HtmlFormat.Appendable = apply(currentUser,name,results6Wellen)

  // Returns apply as a three-argument function value, for callers that pass the template around as
  // a function.
  def f:((User,String,List[ParticipationResult]) => play.twirl.api.HtmlFormat.Appendable) = (currentUser,name,results6Wellen) => apply(currentUser,name,results6Wellen)

  // Returns this same instance, typed as its singleton type.
  def ref: this.type = this

}

}

}

/*
 * @param currentUser The current logged in user
 * @param name The event which is evaluated
 */
object reportParticipation extends reportParticipation_Scope0.reportParticipation_Scope1.reportParticipation
