/*
 * Renders an HTML edit form for a single SimBestand record, filling each input, select and date
 * field from the record's getters, and adds a mail button that is shown only to permitted roles.
 * The caller passes the record to apply, or to render or f, which both delegate to it. Values from
 * the record pass through _display_, which HTML-escapes text before it is written into the output.
 * Each date field carries an inline script that attaches a jQuery datepicker to the input inside
 * its wrapping div, so the ids of those divs and the selectors in the scripts must stay in step.
 */
package views.html

import java.util.Date

import be.objectify.deadbolt.core.utils.TemplateUtils
import be.objectify.deadbolt.java.views.html.restrict
import play.twirl.api.TemplateMagic.richDate
import play.twirl.api._

/**
 * Singleton instance that callers use to render the form. All behaviour comes from the class, so
 * this object adds no state of its own.
 */
object simBestandModal extends simBestandModal_Scope0.simBestandModal_Scope1.simBestandModal

/**
 * Enclosing scope that exists to hold the Roles import, so that the restrict call further down can
 * name the role constants.
 */
object simBestandModal_Scope0 {
import security.Roles

  // Inner scope that holds the template class, so the class can see the imports declared in the
  // outer scope.
  object simBestandModal_Scope1 {


/**
 * Stateless renderer for one SimBestand. As a Template1 it takes exactly one argument, and its
 * output format is HtmlFormat, so the content it displays is escaped as HTML.
 */
class simBestandModal extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[models.gip.SimBestand,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Builds the whole form in one pass as a sequence of raw markup fragments and escaped values. On
   * each call it reads only from the record it is given.
   */
  def apply(sim: models.gip.SimBestand):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

      def dateformat(date: Date) = {{if(date == null) null else richDate(date).format("dd.MM.yyyy")}};

      {

Seq[Any](format.raw("""

"""),format.raw("""

<form role="form" class="form-horizontal" id="newSimForm" action="" method="POST">
    <div class="row form-group">
        <div class="col-xs-2">
            <label>SIM ID</label>
            <input type="text" class="form-control" name="simId" placeholder="SIM ID" value=""""),_display_(sim.getSimId),format.raw("""">
        </div>
        <div class="col-xs-5">
            <label>Cervis-ID</label>
            <input type="text" class="form-control" name="hhid_c" placeholder="Cervis-ID" value=""""),_display_(if(sim.getCervis == null) {} else {_display_(_display_(sim.getCervis.getHhid_c))}),format.raw("""">
        </div>
        <div class="col-xs-5">
            <label>ehemalige Cervis-ID</label>
            <input type="text" class="form-control" name="formerHhid_c" placeholder="ehemalige Cervis-ID" value=""""),_display_(sim.getFormerHhid_c),format.raw("""">
        </div>
    </div>
    <div class="row form-group">
        <div class="col-xs-6">
            <label>Provider</label>
            <input type="text" class="form-control" name="provider" placeholder="Provider" value=""""),_display_(sim.getProvider),format.raw("""">
        </div>
        <div class="col-xs-6">
            <label>SIM-Kartennummer</label>
            <input type="text" class="form-control" name="simNr" placeholder="SIM-Kartennummer" value=""""),_display_(sim.getSimNr),format.raw("""">
        </div>
    </div>
    <div class="row form-group">
        <div class="col-xs-6">
            <label>Telefonnummer</label>
            <input type="text" class="form-control" name="telNr" placeholder="Telefonnummer" value=""""),_display_(sim.getTelNr),format.raw("""">
        </div>
        <div class="col-xs-6">
            <label>Kostenstelle</label>
            <select class="form-control" name="kostenstelle" size="1">
                <option value='' default """),_display_(if(sim.getKostenstelle != null && !sim.getKostenstelle.trim.isEmpty){}else{_display_(Seq[Any](format.raw("selected")))}),format.raw(""" """),format.raw(""">Alle Kostenstellen</option>
                <option value='Uni' """),_display_(if("Uni"==sim.getKostenstelle) {_display_(Seq[Any](format.raw("selected")))}),format.raw(""" """),format.raw(""">Uni</option>
            </select>
        </div>
    </div>
    <div class="row form-group">
        <div class="col-xs-6" id="aktiviert">
            <label>Aktiviert seit</label>
            <input type="text" class="form-control" name="aktiviert" placeholder="Aktiviert seit" """),_display_(if(sim.getAktiviert != null) {_display_(Seq[Any](format.raw("""value=""""),_display_(sim.getAktiviert.format("dd.MM.yyyy")),format.raw("\"")))}),format.raw(""">
            <script>
                        $('#aktiviert input').datepicker("""),format.raw("""{"""),format.raw("""
                        """),format.raw("""format: "dd.mm.yyyy",
                        language: "de",
                        autoclose: true
                        """),format.raw("""}"""),format.raw(""");
                    </script>
        </div>
        <div class="col-xs-6" id="endeVertrag">
            <label>Vertragsende</label>
            <input type="text" class="form-control" name="endeVertrag" placeholder="Vertragsende" """),_display_(if(sim.getEndeVertrag != null) {_display_(Seq[Any](format.raw("""value=""""),_display_(sim.getEndeVertrag.format("dd.MM.yyyy")),format.raw("\"")))}),format.raw(""">
            <script>
                        $('#endeVertrag input').datepicker("""),format.raw("""{"""),format.raw("""
                        """),format.raw("""format: "dd.mm.yyyy",
                        language: "de",
                        autoclose: true
                        """),format.raw("""}"""),format.raw(""");
                    </script>
        </div>
    </div>
    <div class="row form-group">
        <div class="col-xs-6">
            <label>Bei Cervis?</label>
            <select class="form-control" name="beiCervis" size="1">
                <option value='1' """),_display_(if(sim.isBeiCervis) {_display_(Seq[Any](format.raw("selected")))}),format.raw(""" """),format.raw(""">ja</option>
                <option value='0' """),_display_(if(sim.isBeiCervis){}else{_display_(Seq[Any](format.raw("selected")))}),format.raw(""" """),format.raw(""">nein</option>
            </select>
        </div>
        <div class="col-xs-6">
            <label>Aktiv?</label>
            <select class="form-control" name="aktiv" size="1">
                <option value='1' """),_display_(if(sim.isAktiv) {_display_(Seq[Any](format.raw("selected")))}),format.raw(""" """),format.raw(""">ja</option>
                <option value='0' """),_display_(if(sim.isAktiv){}else{_display_(Seq[Any](format.raw("selected")))}),format.raw(""" """),format.raw(""">nein</option>
            </select>
        </div>
    </div>
    <div class="row form-group">
        <div class="col-xs-6" id="terminated">
            <label>Gek&uuml;ndigt zu</label>
            <input type="text" class="form-control" name="terminatedTo" placeholder="Gek&uuml;ndigt zu" """),_display_(if(sim.getTerminatedTo != null) {_display_(Seq[Any](format.raw("""value=""""),_display_(sim.getTerminatedTo.format("dd.MM.yyyy")),format.raw("\"")))}),format.raw(""">
            <script>
                        $('#terminated input').datepicker("""),format.raw("""{"""),format.raw("""
                        """),format.raw("""format: "dd.mm.yyyy",
                        language: "de",
                        autoclose: true
                        """),format.raw("""}"""),format.raw(""");
                    </script>
        </div>
        <div class="col-xs-6" id="canceled">
            <label>Stornierte K&uuml;ndigung</label>
            <input type="text" class="form-control" name="terminationCanceled" placeholder="Stornierte K&uuml;ndigung" """),_display_(if(sim.getTerminationCanceled != null) {_display_(Seq[Any](format.raw("""value=""""),_display_(sim.getTerminationCanceled.format("dd.MM.yyyy")),format.raw("\"")))}),format.raw(""">
            <script>
                        $('#canceled input').datepicker("""),format.raw("""{"""),format.raw("""
                        """),format.raw("""format: "dd.mm.yyyy",
                        language: "de",
                        autoclose: true
                        """),format.raw("""}"""),format.raw(""");
                    </script>
        </div>
    </div>
    <div class="row form-group">
        <div class="col-xs-6">
            <label>Router ID</label>
            <input type="text" class="form-control" name="routerId" placeholder="Router ID" value=""""),_display_(sim.getRouterId),format.raw("""">
        </div>
        <div class="col-xs-6">
            <label>Kommentar</label>
            <input type="text" class="form-control" name="comment" placeholder="Kommentar" value=""""),_display_(sim.getComment),format.raw("""">
        </div>
    </div>
    <input type="submit" id="searchsubmit" value="Speichern" class="btn btn-default">
    <input type="reset" class="btn btn-default" data-dismiss="modal" value="Abbrechen">
</form>

"""),_display_(
// Only employees and developers see the button for sending the termination mail
restrict(TemplateUtils.la(TemplateUtils.as(Roles.EMPLOYEE), TemplateUtils.as(Roles.DEV))) {_display_(Seq[Any](format.raw("""
    """),format.raw("""<div class="pull-right">
        <button id="btnMail" class="btn btn-default" style="margin-top:-54px" onclick="BootstrapDialog.show("""),format.raw("""{"""),format.raw("""
        """),format.raw("""type: BootstrapDialog.TYPE_DEFAULT,
        title: 'SIM-Karte kündigen',
        message: $('<div></div>').load('"""),_display_(controllers.routes.SimBestandController.getMailForm(sim.getSimId, Option(sim.getSimNr).getOrElse(""), Option(sim.getTelNr).getOrElse(""))),format.raw("""')
        """),format.raw("""}"""),format.raw(""");">
        <span class="glyphicon glyphicon-envelope"></span>
        Kündigung versenden
        </button>
    </div>
""")))}),format.raw("""


"""))}
    }
  }

  // Entry point named by the Template1 interface. It delegates to apply, so both give the same
  // output.
  def render(sim:models.gip.SimBestand): play.twirl.api.HtmlFormat.Appendable = apply(sim)

  // The template as a function value, for code that wants to pass the renderer around. Each call
  // goes through apply.
  def f:((models.gip.SimBestand) => play.twirl.api.HtmlFormat.Appendable) = (sim) => apply(sim)

  // Returns this same instance, typed as its singleton type.
  def ref: this.type = this

}


}
}
