/*
 * Renders the user edit page as HTML. apply sets up a local field helper and the selected role
 * from userForm, then wraps a form that posts to UserController.update(id) in sidebarLayout with
 * the title and currentUser. The text, email and password inputs come from field, which reads each
 * field's bound value and errors from userForm by name, while the role select is built from a
 * fixed list.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._
import models.app.User
import play.data.Form
import play.i18n.Messages
import views.models.FormUser
import scala.collection.JavaConversions._

object userEdit_Scope0 {

class userEdit extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[User,Form[FormUser],java.lang.Long,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The edit form of a user inside sidebarLayout, the same fields as userCreate, posting to
   * UserController.update(id). An empty password keeps the stored one. The role comes from the
   * filled form ("role.name") or from the posted one ("role").
   */
  def apply(currentUser: User, userForm: Form[FormUser], id: java.lang.Long):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

/**
 * Returns one form row for the field called name, which also serves as the input's id and name and
 * the label's target. kind becomes the input type, and a "password" kind always gets an empty
 * value, so the passwordHash value is never written into the page.
 */
def field(name: String, label: String, kind: String):play.twirl.api.Html = {
  // Each error on the field becomes a paragraph whose text Messages.get looks up from the error's
  // message key; a field with no errors leaves the help block empty.
  _display_(Seq[Any](format.raw("""
    <div class="form-group">
        <label for=""""),_display_(name),format.raw("""" class="col-sm-2 control-label">"""),_display_(label),format.raw("""</label>
        <div class="col-sm-5">
            <input type=""""),_display_(kind),format.raw("""" class="form-control" id=""""),_display_(name),format.raw("""" name=""""),_display_(name),format.raw("""" value=""""),_display_(if (kind == "password") "" else userForm(name).value),format.raw("""">
            <span class="help-block text-danger">"""),_display_(for(error <- userForm(name).errors) yield {_display_(Seq[Any](format.raw("""<p class="text-danger">"""),_display_(Messages.get(error.message())),format.raw("""</p>""")))}),format.raw("""</span>
        </div>
    </div>""")))
};
/**
 * Option turns a null "role.name" value into None, so the posted "role" value is used instead; a
 * form filled from a user whose role name is "Entwickler" yields "Entwickler" here.
 */
val role = Option(userForm("role.name").value).getOrElse(userForm("role").value)
// The select lists three fixed levels and marks only the one equal to role, so if role matches
// none, no option carries selected.
Seq[Any](_display_(sidebarLayout(_display_(Seq[Any](format.raw("""
    <form class="form-horizontal" role="form" action=""""),_display_(controllers.routes.UserController.update(id)),format.raw("""" method="POST">
"""),field("firstName", "Vorname", "text"),field("lastName", "Name", "text"),field("emailAddress", "Email", "email"),field("passwordHash", "Passwort", "password"),format.raw("""
    <div class="form-group">
        <label for="userLevel" class="col-sm-2 control-label">Accountlevel</label>
        <div class="col-sm-5">
            <select class="form-control" name="role" id="userLevel">
            """),_display_(for(level <- Seq("Hiwi", "Mitarbeiter", "Entwickler")) yield {_display_(Seq[Any](format.raw("""<option value=""""),_display_(level),format.raw("""""""),_display_(if (level == role) format.raw(""" selected""") else format.raw("")),format.raw(""">"""),_display_(level),format.raw("""</option>""")))}),format.raw("""
            </select>
        </div>
    </div>
    <div class="form-group">
        <div class="col-sm-offset-2 col-sm-2">
            <button type="submit" class="btn btn-primary">Speichern</button>
        </div>
    </div>
    </form>
"""))), "Account bearbeiten", currentUser)))
      }
    }
  }

  // render and f only forward their arguments to apply.
  def render(currentUser:User,userForm:Form[FormUser],id:java.lang.Long): play.twirl.api.HtmlFormat.Appendable = apply(currentUser,userForm,id)

  def f:((User,Form[FormUser],java.lang.Long) => play.twirl.api.HtmlFormat.Appendable) = (currentUser,userForm,id) => apply(currentUser,userForm,id)

  def ref: this.type = this

}

}

object userEdit extends userEdit_Scope0.userEdit
