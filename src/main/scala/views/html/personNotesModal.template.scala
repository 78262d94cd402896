package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._
import scala.collection.JavaConversions._
import models.cervis.CervisPerson

object personNotesModal_Scope0 {

class personNotesModal extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[CervisPerson,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The content of the notes modal of the person search (loaded into its modal-content): the notes
   * of the Cervis person with date and creator, and a form that posts hhid_c and the new note to
   * CervisPersonController.saveNote. person is null when no Cervis person has that id; then only
   * a message is shown and no form, since the note could not be saved.
   */
  def apply(person: CervisPerson):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
def datetimeformat(date: java.util.Date) = {if(date == null) null else date.format("dd.MM.yyyy, HH:mm")}
def creatorName(user: models.app.User) = {if(user == null) null else user.getFirstName + " " + user.getLastName}
Seq[Any](format.raw("""
<div class="modal-header">
    <button type="button" class="close" data-dismiss="modal" aria-label="Schlie&szlig;en"><span aria-hidden="true">&times;</span></button>
    <h4 class="modal-title">Notizen"""),_display_(if(person != null) {_display_(Seq[Any](format.raw(""" zu Cervis-ID """),_display_(person.getHhid_c)))}),format.raw("""</h4>
</div>
"""),_display_(if(person == null) {_display_(Seq[Any](format.raw("""
<div class="modal-body"><em>Keine Cervis-Daten vorhanden.</em></div>
<div class="modal-footer">
    <button type="button" class="btn btn-default" data-dismiss="modal">Schlie&szlig;en</button>
</div>
""")))} else {_display_(Seq[Any](format.raw("""
<form role="form" action=""""),_display_(controllers.routes.CervisPersonController.saveNote()),format.raw("""" method="POST">
    <div class="modal-body">
        """),_display_(if(person.getNotes.isEmpty) {_display_(Seq[Any](format.raw("""
        <p><em>Noch keine Notizen.</em></p>
        """)))} else {_display_(Seq[Any](format.raw("""
        <table class="table table-condensed table-striped">
            <thead>
                <tr>
                    <th>Notiz</th>
                    <th>Datum</th>
                    <th>Ersteller</th>
                </tr>
            </thead>
            <tbody>
            """),_display_(for(note <- person.getNotes) yield {_display_(Seq[Any](format.raw("""
                <tr>
                    <td style="white-space: pre-wrap">"""),_display_(note.getNote),format.raw("""</td>
                    <td>"""),_display_(datetimeformat(note.getCreated)),format.raw("""</td>
                    <td>"""),_display_(creatorName(note.getCreator)),format.raw("""</td>
                </tr>
            """)))}),format.raw("""
            </tbody>
        </table>
        """)))}),format.raw("""
        <input type="hidden" name="hhid_c" value=""""),_display_(person.getHhid_c),format.raw("""">
        <div class="form-group">
            <label for="note">Neue Notiz</label>
            <textarea class="form-control" rows="4" id="note" name="note" required></textarea>
        </div>
    </div>
    <div class="modal-footer">
        <button type="button" class="btn btn-default" data-dismiss="modal">Abbrechen</button>
        <button type="submit" class="btn btn-primary">Speichern</button>
    </div>
</form>
""")))}),format.raw("""
"""))
      }
    }
  }

  def render(person:CervisPerson): play.twirl.api.HtmlFormat.Appendable = apply(person)

  def f:((CervisPerson) => play.twirl.api.HtmlFormat.Appendable) = (person) => apply(person)

  def ref: this.type = this

}

}

object personNotesModal extends personNotesModal_Scope0.personNotesModal
