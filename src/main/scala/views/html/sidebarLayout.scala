/*
 * Renders the shared page frame: a fixed Bootstrap navbar with title, version and a login or
 * logout link, a left sidebar of menu sections shown according to the Deadbolt roles of the
 * current subject, a page heading, flash alerts and then the caller's content. Every apply
 * overload, render and f forward to one primary apply, which hands all of that markup to the main
 * template as its body. Sidebar report entries come from a local reportLink helper fed with
 * Reports constants. The alerts are read through Http.Context.Implicit, so rendering needs the
 * Play Java HTTP context of the current request to be set.
 */
package views.html

import play.twirl.api.Html
import play.mvc.Http

import play.api.i18n.Messages
import play.core.j.PlayMagicForJava._
import controllers.util.VersionNumber
import be.objectify.deadbolt.java.views.html._

/**
 * Roles is imported inside these nested scopes so that the class below can name Roles.EMPLOYEE and
 * Roles.DEV directly. The import does not reach the rest of the views.html package.
 */
object sidebarLayout_Scope0 {
object sidebarLayout_Scope1 {

  import security.Roles

/**
 * BaseScalaTemplate with HtmlFormat makes every format.raw and _display_ call produce HTML
 * appendables. Template3 fixes the three-argument shape (Html, String, User) that render has to
 * provide.
 */
class sidebarLayout extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[play.twirl.api.Html,String,models.app.User,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Primary entry point. content is the page body, and heading and user default to null. heading
   * is inserted through Html(...), so tags or entities in it are emitted as markup. user is
   * dereferenced only for the logout label, inside the branch Deadbolt renders when a subject is
   * present. Callers therefore have to pass the user whenever someone is logged in.
   */
  def apply/*1.2*/(content: Html)(heading: String = null, user: models.app.User = null):play.twirl.api.HtmlFormat.Appendable = {
    // The local TemplateUtils import supplies la and as, which build the role lists handed to
    // restrict. Reports is imported here for the report entries.
    _display_ {
      {import be.objectify.deadbolt.core.utils.TemplateUtils._; import controllers.reports.Reports

      

// one sidebar entry linking to the given report
def /*71.2*/reportLink/*71.12*/(report: Reports)/*71.29*/:play.twirl.api.Html = {{
  // The href is built from report.ordinal(), so the report route is addressed by a constant's
  // declaration position. For example, the third constant declared in Reports has ordinal 2 and
  // links to show(2). Reordering or inserting constants changes every such URL. The link text
  // comes from getName.
  _display_(Seq(format.raw("""
    """),format.raw("""<li><a href=""""),_display_(controllers.routes.ReportController.show(report.ordinal())),format.raw("""">"""),_display_(report.getName),format.raw("""</a></li>
""")))
}};
// Everything is wrapped in main. restrict(la(as(EMPLOYEE), as(DEV))) takes a list of role sets and
// shows a block if the subject matches any one set, so an employee or a developer sees the Daten,
// Auswertungen, Import and Benutzer sections. Development requires DEV alone, README is shown
// unconditionally, and subjectNotPresent adds a login button. The three flash checks are
// independent: if both success and error are set, two alerts render, with success above error.
// Flash text is wrapped in Html, so markup in it is kept.
Seq(format.raw/*1.80*/("""


"""),format.raw/*10.2*/("""

"""),_display_(/*12.2*/main/*12.6*/ {_display_(Seq(format.raw/*12.8*/("""
    """),format.raw/*13.5*/("""<link href="/public/stylesheets/main.css" rel="stylesheet">

    <div class="navbar navbar-inverse navbar-fixed-top" role="navigation">
        <div class="container-fluid">
            <div class="navbar-header">
                <button type="button" class="navbar-toggle" data-toggle="collapse" data-target=".navbar-collapse">
                    <span class="sr-only">"""),_display_(/*18.44*/Messages("main.toggle_nav")),format.raw/*18.70*/("""</span>
                    <span class="icon-bar"></span>
                    <span class="icon-bar"></span>
                    <span class="icon-bar"></span>
                </button>
                <span class="navbar-brand" href="/">"""),_display_(/*23.54*/Messages("main.title")),format.raw/*23.76*/("""</span>
                <span class="navbar-version">(Version """),_display_(/*24.56*/VersionNumber/*24.69*/.current()),format.raw/*24.79*/(""")</span>
            </div>

            <p class="navbar-text navbar-right">
                """),_display_(/*28.18*/subjectPresentOr/*28.34*/()/*28.36*/{_display_(Seq(format.raw/*28.38*/("""
                    """),format.raw/*29.21*/("""<a href="/logout" class="navbar-link">
                        <span class="glyphicon glyphicon-log-out"></span>
                        """),_display_(/*31.26*/Messages("main.logout", user.getFirstName, user.getLastName)),format.raw/*31.86*/("""
                    """),format.raw/*32.21*/("""</a>
                """)))}/*33.18*/ {_display_(Seq(format.raw/*33.20*/("""
                    """),format.raw/*34.21*/("""<a href="/login" class="">
                        <span class="glyphicon glyphicon-log-in"></span>
                        """),_display_(/*36.26*/Messages("main.not_logged_in")),format.raw/*36.56*/("""
                    """),format.raw/*37.21*/("""</a>
                """)))}),format.raw/*38.18*/("""
            """),format.raw/*39.13*/("""</p>
        </div>
    </div>

    <div class="container-fluid">
        <div class="row">
            <div class="col-sm-3 col-md-2 sidebar">
                """),_display_(/*46.18*/restrict(la(as(Roles.EMPLOYEE), as(Roles.DEV)))/*46.65*/ {_display_(Seq(format.raw/*46.67*/("""
                    """),format.raw/*47.21*/("""<h4>Daten</h4>
                    <ul class="nav nav-sidebar">
                        <li><a href=""""),_display_(/*49.39*/controllers/*49.50*/.routes.LinkPersonController.list()),format.raw/*49.85*/("""">Personen</a></li>
                        <li><a href=""""),_display_(/*50.39*/controllers/*50.50*/.routes.SimBestandController.list()),format.raw/*50.85*/("""">SIM-Bestand</a></li>
                        <li><a href=""""),_display_(/*51.39*/controllers/*51.50*/.routes.DokuController.list()),format.raw/*51.79*/("""">Cervis Dokumentation</a></li>
                        <li><a href=""""),_display_(/*52.39*/controllers/*52.50*/.routes.GiwiController.listBestand()),format.raw/*52.86*/("""">GIWI-Bestand</a></li>
                        <li><a href=""""),_display_(/*53.39*/controllers/*53.50*/.routes.GiwiController.listInventarisierung()),format.raw/*53.95*/("""">GIWI-Inventarisierung</a></li>
                    </ul>
                """)))}),format.raw/*55.18*/("""
                """),_display_(/*56.18*/restrict(la(as(Roles.EMPLOYEE), as(Roles.DEV)))/*56.65*/ {_display_(Seq(format.raw/*56.67*/("""
                    """),format.raw/*57.21*/("""<h4>Auswertungen</h4>
                    <ul class="nav nav-sidebar">
                        """),_display_(/*59.26*/reportLink(Reports.PARITCIPATION_MONITORING)),format.raw/*59.69*/("""
                        """),_display_(/*60.26*/reportLink(Reports.EXPIRING_SIMS)),format.raw/*60.59*/("""
                        """),_display_(/*61.26*/reportLink(Reports.CERVIS_MONITORING)),format.raw/*61.62*/("""
                    """),format.raw/*62.21*/("""</ul>
                """)))}),format.raw/*63.18*/("""
                """),_display_(/*64.18*/restrict(la(as(Roles.EMPLOYEE), as(Roles.DEV)))/*64.65*/ {_display_(Seq(format.raw/*64.67*/("""
                    """),format.raw/*65.21*/("""<h4>Import</h4>
                    <ul class="nav nav-sidebar">
                        <li><a href=""""),_display_(/*67.39*/controllers/*67.50*/.routes.MailController.showFetchMails()),format.raw/*67.89*/("""">Mails abholen</a></li>
                        <li><a href=""""),_display_(/*68.39*/controllers/*68.50*/.routes.ExcelController.uploadKeyTable()),format.raw/*68.90*/("""">Schl&uuml;sseltabelle</a></li>
                        <li><a href=""""),_display_(/*69.39*/controllers/*69.50*/.routes.ExcelController.uploadLinkWochenbericht()),format.raw/*69.99*/("""">LINK Wochenbericht</a></li>
                        <li><a href=""""),_display_(/*70.39*/controllers/*70.50*/.routes.ExcelController.uploadSimBestand()),format.raw/*70.92*/("""">SIM-Bestand</a></li>
                        <li><a href=""""),_display_(/*71.72*/controllers/*71.83*/.routes.ExcelController.uploadCervisDoku()),format.raw/*71.125*/("""">Cervis Dokumentation</a></li>
                        <li><a href=""""),_display_(/*72.39*/controllers/*72.50*/.routes.ExcelController.uploadGiwiBestand()),format.raw/*72.93*/("""">GIWI-Bestand</a></li>
                        <li><a href=""""),_display_(/*73.39*/controllers/*73.50*/.routes.ExcelController.uploadGiwiInventarisierung()),format.raw/*73.102*/("""">GIWI-Inventarisierung</a></li>
                        <li><a href=""""),_display_(/*74.39*/controllers/*74.50*/.routes.ExcelController.uploadRechnung()),format.raw/*74.89*/("""">Rechnung</a></li>
                    </ul>
                """)))}),format.raw/*76.18*/("""
                """),_display_(/*79.18*/restrict(la(as(Roles.EMPLOYEE), as(Roles.DEV)))/*79.65*/ {_display_(Seq(format.raw/*79.67*/("""
                    """),format.raw/*80.21*/("""<h4>Benutzer</h4>
                    <ul class="nav nav-sidebar">
                        <li><a href=""""),_display_(/*82.39*/controllers/*82.50*/.routes.UserController.list()),format.raw/*82.79*/("""">Benutzer&uuml;bersicht</a></li>
                        <li><a href=""""),_display_(/*83.39*/controllers/*83.50*/.routes.UserController.showCreate()),format.raw/*83.85*/("""">Neuen Benutzer anlegen</a></li>
                    </ul>
                """)))}),format.raw/*85.18*/("""

                """),format.raw/*87.17*/("""<h4>Dokumentation</h4>
                <ul class="nav nav-sidebar">
                    <li><a href="/public/README.md.html" target="_blank">README</a></li>
                </ul>

                """),_display_(/*92.18*/restrict(la(as(Roles.DEV)))/*92.44*/ {_display_(Seq(format.raw/*92.46*/("""
                    """),format.raw/*93.21*/("""<h4>Development</h4>
                    <ul class="nav nav-sidebar">
                        <li><a href=""""),_display_(/*95.39*/controllers/*95.50*/.routes.LogController.listLogFiles()),format.raw/*95.86*/("""">Log-Files</a></li>
                    </ul>
                """)))}),format.raw/*97.18*/("""
                """),_display_(/*98.18*/subjectNotPresent/*98.35*/() {_display_(Seq(format.raw/*98.37*/("""
                    """),format.raw/*99.21*/("""<a type="button" href="/login" class="btn btn-default">
                        <span class="glyphicon glyphicon-log-in"></span>
                        Anmelden
                    </a>
                """)))}),format.raw/*103.18*/("""
            """),format.raw/*104.13*/("""</div>
            <div class="col-sm-9 col-sm-offset-3 col-md-10 col-md-offset-2 main">

                <h1 class="page-header">"""),_display_(/*107.42*/Html(heading)),format.raw/*107.55*/("""  """),format.raw/*107.57*/("""</h1>

                """),_display_(/*109.18*/if(play.mvc.Http.Context.Implicit.flash.containsKey("success"))/*109.81*/ {_display_(Seq(format.raw/*109.83*/("""
                    """),format.raw/*110.21*/("""<div class="alert alert-success alert-dismissable">
                        <span class="glyphicon glyphicon-ok-sign" aria-hidden="true"></span>
                        <button type="button" class="close" data-dismiss="alert" aria-hidden="true">&times;</button>
                        """),_display_(/*113.26*/Html(Http.Context.Implicit.flash.get("success"))),format.raw/*113.74*/("""
                    """),format.raw/*114.21*/("""</div>
                """)))}),format.raw/*115.18*/("""

                """),_display_(/*117.18*/if(play.mvc.Http.Context.Implicit.flash.containsKey("warn"))/*117.79*/ {_display_(Seq(format.raw/*117.81*/("""
                    """),format.raw/*118.21*/("""<div class="alert alert-warning alert-dismissable">
                        <span class="glyphicon glyphicon-warning-sign" aria-hidden="true"></span>
                        <button type="button" class="close" data-dismiss="alert" aria-hidden="true">&times;</button>
                        """),_display_(/*121.26*/Html(Http.Context.Implicit.flash.get("warn"))),format.raw/*121.71*/("""
                    """),format.raw/*122.21*/("""</div>
                """)))}),format.raw/*123.18*/("""

                """),_display_(/*125.18*/if(play.mvc.Http.Context.Implicit.flash.containsKey("error"))/*125.79*/ {_display_(Seq(format.raw/*125.81*/("""
                    """),format.raw/*126.21*/("""<div class="alert alert-danger alert-dismissable">
                        <span class="glyphicon glyphicon-exclamation-sign" aria-hidden="true"></span>
                        <button type="button" class="close" data-dismiss="alert" aria-hidden="true">&times;</button>
                        """),_display_(/*129.26*/Html(Http.Context.Implicit.flash.get("error"))),format.raw/*129.72*/("""
                    """),format.raw/*130.21*/("""</div>
                """)))}),format.raw/*131.18*/("""

                """),_display_(/*133.18*/content),format.raw/*133.25*/("""

            """),format.raw/*135.13*/("""</div>
        </div>
    </div>
""")))}),format.raw/*138.2*/("""
"""))}
    }
  }
    
    // The other forms the views call it in: all arguments in one list (the implicit keeps its
    // erasure apart from the first apply), or heading and user first.
    def apply(content: Html, heading: String, user: models.app.User)(implicit d: DummyImplicit):play.twirl.api.HtmlFormat.Appendable = apply(content)(heading, user)

    // This order puts heading and user in the first list and content in the second. It lets a view
    // write sidebarLayout("Title", user) { body } in block syntax. title becomes heading when
    // forwarded.
    def apply(title: String, currentUser: models.app.User)(content: Html):play.twirl.api.HtmlFormat.Appendable = apply(content)(title, currentUser)

    // This is the uniform Template3 entry point. Unlike apply, it has no default arguments, so
    // callers such as Java code pass all three values explicitly.
    def render(content:Html,heading:String,user:models.app.User): play.twirl.api.HtmlFormat.Appendable = apply(content)(heading,user)
    
    // This is a curried function value with the same shape as the primary apply, content first and
    // then heading and user. It can be passed wherever a function rather than a template is
    // expected.
    def f:((Html) => (String,models.app.User) => play.twirl.api.HtmlFormat.Appendable) = (content) => (heading,user) => apply(content)(heading,user)
    
    // Returns the instance itself, typed as its own singleton type.
    def ref: this.type = this

}

}
}

/**
 * Views call the template through this single instance as views.html.sidebarLayout. It extends the
 * class inside both scope objects, so the Roles import stays in effect.
 */
object sidebarLayout extends sidebarLayout_Scope0.sidebarLayout_Scope1.sidebarLayout
