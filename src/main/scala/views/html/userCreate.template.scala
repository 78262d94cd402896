/*
 * Renders the account-creation page: an HTML form that posts to /users/create is built from the
 * bound userForm, then handed to sidebarLayout along with the title "Neuen Account anlegen" and
 * currentUser, and sidebarLayout supplies the surrounding page. When the form has errors,
 * rendering also stores an error notice in the flash under "error" before the form is written. The
 * name and email inputs are refilled from the form's values. Under those inputs and the password
 * input, each error for that field is shown, with its message looked up through Messages. The
 * object at the end is the instance that callers reach through apply, render or f.
 */
package views.html

import play.twirl.api.BaseScalaTemplate
import play.twirl.api.Format
import play.twirl.api.Template2
import models.app.User
import play.data.Form
import play.i18n.Messages
import play.mvc.Http.Context.Implicit._
import scala.collection.JavaConversions._

object userCreate_Scope0 {

object userCreate_Scope1 {

/**
 * HtmlFormat is the output format, so the raw text pieces and the values passed through _display_
 * are joined into one HTML result; Template2 fixes the two parameters, User then Form[User].
 */
class userCreate extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with Template2[User,Form[User],play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(currentUser: User, userForm: Form[User]):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// The pieces are written in order, so the flash.put inside the hasErrors branch runs while the
// page is built, on the request context brought in by the implicit Context import. The error loops
// are keyed by field name: the password input's name is passwordHash, and its loop reads
// userForm("passwordHash"), not its id "password". The password value is always written empty. The
// role select has no refill, so after a failed submit it shows its first option, Hiwi.
Seq[Any](format.raw/*1.45*/("""

"""),format.raw/*3.1*/("""
"""),_display_(/*4.2*/sidebarLayout/*4.15*/(_display_(Seq[Any](format.raw/*4.17*/("""

	"""),_display_(if(userForm.hasErrors())/*6.13*/ {_display_(Seq[Any](format.raw/*6.15*/("""
		"""),_display_(/*7.4*/flash/*7.9*/.put("error", "<strong>Fehler:</strong> Account konnte nicht angelegt werden!")),format.raw/*7.89*/("""
	""")))}),format.raw/*8.3*/("""

	"""),format.raw/*10.2*/("""<form class="form-horizontal" role="form" action="/users/create" method="POST">
	
	  <div class="form-group">
	    <label for="firstName" class="col-sm-2 control-label">Vorname</label>
	    <div class="col-sm-5">
	      <input type="text" class="form-control" id="firstName" name="firstName" placeholder="Vorname" value=""""),_display_(/*15.82*/userForm("firstName").value),format.raw/*15.109*/("""">
	      <span class="help-block text-danger">
	      """),_display_(/*17.8*/for(error <- userForm("firstName").errors) yield /*17.50*/ {_display_(Seq[Any](format.raw/*17.52*/("""
			    """),format.raw/*18.7*/("""<p class="text-danger">"""),_display_(/*18.32*/Messages.get(error.message())),format.raw/*18.56*/("""</p>
			""")))}),format.raw/*19.5*/("""
	      """),format.raw/*20.8*/("""</span>
	    </div>
	  </div>
	  
	  <div class="form-group">
	    <label for="lastName" class="col-sm-2 control-label">Name</label>
	    <div class="col-sm-5">
	      <input type="text" class="form-control" id="lastName" name="lastName" placeholder="Nachname" value=""""),_display_(/*27.81*/userForm("lastName").value),format.raw/*27.107*/("""">
	      <span class="help-block text-danger">
	      """),_display_(/*29.8*/for(error <- userForm("lastName").errors) yield /*29.49*/ {_display_(Seq[Any](format.raw/*29.51*/("""
			    """),format.raw/*30.7*/("""<p class="text-danger">"""),_display_(/*30.32*/Messages.get(error.message())),format.raw/*30.56*/("""</p>
			""")))}),format.raw/*31.5*/("""
	      """),format.raw/*32.8*/("""</span>
	    </div>
	  </div>
	  
	  <div class="form-group">
	    <label for="emailAddress" class="col-sm-2 control-label">Email</label>
	    <div class="col-sm-5">
	      <input type="email" class="form-control" id="emailAddress" name="emailAddress" placeholder="Email Adresse" value=""""),_display_(/*39.90*/userForm("emailAddress").value),format.raw/*39.120*/("""">
	      <span class="help-block text-danger">
	      """),_display_(/*41.8*/for(error <- userForm("emailAddress").errors) yield /*41.53*/ {_display_(Seq[Any](format.raw/*41.55*/("""
			    """),format.raw/*42.7*/("""<p class="text-danger">"""),_display_(/*42.32*/Messages.get(error.message())),format.raw/*42.56*/("""</p>
			""")))}),format.raw/*43.5*/("""
	      """),format.raw/*44.8*/("""</span>
	    </div>
	  </div>
	  
	  <div class="form-group">
	    <label for="password" class="col-sm-2 control-label">Passwort</label>
	    <div class="col-sm-5">
	      <input type="password" class="form-control" id="password" name="passwordHash" value="">
	     <span class="help-block text-danger">
	      """),_display_(/*52.8*/for(error <- userForm("passwordHash").errors) yield /*52.52*/ {_display_(Seq[Any](format.raw/*52.54*/("""
			    """),format.raw/*53.7*/("""<p class="text-danger">"""),_display_(/*53.32*/Messages.get(error.message())),format.raw/*53.56*/("""</p>
			""")))}),format.raw/*54.5*/("""
	      """),format.raw/*55.8*/("""</span>
	    </div>
	  </div>
	  
	  <div class="form-group">
	    <label for="userLevel" class="col-sm-2 control-label">Accountlevel</label>
	    <div class="col-sm-5">
			<select class="form-control" name="role" id="userLevel">
			  <option value="Hiwi">Hiwi</option>
			  <option value="Mitarbeiter">Mitarbeiter</option>
			  <option value="Entwickler">Entwickler</option>
			</select>
		</div>
	  </div>

	  
	  <div class="form-group">
	    <div class="col-sm-offset2 col-sm-2">
	      <button type="submit" class="btn btn-primary">Speichern</button>
	    </div>
	  </div>
	  
	</form>

"""))), "Neuen Account anlegen", currentUser)),format.raw/*76.2*/("""
"""))}
    }
  }

  // Delegates to apply unchanged, for callers that use the Template2 render signature.
  def render(currentUser:User,userForm:Form[User]): play.twirl.api.HtmlFormat.Appendable = apply(currentUser,userForm)

  // Returns apply as a function value, so the template can be passed where a (User, Form[User])
  // function is expected.
  def f:((User,Form[User]) => play.twirl.api.HtmlFormat.Appendable) = (currentUser,userForm) => apply(currentUser,userForm)

  def ref: this.type = this

}

}

}

/**
 * The object callers use, for example userCreate(currentUser, form).
 */
object userCreate extends userCreate_Scope0.userCreate_Scope1.userCreate
