/*
 * Renders the sign-in page in the bare main frame, not sidebarLayout, so it needs no current user.
 * The page shows up to two alerts, success first and then error, above a form whose action comes
 * from the reverse route SessionController.login.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._

object login_Scope0 {

class login extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template0[play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The login form, posting email and password; shows the flash's success or error.
   * Needs a current Http.Context for the flash.
   */
  def apply():play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
/**
 * Binds the Java flash of the request being handled. Each alert below is emitted only when
 * containsKey finds its key, so with an empty flash the form shows no alert box at all.
 */
val flash = play.mvc.Http.Context.Implicit.flash
// Only the content is passed to main; no title or user is handed on, unlike the sidebar pages.
Seq[Any](_display_(main(_display_(Seq[Any](format.raw("""
    <link href="/public/stylesheets/main.css" rel="stylesheet">
    <div class="container login">
        <h2>Anmelden</h2>
        """),_display_(if(flash.containsKey("success")) {_display_(Seq[Any](format.raw("""<div class="alert alert-success">"""),_display_(flash.get("success")),format.raw("""</div>""")))}),format.raw("""
        """),_display_(if(flash.containsKey("error")) {_display_(Seq[Any](format.raw("""<div class="alert alert-danger">"""),_display_(flash.get("error")),format.raw("""</div>""")))}),format.raw("""
        <form role="form" action=""""),_display_(controllers.routes.SessionController.login()),format.raw("""" method="POST">
            <div class="form-group">
                <label for="email">Email</label>
                <input type="email" class="form-control" id="email" name="email" placeholder="Email Adresse">
            </div>
            <div class="form-group">
                <label for="password">Passwort</label>
                <input type="password" class="form-control" id="password" name="password">
            </div>
            <button type="submit" class="btn btn-primary">Anmelden</button>
        </form>
    </div>
"""))))))
      }
    }
  }

  def render(): play.twirl.api.HtmlFormat.Appendable = apply()

  def f:(() => play.twirl.api.HtmlFormat.Appendable) = () => apply()

  def ref: this.type = this

}

}

object login extends login_Scope0.login
