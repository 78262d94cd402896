/*
 * Renders the search page for the GIWI inventory as HTML: a filter form filled with the current
 * filter values, a table of matching records with sortable column headers, and a dialog that loads
 * person details into the page. A caller invokes the singleton with the user, the result list, the
 * sort state and the four filter strings. apply builds the body, and sidebarLayout wraps it with
 * the title "GIWI-Bestand" and the user. Each sortable header is built by header, which asks link
 * for a reverse route to GiwiController.listBestand that carries the current filters. A null
 * result list shows a no-hits message instead of the table.
 */
package views.html

import play.twirl.api._
import models.app.User
import models.cervis.GiwiBestand

/**
 * This object only provides the routes and JavaConversions imports to the nested template class.
 */
object giwiBestandSearch_Scope0 {
  import controllers.routes
  import scala.collection.JavaConversions._

  /**
   * Nesting the class in this object puts it inside Scope0, so its body can use that object's
   * routes and JavaConversions imports without importing them itself.
   */
  object giwiBestandSearch_Scope1 {

    /**
     * The eight type arguments of Template8 must match the parameter list of apply in order. The
     * last one is the rendered HTML type.
     */
    class giwiBestandSearch extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable, Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with Template8[User, java.util.List[GiwiBestand], String, String, String, String, String, String, play.twirl.api.HtmlFormat.Appendable] {

      /**
       * The whole page is produced as one Seq of fragments, and _display_ flattens it into a
       * single Appendable. Plain String values such as the filter arguments and record fields pass
       * through _display_, so HtmlFormat escapes them before they are written into attributes or
       * cells. The titles passed to header are wrapped in Html instead, so they are written
       * exactly as given. None of the arguments is checked here. A null sortBy or order equals no
       * column key, so it only makes every header link ascending.
       */
      def apply(currentUser: User, results: java.util.List[GiwiBestand], sortBy: String, order: String, inventarNr: String, name: String, hhid_c: String, beiCervis: String): play.twirl.api.HtmlFormat.Appendable = {
        // link and header are defined inside the render block so they can read sortBy, order and
        // the filter arguments directly.
        _display_ {

          /*
          * Generate a link to the current page, modifying the sortBy and order parameters.
          */
          def link(newSortBy: String, newOrder: String, anchor: String) = {
            // The current filter values are carried into every sort link so that re-sorting keeps
            // the search. The "results" fragment matches the anchor written above the result
            // table.
            routes.GiwiController.listBestand(newSortBy, newOrder, inventarNr, name, hhid_c, beiCervis).withFragment(anchor)
          }

          /*
          * Generate an table header HTML element, containing a link to sort by the given column.
          */
          def header(key: String, title: String) = {
            // The class is always "headerSortDown", whatever the current order. Dots in the key
            // become underscores, so "a.b" yields class "a_b".
            _display_(Seq[Any](
              format.raw("\r\n    "),
              format.raw("<th class=\""),
              _display_(key.replace(".", "_")),
              format.raw(" "),
              format.raw("header headerSortDown\">\r\n    "),
              _display_(if (sortBy == key && order == "asc") {
                // This branch runs only when this column is the current sort column and the order
                // is exactly "asc", so the link asks for "desc". For example, with sortBy "name"
                // and order "asc", the Gerätename header links to listBestand("name", "desc", ...)
                // and every other header links to "asc".
                _display_(Seq[Any](
                  format.raw("\r\n        "),
                  format.raw("<a href=\""),
                  _display_(link(key, "desc", "results")),
                  format.raw("\">"),
                  _display_(Html(title)),
                  format.raw("</a>\r\n    ")))
              } else {
                // This covers every other state: a different column, order "desc", or any other
                // order string. In each case the link asks for ascending order on this key. So
                // with sortBy "name" and order "desc", clicking Gerätename switches back to "asc".
                _display_(Seq[Any](
                  format.raw("\r\n        "),
                  format.raw("<a href=\""),
                  _display_(link(key, "asc", "results")),
                  format.raw("\">"),
                  _display_(Html(title)),
                  format.raw("</a>\r\n    ")))
              }),
              format.raw("\r\n    "),
              format.raw("</th>\r\n")))
          }

          // The search form uses GET with an empty action, so it submits to the current URL. It
          // sends only the four filter fields, which means sortBy and order are not part of a new
          // search.
          Seq[Any](
            format.raw("\r\n\r\n"),
            format.raw("\r\n"),
            format.raw("\r\n\r\n"),
            format.raw("\r\n"),
            format.raw("\r\n\r\n\r\n"),
            _display_(sidebarLayout(_display_(Seq[Any](
              format.raw("\r\n\r\n    "),
              format.raw("<h2>Suchparameter</h2>\r\n    <form role=\"form\" id=\"searchForm\" action=\"\" method=\"GET\">\r\n        <div class=\"row\">\r\n            <div class=\"col-xs-4\">\r\n                <input type=\"text\" class=\"form-control\" name=\"hhid_c\" placeholder=\"Cervis-ID\" value=\""),
              _display_(hhid_c),
              format.raw("\">\r\n            </div>\r\n            <div class=\"col-xs-4\">\r\n                <input type=\"text\" class=\"form-control\" name=\"name\" placeholder=\"Gerätename\" value=\""),
              _display_(name),
              format.raw("\">\r\n            </div>\r\n        </div>\r\n        <div class=\"row\">\r\n            <div class=\"col-xs-4\">\r\n                <input type=\"text\" class=\"form-control\" name=\"inventarNr\" placeholder=\"Inventarnr.\" value=\""),
              _display_(inventarNr),
              format.raw("\">\r\n            </div>\r\n            <div class=\"col-xs-4\">\r\n                <input type=\"text\" class=\"form-control\" name=\"beiCervis\" placeholder=\"Bei Cervis?\" value=\""),
              _display_(beiCervis),
              format.raw("\">\r\n            </div>\r\n        </div>\r\n\r\n        <input type=\"submit\" id=\"searchsubmit\" value=\"Suchen\" class=\"btn btn-primary\">\r\n        <a type=\"button\" href=\"/giwiBestand\" class=\"btn btn-default\"> Zurücksetzen</a>\r\n    </form>\r\n\r\n    "),
              _display_(if (results == null) {
                // Only a null list reaches this message. An empty but non-null list takes the
                // other branch and renders "Ergebnisse (0)" above a table with headers and no
                // rows.
                _display_(Seq[Any](
                  format.raw("\r\n        "),
                  format.raw("<div class=\"well empty-search\">\r\n            <em>Keine Treffer!</em>\r\n        </div>\r\n    ")))
              } else {
                // The anchor named "results" is the target of the "results" fragment that link
                // appends, so after re-sorting the browser scrolls back to this table. There are
                // nine sortable headers and one plain "Auf Lager" header. That gives ten columns,
                // which matches the ten cells written for each row below.
                _display_(Seq[Any](
                  format.raw("\r\n        "),
                  format.raw("<a name=\"results\" class=\"results\"></a>\r\n        <h2>Ergebnisse ("),
                  _display_(results.size()),
                  format.raw(")</h2>\r\n        <table class=\"table table-bordered table-striped table-hover\">\r\n            <thead>\r\n                <tr>\r\n                    "),
                  _display_(header("inventarNr", "Inventar-Nr.")),
                  format.raw("\r\n                    "),
                  _display_(header("serial", "Seriennummer")),
                  format.raw("\r\n                    "),
                  _display_(header("name", "Gerätename")),
                  format.raw("\r\n                    "),
                  _display_(header("beiCervis", "Bei Cervis (J/N)")),
                  format.raw("\r\n                    "),
                  _display_(header("hhid_c", "Cervis-ID")),
                  format.raw("\r\n                    "),
                  _display_(header("hhid_l", "LINK")),
                  format.raw("\r\n                    "),
                  _display_(header("comment", "Kommentar/Lagerort")),
                  format.raw("\r\n                    "),
                  _display_(header("beiUni", "Uni (J/N)")),
                  format.raw("\r\n                    "),
                  _display_(header("contract", "Ausleihvereinbarung vorliegend (J/N)")),
                  format.raw("\r\n                    "),
                  format.raw("<th class=\"header\">Auf Lager</th>\r\n                </tr>\r\n            </thead>\r\n            <tbody>\r\n\r\n            "),
                  _display_(for (giwi <- results) yield {
                    // Iterating a java.util.List with a Scala for comprehension depends on the
                    // implicit conversion from the JavaConversions import in Scope0. The yielded
                    // fragments, one per record in list order, are flattened by the surrounding
                    // _display_.
                    _display_(Seq[Any](
                      format.raw("\r\n                "),
                      format.raw("<tr>\r\n                    <td>"),
                      _display_(giwi.getInventarNr),
                      format.raw("</td>\r\n                    <td>"),
                      _display_(giwi.getSerial),
                      format.raw("</td>\r\n                    <td>"),
                      _display_(giwi.getName),
                      format.raw("</td>\r\n                    <td>"),
                      _display_(giwi.isBeiCervis),
                      format.raw("</td>\r\n                    <td>"),
                      _display_(if (giwi.getHhid_c != null && !giwi.getHhid_c.isEmpty) {
                        // A non-null, non-empty Cervis ID becomes a link whose href points to the
                        // modal endpoint for that ID. Its data-target opens #personModal. The
                        // script at the end of the page reads this href from e.relatedTarget on
                        // show.bs.modal and loads the response into .modal-body.
                        // data-remote="false" keeps that loading in the page's own script.
                        _display_(Seq[Any](
                          format.raw("\r\n                        "),
                          format.raw("<a href=\"/cervis/modal/hhid_c/"),
                          _display_(giwi.getHhid_c),
                          format.raw("\" data-toggle=\"modal\" data-remote=\"false\" data-target=\"#personModal\">"),
                          _display_(giwi.getHhid_c),
                          format.raw("</a>\r\n                    ")))
                      } else {
                        // A null or empty ID yields a non-breaking space, so the cell still has
                        // content.
                        _display_(Seq[Any](
                          format.raw("\r\n                            "),
                          format.raw("&nbsp;\r\n                    ")))
                      }),
                      format.raw("\r\n                    "),
                      format.raw("</td>\r\n                    <td>\r\n                        "),
                      _display_(if (giwi.getHhid_c != null && !giwi.getHhid_c.isEmpty) {
                        // This uses the same null-or-empty check as the previous cell but has no
                        // else branch. Without an ID, the LINK cell holds only whitespace. With
                        // one, it links to the persons list filtered by that ID.
                        _display_(Seq[Any](
                          format.raw("\r\n                            "),
                          format.raw("<a href=\"/persons?hhid_c="),
                          _display_(giwi.getHhid_c),
                          format.raw("\">LINK</a>\r\n                        ")))
                      }),
                      format.raw("\r\n                    "),
                      format.raw("</td>\r\n                    <td>"),
                      _display_(giwi.getComment),
                      format.raw("</td>\r\n                    <td>"),
                      _display_(giwi.getBeiUni),
                      format.raw("</td>\r\n                    <td>"),
                      _display_(giwi.getContract),
                      format.raw("</td>\r\n                    <td>\r\n                        "),
                      _display_(if (giwi.getBeiUni != "." && giwi.getBeiUni != "N" || giwi.isBeiCervis) {
                        // The stock cell depends on beiUni and isBeiCervis. Because && binds
                        // tighter than ||, this reads as (beiUni is neither "." nor "N") or
                        // isBeiCervis. The String comparisons use Scala value equality, so a null
                        // beiUni counts as neither and passes the first part. Traced cases: "J"
                        // with isBeiCervis false gives "1", "J" with true gives "Fehler", "N" with
                        // true gives "1", and "N" or "." with false gives "0".
                        _display_(Seq[Any](
                          format.raw("\r\n                            "),
                          _display_(if (giwi.getBeiUni == "J" && giwi.isBeiCervis) {
                            // "Fehler" appears only for the one combination where beiUni equals
                            // "J" and isBeiCervis is true.
                            _display_(Seq[Any](
                              format.raw("\r\n                                "),
                              format.raw("Fehler\r\n                            ")))
                          } else {
                            // Every other value that passes the outer test prints "1". That covers
                            // any beiUni other than ".", "N" or "J", including null, and "J"
                            // without isBeiCervis. It also covers "." or "N" when isBeiCervis is
                            // true.
                            _display_(Seq[Any](
                              format.raw("\r\n                                "),
                              format.raw("1\r\n                            ")))
                          }),
                          format.raw("\r\n                        ")))
                      } else {
                        // "0" is printed only when beiUni is "." or "N" and isBeiCervis is false.
                        _display_(Seq[Any](
                          format.raw("\r\n                            "),
                          format.raw("0\r\n                        ")))
                      }),
                      format.raw("\r\n                    "),
                      format.raw("</td>\r\n                </tr>\r\n            ")))
                  }),
                  format.raw("\r\n            "),
                  format.raw("</tbody>\r\n        </table>\r\n    ")))
              }),
              format.raw("\r\n\r\n    "),
              format.raw("<div class=\"modal fade\" id=\"personModal\" tabindex=\"-1\" role=\"dialog\" aria-labelledby=\"personModalLabel\" aria-hidden=\"true\">\r\n        <div class=\"modal-dialog modal-lg\">\r\n            <div class=\"modal-content\">\r\n                <div class=\"modal-header\">\r\n                    <button type=\"button\" class=\"close\" data-dismiss=\"modal\" aria-label=\"Close\"><span aria-hidden=\"true\">&times;</span></button>\r\n                    <h4 class=\"modal-title\" id=\"personModalLabel\">Personendetails</h4>\r\n                </div>\r\n                <div class=\"modal-body\"></div>\r\n                <div class=\"modal-footer\">\r\n                    <button type=\"button\" class=\"btn btn-default\" data-dismiss=\"modal\">Close</button>\r\n                </div>\r\n            </div>\r\n        </div>\r\n    </div>\r\n    <script>\r\n            $(\"#personModal\").on(\"show.bs.modal\", function(e) "),
              format.raw("{"),
              format.raw("\r\n                "),
              format.raw("var link = $(e.relatedTarget);\r\n                $(this).find(\".modal-body\").load(link.attr(\"href\"));\r\n            "),
              format.raw("}"),
              format.raw(");\r\n    </script>\r\n\r\n"))), "GIWI-Bestand", currentUser)),
            format.raw("\r\n"))
        }
      }

      /**
       * Delegates unchanged to apply.
       */
      def render(currentUser: User, results: java.util.List[GiwiBestand], sortBy: String, order: String, inventarNr: String, name: String, hhid_c: String, beiCervis: String): play.twirl.api.HtmlFormat.Appendable = apply(currentUser, results, sortBy, order, inventarNr, name, hhid_c, beiCervis)

      /**
       * The same template as a plain function value, delegating to apply.
       */
      def f: (User, java.util.List[GiwiBestand], String, String, String, String, String, String) => play.twirl.api.HtmlFormat.Appendable = (currentUser, results, sortBy, order, inventarNr, name, hhid_c, beiCervis) => apply(currentUser, results, sortBy, order, inventarNr, name, hhid_c, beiCervis)

      /**
       * Returns this instance, typed as itself.
       */
      def ref: this.type = this

    }
  }
}

/**
 * Singleton instance, so callers render the page with giwiBestandSearch(currentUser, results,
 * ...).
 */
object giwiBestandSearch extends giwiBestandSearch_Scope0.giwiBestandSearch_Scope1.giwiBestandSearch
