/*
 * Renders the person search page as HTML: a GET form prefilled with the fourteen filter strings
 * and, when a result page is given, a sortable table of LinkPerson rows with an export link,
 * pagination and two modal dialogs. The apply method takes the current user, the PagedList page,
 * the page number, the sort column and order plus the filters, and defines three local helpers
 * before it emits the body. link turns a page, sort and order choice plus the filters into a
 * reverse-routed URL, header builds a column heading whose link sets or flips the sort order, and
 * dateformat prints dates. The sort, paging and export links all carry every filter value, so
 * moving through results keeps the current search. render and f forward to apply, and the
 * personSearch object at the end is the instance callers use.
 */
package views.html

import com.avaje.ebean.PagedList
import models.app.User
import models.link.LinkPerson
import java.util.Date
import scala.collection.JavaConversions._
import play.twirl.api.TemplateMagic._

/**
 * Outer wrapping object; it only nests the scope that holds the template class, and the top-level
 * personSearch object reaches the class through both scopes.
 */
object personSearch_Scope0 {

/**
 * Inner scope holding the template class; its full path is
 * personSearch_Scope0.personSearch_Scope1.personSearch.
 */
object personSearch_Scope1 {

/**
 * HTML template with nineteen typed parameters, matching the Template19 type list: User,
 * PagedList[LinkPerson], Int, then sixteen Strings. Text passed to _display_ is escaped by
 * HtmlFormat, while format.raw pieces are written out unchanged.
 */
class personSearch extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template19[User,PagedList[LinkPerson],Int,String,String,String,String,String,String,String,String,String,String,String,String,String,String,String,String,play.twirl.api.HtmlFormat.Appendable] {

  /**
  List of persons.

  @param currentUser the active user
  @param currentPage the current page to display
  @param sortBy the current sort column
  @param order the current order (asc or desc)
  **/
  def apply/*7.2*/(currentUser: User, currentPage: PagedList[LinkPerson], page: Int, sortBy: String, order: String, hhid_l: String, hhid_c: String, status: String, online: String, lastChange: String, sample: String, gip_1_2: String, lieferung: String, liefDat: String, rekDat: String, beg1Datum: String, beg1Status05708: String, beg2Datum: String, beg2Status05708: String):play.twirl.api.HtmlFormat.Appendable = {

    // Everything inside this block forms a single HtmlFormat value. The local defs come first so
    // the body below can call header, link and dateformat, and they capture apply's parameters
    // (page, sortBy, order and the filters) from the enclosing scope.
    _display_ {

      // Builds one th cell for the column key. Dots in the key become underscores in the CSS
      // class, so "a.b" gives class "a_b". The link target depends on the current sort: a column
      // already sorted ascending links to descending, and every other column links to ascending.
      def /*28.2*/header/*28.8*/(key: String, title: String):play.twirl.api.HtmlFormat.Appendable = {
        // Example: with sortBy = "status" and order = "asc", header("status", ...) links with
        // "desc", while header("online", ...) links with "asc". With order = "desc" on "status",
        // the status link goes back to "asc". Both branches keep the current page number and all
        // filter values and pass an empty anchor.
        _display_(Seq[Any](format.raw/*28.34*/("""
    """),format.raw/*29.5*/("""<th class=""""),_display_(/*29.17*/key/*29.20*/.replace(".", "_")),format.raw/*29.38*/(""" """),format.raw/*29.39*/("""header headerSortDown">
    """),_display_(if (sortBy == key && order == "asc")/*30.55*/ {_display_(Seq[Any](format.raw/*30.57*/("""
        """),format.raw/*31.9*/("""<a href=""""),_display_(/*31.19*/link(page, key, "desc", "", hhid_l, hhid_c, status, online, lastChange, sample, gip_1_2, lieferung, liefDat, rekDat, beg1Datum, beg1Status05708, beg2Datum, beg2Status05708)),format.raw/*31.212*/("""">"""),_display_(/*31.215*/title),format.raw/*31.220*/("""</a>
    """)))}/*32.7*/else/*32.11*/{_display_(Seq[Any](format.raw/*32.12*/("""
        """),format.raw/*33.9*/("""<a href=""""),_display_(/*33.19*/link(page, key, "asc", "", hhid_l, hhid_c, status, online, lastChange, sample, gip_1_2, lieferung, liefDat, rekDat, beg1Datum, beg1Status05708, beg2Datum, beg2Status05708)),format.raw/*33.211*/("""">"""),_display_(/*33.214*/title),format.raw/*33.219*/("""</a>
    """)))}),format.raw/*34.6*/("""
    """),format.raw/*35.5*/("""</th>
""")))}

      // Builds the URL for a list request. Its parameters shadow the outer filter parameters of
      // the same names, so callers must pass the filters through explicitly. That is why every
      // call here repeats the full filter list.
      def /*10.2*/link/*10.6*/(newPage: Int, newSortBy: String, newOrder: String, anchor: String, hhid_l: String, hhid_c: String, status: String, online: String, lastChange: String, sample: String, gip_1_2: String, lieferung: String, liefDat: String, rekDat: String, beg1Datum: String, beg1Status05708: String, beg2Datum: String, beg2Status05708: String) = {{
        // The reverse route takes the arguments in this exact order: page, sort column, order,
        // then the fourteen filters. A change to the route signature must be mirrored here.
        val call = controllers.routes.LinkPersonController.list(newPage, newSortBy, newOrder, hhid_l, hhid_c, status, online, lastChange, sample, gip_1_2, lieferung, liefDat, rekDat, beg1Datum, beg1Status05708, beg2Datum, beg2Status05708)
        // Adds the anchor as the URL fragment. The paging links pass "results", which jumps to the
        // named anchor placed just above the result heading.
        call.withFragment(anchor)
    }}

      // Formats a date as day.month.year with two-digit day and month and a four-digit year; the
      // format method on Date comes from the TemplateMagic import.
      def /*22.2*/dateformat/*22.12*/(date: Date) = {{
          // A null date returns null instead of throwing. When _display_ receives null it renders
          // nothing, which leaves the table cell empty.
          if(date == null) null else date.format("dd.MM.yyyy")
      }}

Seq[Any](format.raw/*1.186*/("""

"""),format.raw("""
"""),format.raw("""

"""),format.raw("""
"""),format.raw("""

"""),format.raw/*40.2*/("""

"""),_display_(/*41.2*/sidebarLayout/*41.15*/ {_display_(Seq[Any](format.raw/*41.17*/("""
    """),format.raw/*42.5*/("""<h2>Suchparameter</h2>
    <form role="form" id="searchForm" action="" method="GET">
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="hhid_l" placeholder="LINK-ID" value=""""),_display_(/*46.101*/hhid_l),format.raw/*46.107*/("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="hhid_c" placeholder="Cervis-ID" value=""""),_display_(/*49.103*/hhid_c),format.raw/*49.109*/("""">
            </div>
        </div>
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="status" placeholder="Status" value=""""),_display_(/*54.101*/status),format.raw/*54.107*/("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="online" placeholder="Onliner" value=""""),_display_(/*57.102*/online),format.raw/*57.108*/("""">
            </div>
        </div>
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="lastChange" placeholder="Letzte Änderung" value=""""),_display_(/*62.114*/lastChange),format.raw/*62.124*/("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="sample" placeholder="Sample" value=""""),_display_(/*65.100*/sample),format.raw/*65.106*/("""">
            </div>
        </div>
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="gip_1_2" placeholder="GIP 1/2" value=""""),_display_(/*70.102*/gip_1_2),format.raw/*70.110*/("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="lieferung" placeholder="Lieferung" value=""""),_display_(/*73.106*/lieferung),format.raw/*73.115*/("""">
            </div>
        </div>
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="liefDat" placeholder="Lieferungsdatum" value=""""),_display_(/*78.112*/liefDat),format.raw/*78.120*/("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="rekDat" placeholder="Rekrutierungsdatum" value=""""),_display_(/*81.114*/rekDat),format.raw/*81.121*/("""">
            </div>
        </div>
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="beg1Datum" placeholder="Beg 1 Datum" value=""""),_display_(/*86.109*/beg1Datum),format.raw/*86.118*/("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="beg1Status05708" placeholder="Beg 1 Status 05708" value=""""),_display_(/*89.122*/beg1Status05708),format.raw/*89.136*/("""">
            </div>
        </div>
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="beg2Datum" placeholder="Beg 2 Datum" value=""""),_display_(/*94.109*/beg2Datum),format.raw/*94.118*/("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="beg2Status05708" placeholder="Beg 2 Status 05708" value=""""),_display_(/*97.122*/beg2Status05708),format.raw/*97.136*/("""">
            </div>
        </div>

        <input type="submit" id="searchsubmit" value="Suchen" class="btn btn-primary">
        <a type="button" href="/persons" class="btn btn-default"> Zurücksetzen</a>

    </form>

    """),_display_(if (currentPage == null)/*106.26*/ {_display_(Seq[Any](format.raw/*106.28*/("""
        """),format.raw/*107.9*/("""<div class="well empty-search">
            <em>Keine Treffer!</em>
        </div>
    """)))}/*110.7*/else/*110.11*/{_display_(Seq[Any](format.raw/*110.12*/("""
        """),format.raw/*111.9*/("""<a name="results" class="results"></a>
        <h2>Ergebnisse ("""),_display_(/*112.26*/currentPage/*112.37*/.getTotalRowCount),format.raw/*112.54*/(""")
            <div class="pull-right">
                <a type="button" href="/export/personen.csv?hhid_l="""),_display_(/*114.68*/helper/*114.74*/.urlEncode(hhid_l)),format.raw/*114.91*/("""&hhid_c="""),_display_(/*114.100*/helper/*114.106*/.urlEncode(hhid_c)),format.raw/*114.123*/("""&status="""),_display_(/*114.133*/helper/*114.139*/.urlEncode(status)),format.raw/*114.157*/("""&online="""),_display_(/*114.167*/helper/*114.173*/.urlEncode(online)),format.raw/*114.191*/("""&lastChange="""),_display_(/*114.204*/helper/*114.210*/.urlEncode(lastChange)),format.raw/*114.232*/("""&sample="""),_display_(/*114.242*/helper/*114.248*/.urlEncode(sample)),format.raw/*114.266*/("""&gip_1_2="""),_display_(/*114.277*/helper/*114.283*/.urlEncode(gip_1_2)),format.raw/*114.302*/("""&lieferung="""),_display_(/*114.314*/helper/*114.320*/.urlEncode(lieferung)),format.raw/*114.341*/("""&liefDat="""),_display_(/*114.352*/helper/*114.358*/.urlEncode(liefDat)),format.raw/*114.377*/("""&rekDat="""),_display_(/*114.387*/helper/*114.393*/.urlEncode(rekDat)),format.raw/*114.411*/("""&beg1Datum="""),_display_(/*114.423*/helper/*114.429*/.urlEncode(beg1Datum)),format.raw/*114.450*/("""&beg1Status05708="""),_display_(/*114.468*/helper/*114.474*/.urlEncode(beg1Status05708)),format.raw/*114.501*/("""&beg2Datum="""),_display_(/*114.513*/helper/*114.519*/.urlEncode(beg2Datum)),format.raw/*114.540*/("""&beg2Status05708="""),_display_(/*114.558*/helper/*114.564*/.urlEncode(beg2Status05708)),format.raw/*114.591*/("""" class="btn btn-default"><span class="glyphicon glyphicon-save"></span> Exportieren</a>
            </div>
        </h2>

        <table class="table table-bordered table-striped table-hover">
            <thead>
                <tr>
                    """),_display_(/*120.22*/header("hhid_l", "LINK ID")),format.raw/*120.48*/("""
                    """),_display_(/*121.22*/header("hhid_c", "Cervis Doku")),format.raw/*121.52*/("""
                    """),_display_(/*122.22*/header("status", "Status")),format.raw/*122.48*/("""
                    """),_display_(/*123.22*/header("online", "Onliner")),format.raw/*123.49*/("""
                    """),_display_(/*124.22*/header("lastChange", "Letzte Änderung")),format.raw/*124.61*/("""
                    """),_display_(/*125.22*/header("sample", "Sample")),format.raw/*125.48*/("""
                    """),_display_(/*126.22*/header("gip_1_2", "GIP 1/2")),format.raw/*126.50*/("""
                    """),_display_(/*127.22*/header("lieferung", "Lieferung")),format.raw/*127.54*/("""
                    """),_display_(/*128.22*/header("liefDat", "Lieferungsdatum")),format.raw/*128.58*/("""
                    """),_display_(/*129.22*/header("rekDat", "Rekrutierungsdatum")),format.raw/*129.60*/("""
                    """),_display_(/*130.22*/header("beg1Datum", "Beg 1 Datum")),format.raw/*130.55*/("""
                    """),_display_(/*131.22*/header("beg1Status05708", "Beg 1 Status 05708")),format.raw/*131.69*/("""
                    """),_display_(/*132.22*/header("beg2Datum", "Beg 2 Datum")),format.raw/*132.55*/("""
                    """),_display_(/*133.22*/header("beg2Status05708", "Beg 2 Status 05708")),format.raw/*133.69*/("""
                    """),_display_(/*134.22*/header("notes", "Notiz anlegen")),format.raw/*134.54*/("""
                """),format.raw/*135.17*/("""</tr>
            </thead>
            <tbody>

            """),_display_(/*139.14*/for(person <- currentPage.getList) yield /*139.48*/ {_display_(Seq[Any](format.raw/*139.50*/("""
                """),format.raw/*140.17*/("""<tr>
                    <td>
                        <a href="/persons/modal/"""),_display_(/*142.50*/person/*142.56*/.getHhid_l()),format.raw/*142.68*/("""" data-toggle="modal" data-remote="false" data-target="#personModal">"""),_display_(/*142.139*/person/*142.145*/.getHhid_l()),format.raw/*142.157*/("""</a>
                    </td>
                    <td>
                        """),_display_(/*145.26*/if(person.getHhid_c() != null && !person.getHhid_c().isEmpty)/*145.87*/ {_display_(Seq[Any](format.raw/*145.89*/("""
                            """),format.raw/*146.29*/("""<a href="/cervis/modal/hhid_c/"""),_display_(/*146.60*/person/*146.66*/.getHhid_c()),format.raw/*146.78*/("""" data-toggle="modal" data-remote="false" data-target="#personModal">"""),_display_(/*146.149*/person/*146.155*/.getHhid_c()),format.raw/*146.167*/("""</a>
                        """)))}/*147.27*/else/*147.31*/{_display_(Seq[Any](format.raw/*147.32*/("""
                            """),format.raw/*148.29*/("""&nbsp;
                        """)))}),format.raw/*149.26*/("""
                    """),format.raw/*150.21*/("""</td>
                    <td>"""),_display_(/*151.26*/person/*151.32*/.getStatus()),format.raw/*151.43*/("""</td>
                    <td>"""),_display_(/*152.26*/person/*152.32*/.getOnline()),format.raw/*152.44*/("""</td>
                    <td>"""),_display_(/*153.26*/dateformat(person.getLastChange())),format.raw/*153.60*/("""</td>
                    <td>"""),_display_(/*154.26*/person/*154.32*/.getSample()),format.raw/*154.44*/("""</td>
                    <td>"""),_display_(/*155.26*/person/*155.32*/.getGip_1_2()),format.raw/*155.45*/("""</td>
                    <td>"""),_display_(/*156.26*/person/*156.32*/.getLieferung()),format.raw/*156.47*/("""</td>
                    <td>"""),_display_(/*157.26*/dateformat(person.getLiefDat())),format.raw/*157.57*/("""</td>
                    <td>"""),_display_(/*158.26*/dateformat(person.getRekDat())),format.raw/*158.56*/("""</td>
                    <td>"""),_display_(/*159.26*/dateformat(person.getBeg1Datum())),format.raw/*159.59*/("""</td>
                    <td>"""),_display_(/*160.26*/person/*160.32*/.getBeg1Status05708()),format.raw/*160.53*/("""</td>
                    <td>"""),_display_(/*161.26*/dateformat(person.getBeg2Datum())),format.raw/*161.59*/("""</td>
                    <td>"""),_display_(/*162.26*/person/*162.32*/.getBeg2Status05708()),format.raw/*162.53*/("""</td>
                    <td>
                        """),_display_(/*164.26*/if(person.getHhid_c() != null && !person.getHhid_c().isEmpty)/*164.87*/ {_display_(Seq[Any](format.raw/*164.89*/("""
                            """),format.raw/*165.29*/("""<a href="/cervis/modal/note/"""),_display_(/*165.58*/person/*165.64*/.getHhid_c()),format.raw/*165.76*/("""" data-toggle="modal" data-remote="false" data-target="#personNote">Notiz</a>
                        """)))}/*166.27*/else/*166.31*/{_display_(Seq[Any](format.raw/*166.32*/("""
                            """),format.raw/*167.29*/("""&nbsp;
                        """)))}),format.raw/*168.26*/("""
                    """),format.raw/*169.21*/("""</td>
                </tr>
            """)))}),format.raw/*171.14*/("""
            """),format.raw/*172.13*/("""</tbody>
        </table>

        <nav>
            <ul class="pagination">
                """),_display_(if(currentPage.hasPrev)/*177.34*/ {_display_(Seq[Any](format.raw/*177.36*/("""
                    """),format.raw/*178.21*/("""<li>
                        <a href=""""),_display_(/*179.36*/link(currentPage.getPageIndex - 1, sortBy, order, "results", hhid_l, hhid_c, status, online, lastChange, sample, gip_1_2, lieferung, liefDat, rekDat, beg1Datum, beg1Status05708, beg2Datum, beg2Status05708)),format.raw/*179.225*/("""">&laquo;</a>
                    </li>
                """)))}/*181.19*/else/*181.24*/{_display_(Seq[Any](format.raw/*181.25*/("""
                    """),format.raw/*182.21*/("""<li class="prev disabled">
                        <a>&laquo;</a>
                    </li>
                """)))}),format.raw/*185.18*/("""
                """),format.raw/*186.17*/("""<li class="current">
                    <a>"""),_display_(/*187.25*/currentPage/*187.36*/.getDisplayXtoYofZ(" - ", " von ")),format.raw/*187.69*/("""</a>
                </li>
                """),_display_(if(currentPage.hasNext)/*189.34*/ {_display_(Seq[Any](format.raw/*189.36*/("""
                    """),format.raw/*190.21*/("""<li class="next">
                        <a href=""""),_display_(/*191.36*/link(currentPage.getPageIndex + 1, sortBy, order, "results", hhid_l, hhid_c, status, online, lastChange, sample, gip_1_2, lieferung, liefDat, rekDat, beg1Datum, beg1Status05708, beg2Datum, beg2Status05708)),format.raw/*191.225*/("""">&raquo;</a>
                    </li>
                """)))}/*193.19*/else/*193.24*/{_display_(Seq[Any](format.raw/*193.25*/("""
                    """),format.raw/*194.21*/("""<li class="next disabled">
                        <a>&raquo;</a>
                    </li>
                """)))}),format.raw/*197.18*/("""
            """),format.raw/*198.13*/("""</ul>
        </nav>

        <!-- MODAL POPOVER -->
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
            $("#personModal").on("show.bs.modal", function(e) """),format.raw("""{"""),format.raw("""
                """),format.raw("""var link = $(e.relatedTarget);
                $(this).find(".modal-body").load(link.attr("href"));
            """),format.raw("""}"""),format.raw(""");
        </script>

        <!-- MODAL POPOVER -->
        <div class="modal fade" id="personNote" tabindex="-1" role="dialog" aria-labelledby="personNoteLabel" aria-hidden="true">
            <div class="modal-dialog">
                <div class="modal-content">
                    <div id="modal-body"></div>
                </div>
            </div>
        </div>
        <script>
                $("#personNote").on("show.bs.modal", function(e) """),format.raw("""{"""),format.raw("""
                    """),format.raw("""var link = $(e.relatedTarget);
                    $(this).find("#modal-body").load(link.attr("href"));
                """),format.raw("""}"""),format.raw(""");
        </script>
    """)))}),format.raw("""

""")))}("Personensuche", currentUser)),format.raw("""

"""))
    }
  }

  // Renders the page from the same nineteen arguments, in the same order, by calling apply.
  def render(currentUser:User,currentPage:PagedList[LinkPerson],page:Int,sortBy:String,order:String,hhid_l:String,hhid_c:String,status:String,online:String,lastChange:String,sample:String,gip_1_2:String,lieferung:String,liefDat:String,rekDat:String,beg1Datum:String,beg1Status05708:String,beg2Datum:String,beg2Status05708:String): play.twirl.api.HtmlFormat.Appendable = apply(currentUser,currentPage,page,sortBy,order,hhid_l,hhid_c,status,online,lastChange,sample,gip_1_2,lieferung,liefDat,rekDat,beg1Datum,beg1Status05708,beg2Datum,beg2Status05708)

  // Returns apply as a nineteen-argument function value, so the template can be passed where a
  // plain function is expected.
  def f:((User,PagedList[LinkPerson],Int,String,String,String,String,String,String,String,String,String,String,String,String,String,String,String,String) => play.twirl.api.HtmlFormat.Appendable) = (currentUser,currentPage,page,sortBy,order,hhid_l,hhid_c,status,online,lastChange,sample,gip_1_2,lieferung,liefDat,rekDat,beg1Datum,beg1Status05708,beg2Datum,beg2Status05708) => apply(currentUser,currentPage,page,sortBy,order,hhid_l,hhid_c,status,online,lastChange,sample,gip_1_2,lieferung,liefDat,rekDat,beg1Datum,beg1Status05708,beg2Datum,beg2Status05708)

  // Returns this instance with its singleton type.
  def ref: this.type = this

}

}
}

/**
 * Single instance of the template class, so callers can write personSearch(...) or
 * personSearch.render(...) without creating one.
 */
object personSearch extends personSearch_Scope0.personSearch_Scope1.personSearch
