/*
 * Builds an HTML form for mailing a request to cancel one SIM card. It pre-fills a recipient, a
 * subject and a letter body into which the SIM id, SIM number and phone number are inserted, and
 * adds a hidden simId field; the form posts all of these to /simbestand/mail. The methods apply
 * and render and the function f all return the same output. The object formTerminationMail is the
 * instance callers use.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._

object formTerminationMail_Scope0 {

class formTerminationMail extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Long,String,String,play.twirl.api.HtmlFormat.Appendable] {

  def apply(simId: Long, simNr: String, telNr: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

// The textarea text is emitted exactly as written, so its line breaks and blank lines become part
// of the submitted body. Values passed to _display_ go through HtmlFormat, which escapes them
// before they are inserted.
Seq[Any](format.raw("""

        """),format.raw("""<form role="form" id="mailForm" action="/simbestand/mail" method="POST">
            <div class="form-group">
                <input type="text" class="form-control" name="recipient" placeholder="Empf&auml;nger" value="provider@example.com">
            </div>
            <div class="form-group">
                <input type="text" class="form-control" name="subject" placeholder="Betreff" value="K&uuml;ndigung einer SIM-Karte">
            </div>
            <div class="form-group">
                <textarea class="form-control" rows="15" name="body">
Sehr geehrte Damen und Herren,

wir bitten Sie hiermit die folgende SIM-Karte zum n&auml;chstm&ouml;glichen Termin zu k&uuml;ndigen und uns dies zu best&auml;tigen:
SIM-ID: """),_display_(simId),format.raw("""
"""),format.raw("""SIM-Nr: """),_display_(simNr),format.raw("""
"""),format.raw("""Tel-Nr: """),_display_(telNr),format.raw("""


"""),format.raw("""Mit freundlichen Gr&uuml;&szlig;en,

Beispiel GmbH
                </textarea>
            </div>

            <input type="hidden" name="simId" value=""""),_display_(simId),format.raw("""">

            <input type="submit" id="mailsubmit" value="Abschicken" class="btn btn-default">
            <input type="reset" class="btn btn-default" data-dismiss="modal" value="Abbrechen">

    </form>
"""))
      }
    }
  }

  def render(simId:Long,simNr:String,telNr:String): play.twirl.api.HtmlFormat.Appendable = apply(simId,simNr,telNr)

  // Exposes the template as a three-argument function, so f(42L, a, b) yields the same HTML as
  // apply(42L, a, b).
  def f:((Long,String,String) => play.twirl.api.HtmlFormat.Appendable) = (simId,simNr,telNr) => apply(simId,simNr,telNr)

  def ref: this.type = this

}

}

object formTerminationMail extends formTerminationMail_Scope0.formTerminationMail
