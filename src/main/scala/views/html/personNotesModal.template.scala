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
   * CervisPersonController.saveNote; before them the person's attachments with their download
   * links, and a form that posts hhid_c and a file to CervisPersonController.saveAttachment.
   * person is null when no Cervis person has that id; then only a message is shown and no form,
   * since neither could be saved.
   */
  def apply(person: CervisPerson):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
def datetimeformat(date: java.util.Date) = {if(date == null) null else date.format("dd.MM.yyyy, HH:mm")}
def creatorName(user: models.app.User) = {if(user == null) null else user.getFirstName + " " + user.getLastName}
// The notes or attachments with date and creator, each row's first cell given; the message when there are none.
def table(empty: String, title: String, rows: Seq[(Seq[Any], java.util.Date, models.app.User)]):play.twirl.api.HtmlFormat.Appendable = {
  _display_(if(rows.isEmpty) {_display_(Seq[Any](format.raw("""
        <p><em>"""),format.raw(empty),format.raw("""</em></p>
        """)))} else {_display_(Seq[Any](format.raw("""
        <table class="table table-condensed table-striped">
            <thead>
                <tr>
                    <th>"""),_display_(title),format.raw("""</th>
                    <th>Datum</th>
                    <th>Ersteller</th>
                </tr>
            </thead>
            <tbody>
            """),_display_(for((first, created, creator) <- rows) yield {_display_(Seq[Any](format.raw("""
                <tr>
                    """),_display_(first),format.raw("""
                    <td>"""),_display_(datetimeformat(created)),format.raw("""</td>
                    <td>"""),_display_(creatorName(creator)),format.raw("""</td>
                </tr>
            """)))}),format.raw("""
            </tbody>
        </table>
        """)))})
}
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
<form role="form" action=""""),_display_(controllers.routes.CervisPersonController.saveAttachment()),format.raw("""" method="POST" enctype="multipart/form-data">
    <div class="modal-body">
        """),table("Noch keine Anh&auml;nge.", "Anhang", person.getAttachments.map(attachment => (Seq[Any](format.raw("""<td><a href=""""),
          _display_(controllers.routes.CervisPersonController.getAttachment(attachment.getLocalName)),format.raw("""">"""),
          _display_(attachment.getName),format.raw("""</a></td>""")), attachment.getCreated, attachment.getCreator))),format.raw("""
        <input type="hidden" name="hhid_c" value=""""),_display_(person.getHhid_c),format.raw("""">
        <div class="form-group">
            <label for="file">Neuer Anhang</label>
            <input type="file" id="file" name="file" required>
        </div>
        <button type="submit" class="btn btn-primary">Hochladen</button>
    </div>
</form>
<form role="form" action=""""),_display_(controllers.routes.CervisPersonController.saveNote()),format.raw("""" method="POST">
    <div class="modal-body">
        """),table("Noch keine Notizen.", "Notiz", person.getNotes.map(note => (Seq[Any](format.raw("""<td style="white-space: pre-wrap">"""),
          _display_(note.getNote),format.raw("""</td>""")), note.getCreated, note.getCreator))),format.raw("""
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
