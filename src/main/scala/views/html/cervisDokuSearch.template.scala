/*
 * Renders the HTML page for searching documentation records: a GET form with fifteen filter
 * fields, a sortable results table, a CSV export link and two dialogs whose content is loaded on
 * demand. apply takes the user, the result list, the current sort key and direction, and the
 * filter strings. The local helpers header and link turn a column key into a header cell whose
 * link calls DokuController.list with the new sort, the unchanged filters and a results fragment.
 * The same filter values fill the form inputs and are URL-encoded into the export query, so
 * sorting, searching again and exporting all keep the current filters. render and f expose apply
 * through the Template19 interface, and the object at the end makes the template callable as a
 * singleton.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._
import play.api.templates.PlayMagic._
import play.api.mvc.Call
import models.cervis._
import models.app.User
import scala.collection.JavaConversions._
import scala.collection.JavaConverters._

/**
 * Outer wrapping object; it holds no members of its own and only nests the template class, so
 * callers reach it through the object at the end.
 */
object cervisDokuSearch_Scope0 {
  /**
   * Inner wrapping object that encloses the class declaration and adds nothing else.
   */
  object cervisDokuSearch_Scope1 {

/**
 * Template class producing HtmlFormat output. Because HtmlFormat is the format, any plain String
 * passed to _display_ is HTML-escaped, and only values wrapped in Html are inserted as markup.
 * Template19 fixes the signature at nineteen inputs (one User, one list of Documentation,
 * seventeen Strings) returning one Appendable, which is the shape that render and f below must
 * match.
 */
class cervisDokuSearch extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template19[User,java.util.List[Documentation],String,String,String,String,String,String,String,String,String,String,String,String,String,String,String,String,String,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Builds the whole page. currentUser only reaches sidebarLayout. results is either null, meaning
   * no search result, or a list of any size. sortBy and order describe the active sort. The
   * fifteen remaining strings are the filter values, each echoed into its input, passed on by link
   * and appended to the export URL.
   */
  def apply/*1.2*/(
          currentUser: User,
          results: java.util.List[Documentation],
          sortBy: String,
          order: String,
          auftragId: String,
          hhid_c: String,
          eingangsTag: String,
          terminZeit: String,
          giwiId: String,
          internetanschluss: String,
          router: String,
          auftrag: String,
          status: String,
          letzteMeldung: String,
          erledigt: String,
          storniert: String,
          notizen: String,
          techniker: String,
          rechnungsnummer: String
  ):play.twirl.api.HtmlFormat.Appendable = {
      // _display_ joins the sequence below into one Appendable. The local defs that come first are
      // only helpers in scope for that sequence and add no output by being declared.
      _display_ {
          
          // Emits one sortable th for a column key. title is inserted through Html, so markup such
          // as a line break inside a caption renders instead of being escaped, while key is
          // escaped. Example: sortBy "status" with order "asc" makes header("status", "Status")
          // link to status/desc, and header("router", "Router") links to router/asc.
          def /*26.2*/header/*26.8*/(key:String, title:String):play.twirl.api.HtmlFormat.Appendable = {
              // Dots in the key become underscores for the class attribute. The direction only
              // flips to desc when this column is already sorted ascending, and every other case,
              // including an active desc sort, links to asc. Both branches keep the same header
              // headerSortDown classes.
              _display_(Seq[Any](format.raw/*26.57*/("""
    """),format.raw/*27.5*/("""<th class=""""),_display_(/*27.17*/key/*27.20*/.replace(".", "_")),format.raw/*27.38*/(""" """),format.raw/*27.39*/("""header headerSortDown">
    """),_display_(if(sortBy == key && order == "asc") /*28.48*/ {_display_(Seq[Any](format.raw/*28.50*/("""
        """),format.raw/*29.9*/("""<a href=""""),_display_(/*29.19*/link(key, "desc", "results")),format.raw/*29.47*/("""">"""),_display_(/*29.50*/Html(title)),format.raw/*29.61*/("""</a>
    """)))}/*30.7*/else/*30.11*/{_display_(Seq[Any](format.raw/*30.12*/("""
        """),format.raw/*31.9*/("""<a href=""""),_display_(/*31.19*/link(key, "asc", "results")),format.raw/*31.46*/("""">"""),_display_(/*31.49*/Html(title)),format.raw/*31.60*/("""</a>
    """)))}),format.raw/*32.6*/("""
    """),format.raw/*33.5*/("""</th>
""")))};
          // Returns a Call rather than a string, so the reverse route builds the URL. The current
          // filter values come from apply's parameters captured here; only the sort key and
          // direction change between header links.
          def /*51.2*/link/*51.6*/(newSortBy:String, newOrder:String, anchor:String):Call = {{
              // The fragment is the anchor name of the a tag above the results heading. Example:
              // link("router", "asc", "results") gives the list URL for sort router, ascending,
              // with all filters kept and ending in #results, so the browser scrolls to the table
              // after reloading.
              controllers.routes.DokuController.list(newSortBy, newOrder, auftragId, hhid_c, eingangsTag, terminZeit, giwiId, internetanschluss, router, auftrag, status, letzteMeldung, erledigt, storniert, notizen, techniker, rechnungsnummer).withFragment(anchor)
          }};
          // Converts a nullable date into a day.month.year string with two-digit day and month and
          // a four-digit year. A null date yields null instead of throwing, so a caller must
          // handle a null string.
          def /*57.2*/dateformat/*57.12*/(date: java.util.Date) = {{
              (if (date != null) date.format("dd.MM.yyyy") else null)
          }};
          // Same null handling as dateformat, with the hour and minutes appended after a comma
          // using the hh and mm pattern letters.
          def /*63.2*/datetimeformat/*63.16*/(date: java.util.Date) = {{
              (if (date != null) date.format("dd.MM.yyyy, hh:mm") else null)
          }};
          // Turns any value into a query-string-safe string for the hand-built export URL, where a
          // raw & or space inside a filter would break the parameters or split them.
          def /*68.2*/urlencode/*68.11*/(arg: Any) = {{
              arg match {
                  // A null filter becomes an empty parameter value, so the export URL still
                  // carries every key, for example auftragId= with nothing after it.
                  case null => ""
                  // Non-null values are stringified and then percent-encoded, so "a b&c" becomes
                  // "a+b%26c" and the & stays inside the value.
                  case value => helper.urlEncode(value.toString)
              }
          }};
      
      // The page body is rendered inside sidebarLayout. The search form uses GET with an empty
      // action, so submitting reloads the current URL with one query parameter per input name. A
      // null results value shows the no-hits box, while an empty list still renders the heading
      // with count 0 and an empty table. Each row has sixteen cells matching the sixteen headers,
      // and the LINK cell stays empty when hhid_c is null or empty. The Cervis ID and GIWI ID
      // links open dialogs whose show.bs.modal handlers load the clicked link's href into the
      // modal body.
      Seq[Any](format.raw/*8.2*/("""

"""),format.raw/*24.2*/("""
"""),format.raw/*34.2*/("""

"""),format.raw/*49.2*/("""
"""),format.raw/*55.2*/("""

"""),format.raw/*61.2*/("""

"""),format.raw/*66.2*/("""

"""),format.raw/*77.2*/("""

"""),_display_(/*80.2*/sidebarLayout(title = "Cervis Dokumentation", currentUser = currentUser)/*80.88*/ {_display_(Seq[Any](format.raw/*80.90*/("""
    """),format.raw/*81.5*/("""<h2>Suchparameter</h2>
    <form role="form" id="searchForm" action="" method="GET">
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="auftragId" placeholder="Auftrags-ID" value=""""),_display_(/*85.80*/auftragId),format.raw/*85.89*/("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="hhid_c" placeholder="Cervis ID" value=""""),_display_(/*88.78*/hhid_c),format.raw/*88.84*/("""">
            </div>
        </div>
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="eingangsTag" placeholder="Eingangstag" value=""""),_display_(/*93.82*/eingangsTag),format.raw/*93.93*/("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="terminZeit" placeholder="Terminzeit" value=""""),_display_(/*96.80*/terminZeit),format.raw/*96.90*/("""">
            </div>
        </div>
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="giwiId" placeholder="GIWI ID" value=""""),_display_(/*101.77*/giwiId),format.raw/*101.83*/("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="internetanschluss" placeholder="Internetanschluss" value=""""),_display_(/*104.123*/internetanschluss),format.raw/*104.139*/("""">
            </div>
        </div>
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="router" placeholder="Router" value=""""),_display_(/*109.81*/router),format.raw/*109.87*/("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="auftrag" placeholder="Auftrag" value=""""),_display_(/*112.83*/auftrag),format.raw/*112.90*/("""">
            </div>
        </div>
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="status" placeholder="Status" value=""""),_display_(/*117.82*/status),format.raw/*117.88*/("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="letzteMeldung" placeholder="Letzte Meldung" value=""""),_display_(/*120.116*/letzteMeldung),format.raw/*120.129*/("""">
            </div>
        </div>
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="erledigt" placeholder="Erledigt" value=""""),_display_(/*125.77*/erledigt),format.raw/*125.85*/("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="storniert" placeholder="Storniert" value=""""),_display_(/*128.79*/storniert),format.raw/*128.88*/("""">
            </div>
        </div>
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="notizen" placeholder="Notizen" value=""""),_display_(/*133.76*/notizen),format.raw/*133.83*/("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="techniker" placeholder="Techniker" value=""""),_display_(/*136.78*/techniker),format.raw/*136.87*/("""">
            </div>
        </div>
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="rechnungsnummer" placeholder="Rechnungsnummer" value=""""),_display_(/*141.86*/rechnungsnummer),format.raw/*141.101*/("""">
            </div>
        </div>

        <input type="submit" id="searchsubmit" value="Suchen" class="btn btn-primary">
        <a type="button" href="/doku" class="btn btn-default"> Zurücksetzen</a>
    </form>

    """),_display_(if(results == null)/*149.37*/ {_display_(Seq[Any](format.raw/*149.39*/("""
        """),format.raw/*150.9*/("""<div class="well empty-search">
            <em>Keine Treffer!</em>
        </div>
    """)))}/*153.7*/else/*153.11*/{_display_(Seq[Any](format.raw/*153.12*/("""
        """),format.raw/*154.9*/("""<a name="results" class="results"></a>
        <h2>Ergebnisse ("""),_display_(/*155.26*/results/*155.33*/.size),format.raw/*155.38*/(""")
            <div class="pull-right">
                <a type="button" href="/export/doku.csv?sortBy="""),_display_(/*157.63*/urlencode(sortBy)),format.raw/*157.79*/("""&order="""),_display_(/*157.87*/urlencode(order)),format.raw/*157.103*/("""&auftragId="""),_display_(/*157.115*/urlencode(auftragId)),format.raw/*157.135*/("""&hhid_c="""),_display_(/*157.144*/urlencode(hhid_c)),format.raw/*157.160*/("""&eingangsTag="""),_display_(/*157.174*/urlencode(eingangsTag)),format.raw/*157.196*/("""&terminZeit="""),_display_(/*157.210*/urlencode(terminZeit)),format.raw/*157.231*/("""&giwiId="""),_display_(/*157.240*/urlencode(giwiId)),format.raw/*157.257*/("""&internetanschluss="""),_display_(/*157.277*/urlencode(internetanschluss)),format.raw/*157.305*/("""&router="""),_display_(/*157.314*/urlencode(router)),format.raw/*157.331*/("""&auftrag="""),_display_(/*157.341*/urlencode(auftrag)),format.raw/*157.359*/("""&status="""),_display_(/*157.368*/urlencode(status)),format.raw/*157.385*/("""&letzteMeldung="""),_display_(/*157.401*/urlencode(letzteMeldung)),format.raw/*157.425*/("""&erledigt="""),_display_(/*157.436*/urlencode(erledigt)),format.raw/*157.455*/("""&storniert="""),_display_(/*157.466*/urlencode(storniert)),format.raw/*157.486*/("""&notizen="""),_display_(/*157.496*/urlencode(notizen)),format.raw/*157.514*/("""&techniker="""),_display_(/*157.526*/urlencode(techniker)),format.raw/*157.546*/("""&rechnungsnummer="""),_display_(/*157.564*/urlencode(rechnungsnummer)),format.raw/*157.590*/("""" class="btn btn-default"><span class="glyphicon glyphicon-save"></span> Exportieren</a>
            </div>
        </h2>

        <table class="table table-bordered table-striped table-hover">
            <thead>
                <tr>
                    """),_display_(/*164.22*/header("auftragId", "Auftrags-<br/>ID")),format.raw/*164.61*/("""
                    """),_display_(/*165.22*/header("hhid_c", "Cervis-<br/>ID")),format.raw/*165.55*/("""
                    """),_display_(/*166.22*/header("hhid_l", "LINK")),format.raw/*166.46*/("""
                    """),_display_(/*167.22*/header("eingangsTag", "Eingangs-<br/>tag")),format.raw/*167.64*/("""
                    """),_display_(/*168.22*/header("terminZeit", "Terminzeit")),format.raw/*168.56*/("""
                    """),_display_(/*169.22*/header("giwiId", "GIWI-<br/>ID")),format.raw/*169.54*/("""
                    """),_display_(/*170.22*/header("internetanschluss", "Internet-<br/>anschluss")),format.raw/*170.76*/("""
                    """),_display_(/*171.22*/header("router", "Router")),format.raw/*171.48*/("""
                    """),_display_(/*172.22*/header("auftrag", "Auftrag")),format.raw/*172.50*/("""
                    """),_display_(/*173.22*/header("status", "Status")),format.raw/*173.48*/("""
                    """),_display_(/*174.22*/header("letzteMeldung", "Letzte<br/>Meldung")),format.raw/*174.67*/("""
                    """),_display_(/*175.22*/header("erledigt", "Erledigt")),format.raw/*175.52*/("""
                    """),_display_(/*176.22*/header("storniert", "Storniert")),format.raw/*176.54*/("""
                    """),_display_(/*177.22*/header("notizen", "Notizen")),format.raw/*177.50*/("""
                    """),_display_(/*178.22*/header("techniker", "Techniker")),format.raw/*178.54*/("""
                    """),_display_(/*179.22*/header("rechnungsnummer", "Rechnungs-<br/>nummer")),format.raw/*179.71*/("""
                """),format.raw/*180.17*/("""</tr>
            </thead>
            <tbody>

            """),_display_(/*184.14*/for(doku <- results) yield /*184.34*/{_display_(Seq[Any](format.raw/*184.35*/("""
                """),format.raw/*185.17*/("""<tr>
                    <td>"""),_display_(/*186.26*/doku/*186.30*/.getAuftragId()),format.raw/*186.44*/("""</td>
                    <td>
                        <a href="/cervis/modal/hhid_c/"""),_display_(/*188.56*/doku/*188.60*/.getHhid_c()),format.raw/*188.71*/("""" data-toggle="modal" data-remote="false" data-target="#personModal">"""),_display_(/*188.142*/doku/*188.146*/.getHhid_c()),format.raw/*188.157*/("""</a>
                    </td>
                    <td>
                        """),_display_(if(doku.getHhid_c() != null && !doku.getHhid_c().isEmpty)/*191.27*/ {_display_(Seq[Any](format.raw/*191.29*/("""
                            """),format.raw/*192.29*/("""<a href="/persons?hhid_c="""),_display_(/*192.55*/doku/*192.59*/.getHhid_c()),format.raw/*192.70*/("""">LINK</a>
                        """)))}),format.raw/*193.26*/("""
                    """),format.raw/*194.21*/("""</td>
                    <td>"""),_display_(/*195.26*/doku/*195.30*/.getEingangsTag()),format.raw/*195.46*/("""</td>
                    <td>"""),_display_(/*196.26*/doku/*196.30*/.getTerminZeit()),format.raw/*196.45*/("""</td>
                    <td>
                        <a href="/cervis/modal/giwi/"""),_display_(/*198.54*/doku/*198.58*/.getGiwiId()),format.raw/*198.70*/("""" data-toggle="modal" data-remote="false" data-target="#giwiModal">"""),_display_(/*198.137*/doku/*198.141*/.getGiwiId()),format.raw/*198.153*/("""</a>
                    </td>
                    <td>"""),_display_(/*200.26*/doku/*200.30*/.getInternetanschluss()),format.raw/*200.52*/("""</td>
                    <td>"""),_display_(/*201.26*/doku/*201.30*/.getRouter()),format.raw/*201.42*/("""</td>
                    <td>"""),_display_(/*202.26*/doku/*202.30*/.getAuftrag()),format.raw/*202.43*/("""</td>
                    <td>"""),_display_(/*203.26*/doku/*203.30*/.getStatus()),format.raw/*203.42*/("""</td>
                    <td>"""),_display_(/*204.26*/doku/*204.30*/.getLetzteMeldung()),format.raw/*204.48*/("""</td>
                    <td>"""),_display_(/*205.26*/doku/*205.30*/.getErledigt()),format.raw/*205.44*/("""</td>
                    <td>"""),_display_(/*206.26*/doku/*206.30*/.getStorniert()),format.raw/*206.45*/("""</td>
                    <td>"""),_display_(/*207.26*/doku/*207.30*/.getNotizen()),format.raw/*207.43*/("""</td>
                    <td>"""),_display_(/*208.26*/doku/*208.30*/.getTechniker()),format.raw/*208.45*/("""</td>
                    <td>"""),_display_(/*209.26*/doku/*209.30*/.getRechnungsnummer()),format.raw/*209.51*/("""</td>
                </tr>
            """)))}),format.raw/*211.14*/("""
            """),format.raw/*212.13*/("""</tbody>
        </table>
    """)))}),format.raw/*214.6*/("""

    """),format.raw/*216.5*/("""<!-- MODAL POPOVER -->
    <div class="modal fade" id="giwiModal" tabindex="-1" role="dialog" aria-labelledby="giwiModalLabel" aria-hidden="true">
        <div class="modal-dialog modal-lg">
            <div class="modal-content">
                <div class="modal-header">
                    <button type="button" class="close" data-dismiss="modal" aria-label="Close"><span aria-hidden="true">&times;</span></button>
                    <h4 class="modal-title" id="giwiModalLabel">GIWI-Details</h4>
                </div>
                <div class="modal-body"></div>
                <div class="modal-footer">
                    <button type="button" class="btn btn-default" data-dismiss="modal">Close</button>
                </div>
            </div>
        </div>
    </div>
    <script>
            $("#giwiModal").on("show.bs.modal", function(e) """),format.raw/*233.60*/("""{"""),format.raw/*233.61*/("""
                """),format.raw/*234.17*/("""var link = $(e.relatedTarget);
                $(this).find(".modal-body").load(link.attr("href"));
            """),format.raw/*236.13*/("""}"""),format.raw/*236.14*/(""");
    </script>

    <div class="modal fade" id="personModal" tabindex="-1" role="dialog" aria-labelledby="personModalLabel" aria-hidden="true">
        <div class="modal-dialog modal-lg">
            <div class="modal-content">
                <div class="modal-header">
                    <button type="button" class="close" data-dismiss="modal" aria-label="Close"><span aria-hidden="true">&times;</span></button>
                    <h4 class="modal-title" id="personModalLabel">Personendetails</h4>
                </div>
                <div class="modal-body"></div>
                <div class="modal-footer">
                    <button type="button" class="btn btn-default" data-dismiss="modal">Close</button>
                </div>
            </div>
        </div>
    </div>
    <script>
            $("#personModal").on("show.bs.modal", function(e) """),format.raw/*254.63*/("""{"""),format.raw/*254.64*/("""
                """),format.raw/*255.17*/("""var link = $(e.relatedTarget);
                $(this).find(".modal-body").load(link.attr("href"));
            """),format.raw/*257.13*/("""}"""),format.raw/*257.14*/(""");
    </script>

""")))}),format.raw/*260.2*/("""
"""))}
  }

  /**
   * Positional entry point required by Template19. It forwards all nineteen arguments to apply
   * unchanged, so the parameter order here must match apply exactly.
   */
  def render(currentUser:User,results:java.util.List[Documentation],sortBy:String,order:String,auftragId:String,hhid_c:String,eingangsTag:String,terminZeit:String,giwiId:String,internetanschluss:String,router:String,auftrag:String,status:String,letzteMeldung:String,erledigt:String,storniert:String,notizen:String,techniker:String,rechnungsnummer:String): play.twirl.api.HtmlFormat.Appendable = apply(currentUser,results,sortBy,order,auftragId,hhid_c,eingangsTag,terminZeit,giwiId,internetanschluss,router,auftrag,status,letzteMeldung,erledigt,storniert,notizen,techniker,rechnungsnummer)

  /**
   * The same delegation as a function value, so the template can be passed around wherever a
   * nineteen-argument function returning Appendable is expected.
   */
  def f:((User,java.util.List[Documentation],String,String,String,String,String,String,String,String,String,String,String,String,String,String,String,String,String) => play.twirl.api.HtmlFormat.Appendable) = (currentUser,results,sortBy,order,auftragId,hhid_c,eingangsTag,terminZeit,giwiId,internetanschluss,router,auftrag,status,letzteMeldung,erledigt,storniert,notizen,techniker,rechnungsnummer) => apply(currentUser,results,sortBy,order,auftragId,hhid_c,eingangsTag,terminZeit,giwiId,internetanschluss,router,auftrag,status,letzteMeldung,erledigt,storniert,notizen,techniker,rechnungsnummer)

  /**
   * Returns this instance typed as its own singleton type, so the concrete template object can be
   * handed on.
   */
  def ref: this.type = this

}

  }
}

/**
 * Singleton instance of the template class; callers invoke cervisDokuSearch(...) or its render
 * method on this object with the nineteen arguments.
 */
object cervisDokuSearch extends cervisDokuSearch_Scope0.cervisDokuSearch_Scope1.cervisDokuSearch
