/*
 * Renders the SIM stock search page from twenty arguments: the current user, the result list, the
 * current sort column and direction, and one value per filter. Every link it builds, for sorting
 * or export, calls a SimBestandController reverse route with all filters again. The filter state
 * therefore travels in the URL, not in the session. The filter form submits by GET to the same
 * list route and carries sortBy and order in hidden fields, so a new search keeps the current
 * sort. Row links open one shared modal, whose body a small script loads from the clicked link's
 * URL.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._
import scala.collection.JavaConversions._
import models.app.User
import models.gip.SimBestand

object simBestandSearch_Scope0 {

class simBestandSearch extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template20[User,java.util.List[SimBestand],String,String,java.lang.Long,String,String,String,String,String,java.util.Date,java.util.Date,String,java.lang.Boolean,java.lang.Boolean,java.util.Date,java.util.Date,java.util.Date,String,String,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The SIM stock: a GET filter form whose input names are the query parameters of the list route
   * (dates as dd.MM.yyyy, booleans true/false), the result table with sort links on its headings,
   * the CSV export of the same filters, and per row the SIM details (simBestandModal, whose form
   * adds or changes a SIM through SimBestandController.save) loaded into a Bootstrap modal. Any
   * filter may be null; results may be null, which shows "Keine Treffer".
   */
  def apply(currentUser: User, results: java.util.List[SimBestand], sortBy: String, order: String,
            simId: java.lang.Long, provider: String, hhid_c: String, formerHhid_c: String, simNr: String,
            telNr: String, aktiviert: java.util.Date, endeVertrag: java.util.Date, kostenstelle: String,
            beiCervis: java.lang.Boolean, aktiv: java.lang.Boolean, terminatedMail: java.util.Date,
            terminatedTo: java.util.Date, terminationCanceled: java.util.Date, routerId: String,
            comment: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
// The typed filters go to the reverse router wrapped in their binders; null leaves them out.
def longParam(v: java.lang.Long) = {if(v == null) null else new binders.LongParameter(v)}
/**
 * Same treatment for the date and boolean filters. Their binders are what the reverse routes
 * accept for these parameter types.
 */
def dateParam(v: java.util.Date) = {if(v == null) null else new binders.DateParameter(v)}
def booleanParam(v: java.lang.Boolean) = {if(v == null) null else new binders.BooleanParameter(v)}
// The list with the current filters, sorted as given.
def link(newSortBy: String, newOrder: String) = {
  // Only sortBy and order change; every filter is repeated, so clicking a heading re-sorts the
  // same search. withFragment appends #results, which the browser resolves to the named anchor
  // placed just above the results heading.
  controllers.routes.SimBestandController.list(newSortBy, newOrder, longParam(simId), provider, hhid_c, formerHhid_c,
    simNr, telNr, dateParam(aktiviert), dateParam(endeVertrag), kostenstelle, booleanParam(beiCervis),
    booleanParam(aktiv), dateParam(terminatedMail), dateParam(terminatedTo), dateParam(terminationCanceled),
    routerId, comment).withFragment("results")
}
// The CSV export of exactly what the table shows.
def exportLink = {
  // Passes the current sortBy and order unchanged and adds no fragment, as opposed to link, which
  // takes a new sort and appends #results.
  controllers.routes.SimBestandController.export(sortBy, order, longParam(simId), provider, hhid_c, formerHhid_c,
    simNr, telNr, dateParam(aktiviert), dateParam(endeVertrag), kostenstelle, booleanParam(beiCervis),
    booleanParam(aktiv), dateParam(terminatedMail), dateParam(terminatedTo), dateParam(terminationCanceled),
    routerId, comment)
}
// A column heading linking to the list sorted by it: descending only when it is already sorted
// ascending by this column.
def header(key: String, title: String):play.twirl.api.HtmlFormat.Appendable = {
  // Scala's == on strings compares contents, so a sortBy read from the query string matches the
  // key. A null sortBy makes no column active. Sort keys need not equal filter names: the
  // Cervis-ID column sorts by cervis.hhid_c while its filter is hhid_c.
  val active = sortBy == key
  // Worked case: sorted by simId asc, the SIM-ID heading links to simId desc and every other
  // heading to asc. Sorted by simId desc, or with an order value other than asc, SIM-ID links back
  // to asc.
  val nextOrder = if(active && order == "asc") "desc" else "asc"
  // The arrow appears only on the active column: triangle-top when order is asc, triangle-bottom
  // for any other order value.
  _display_(Seq[Any](format.raw("""<th><a href=""""),_display_(link(key, nextOrder)),format.raw("""">"""),_display_(title),
    _display_(if(active) {format.raw(if(order == "asc") """ <span class="glyphicon glyphicon-triangle-top"></span>""" else """ <span class="glyphicon glyphicon-triangle-bottom"></span>""")}),
    format.raw("""</a></th>""")))
}
/**
 * Prints filter dates as dd.MM.yyyy, the form the placeholders ask for, so a resubmitted form
 * sends back what it received. null yields null, which _display_ prints as nothing.
 */
def dateformat(date: java.util.Date) = {if(date == null) null else date.format("dd.MM.yyyy")}
/**
 * Takes a primitive Boolean, so it fits the isBeiCervis and isAktiv getters of each row. The boxed
 * filter values, which may be null, go through booleanSelect instead.
 */
def janein(b: Boolean) = {if(b) "ja" else "nein"}
// A text filter input named after its route parameter.
def input(name: String, placeholder: String, value: Any):play.twirl.api.HtmlFormat.Appendable = {
  // value is written through _display_, so it is HTML-escaped inside the attribute. A null value
  // leaves the field empty and shows only the placeholder.
  _display_(Seq[Any](format.raw("""
            <div class="col-xs-3">
                <input type="text" class="form-control" name=""""),_display_(name),format.raw("""" placeholder=""""),_display_(placeholder),format.raw("""" value=""""),_display_(value),format.raw("""">
            </div>""")))
}
// A boolean filter: empty (no filter), true or false.
def booleanSelect(name: String, title: String, value: java.lang.Boolean):play.twirl.api.HtmlFormat.Appendable = {
  // At most one option gets the selected attribute: true selects ja, false selects nein. null
  // selects neither, so the browser shows the first option, alle, whose value is empty.
  _display_(Seq[Any](format.raw("""
            <div class="col-xs-3">
                <select class="form-control" name=""""),_display_(name),format.raw("""">
                    <option value="">"""),_display_(title),format.raw(""": alle</option>
                    <option value="true""""),format.raw(if(value != null && value.booleanValue) " selected" else ""),format.raw(""">"""),_display_(title),format.raw(""" ja</option>
                    <option value="false""""),format.raw(if(value != null && !value.booleanValue) " selected" else ""),format.raw(""">"""),_display_(title),format.raw(""" nein</option>
                </select>
            </div>""")))
}
// A link that opens its URL in the SIM modal, with the given modal title.
def modalLink(url: play.api.mvc.Call, title: String, cssClass: String, content: play.twirl.api.HtmlFormat.Appendable):play.twirl.api.HtmlFormat.Appendable = {
  // data-remote="false" stops Bootstrap 3 from loading the href by itself, leaving the loading to
  // the script below. data-target points every such link at the single #simModal. Rows use this
  // for the SIM id and, only when the SIM has a Cervis person with a non-null id, for the
  // Cervis-ID cell; otherwise that cell stays empty.
  _display_(Seq[Any](format.raw("""<a href=""""),_display_(url),format.raw("""" class=""""),_display_(cssClass),format.raw("""" data-toggle="modal" data-remote="false" data-target="#simModal" data-title=""""),_display_(title),format.raw("""">"""),content,format.raw("""</a>""")))
}
// The body, the title SIM-Bestand and the current user go to sidebarLayout. A null results shows
// Keine Treffer, while an empty list shows Ergebnisse (0), the export button and a table with
// headings but no rows. The modal script takes title and URL from e.relatedTarget, the link that
// opened it, and empties the body before loading so earlier content does not linger.
Seq[Any](_display_(sidebarLayout(_display_(Seq[Any](format.raw("""
    <h2>Suchparameter</h2>
    <form role="form" id="searchForm" action=""""),_display_(controllers.routes.SimBestandController.list()),format.raw("""" method="GET">
        <input type="hidden" name="sortBy" value=""""),_display_(sortBy),format.raw("""">
        <input type="hidden" name="order" value=""""),_display_(order),format.raw("""">
        <div class="row">"""),
          input("simId", "SIM-ID", simId),
          input("provider", "Provider", provider),
          input("hhid_c", "Cervis-ID", hhid_c),
          input("formerHhid_c", "ehemalige Cervis-ID", formerHhid_c),format.raw("""
        </div>
        <div class="row">"""),
          input("simNr", "SIM-Kartennummer", simNr),
          input("telNr", "Telefonnummer", telNr),
          input("aktiviert", "Aktiviert nach (TT.MM.JJJJ)", dateformat(aktiviert)),
          input("endeVertrag", "Vertragsende nach (TT.MM.JJJJ)", dateformat(endeVertrag)),format.raw("""
        </div>
        <div class="row">"""),
          input("kostenstelle", "Kostenstelle", kostenstelle),
          booleanSelect("beiCervis", "Bei Cervis", beiCervis),
          booleanSelect("aktiv", "Aktiv", aktiv),
          input("terminatedMail", "Kündigungsmail nach (TT.MM.JJJJ)", dateformat(terminatedMail)),format.raw("""
        </div>
        <div class="row">"""),
          input("terminatedTo", "Gekündigt zu nach (TT.MM.JJJJ)", dateformat(terminatedTo)),
          input("terminationCanceled", "Kündigung storniert nach (TT.MM.JJJJ)", dateformat(terminationCanceled)),
          input("routerId", "Router-ID", routerId),
          input("comment", "Kommentar", comment),format.raw("""
        </div>

        <input type="submit" id="searchsubmit" value="Suchen" class="btn btn-primary">
        <a type="button" href=""""),_display_(controllers.routes.SimBestandController.list()),format.raw("""" class="btn btn-default"> Zurücksetzen</a>
    </form>

    """),_display_(if(results == null) {_display_(Seq[Any](format.raw("""
    <div class="well empty-search">
        <em>Keine Treffer!</em>
    </div>
    """)))} else {_display_(Seq[Any](format.raw("""
    <a name="results" class="results"></a>
    <h2>Ergebnisse ("""),_display_(results.size),format.raw(""")
        <div class="pull-right">
            <a type="button" href=""""),_display_(exportLink),format.raw("""" class="btn btn-default"><span class="glyphicon glyphicon-save"></span> Exportieren</a>
        </div>
    </h2>

    <div class="table-responsive">
    <table class="table table-bordered table-striped table-hover table-condensed">
        <thead>
            <tr>
                """),
                header("simId", "SIM-ID"),
                header("provider", "Provider"),
                header("cervis.hhid_c", "Cervis-ID"),
                header("formerHhid_c", "ehemals"),
                header("simNr", "SIM-Kartennummer"),
                header("telNr", "Telefonnummer"),
                header("aktiviert", "Aktiviert seit"),
                header("endeVertrag", "Vertragsende"),
                header("kostenstelle", "Kostenstelle"),
                header("beiCervis", "Bei Cervis?"),
                header("aktiv", "Aktiv?"),
                header("terminatedMail", "Kündigungsmail"),
                header("terminatedTo", "Gekündigt zu"),
                header("terminationCanceled", "Stornierte Kündigung"),
                header("routerId", "Router-ID"),
                header("comment", "Kommentar"),format.raw("""
            </tr>
        </thead>
        <tbody>
        """),_display_(for(sim <- results) yield {_display_(Seq[Any](format.raw("""
            <tr>
                <td>"""),modalLink(controllers.routes.SimBestandController.getSimDetails(sim.getSimId), "SIM-Details", "", _display_(sim.getSimId)),format.raw("""</td>
                <td>"""),_display_(sim.getProvider),format.raw("""</td>
                <td>"""),_display_(if(sim.getCervis != null && sim.getCervis.getHhid_c != null) {modalLink(controllers.routes.CervisPersonController.getDetailsByHhidC(sim.getCervis.getHhid_c), "Personendetails", "", _display_(sim.getCervis.getHhid_c))}),format.raw("""</td>
                <td>"""),_display_(sim.getFormerHhid_c),format.raw("""</td>
                <td>"""),_display_(sim.getSimNr),format.raw("""</td>
                <td>"""),_display_(sim.getTelNr),format.raw("""</td>
                <td>"""),_display_(dateformat(sim.getAktiviert)),format.raw("""</td>
                <td>"""),_display_(dateformat(sim.getEndeVertrag)),format.raw("""</td>
                <td>"""),_display_(sim.getKostenstelle),format.raw("""</td>
                <td>"""),_display_(janein(sim.isBeiCervis)),format.raw("""</td>
                <td>"""),_display_(janein(sim.isAktiv)),format.raw("""</td>
                <td>"""),_display_(dateformat(sim.getTerminatedMail)),format.raw("""</td>
                <td>"""),_display_(dateformat(sim.getTerminatedTo)),format.raw("""</td>
                <td>"""),_display_(dateformat(sim.getTerminationCanceled)),format.raw("""</td>
                <td>"""),_display_(sim.getRouterId),format.raw("""</td>
                <td>"""),_display_(sim.getComment),format.raw("""</td>
            </tr>
        """)))}),format.raw("""
        </tbody>
    </table>
    </div>
    """)))}),format.raw("""

    <!-- MODAL POPOVER: SIM details and person details are loaded into its body -->
    <div class="modal fade" id="simModal" tabindex="-1" role="dialog" aria-labelledby="simModalLabel" aria-hidden="true">
        <div class="modal-dialog modal-lg">
            <div class="modal-content">
                <div class="modal-header">
                    <button type="button" class="close" data-dismiss="modal" aria-label="Schließen"><span aria-hidden="true">&times;</span></button>
                    <h4 class="modal-title" id="simModalLabel">SIM-Details</h4>
                </div>
                <div class="modal-body"></div>
                <div class="modal-footer">
                    <button type="button" class="btn btn-default" data-dismiss="modal">Schließen</button>
                </div>
            </div>
        </div>
    </div>
    <script>
        $("#simModal").on("show.bs.modal", function(e) {
            // the date pickers' "show" events bubble up to the modal too
            if (e.target !== this) return;
            var link = $(e.relatedTarget);
            $(this).find(".modal-title").text(link.data("title"));
            $(this).find(".modal-body").empty().load(link.attr("href"));
        });
    </script>
"""))), "SIM-Bestand", currentUser)))
      }
    }
  }

  // render takes the same twenty arguments in the same order as apply. Any change to apply's
  // parameter list has to be repeated here, in f and at every call site.
  def render(currentUser:User,results:java.util.List[SimBestand],sortBy:String,order:String,simId:java.lang.Long,provider:String,hhid_c:String,formerHhid_c:String,simNr:String,telNr:String,aktiviert:java.util.Date,endeVertrag:java.util.Date,kostenstelle:String,beiCervis:java.lang.Boolean,aktiv:java.lang.Boolean,terminatedMail:java.util.Date,terminatedTo:java.util.Date,terminationCanceled:java.util.Date,routerId:String,comment:String): play.twirl.api.HtmlFormat.Appendable = apply(currentUser,results,sortBy,order,simId,provider,hhid_c,formerHhid_c,simNr,telNr,aktiviert,endeVertrag,kostenstelle,beiCervis,aktiv,terminatedMail,terminatedTo,terminationCanceled,routerId,comment)

  // Exposes the template as a twenty-argument function. Scala function types stop at Function22,
  // so at most two more parameters would still fit this form.
  def f:((User,java.util.List[SimBestand],String,String,java.lang.Long,String,String,String,String,String,java.util.Date,java.util.Date,String,java.lang.Boolean,java.lang.Boolean,java.util.Date,java.util.Date,java.util.Date,String,String) => play.twirl.api.HtmlFormat.Appendable) = (currentUser,results,sortBy,order,simId,provider,hhid_c,formerHhid_c,simNr,telNr,aktiviert,endeVertrag,kostenstelle,beiCervis,aktiv,terminatedMail,terminatedTo,terminationCanceled,routerId,comment) => apply(currentUser,results,sortBy,order,simId,provider,hhid_c,formerHhid_c,simNr,telNr,aktiviert,endeVertrag,kostenstelle,beiCervis,aktiv,terminatedMail,terminatedTo,terminationCanceled,routerId,comment)

  def ref: this.type = this

}

}

object simBestandSearch extends simBestandSearch_Scope0.simBestandSearch
