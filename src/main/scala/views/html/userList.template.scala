/*
 * Renders the user overview page, a striped table inside sidebarLayout with one row per element of
 * users, each row holding an edit link and a delete form. The rows keep the order of the list as
 * passed in. sort and order are read only by the local header helper, to choose the order that
 * each heading link asks for next.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._
import models.app.User
import scala.collection.JavaConversions._

object userList_Scope0 {

class userList extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template4[User,java.util.List[User],String,String,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The table of users inside sidebarLayout. A column's heading links to the list sorted by it,
   * ascending, or descending when the list is already sorted ascending by it.
   */
  def apply(currentUser: User, users: java.util.List[User], sort: String, order: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

/**
 * Builds one heading cell that links to the list sorted by column. With sort "last_name" and order
 * "asc", header("last_name", …) links with "desc", while every other column links with "asc". The
 * same column under any other order value, null included, also links with "asc".
 */
def header(column: String, title: String):play.twirl.api.Html = {
  val nextOrder = if (column == sort && order == "asc") "desc" else "asc"
  _display_(Seq[Any](format.raw("""<th><a href=""""),_display_(controllers.routes.UserController.list(column, nextOrder)),format.raw("""">"""),_display_(title),format.raw("""</a></th>""")))
};
// The JavaConversions import lets the for loop walk the java.util.List directly. The column keys
// given to header must equal sort exactly to be seen as the current sort. Deletion is a POST form
// shown inline beside the edit link.
Seq[Any](_display_(sidebarLayout(_display_(Seq[Any](format.raw("""
    <table class="table table-striped">
        <thead>
            <tr>
                """),header("first_name", "Vorname"),header("last_name", "Name"),header("email_address", "Email"),header("role_name", "Accountlevel"),format.raw("""
                <th></th>
            </tr>
        </thead>
        <tbody>
        """),_display_(for(user <- users) yield {_display_(Seq[Any](format.raw("""
            <tr>
                <td>"""),_display_(user.getFirstName),format.raw("""</td>
                <td>"""),_display_(user.getLastName),format.raw("""</td>
                <td>"""),_display_(user.getEmailAddress),format.raw("""</td>
                <td>"""),_display_(user.getRole.getName),format.raw("""</td>
                <td>
                    <a href=""""),_display_(controllers.routes.UserController.showEdit(user.getId)),format.raw("""" class="btn btn-default btn-xs"><span class="glyphicon glyphicon-pencil"></span> Bearbeiten</a>
                    <form action=""""),_display_(controllers.routes.UserController.delete(user.getId)),format.raw("""" method="POST" style="display: inline">
                        <button type="submit" class="btn btn-danger btn-xs"><span class="glyphicon glyphicon-trash"></span> L&ouml;schen</button>
                    </form>
                </td>
            </tr>
        """)))}),format.raw("""
        </tbody>
    </table>
"""))), "Benutzer&uuml;bersicht", currentUser)))
      }
    }
  }

  // render and f only forward their arguments to apply.
  def render(currentUser:User,users:java.util.List[User],sort:String,order:String): play.twirl.api.HtmlFormat.Appendable = apply(currentUser,users,sort,order)

  def f:((User,java.util.List[User],String,String) => play.twirl.api.HtmlFormat.Appendable) = (currentUser,users,sort,order) => apply(currentUser,users,sort,order)

  def ref: this.type = this

}

}

object userList extends userList_Scope0.userList
