/*
 * Builds Play Call values, each pairing an HTTP method with a URL, for the application's
 * controller actions. Each class takes a by-name prefix and joins it to a fixed path through
 * _defaultPrefix, which adds a slash only when the prefix lacks one. Path arguments become text
 * through PathBindable.unbind. Query arguments go through QueryStringBindable.unbind, wrapped in
 * Option so that a value equal to its default, or null or empty where that is the marker, is left
 * out, and queryString assembles what remains. The classes share no state, and their methods only
 * build strings, so they can be called in any order.
 */
import play.api.mvc.{ QueryStringBindable, PathBindable, Call }
import play.core.routing.{ dynamicString, queryString }

package controllers {

  /**
   * Reverse route for static files under public/. The prefix is a by-name parameter, so it is read
   * on every call rather than fixed at construction, and a prefix that changes at runtime is
   * picked up by the next Call built.
   */
  class ReverseAssets(_prefix: => String) {
    /**
     * Returns the separator between prefix and path: empty when the prefix already ends in a
     * slash, otherwise a slash. Example: prefix "/" gives "" and so /public/x; prefix "/app" gives
     * "/" and so /app/public/x, with no doubled slash at the join.
     */
    def _defaultPrefix: String = {
      // Because the prefix is by-name, it is evaluated here and once more in the route method that
      // calls this, so each Call reads it twice.
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def at(file:String): Call = {
      // Puts a route context mapping the key path to /public in implicit scope for this call only;
      // it is built afresh on each call.
      implicit val _rrc = new play.core.routing.ReverseRouteContext(Map(("path", "/public")))
                        Call("GET", _prefix + { _defaultPrefix } + "public/" + implicitly[PathBindable[String]].unbind("file", file))
    }
  
  }

  /**
   * Reverse routes for the persons list, its CSV export and the per-record modal; all three are
   * GETs.
   */
  class ReverseLinkPersonController(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    /**
     * Defaults double as omission markers: page 0, sortBy hhid_l, order asc and an empty string
     * for each filter produce no query parameter, so list() yields just /persons. A default
     * changed here without changing its comparison below would start showing up in the URL.
     */
    def list(page:Int = 0, sortBy:String = "hhid_l", order:String = "asc", hhid_l:String = "", hhid_c:String = "", status:String = "", online:String = "", lastChange:String = "", sample:String = "", gip_1_2:String = "", lieferung:String = "", liefDat:String = "", rekDat:String = "", beg1Datum:String = "", beg1Status05708:String = "", beg2Datum:String = "", beg2Status05708:String = ""): Call = {
      
      // Each argument becomes an Option: None when it equals its default, otherwise Some of the
      // key=value text from the bindable. queryString drops the Nones and joins the rest in the
      // order written here, not the order of the call. Example: list(status = "x", page = 2) with
      // prefix "/" gives /persons?page=2&status=x.
      Call("GET", _prefix + { _defaultPrefix } + "persons" + queryString(List(if(page == 0) None else Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), if(sortBy == "hhid_l") None else Some(implicitly[QueryStringBindable[String]].unbind("sortBy", sortBy)), if(order == "asc") None else Some(implicitly[QueryStringBindable[String]].unbind("order", order)), if(hhid_l == "") None else Some(implicitly[QueryStringBindable[String]].unbind("hhid_l", hhid_l)), if(hhid_c == "") None else Some(implicitly[QueryStringBindable[String]].unbind("hhid_c", hhid_c)), if(status == "") None else Some(implicitly[QueryStringBindable[String]].unbind("status", status)), if(online == "") None else Some(implicitly[QueryStringBindable[String]].unbind("online", online)), if(lastChange == "") None else Some(implicitly[QueryStringBindable[String]].unbind("lastChange", lastChange)), if(sample == "") None else Some(implicitly[QueryStringBindable[String]].unbind("sample", sample)), if(gip_1_2 == "") None else Some(implicitly[QueryStringBindable[String]].unbind("gip_1_2", gip_1_2)), if(lieferung == "") None else Some(implicitly[QueryStringBindable[String]].unbind("lieferung", lieferung)), if(liefDat == "") None else Some(implicitly[QueryStringBindable[String]].unbind("liefDat", liefDat)), if(rekDat == "") None else Some(implicitly[QueryStringBindable[String]].unbind("rekDat", rekDat)), if(beg1Datum == "") None else Some(implicitly[QueryStringBindable[String]].unbind("beg1Datum", beg1Datum)), if(beg1Status05708 == "") None else Some(implicitly[QueryStringBindable[String]].unbind("beg1Status05708", beg1Status05708)), if(beg2Datum == "") None else Some(implicitly[QueryStringBindable[String]].unbind("beg2Datum", beg2Datum)), if(beg2Status05708 == "") None else Some(implicitly[QueryStringBindable[String]].unbind("beg2Status05708", beg2Status05708)))))
    }
  
    /**
     * Unlike list, the filters default to null and there is no page argument. Only null leaves a
     * filter out, so an empty string passed here still appears as a parameter with an empty value,
     * where list would drop it.
     */
    def export(sortBy:String = "hhid_l", order:String = "asc", hhid_l:String = null, hhid_c:String = null, status:String = null, online:String = null, lastChange:String = null, sample:String = null, gip_1_2:String = null, lieferung:String = null, liefDat:String = null, rekDat:String = null, beg1Datum:String = null, beg1Status05708:String = null, beg2Datum:String = null, beg2Status05708:String = null): Call = {
      
      // sortBy and order are dropped when they are hhid_l and asc, as in list, so the export URL
      // carries the same filters a list URL would, without paging, and points at
      // export/personen.csv.
      Call("GET", _prefix + { _defaultPrefix } + "export/personen.csv" + queryString(List(if(sortBy == "hhid_l") None else Some(implicitly[QueryStringBindable[String]].unbind("sortBy", sortBy)), if(order == "asc") None else Some(implicitly[QueryStringBindable[String]].unbind("order", order)), if(hhid_l == null) None else Some(implicitly[QueryStringBindable[String]].unbind("hhid_l", hhid_l)), if(hhid_c == null) None else Some(implicitly[QueryStringBindable[String]].unbind("hhid_c", hhid_c)), if(status == null) None else Some(implicitly[QueryStringBindable[String]].unbind("status", status)), if(online == null) None else Some(implicitly[QueryStringBindable[String]].unbind("online", online)), if(lastChange == null) None else Some(implicitly[QueryStringBindable[String]].unbind("lastChange", lastChange)), if(sample == null) None else Some(implicitly[QueryStringBindable[String]].unbind("sample", sample)), if(gip_1_2 == null) None else Some(implicitly[QueryStringBindable[String]].unbind("gip_1_2", gip_1_2)), if(lieferung == null) None else Some(implicitly[QueryStringBindable[String]].unbind("lieferung", lieferung)), if(liefDat == null) None else Some(implicitly[QueryStringBindable[String]].unbind("liefDat", liefDat)), if(rekDat == null) None else Some(implicitly[QueryStringBindable[String]].unbind("rekDat", rekDat)), if(beg1Datum == null) None else Some(implicitly[QueryStringBindable[String]].unbind("beg1Datum", beg1Datum)), if(beg1Status05708 == null) None else Some(implicitly[QueryStringBindable[String]].unbind("beg1Status05708", beg1Status05708)), if(beg2Datum == null) None else Some(implicitly[QueryStringBindable[String]].unbind("beg2Datum", beg2Datum)), if(beg2Status05708 == null) None else Some(implicitly[QueryStringBindable[String]].unbind("beg2Status05708", beg2Status05708)))))
    }
  
    /**
     * Builds GET persons/modal/<id>. The Long is unbound with its PathBindable, so id 42 gives
     * persons/modal/42 under the prefix.
     */
    def getLinkDetails(id:Long): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "persons/modal/" + implicitly[PathBindable[Long]].unbind("id", id))
    }
  
  }

  /**
   * Two routes on the same path, mail, told apart only by method: GET for showFetchMails and POST
   * for fetchMails.
   */
  class ReverseMailController(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    /**
     * POST to mail. It takes no arguments, so the URL depends only on the prefix.
     */
    def fetchMails(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "mail")
    }
  
    def showFetchMails(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "mail")
    }
  
  }

  /**
   * Import routes come in pairs that share one path under import/. An upload method returns the
   * GET and the matching parse method the POST, e.g. import/rechnung for both uploadRechnung and
   * parseRechnung.
   */
  class ReverseExcelController(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    /**
     * POST counterpart of uploadLinkWochenbericht. The path is the same, so only the method
     * separates the two Calls.
     */
    def parseLinkWochenbericht(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "import/link-wochenbericht")
    }
  
    /**
     * GET for import/giwibestand; parseGiwiBestand posts to the same path.
     */
    def uploadGiwiBestand(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "import/giwibestand")
    }
  
    /**
     * GET for import/giwiinventarisierung, the path parseGiwiInventarisierung posts to.
     */
    def uploadGiwiInventarisierung(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "import/giwiinventarisierung")
    }
  
    def parseGiwiInventarisierung(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "import/giwiinventarisierung")
    }
  
    /**
     * POST to import/rechnung; pairs with uploadRechnung.
     */
    def parseRechnung(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "import/rechnung")
    }
  
    def uploadLinkWochenbericht(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "import/link-wochenbericht")
    }
  
    /**
     * POST to import/simbestand; pairs with uploadSimBestand.
     */
    def parseSimBestand(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "import/simbestand")
    }
  
    def parseGiwiBestand(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "import/giwibestand")
    }
  
    /**
     * GET for import/cervis-doku. The hyphen is part of the literal path and appears unchanged in
     * the URL.
     */
    def uploadCervisDoku(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "import/cervis-doku")
    }
  
    /**
     * POST to import/keytable; pairs with uploadKeyTable.
     */
    def parseKeyTable(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "import/keytable")
    }
  
    def parseCervisDoku(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "import/cervis-doku")
    }
  
    def uploadSimBestand(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "import/simbestand")
    }
  
    def uploadKeyTable(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "import/keytable")
    }
  
    def uploadRechnung(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "import/rechnung")
    }
  
  }

  /**
   * Report routes: a numbered report page plus two mail routes, all GET.
   */
  class ReverseReportController(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    /**
     * GET to report/sim/mail. It takes no arguments, so every call yields the same URL for a given
     * prefix.
     */
    def sendSimReport(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "report/sim/mail")
    }
  
    /**
     * Builds GET report/<id>. The Int unbinds to its decimal text, so show(3) gives report/3 under
     * the prefix.
     */
    def show(id:Int): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "report/" + implicitly[PathBindable[Int]].unbind("id", id))
    }
  
    /**
     * GET to report/participation/mail, built the same way as sendSimReport.
     */
    def sendParticipationReport(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "report/participation/mail")
    }
  
  }

  /**
   * List and CSV export for Doku records. Both take the same seventeen arguments, but their sort
   * defaults differ.
   */
  class ReverseDokuController(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    /**
     * Defaults sortBy eingangsTag and order desc are also the values suppressed in the query, so
     * list() gives plain /doku, and passing sortBy = "eingangsTag" explicitly adds nothing to the
     * URL.
     */
    def list(sortBy:String = "eingangsTag", order:String = "desc", auftragId:String = null, hhid_c:String = null, eingangsTag:String = null, terminZeit:String = null, giwiId:String = null, internetanschluss:String = null, router:String = null, auftrag:String = null, status:String = null, letzteMeldung:String = null, erledigt:String = null, storniert:String = null, notizen:String = null, techniker:String = null, rechnungsnummer:String = null): Call = {
      
      // Filters are left out only when null; an empty string is kept as an empty-valued parameter.
      // Parameter order in the URL follows this list.
      Call("GET", _prefix + { _defaultPrefix } + "doku" + queryString(List(if(sortBy == "eingangsTag") None else Some(implicitly[QueryStringBindable[String]].unbind("sortBy", sortBy)), if(order == "desc") None else Some(implicitly[QueryStringBindable[String]].unbind("order", order)), if(auftragId == null) None else Some(implicitly[QueryStringBindable[String]].unbind("auftragId", auftragId)), if(hhid_c == null) None else Some(implicitly[QueryStringBindable[String]].unbind("hhid_c", hhid_c)), if(eingangsTag == null) None else Some(implicitly[QueryStringBindable[String]].unbind("eingangsTag", eingangsTag)), if(terminZeit == null) None else Some(implicitly[QueryStringBindable[String]].unbind("terminZeit", terminZeit)), if(giwiId == null) None else Some(implicitly[QueryStringBindable[String]].unbind("giwiId", giwiId)), if(internetanschluss == null) None else Some(implicitly[QueryStringBindable[String]].unbind("internetanschluss", internetanschluss)), if(router == null) None else Some(implicitly[QueryStringBindable[String]].unbind("router", router)), if(auftrag == null) None else Some(implicitly[QueryStringBindable[String]].unbind("auftrag", auftrag)), if(status == null) None else Some(implicitly[QueryStringBindable[String]].unbind("status", status)), if(letzteMeldung == null) None else Some(implicitly[QueryStringBindable[String]].unbind("letzteMeldung", letzteMeldung)), if(erledigt == null) None else Some(implicitly[QueryStringBindable[String]].unbind("erledigt", erledigt)), if(storniert == null) None else Some(implicitly[QueryStringBindable[String]].unbind("storniert", storniert)), if(notizen == null) None else Some(implicitly[QueryStringBindable[String]].unbind("notizen", notizen)), if(techniker == null) None else Some(implicitly[QueryStringBindable[String]].unbind("techniker", techniker)), if(rechnungsnummer == null) None else Some(implicitly[QueryStringBindable[String]].unbind("rechnungsnummer", rechnungsnummer)))))
    }
  
    /**
     * Export defaults are auftragId and asc, not eingangsTag and desc as in list. An omitted
     * sortBy therefore means different things in the two URLs, and export(sortBy = "eingangsTag",
     * order = "desc") does emit both parameters.
     */
    def export(sortBy:String = "auftragId", order:String = "asc", auftragId:String = null, hhid_c:String = null, eingangsTag:String = null, terminZeit:String = null, giwiId:String = null, internetanschluss:String = null, router:String = null, auftrag:String = null, status:String = null, letzteMeldung:String = null, erledigt:String = null, storniert:String = null, notizen:String = null, techniker:String = null, rechnungsnummer:String = null): Call = {
      
      // Same null rule as list; the target is export/doku.csv.
      Call("GET", _prefix + { _defaultPrefix } + "export/doku.csv" + queryString(List(if(sortBy == "auftragId") None else Some(implicitly[QueryStringBindable[String]].unbind("sortBy", sortBy)), if(order == "asc") None else Some(implicitly[QueryStringBindable[String]].unbind("order", order)), if(auftragId == null) None else Some(implicitly[QueryStringBindable[String]].unbind("auftragId", auftragId)), if(hhid_c == null) None else Some(implicitly[QueryStringBindable[String]].unbind("hhid_c", hhid_c)), if(eingangsTag == null) None else Some(implicitly[QueryStringBindable[String]].unbind("eingangsTag", eingangsTag)), if(terminZeit == null) None else Some(implicitly[QueryStringBindable[String]].unbind("terminZeit", terminZeit)), if(giwiId == null) None else Some(implicitly[QueryStringBindable[String]].unbind("giwiId", giwiId)), if(internetanschluss == null) None else Some(implicitly[QueryStringBindable[String]].unbind("internetanschluss", internetanschluss)), if(router == null) None else Some(implicitly[QueryStringBindable[String]].unbind("router", router)), if(auftrag == null) None else Some(implicitly[QueryStringBindable[String]].unbind("auftrag", auftrag)), if(status == null) None else Some(implicitly[QueryStringBindable[String]].unbind("status", status)), if(letzteMeldung == null) None else Some(implicitly[QueryStringBindable[String]].unbind("letzteMeldung", letzteMeldung)), if(erledigt == null) None else Some(implicitly[QueryStringBindable[String]].unbind("erledigt", erledigt)), if(storniert == null) None else Some(implicitly[QueryStringBindable[String]].unbind("storniert", storniert)), if(notizen == null) None else Some(implicitly[QueryStringBindable[String]].unbind("notizen", notizen)), if(techniker == null) None else Some(implicitly[QueryStringBindable[String]].unbind("techniker", techniker)), if(rechnungsnummer == null) None else Some(implicitly[QueryStringBindable[String]].unbind("rechnungsnummer", rechnungsnummer)))))
    }
  
  }

  /**
   * SIM inventory routes: a list and CSV export with typed filters, a per-record modal, a mail
   * form with its POST, and a save POST.
   */
  class ReverseSimBestandController(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    /**
     * Builds the mail-form GET for one SIM from its id and two numbers.
     */
    def getMailForm(simId:Long, simNr:String, telNr:String): Call = {
      
      // All three arguments are always emitted, with no default check, so getMailForm(7, "a", "b")
      // gives simbestand/mail?simId=7&simNr=a&telNr=b.
      Call("GET", _prefix + { _defaultPrefix } + "simbestand/mail" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("simId", simId)), Some(implicitly[QueryStringBindable[String]].unbind("simNr", simNr)), Some(implicitly[QueryStringBindable[String]].unbind("telNr", telNr)))))
    }
  
    /**
     * Some filters use binders.LongParameter, DateParameter and BooleanParameter. Each needs an
     * implicit QueryStringBindable for its type in scope for the unbind below. A null filter of
     * any type is left out.
     */
    def list(sortBy:String = "simId", order:String = "asc", simId:binders.LongParameter = null, provider:String = null, hhid_c:String = null, formerHhid_c:String = null, simNr:String = null, telNr:String = null, aktiviert:binders.DateParameter = null, endeVertrag:binders.DateParameter = null, kostenstelle:String = null, beiCervis:binders.BooleanParameter = null, aktiv:binders.BooleanParameter = null, terminatedMail:binders.DateParameter = null, terminatedTo:binders.DateParameter = null, terminationCanceled:binders.DateParameter = null, routerId:String = null, comment:String = null): Call = {
      
      // sortBy simId and order asc are suppressed. The simId filter and the sort key simId are
      // separate parameters, so sortBy=simId is never written here while a simId filter can be.
      Call("GET", _prefix + { _defaultPrefix } + "simbestand" + queryString(List(if(sortBy == "simId") None else Some(implicitly[QueryStringBindable[String]].unbind("sortBy", sortBy)), if(order == "asc") None else Some(implicitly[QueryStringBindable[String]].unbind("order", order)), if(simId == null) None else Some(implicitly[QueryStringBindable[binders.LongParameter]].unbind("simId", simId)), if(provider == null) None else Some(implicitly[QueryStringBindable[String]].unbind("provider", provider)), if(hhid_c == null) None else Some(implicitly[QueryStringBindable[String]].unbind("hhid_c", hhid_c)), if(formerHhid_c == null) None else Some(implicitly[QueryStringBindable[String]].unbind("formerHhid_c", formerHhid_c)), if(simNr == null) None else Some(implicitly[QueryStringBindable[String]].unbind("simNr", simNr)), if(telNr == null) None else Some(implicitly[QueryStringBindable[String]].unbind("telNr", telNr)), if(aktiviert == null) None else Some(implicitly[QueryStringBindable[binders.DateParameter]].unbind("aktiviert", aktiviert)), if(endeVertrag == null) None else Some(implicitly[QueryStringBindable[binders.DateParameter]].unbind("endeVertrag", endeVertrag)), if(kostenstelle == null) None else Some(implicitly[QueryStringBindable[String]].unbind("kostenstelle", kostenstelle)), if(beiCervis == null) None else Some(implicitly[QueryStringBindable[binders.BooleanParameter]].unbind("beiCervis", beiCervis)), if(aktiv == null) None else Some(implicitly[QueryStringBindable[binders.BooleanParameter]].unbind("aktiv", aktiv)), if(terminatedMail == null) None else Some(implicitly[QueryStringBindable[binders.DateParameter]].unbind("terminatedMail", terminatedMail)), if(terminatedTo == null) None else Some(implicitly[QueryStringBindable[binders.DateParameter]].unbind("terminatedTo", terminatedTo)), if(terminationCanceled == null) None else Some(implicitly[QueryStringBindable[binders.DateParameter]].unbind("terminationCanceled", terminationCanceled)), if(routerId == null) None else Some(implicitly[QueryStringBindable[String]].unbind("routerId", routerId)), if(comment == null) None else Some(implicitly[QueryStringBindable[String]].unbind("comment", comment)))))
    }
  
    /**
     * Same arguments and defaults as list, sent to export/sim.csv, so a list call's arguments can
     * be passed unchanged to get the matching export URL.
     */
    def export(sortBy:String = "simId", order:String = "asc", simId:binders.LongParameter = null, provider:String = null, hhid_c:String = null, formerHhid_c:String = null, simNr:String = null, telNr:String = null, aktiviert:binders.DateParameter = null, endeVertrag:binders.DateParameter = null, kostenstelle:String = null, beiCervis:binders.BooleanParameter = null, aktiv:binders.BooleanParameter = null, terminatedMail:binders.DateParameter = null, terminatedTo:binders.DateParameter = null, terminationCanceled:binders.DateParameter = null, routerId:String = null, comment:String = null): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "export/sim.csv" + queryString(List(if(sortBy == "simId") None else Some(implicitly[QueryStringBindable[String]].unbind("sortBy", sortBy)), if(order == "asc") None else Some(implicitly[QueryStringBindable[String]].unbind("order", order)), if(simId == null) None else Some(implicitly[QueryStringBindable[binders.LongParameter]].unbind("simId", simId)), if(provider == null) None else Some(implicitly[QueryStringBindable[String]].unbind("provider", provider)), if(hhid_c == null) None else Some(implicitly[QueryStringBindable[String]].unbind("hhid_c", hhid_c)), if(formerHhid_c == null) None else Some(implicitly[QueryStringBindable[String]].unbind("formerHhid_c", formerHhid_c)), if(simNr == null) None else Some(implicitly[QueryStringBindable[String]].unbind("simNr", simNr)), if(telNr == null) None else Some(implicitly[QueryStringBindable[String]].unbind("telNr", telNr)), if(aktiviert == null) None else Some(implicitly[QueryStringBindable[binders.DateParameter]].unbind("aktiviert", aktiviert)), if(endeVertrag == null) None else Some(implicitly[QueryStringBindable[binders.DateParameter]].unbind("endeVertrag", endeVertrag)), if(kostenstelle == null) None else Some(implicitly[QueryStringBindable[String]].unbind("kostenstelle", kostenstelle)), if(beiCervis == null) None else Some(implicitly[QueryStringBindable[binders.BooleanParameter]].unbind("beiCervis", beiCervis)), if(aktiv == null) None else Some(implicitly[QueryStringBindable[binders.BooleanParameter]].unbind("aktiv", aktiv)), if(terminatedMail == null) None else Some(implicitly[QueryStringBindable[binders.DateParameter]].unbind("terminatedMail", terminatedMail)), if(terminatedTo == null) None else Some(implicitly[QueryStringBindable[binders.DateParameter]].unbind("terminatedTo", terminatedTo)), if(terminationCanceled == null) None else Some(implicitly[QueryStringBindable[binders.DateParameter]].unbind("terminationCanceled", terminationCanceled)), if(routerId == null) None else Some(implicitly[QueryStringBindable[String]].unbind("routerId", routerId)), if(comment == null) None else Some(implicitly[QueryStringBindable[String]].unbind("comment", comment)))))
    }
  
    /**
     * POST to simbestand/mail, the path getMailForm reads by GET, but with no query parameters.
     */
    def sendMail(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "simbestand/mail")
    }
  
    /**
     * POST to simbestand, the path list reads by GET.
     */
    def save(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "simbestand")
    }
  
    /**
     * Builds GET simbestand/modal/<id> from the Long id.
     */
    def getSimDetails(id:Long): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "simbestand/modal/" + implicitly[PathBindable[Long]].unbind("id", id))
    }
  
  }

  /**
   * Modal routes for notes, attachments and household details under cervis/modal/.
   */
  class ReverseCervisPersonController(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    /**
     * The POST path ends in a slash, note/, while getNoteForm appends an id after that same slash,
     * so the two share a base but are different paths.
     */
    def saveNote(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "cervis/modal/note/")
    }
  
    /**
     * id goes through dynamicString and then the String PathBindable unbind before it is appended
     * after note/.
     */
    def getNoteForm(id:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "cervis/modal/note/" + implicitly[PathBindable[String]].unbind("id", dynamicString(id)))
    }
  
    /**
     * POST to cervis/modal/attachment, with no trailing slash, unlike saveNote.
     */
    def saveAttachment(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "cervis/modal/attachment")
    }
  
    /**
     * GET to the saveAttachment path plus a slash and the name, which goes through dynamicString
     * before unbinding.
     */
    def getAttachment(name:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "cervis/modal/attachment/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)))
    }
  
    /**
     * The literal segment hhid_c is followed by the id argument, which is handled through
     * dynamicString like the other String path values here.
     */
    def getDetailsByHhidC(id:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "cervis/modal/hhid_c/" + implicitly[PathBindable[String]].unbind("id", dynamicString(id)))
    }
  
  }

  /**
   * User management routes. Create and edit each pair a GET form with a POST on the same path;
   * delete has its own path.
   */
  class ReverseUserController(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    /**
     * POST to users/<id>/delete. The id sits between two literal segments, e.g. 5 gives
     * users/5/delete.
     */
    def delete(id:Long): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "users/" + implicitly[PathBindable[Long]].unbind("id", id) + "/delete")
    }
  
    /**
     * Uses the short names s and o for sort key and order. The defaults last_name and asc are
     * dropped, so list() gives /users and list("email") gives /users?s=email.
     */
    def list(s:String = "last_name", o:String = "asc"): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "users" + queryString(List(if(s == "last_name") None else Some(implicitly[QueryStringBindable[String]].unbind("s", s)), if(o == "asc") None else Some(implicitly[QueryStringBindable[String]].unbind("o", o)))))
    }
  
    /**
     * GET users/<id>; update posts to the same path.
     */
    def showEdit(id:Long): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "users/" + implicitly[PathBindable[Long]].unbind("id", id))
    }
  
    /**
     * POST users/<id>, the same URL showEdit returns, distinguished only by method.
     */
    def update(id:Long): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "users/" + implicitly[PathBindable[Long]].unbind("id", id))
    }
  
    /**
     * POST users/create; showCreate returns the same path by GET.
     */
    def save(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "users/create")
    }
  
    def showCreate(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "users/create")
    }
  
  }

  /**
   * Top-level routes: index, init and demo data.
   */
  class ReverseApplication(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def index(): Call = {
      
      // Returns the prefix alone, without _defaultPrefix. Index is / for prefix "/" and /app, with
      // no trailing slash, for prefix "/app".
      Call("GET", _prefix)
    }
  
    /**
     * GET generatedemodata; the path text differs from the method name.
     */
    def createDemoData(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "generatedemodata")
    }
  
    /**
     * GET init under the prefix, with no arguments.
     */
    def init(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "init")
    }
  
  }

  /**
   * Giwi routes: inventory and stock lists, plus a modal lookup by inventory number.
   */
  class ReverseGiwiController(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    /**
     * sortBy name and order asc are dropped, and each of the four filters is dropped when null, so
     * listInventarisierung() gives /giwiInventarisierung.
     */
    def listInventarisierung(sortBy:String = "name", order:String = "asc", inventarNr:String = null, name:String = null, hhid_c:String = null, beiCervis:String = null): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "giwiInventarisierung" + queryString(List(if(sortBy == "name") None else Some(implicitly[QueryStringBindable[String]].unbind("sortBy", sortBy)), if(order == "asc") None else Some(implicitly[QueryStringBindable[String]].unbind("order", order)), if(inventarNr == null) None else Some(implicitly[QueryStringBindable[String]].unbind("inventarNr", inventarNr)), if(name == null) None else Some(implicitly[QueryStringBindable[String]].unbind("name", name)), if(hhid_c == null) None else Some(implicitly[QueryStringBindable[String]].unbind("hhid_c", hhid_c)), if(beiCervis == null) None else Some(implicitly[QueryStringBindable[String]].unbind("beiCervis", beiCervis)))))
    }
  
    /**
     * The path sits under cervis/modal/giwi/, not under a giwi path, and name passes through
     * dynamicString before unbinding.
     */
    def getByInvNr(name:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "cervis/modal/giwi/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)))
    }
  
    /**
     * Same arguments and defaults as listInventarisierung, but the URL path is giwiBestand.
     */
    def listBestand(sortBy:String = "name", order:String = "asc", inventarNr:String = null, name:String = null, hhid_c:String = null, beiCervis:String = null): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "giwiBestand" + queryString(List(if(sortBy == "name") None else Some(implicitly[QueryStringBindable[String]].unbind("sortBy", sortBy)), if(order == "asc") None else Some(implicitly[QueryStringBindable[String]].unbind("order", order)), if(inventarNr == null) None else Some(implicitly[QueryStringBindable[String]].unbind("inventarNr", inventarNr)), if(name == null) None else Some(implicitly[QueryStringBindable[String]].unbind("name", name)), if(hhid_c == null) None else Some(implicitly[QueryStringBindable[String]].unbind("hhid_c", hhid_c)), if(beiCervis == null) None else Some(implicitly[QueryStringBindable[String]].unbind("beiCervis", beiCervis)))))
    }
  
  }

  /**
   * Routes for listing log files and fetching a single one.
   */
  class ReverseLogController(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def getLogFile(file:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "log/" + implicitly[PathBindable[String]].unbind("file", dynamicString(file)))
    }
  
    /**
     * GET logs; takes no arguments.
     */
    def listLogFiles(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "logs")
    }
  
  }

  /**
   * Session routes: login pairs a GET form with a POST on the same path, and logout is a separate
   * GET.
   */
  class ReverseSessionController(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    /**
     * Logout is a GET with no arguments, so its Call works as a plain link.
     */
    def logout(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "logout")
    }
  
    /**
     * POST login; showLogin is the GET on the same path.
     */
    def login(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "login")
    }
  
    def showLogin(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "login")
    }
  
  }

}
