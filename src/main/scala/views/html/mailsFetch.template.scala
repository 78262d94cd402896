/*
 * Builds the mail-fetch page as one sidebarLayout call. Its body is a static explanation and a
 * POST form with one password field. The only dynamic parts are the form action, taken from the
 * reverse router, and the user handed on for the page frame. The input carries the required
 * attribute, so the browser itself refuses to submit it empty.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._
import models.app.User

object mailsFetch_Scope0 {

class mailsFetch extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[User,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The page that fetches the unread mails of the mailbox: one password field, the passphrase of
   * the PGP key the attachments are decrypted with, posted to MailController.fetchMails.
   */
  def apply(currentUser: User):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
// sidebarLayout receives the body first, then the page title, then the current user, the same
// argument order the other sidebar pages use.
Seq[Any](_display_(sidebarLayout(_display_(Seq[Any](format.raw("""
    <p>Liest die ungelesenen Mails des Postfachs (LINK-Wochenbericht, Cervis-Dokumentation, Austritt, Entst&ouml;rung) und verarbeitet ihre verschl&uuml;sselten Anh&auml;nge. Das kann einige Zeit dauern.</p>
    <form role="form" action=""""),_display_(controllers.routes.MailController.fetchMails()),format.raw("""" method="POST">
        <div class="row">
            <div class="col-xs-4">
                <div class="form-group">
                    <label for="password">Passwort des PGP-Schl&uuml;ssels</label>
                    <input type="password" class="form-control" id="password" name="password" placeholder="Passwort" required>
                </div>
            </div>
        </div>
        <button type="submit" class="btn btn-primary"><span class="glyphicon glyphicon-envelope"></span> Mails abholen</button>
    </form>
"""))), "Mails abholen", currentUser)))
      }
    }
  }

  def render(currentUser:User): play.twirl.api.HtmlFormat.Appendable = apply(currentUser)

  def f:((User) => play.twirl.api.HtmlFormat.Appendable) = (currentUser) => apply(currentUser)

  def ref: this.type = this

}

}

object mailsFetch extends mailsFetch_Scope0.mailsFetch
