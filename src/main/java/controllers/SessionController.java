/*
 * Handles login, logout and an idle timeout for the cookie session. Login checks the password
 * against a bcrypt hash, then stores the user id and the current time. getAuthenticatedUser is
 * called by other controllers on each request. It accepts the session only if the stored time is
 * under an hour old, moves the time forward, and otherwise clears the session and returns null.
 */
package controllers;

import controllers.util.Secure;
import controllers.util.VersionNumber;

import models.app.User;

import org.mindrot.jbcrypt.BCrypt;

import play.data.DynamicForm;
import play.data.Form;
import play.mvc.Controller;
import play.mvc.Result;
import play.mvc.With;

import views.html.login;

@With({ VersionNumber.class, Secure.class })
public class SessionController extends Controller {

	// 1000 * 60 * 60 = 3,600,000 ms, which is one hour of inactivity.
	private static final long TIMEOUT = 1000 * 60 * 60;

	public static final Result GO_HOME = redirect("/persons");

	public Result showLogin() {
		return ok(login.render());
	}

	public Result login() {
		DynamicForm requestData = Form.form().bindFromRequest();
		String email = requestData.get("email");
		String password = requestData.get("password");

		User user = User.byEmail(email);
		// An unknown email and a wrong password give the same message, and the login page comes
		// back with status 200.
		if (user == null || !BCrypt.checkpw(password, user.getPasswordHash())) {
			flash("error", "Ungültige Email/Passwort Kombination!");
			return ok(login.render());
		} else {
			session("user_id", Long.toString(user.getId()));
			session("timestamp", Long.toString(System.currentTimeMillis()));
			return GO_HOME;
		}
	}

	public User getAuthenticatedUser() {
		String timestampStr = session("timestamp");
		if (timestampStr != null) {
			long timestamp = Long.parseLong(session("timestamp"));
			if (System.currentTimeMillis() - timestamp < TIMEOUT) {
				// Sliding window: a login at minute 0 and a call at minute 59 reset the clock, so
				// the next call must come before minute 119.
				session().replace("timestamp", Long.toString(System.currentTimeMillis()));
				return User.find.byId(Long.valueOf(session("user_id")));
			}
		}
		session().clear();
		return null;
	}

	public Result logout() {
		session().clear();
		flash("success", "Abmeldung erfolgreich");
		return redirect("/login");
	}
}
