package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._
import scala.collection.JavaConversions._
import models.app.User

object logViewer_Scope0 {

class logViewer extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[java.util.List[String],play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The list of log files, each linking to LogController.getLogFile. The controller passes no
   * user, so the logged-in user for the page frame is read from the session of the current
   * request (its user_id, as SessionController stores it); without a login it is null.
   */
  def apply(filenames: java.util.List[String]):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
val currentUser: User = Option(play.mvc.Http.Context.current().session().get("user_id")).map(id => com.avaje.ebean.Ebean.find(classOf[User], java.lang.Long.valueOf(id))).orNull
Seq[Any](_display_(sidebarLayout(_display_(Seq[Any](format.raw("""
    """),_display_(if(filenames == null || filenames.isEmpty) {_display_(Seq[Any](format.raw("""
    <div class="well empty-search"><em>Keine Log-Files vorhanden.</em></div>
    """)))} else {_display_(Seq[Any](format.raw("""
    <div class="list-group">
        """),_display_(for(name <- filenames) yield {_display_(Seq[Any](format.raw("""
        <a class="list-group-item" href=""""),_display_(controllers.routes.LogController.getLogFile(name)),format.raw("""" target="_blank"><span class="glyphicon glyphicon-file"></span> """),_display_(name),format.raw("""</a>
        """)))}),format.raw("""
    </div>
    """)))}),format.raw("""
"""))), "Log-Files", currentUser)))
      }
    }
  }

  def render(filenames:java.util.List[String]): play.twirl.api.HtmlFormat.Appendable = apply(filenames)

  def f:((java.util.List[String]) => play.twirl.api.HtmlFormat.Appendable) = (filenames) => apply(filenames)

  def ref: this.type = this

}

}

object logViewer extends logViewer_Scope0.logViewer
