/*
 * Renders the HTML search page for GiwiInventarisierung records inside sidebarLayout, titled
 * "GIWI-Inventarisierung" for the given user. A GET form echoes the four filter values (hhid_c,
 * name, inventarNr, beiCervis) back into its inputs. Below it, a table lists one row per record.
 * The local helper link builds a GiwiController.listInventarisierung call that keeps those filters
 * and adds the "results" fragment. The helper header uses link for sortable column headings.
 */
package views.html

import play.twirl.api._

import models.app.User
import models.cervis.GiwiInventarisierung
import scala.collection.JavaConversions._

/**
 * The template class sits two objects deep, and the same-named object at the end of the file
 * extends it, so callers invoke giwiInventarisierungSearch(...) directly.
 */
object giwiInventarisierungSearch_Scope0 {
object giwiInventarisierungSearch_Scope1 {

/**
 * Template8 fixes the signature to eight inputs (a User, the result list and six Strings), each
 * producing an HtmlFormat.Appendable, so render and f below must keep this exact parameter order.
 */
class giwiInventarisierungSearch extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template8[User,java.util.List[GiwiInventarisierung],String,String,String,String,String,String,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * A null results prints the "Keine Treffer!" box, while an empty list prints "Ergebnisse (0)"
   * with an empty table body. sortBy and order only steer the header helper. The four filter
   * strings go back into the form and into every link.
   */
  def apply(currentUser: User, results: java.util.List[GiwiInventarisierung], sortBy: String, order: String, inventarNr: String, name: String, hhid_c: String, beiCervis : String):play.twirl.api.HtmlFormat.Appendable = {
    // Values passed through _display_ are HTML-escaped, and format.raw text is emitted verbatim.
    // In header, the title is wrapped in Html, so it is not escaped. The th class takes the key
    // with dots turned into underscores, e.g. "giwi.name" becomes "giwi_name". A heading links to
    // "desc" only when its key equals sortBy and order is exactly "asc". Every other case,
    // including order "desc", links to "asc".
    _display_ {
      // Sortable column header; links to the opposite order when this column is sorted ascending
      def header(key:String, title:String):play.twirl.api.HtmlFormat.Appendable = {_display_(

Seq[Any](format.raw("""
    """),format.raw("""<th class=""""),_display_(key.replace(".", "_")),format.raw(""" """),format.raw("""header headerSortDown">
    """),_display_(if(sortBy == key && order == "asc") {_display_(Seq[Any](format.raw("""
        """),format.raw("""<a href=""""),_display_(link(key, "desc", "results")),format.raw("""">"""),_display_(Html(title)),format.raw("""</a>
    """)))} else {_display_(Seq[Any](format.raw("""
        """),format.raw("""<a href=""""),_display_(link(key, "asc", "results")),format.raw("""">"""),_display_(Html(title)),format.raw("""</a>
    """)))}),format.raw("""
    """),format.raw("""</th>
""")))};def link(newSortBy:String, newOrder:String, anchor:String) = {{
                // Only sortBy and order change; the current inventarNr, name, hhid_c and beiCervis
                // are passed unchanged, so re-sorting keeps the active search. For example,
                // link("name", "desc", "results") targets the list route with sortBy "name" and
                // order "desc".
                val call = controllers.routes.GiwiController.listInventarisierung(newSortBy, newOrder, inventarNr, name, hhid_c, beiCervis)
                // The fragment is appended as "#results", which matches the <a name="results">
                // anchor placed before the table. The browser therefore scrolls to the results
                // after following a sort link.
                call.withFragment(anchor)
            }};

      // This fragment sequence becomes the content argument of sidebarLayout. The form's empty
      // action submits via GET to the current URL, using input names that mirror the filter
      // parameters. The reset button jumps to /giwiInventarisierung with no query. The for loop
      // walks the Java list through the JavaConversions import. Each row emits 27 getter values in
      // the same order as the 27 static th headings, so adding a column means editing both lists
      // together.
      Seq[Any](format.raw("""

"""),format.raw("""
"""),format.raw("""

"""),format.raw("""
"""),format.raw("""

"""),_display_(sidebarLayout(_display_(Seq[Any](format.raw("""
    """),format.raw("""<h2>Suchparameter</h2>
    <form role="form" id="searchForm" action="" method="GET">
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="hhid_c" placeholder="Cervis-ID" value=""""),_display_(hhid_c),format.raw("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="name" placeholder="Gerätename" value=""""),_display_(name),format.raw("""">
            </div>
        </div>
        <div class="row">
            <div class="col-xs-4">
                <input type="text" class="form-control" name="inventarNr" placeholder="Inventarnr." value=""""),_display_(inventarNr),format.raw("""">
            </div>
            <div class="col-xs-4">
                <input type="text" class="form-control" name="beiCervis" placeholder="Bei Cervis?" value=""""),_display_(beiCervis),format.raw("""">
            </div>
        </div>

        <input type="submit" id="searchsubmit" value="Suchen" class="btn btn-primary">
        <a type="button" href="/giwiInventarisierung" class="btn btn-default"> Zurücksetzen</a>
    </form>


    """),_display_(if(results==null) {_display_(Seq[Any](format.raw("""
        """),format.raw("""<div class="well empty-search">
            <em>Keine Treffer!</em>
        </div>
    """)))} else {_display_(Seq[Any](format.raw("""
        """),format.raw("""<a name="results" class="results"></a>
        <h2>Ergebnisse ("""),_display_(results.size()),format.raw(""")</h2>
        <table class="table table-bordered table-striped table-hover">
            <thead>
                <tr>
                    <th class="header">Gerätename</th>
                    <th class="header">Kommentar</th>
                    <th class="header">Seriennummer</th>
                    <th class="header">Inventarnummer</th>
                    <th class="header">Cervislieferung</th>
                    <th class="header">Lagerort</th>
                    <th class="header">Emailadresse</th>
                    <th class="header">im MVM</th>
                    <th class="header">GIW App</th>
                    <th class="header">Bildschirmschoner aus</th>
                    <th class="header">Sleep Modus aus</th>
                    <th class="header">Größere Schriftart</th>
                    <th class="header">Tastentöne aus</th>
                    <th class="header">Sperrbildschirm aus</th>
                    <th class="header">Bildschirmtastatur/Spracheingabe aus</th>
                    <th class="header">Smart Eyes aus</th>
                    <th class="header">Drehung aus</th>
                    <th class="header">Google Suche aus</th>
                    <th class="header">S-Voice aus</th>
                    <th class="header">Samsung Updates aus</th>
                    <th class="header">Emailkonten aus</th>
                    <th class="header">Favoriten gelöscht</th>
                    <th class="header">Datenschutz und Sicherheit - alles gelöscht</th>
                    <th class="header">Ranger Browser/Barcodescanner deinstalliert</th>
                    <th class="header">Lagerort Zwilling</th>
                    <th class="header">gesandt an</th>
                    <th class="header">Sonstiges</th>
                </tr>
            </thead>
            <tbody>

            """),_display_(for(giwi <- results) yield {_display_(Seq[Any](format.raw("""
                """),format.raw("""<tr>
                    <td>"""),_display_(giwi.getName()),format.raw("""</td>
                    <td>"""),_display_(giwi.getComment()),format.raw("""</td>
                    <td>"""),_display_(giwi.getSerial()),format.raw("""</td>
                    <td>"""),_display_(giwi.getInventarNr()),format.raw("""</td>
                    <td>"""),_display_(giwi.getLieferung()),format.raw("""</td>
                    <td>"""),_display_(giwi.getLagerOrt()),format.raw("""</td>
                    <td>"""),_display_(giwi.getEmail()),format.raw("""</td>
                    <td>"""),_display_(giwi.getInMvm()),format.raw("""</td>
                    <td>"""),_display_(giwi.getGiwAppInstalled()),format.raw("""</td>
                    <td>"""),_display_(giwi.getScreenSaverOff()),format.raw("""</td>
                    <td>"""),_display_(giwi.getSleepModeOff()),format.raw("""</td>
                    <td>"""),_display_(giwi.getLargerFont()),format.raw("""</td>
                    <td>"""),_display_(giwi.getKeySoundsOff()),format.raw("""</td>
                    <td>"""),_display_(giwi.getLockscreenOff()),format.raw("""</td>
                    <td>"""),_display_(giwi.getVoiceInputOff()),format.raw("""</td>
                    <td>"""),_display_(giwi.getSmartEyesOff()),format.raw("""</td>
                    <td>"""),_display_(giwi.getRotationOff()),format.raw("""</td>
                    <td>"""),_display_(giwi.getGoogleOff()),format.raw("""</td>
                    <td>"""),_display_(giwi.getsVoiceOff()),format.raw("""</td>
                    <td>"""),_display_(giwi.getSamsungUpdatesOff()),format.raw("""</td>
                    <td>"""),_display_(giwi.getEmailRemoved()),format.raw("""</td>
                    <td>"""),_display_(giwi.getFavoritesRemoved()),format.raw("""</td>
                    <td>"""),_display_(giwi.getPrivacyRemoved()),format.raw("""</td>
                    <td>"""),_display_(giwi.getBarcodeScannerRemoved()),format.raw("""</td>
                    <td>"""),_display_(giwi.getLagerOrtTwin()),format.raw("""</td>
                    <td>"""),_display_(giwi.getSentTo()),format.raw("""</td>
                    <td>"""),_display_(giwi.getMisc()),format.raw("""</td>
                </tr>
            """)))}),format.raw("""
            """),format.raw("""</tbody>
        </table>
    """)))}),format.raw("""

"""))), "GIWI-Inventarisierung", currentUser)),format.raw("""
"""))
    }
  }

  /**
   * render forwards its eight arguments unchanged to apply, satisfying the Template8 contract.
   */
  def render(currentUser:User,results:java.util.List[GiwiInventarisierung],sortBy:String,order:String,inventarNr:String,name:String,hhid_c:String,beiCervis:String): play.twirl.api.HtmlFormat.Appendable = apply(currentUser,results,sortBy,order,inventarNr,name,hhid_c,beiCervis)

  /**
   * f exposes apply as an eight-argument function value, which lets the template be passed around
   * where a plain function is expected.
   */
  def f:((User,java.util.List[GiwiInventarisierung],String,String,String,String,String,String) => play.twirl.api.HtmlFormat.Appendable) = (currentUser,results,sortBy,order,inventarNr,name,hhid_c,beiCervis) => apply(currentUser,results,sortBy,order,inventarNr,name,hhid_c,beiCervis)

  /**
   * ref returns this same template instance, typed as its singleton type.
   */
  def ref: this.type = this

}


}
}

/**
 * The singleton is the entry point for calling the page, e.g. giwiInventarisierungSearch(user,
 * list, "name", "asc", "", "", "", "").
 */
object giwiInventarisierungSearch extends giwiInventarisierungSearch_Scope0.giwiInventarisierungSearch_Scope1.giwiInventarisierungSearch
