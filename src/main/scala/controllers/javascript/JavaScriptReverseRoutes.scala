/*
 * Builds, for several Play controllers, JavaScript source that lets browser code work out the HTTP
 * method and URL of a server route. Each class takes the application prefix by name and derives a
 * separator from it in _defaultPrefix. It has one def per route, which returns a
 * JavaScriptReverseRoute holding the action's fully qualified name and the text of a JavaScript
 * function. That text is assembled in Scala from the prefix, the separator, fixed path segments
 * and the javascriptUnbind source of the matching Play binder. In the browser the function passes
 * the method and URL to the router's _wA helper, and uses _qS for query strings. Every route is a
 * def over a by-name prefix, so each access rebuilds the text from the prefix's current value.
 */
package controllers.javascript

import play.api.routing.JavaScriptReverseRoute

import binders.BooleanParameter
import binders.DateParameter
import binders.LongParameter

/**
 * Reverse route for files under "public/". _prefix is a by-name parameter, so it is evaluated
 * again each time _defaultPrefix or at runs, not captured once when the instance is created.
 */
class ReverseAssets(_prefix: => String) {

  /**
   * Separator inserted between the prefix and each route's path, so that exactly one slash joins
   * them at that point. Every class below repeats this rule.
   */
  def _defaultPrefix: String = {
    // Prefix "/" gives "", so "public/x" becomes "/public/x". Prefix "/app" gives "/", so it
    // becomes "/app/public/x" rather than "/apppublic/x".
    if (_prefix.endsWith("/")) "" else "/"
  }

    // The Scala text ends the JavaScript literal after url:" with the prefix and separator inside
    // the quotes, then continues in JavaScript with + "public/" + ( … ). The String PathBindable's
    // javascriptUnbind returns the value unchanged, and file is not wrapped in encodeURIComponent,
    // so slashes in file stay path separators. With prefix "/" and file "css/main.css" the URL is
    // "/public/css/main.css".
    def at: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.Assets.at",
      """
        function(file) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "public/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("file", file)})
        }
      """
    )

  
}
              

/**
 * Reverse routes for a person list, its CSV export and a detail view. list and export take the
 * same filter names in the same order, and list also takes page first.
 */
class ReverseLinkPersonController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

    // Each of the seventeen arguments becomes a query entry only when it is not null. In
    // JavaScript, == null also matches undefined, so arguments the caller leaves off are dropped.
    // page goes through the Int QueryStringBindable and every other argument through the String
    // one, and each entry's key is the argument's own name. _qS joins the surviving entries in
    // argument order, so with prefix "/", list(2, "name") gives "/persons?page=2&sortBy=name".
    def list: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.LinkPersonController.list",
      """
        function(page,sortBy,order,hhid_l,hhid_c,status,online,lastChange,sample,gip_1_2,lieferung,liefDat,rekDat,beg1Datum,beg1Status05708,beg2Datum,beg2Status05708) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "persons" + _qS([(page == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Int]].javascriptUnbind + """)("page", page)), (sortBy == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("sortBy", sortBy)), (order == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("order", order)), (hhid_l == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("hhid_l", hhid_l)), (hhid_c == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("hhid_c", hhid_c)), (status == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("status", status)), (online == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("online", online)), (lastChange == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("lastChange", lastChange)), (sample == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("sample", sample)), (gip_1_2 == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("gip_1_2", gip_1_2)), (lieferung == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("lieferung", lieferung)), (liefDat == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("liefDat", liefDat)), (rekDat == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("rekDat", rekDat)), (beg1Datum == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("beg1Datum", beg1Datum)), (beg1Status05708 == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("beg1Status05708", beg1Status05708)), (beg2Datum == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("beg2Datum", beg2Datum)), (beg2Status05708 == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("beg2Status05708", beg2Status05708))])})
        }
      """
    )
  
    // Takes list's sixteen filter arguments, without page, and targets "export/personen.csv". When
    // every argument is null or omitted, _qS has nothing to join and the URL is just the prefixed
    // path.
    def export: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.LinkPersonController.export",
      """
        function(sortBy,order,hhid_l,hhid_c,status,online,lastChange,sample,gip_1_2,lieferung,liefDat,rekDat,beg1Datum,beg1Status05708,beg2Datum,beg2Status05708) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "export/personen.csv" + _qS([(sortBy == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("sortBy", sortBy)), (order == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("order", order)), (hhid_l == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("hhid_l", hhid_l)), (hhid_c == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("hhid_c", hhid_c)), (status == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("status", status)), (online == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("online", online)), (lastChange == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("lastChange", lastChange)), (sample == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("sample", sample)), (gip_1_2 == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("gip_1_2", gip_1_2)), (lieferung == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("lieferung", lieferung)), (liefDat == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("liefDat", liefDat)), (rekDat == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("rekDat", rekDat)), (beg1Datum == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("beg1Datum", beg1Datum)), (beg1Status05708 == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("beg1Status05708", beg1Status05708)), (beg2Datum == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("beg2Datum", beg2Datum)), (beg2Status05708 == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("beg2Status05708", beg2Status05708))])})
        }
      """
    )
  
    // id is appended through the Long PathBindable with no encodeURIComponent step, unlike the
    // String path parameters in ReverseCervisPersonController. With prefix "/", id 42 gives
    // "/persons/modal/42".
    def getLinkDetails: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.LinkPersonController.getLinkDetails",
      """
        function(id) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "persons/modal/" + (""" + implicitly[play.api.mvc.PathBindable[Long]].javascriptUnbind + """)("id", id)})
        }
      """
    )
  
}
              

/**
 * Two routes on the same "mail" path, told apart only by method: showFetchMails is a GET and
 * fetchMails a POST. Neither takes arguments, so for a given prefix each returns one fixed URL.
 */
class ReverseMailController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

    // Only the method and URL go into the returned object. Any request body for this POST has to
    // be supplied by the caller that sends the request.
    def fetchMails: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.MailController.fetchMails",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "mail"})
        }
      """
    )
  
    // GET partner of fetchMails. It returns the same URL, and the method is the only difference in
    // the result.
    def showFetchMails: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.MailController.showFetchMails",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "mail"})
        }
      """
    )
  
}
              

/**
 * Import routes that come in pairs: each upload* def is a GET and each parse* def a POST on the
 * same "import/…" path. For example, uploadRechnung and parseRechnung both map to
 * "import/rechnung". Within a pair, the method is the only thing that tells the two results apart.
 */
class ReverseExcelController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

    // POST partner of uploadLinkWochenbericht. This path segment uses a hyphen,
    // "link-wochenbericht", while "giwibestand" and "simbestand" are written as one word.
    def parseLinkWochenbericht: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ExcelController.parseLinkWochenbericht",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "import/link-wochenbericht"})
        }
      """
    )
  
    // GET partner of parseGiwiBestand, on "import/giwibestand".
    def uploadGiwiBestand: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ExcelController.uploadGiwiBestand",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "import/giwibestand"})
        }
      """
    )
  
    // GET partner of parseGiwiInventarisierung. The segment here is all lowercase, whereas the
    // list route in ReverseGiwiController uses "giwiInventarisierung" with a capital I.
    def uploadGiwiInventarisierung: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ExcelController.uploadGiwiInventarisierung",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "import/giwiinventarisierung"})
        }
      """
    )
  
    // POST partner of uploadGiwiInventarisierung, on "import/giwiinventarisierung".
    def parseGiwiInventarisierung: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ExcelController.parseGiwiInventarisierung",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "import/giwiinventarisierung"})
        }
      """
    )
  
    // POST partner of uploadRechnung, on "import/rechnung".
    def parseRechnung: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ExcelController.parseRechnung",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "import/rechnung"})
        }
      """
    )
  
    // GET partner of parseLinkWochenbericht. It returns the same URL, with GET as the method.
    def uploadLinkWochenbericht: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ExcelController.uploadLinkWochenbericht",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "import/link-wochenbericht"})
        }
      """
    )
  
    // POST partner of uploadSimBestand, on "import/simbestand".
    def parseSimBestand: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ExcelController.parseSimBestand",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "import/simbestand"})
        }
      """
    )
  
    // POST partner of uploadGiwiBestand, on "import/giwibestand".
    def parseGiwiBestand: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ExcelController.parseGiwiBestand",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "import/giwibestand"})
        }
      """
    )
  
    // GET partner of parseCervisDoku, on the hyphenated path "import/cervis-doku".
    def uploadCervisDoku: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ExcelController.uploadCervisDoku",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "import/cervis-doku"})
        }
      """
    )
  
    // POST partner of uploadKeyTable. The route name has a capital T, but the path segment
    // "keytable" is all lowercase.
    def parseKeyTable: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ExcelController.parseKeyTable",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "import/keytable"})
        }
      """
    )
  
    // POST partner of uploadCervisDoku, on "import/cervis-doku".
    def parseCervisDoku: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ExcelController.parseCervisDoku",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "import/cervis-doku"})
        }
      """
    )
  
    // GET partner of parseSimBestand, on "import/simbestand".
    def uploadSimBestand: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ExcelController.uploadSimBestand",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "import/simbestand"})
        }
      """
    )
  
    // GET partner of parseKeyTable, on "import/keytable".
    def uploadKeyTable: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ExcelController.uploadKeyTable",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "import/keytable"})
        }
      """
    )
  
    // GET partner of parseRechnung, on "import/rechnung".
    def uploadRechnung: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ExcelController.uploadRechnung",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "import/rechnung"})
        }
      """
    )
  
}
              

/**
 * Report routes: two GETs without arguments whose paths end in "/mail", and one GET that puts a
 * numeric id into the path.
 */
class ReverseReportController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

    // Fixed URL "report/sim/mail" after the prefix. It is a GET even though its name starts with
    // send.
    def sendSimReport: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ReportController.sendSimReport",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "report/sim/mail"})
        }
      """
    )
  
    // id is appended through the Int PathBindable, without encodeURIComponent. With prefix "/app",
    // id 3 gives "/app/report/3": the id sits in the same position that "sim" and "participation"
    // take in the other two paths.
    def show: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ReportController.show",
      """
        function(id) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "report/" + (""" + implicitly[play.api.mvc.PathBindable[Int]].javascriptUnbind + """)("id", id)})
        }
      """
    )
  
    // Fixed URL "report/participation/mail", also a GET.
    def sendParticipationReport: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.ReportController.sendParticipationReport",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "report/participation/mail"})
        }
      """
    )
  
}
              

/**
 * Reverse routes for a list and its CSV export that take the same seventeen optional filters, all
 * bound as String.
 */
class ReverseDokuController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

    // Every entry goes through the String QueryStringBindable. In Play, its javascriptUnbind
    // URI-encodes both key and value, so a notizen value "a b" becomes "notizen=a%20b". Null or
    // omitted arguments are skipped, and the rest keep argument order in the query string.
    def list: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.DokuController.list",
      """
        function(sortBy,order,auftragId,hhid_c,eingangsTag,terminZeit,giwiId,internetanschluss,router,auftrag,status,letzteMeldung,erledigt,storniert,notizen,techniker,rechnungsnummer) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "doku" + _qS([(sortBy == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("sortBy", sortBy)), (order == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("order", order)), (auftragId == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("auftragId", auftragId)), (hhid_c == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("hhid_c", hhid_c)), (eingangsTag == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("eingangsTag", eingangsTag)), (terminZeit == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("terminZeit", terminZeit)), (giwiId == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("giwiId", giwiId)), (internetanschluss == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("internetanschluss", internetanschluss)), (router == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("router", router)), (auftrag == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("auftrag", auftrag)), (status == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("status", status)), (letzteMeldung == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("letzteMeldung", letzteMeldung)), (erledigt == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("erledigt", erledigt)), (storniert == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("storniert", storniert)), (notizen == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("notizen", notizen)), (techniker == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("techniker", techniker)), (rechnungsnummer == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("rechnungsnummer", rechnungsnummer))])})
        }
      """
    )
  
    // Same arguments and encoding as list, with the path "export/doku.csv". Unlike
    // LinkPersonController, neither of these routes takes a page argument.
    def export: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.DokuController.export",
      """
        function(sortBy,order,auftragId,hhid_c,eingangsTag,terminZeit,giwiId,internetanschluss,router,auftrag,status,letzteMeldung,erledigt,storniert,notizen,techniker,rechnungsnummer) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "export/doku.csv" + _qS([(sortBy == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("sortBy", sortBy)), (order == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("order", order)), (auftragId == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("auftragId", auftragId)), (hhid_c == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("hhid_c", hhid_c)), (eingangsTag == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("eingangsTag", eingangsTag)), (terminZeit == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("terminZeit", terminZeit)), (giwiId == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("giwiId", giwiId)), (internetanschluss == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("internetanschluss", internetanschluss)), (router == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("router", router)), (auftrag == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("auftrag", auftrag)), (status == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("status", status)), (letzteMeldung == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("letzteMeldung", letzteMeldung)), (erledigt == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("erledigt", erledigt)), (storniert == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("storniert", storniert)), (notizen == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("notizen", notizen)), (techniker == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("techniker", techniker)), (rechnungsnummer == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("rechnungsnummer", rechnungsnummer))])})
        }
      """
    )
  
}
              

/**
 * Reverse routes for a list and export with mixed binder types, a mail form and its POST, a save
 * POST and a detail view.
 */
class ReverseSimBestandController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

    // None of the three arguments has a null check, so each one always produces a query entry.
    // simId goes through the Long QueryStringBindable and the other two through the String one.
    // getMailForm(5, "x", "y") gives "simbestand/mail?simId=5&simNr=x&telNr=y" after the prefix.
    def getMailForm: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.SimBestandController.getMailForm",
      """
        function(simId,simNr,telNr) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "simbestand/mail" + _qS([(""" + implicitly[play.api.mvc.QueryStringBindable[Long]].javascriptUnbind + """)("simId", simId), (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("simNr", simNr), (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("telNr", telNr)])})
        }
      """
    )
  
    // Eighteen optional filters. simId uses LongParameter; aktiviert, endeVertrag, terminatedMail,
    // terminatedTo and terminationCanceled use DateParameter; beiCervis and aktiv use
    // BooleanParameter; the rest use String. Those entries are encoded by whatever JavaScript the
    // respective binders define. implicitly needs a QueryStringBindable for each type in scope,
    // otherwise this does not compile, so changing a type here changes both the instance chosen
    // and the JavaScript emitted.
    def list: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.SimBestandController.list",
      """
        function(sortBy,order,simId,provider,hhid_c,formerHhid_c,simNr,telNr,aktiviert,endeVertrag,kostenstelle,beiCervis,aktiv,terminatedMail,terminatedTo,terminationCanceled,routerId,comment) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "simbestand" + _qS([(sortBy == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("sortBy", sortBy)), (order == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("order", order)), (simId == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[LongParameter]].javascriptUnbind + """)("simId", simId)), (provider == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("provider", provider)), (hhid_c == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("hhid_c", hhid_c)), (formerHhid_c == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("formerHhid_c", formerHhid_c)), (simNr == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("simNr", simNr)), (telNr == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("telNr", telNr)), (aktiviert == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[DateParameter]].javascriptUnbind + """)("aktiviert", aktiviert)), (endeVertrag == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[DateParameter]].javascriptUnbind + """)("endeVertrag", endeVertrag)), (kostenstelle == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("kostenstelle", kostenstelle)), (beiCervis == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[BooleanParameter]].javascriptUnbind + """)("beiCervis", beiCervis)), (aktiv == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[BooleanParameter]].javascriptUnbind + """)("aktiv", aktiv)), (terminatedMail == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[DateParameter]].javascriptUnbind + """)("terminatedMail", terminatedMail)), (terminatedTo == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[DateParameter]].javascriptUnbind + """)("terminatedTo", terminatedTo)), (terminationCanceled == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[DateParameter]].javascriptUnbind + """)("terminationCanceled", terminationCanceled)), (routerId == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("routerId", routerId)), (comment == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("comment", comment))])})
        }
      """
    )
  
    // Same eighteen arguments and binder types as list, in the same order, with the path
    // "export/sim.csv".
    def export: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.SimBestandController.export",
      """
        function(sortBy,order,simId,provider,hhid_c,formerHhid_c,simNr,telNr,aktiviert,endeVertrag,kostenstelle,beiCervis,aktiv,terminatedMail,terminatedTo,terminationCanceled,routerId,comment) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "export/sim.csv" + _qS([(sortBy == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("sortBy", sortBy)), (order == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("order", order)), (simId == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[LongParameter]].javascriptUnbind + """)("simId", simId)), (provider == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("provider", provider)), (hhid_c == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("hhid_c", hhid_c)), (formerHhid_c == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("formerHhid_c", formerHhid_c)), (simNr == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("simNr", simNr)), (telNr == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("telNr", telNr)), (aktiviert == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[DateParameter]].javascriptUnbind + """)("aktiviert", aktiviert)), (endeVertrag == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[DateParameter]].javascriptUnbind + """)("endeVertrag", endeVertrag)), (kostenstelle == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("kostenstelle", kostenstelle)), (beiCervis == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[BooleanParameter]].javascriptUnbind + """)("beiCervis", beiCervis)), (aktiv == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[BooleanParameter]].javascriptUnbind + """)("aktiv", aktiv)), (terminatedMail == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[DateParameter]].javascriptUnbind + """)("terminatedMail", terminatedMail)), (terminatedTo == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[DateParameter]].javascriptUnbind + """)("terminatedTo", terminatedTo)), (terminationCanceled == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[DateParameter]].javascriptUnbind + """)("terminationCanceled", terminationCanceled)), (routerId == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("routerId", routerId)), (comment == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("comment", comment))])})
        }
      """
    )
  
    // POST on "simbestand/mail", the path getMailForm uses for GET. It has no query string, so
    // simId and the other values are not part of this URL.
    def sendMail: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.SimBestandController.sendMail",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "simbestand/mail"})
        }
      """
    )
  
    // POST on "simbestand", the same path that list uses for GET, with no query string.
    def save: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.SimBestandController.save",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "simbestand"})
        }
      """
    )
  
    // id is appended through the Long PathBindable, without encodeURIComponent. With prefix "/",
    // id 9 gives "/simbestand/modal/9".
    def getSimDetails: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.SimBestandController.getSimDetails",
      """
        function(id) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "simbestand/modal/" + (""" + implicitly[play.api.mvc.PathBindable[Long]].javascriptUnbind + """)("id", id)})
        }
      """
    )
  
}
              

/**
 * Every String path argument here is passed through encodeURIComponent before the binder's
 * javascriptUnbind, which returns it unchanged. So a value containing "/" stays one path segment,
 * as "%2F", unlike the file argument of ReverseAssets.at.
 */
class ReverseCervisPersonController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

    // POST to "cervis/modal/note/", trailing slash included, with no id. This is the same text
    // that getNoteForm puts before its encoded id.
    def saveNote: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.CervisPersonController.saveNote",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "cervis/modal/note/"})
        }
      """
    )
  
    // With prefix "/" and id "a b/c", the URL is "/cervis/modal/note/a%20b%2Fc", since
    // encodeURIComponent escapes both the space and the slash.
    def getNoteForm: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.CervisPersonController.getNoteForm",
      """
        function(id) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "cervis/modal/note/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
        }
      """
    )
  
    // POST to "cervis/modal/attachment" without a trailing slash, while getAttachment adds "/" and
    // a name after the same text.
    def saveAttachment: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.CervisPersonController.saveAttachment",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "cervis/modal/attachment"})
        }
      """
    )
  
    // name is encoded with encodeURIComponent before it is appended after
    // "cervis/modal/attachment/", so a file name with spaces or slashes stays one segment.
    def getAttachment: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.CervisPersonController.getAttachment",
      """
        function(name) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "cervis/modal/attachment/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("name", encodeURIComponent(name))})
        }
      """
    )
  
    // GET on "cervis/modal/hhid_c/" followed by the encoded id, using the same escaping as
    // getNoteForm.
    def getDetailsByHhidC: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.CervisPersonController.getDetailsByHhidC",
      """
        function(id) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "cervis/modal/hhid_c/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
        }
      """
    )
  
}
              

/**
 * Reverse routes for user records. Several of them share a path and differ only in method.
 */
class ReverseUserController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

    // POST whose Long id sits between "users/" and "/delete". With prefix "/" and id 7 the URL is
    // "/users/7/delete".
    def delete: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.UserController.delete",
      """
        function(id) {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "users/" + (""" + implicitly[play.api.mvc.PathBindable[Long]].javascriptUnbind + """)("id", id) + "/delete"})
        }
      """
    )
  
    // Two optional String query arguments, s and o, each skipped when null. With neither given,
    // the URL is just the prefixed "users".
    def list: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.UserController.list",
      """
        function(s,o) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "users" + _qS([(s == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("s", s)), (o == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("o", o))])})
        }
      """
    )
  
    // GET on "users/" plus the Long id. update builds the same URL, with POST as the method.
    def showEdit: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.UserController.showEdit",
      """
        function(id) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "users/" + (""" + implicitly[play.api.mvc.PathBindable[Long]].javascriptUnbind + """)("id", id)})
        }
      """
    )
  
    // POST on the URL that showEdit uses for GET. The request body is not part of the route.
    def update: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.UserController.update",
      """
        function(id) {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "users/" + (""" + implicitly[play.api.mvc.PathBindable[Long]].javascriptUnbind + """)("id", id)})
        }
      """
    )
  
    // POST on "users/create", the path that showCreate uses for GET.
    def save: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.UserController.save",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "users/create"})
        }
      """
    )
  
    // GET partner of save. Both put the literal segment "create" where showEdit and update put an
    // id.
    def showCreate: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.UserController.showCreate",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "users/create"})
        }
      """
    )
  
}
              

/**
 * Reverse routes for the root page and two argument-less GET paths.
 */
class ReverseApplication(_prefix: => String) {

  /**
   * Used by createDemoData and init. index skips it and uses the prefix alone.
   */
  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

    // The URL is exactly the prefix, with no separator and no path. "/app" stays "/app" without a
    // trailing slash, and "/" stays "/".
    def index: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.Application.index",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + """"})
        }
      """
    )
  
    // Fixed GET URL "generatedemodata" after the prefix and separator.
    def createDemoData: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.Application.createDemoData",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "generatedemodata"})
        }
      """
    )
  
    // Fixed GET URL "init" after the prefix and separator.
    def init: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.Application.init",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "init"})
        }
      """
    )
  
}
              

/**
 * Reverse routes for two lists with identical filters and a lookup under the "cervis/modal/" tree.
 */
class ReverseGiwiController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

    // Six optional String filters, skipped when null. beiCervis is bound as String here, whereas
    // the SimBestand routes bind it as BooleanParameter, so here it is sent as a URI-encoded
    // string.
    def listInventarisierung: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.GiwiController.listInventarisierung",
      """
        function(sortBy,order,inventarNr,name,hhid_c,beiCervis) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "giwiInventarisierung" + _qS([(sortBy == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("sortBy", sortBy)), (order == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("order", order)), (inventarNr == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("inventarNr", inventarNr)), (name == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("name", name)), (hhid_c == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("hhid_c", hhid_c)), (beiCervis == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("beiCervis", beiCervis))])})
        }
      """
    )
  
    // The argument is called name and is encoded with encodeURIComponent before it is appended
    // after "cervis/modal/giwi/". This path lies under the same "cervis/modal/" prefix that
    // ReverseCervisPersonController uses.
    def getByInvNr: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.GiwiController.getByInvNr",
      """
        function(name) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "cervis/modal/giwi/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("name", encodeURIComponent(name))})
        }
      """
    )
  
    // Same six arguments, binders and order as listInventarisierung. Only the path segment
    // "giwiBestand" differs.
    def listBestand: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.GiwiController.listBestand",
      """
        function(sortBy,order,inventarNr,name,hhid_c,beiCervis) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "giwiBestand" + _qS([(sortBy == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("sortBy", sortBy)), (order == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("order", order)), (inventarNr == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("inventarNr", inventarNr)), (name == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("name", name)), (hhid_c == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("hhid_c", hhid_c)), (beiCervis == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("beiCervis", beiCervis))])})
        }
      """
    )
  
}
              

/**
 * Reverse routes for listing log files and fetching one of them by name.
 */
class ReverseLogController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

    // file is encoded with encodeURIComponent, so "a/b.log" becomes the single segment "a%2Fb.log"
    // after "log/". Note the singular "log/" here against "logs" in listLogFiles.
    def getLogFile: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.LogController.getLogFile",
      """
        function(file) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "log/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("file", encodeURIComponent(file))})
        }
      """
    )
  
    // Fixed GET URL "logs" after the prefix and separator.
    def listLogFiles: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.LogController.listLogFiles",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "logs"})
        }
      """
    )
  
}
              

/**
 * Reverse routes for showing the login form, submitting it and logging out.
 */
class ReverseSessionController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

    // Logout is a GET on the fixed path "logout". No arguments or query string are involved.
    def logout: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.SessionController.logout",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "logout"})
        }
      """
    )
  
    // POST on "login". Credentials travel in the request body, which this route does not carry.
    def login: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.SessionController.login",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "login"})
        }
      """
    )
  
    // GET on "login", the same URL as login, with the method as the only difference.
    def showLogin: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.SessionController.showLogin",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "login"})
        }
      """
    )
  
}
