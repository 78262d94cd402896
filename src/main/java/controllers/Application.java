/*
 * Entry controller; every action runs through the VersionNumber and Secure wrappers first. index
 * sends visitors with no authenticated user to the login page and everyone else to the
 * Wochenbericht upload page. The two other actions seed user accounts whose passwords are stored
 * as bcrypt hashes.
 */
package controllers;

import controllers.util.Secure;
import controllers.util.VersionNumber;

import java.util.List;

import javax.inject.Inject;

import models.app.User;

import org.mindrot.jbcrypt.BCrypt;

import play.mvc.Controller;
import play.mvc.Result;
import play.mvc.With;

import security.Roles;

@With({VersionNumber.class, Secure.class})
public class Application extends Controller {

    private final SessionController session;

    @Inject
    public Application(SessionController session) {
        this.session = session;
    }

    public Result index() {
        User currentUser = session.getAuthenticatedUser();

        if (currentUser == null)
            return redirect(controllers.routes.SessionController.showLogin());

        return redirect(controllers.routes.ExcelController.uploadLinkWochenbericht());
    }

    // !DEV controller! No role. (Works only once!)
    public Result init() {
        // Loads every user only to test for emptiness; a single existing row skips all seeding.
        List<User> users = User.find.all();
        if (users.isEmpty()) {
            // Each hashpw call uses a fresh salt from gensalt, so stored hashes differ between
            // runs even for identical passwords.
            User hiwi = new User("hiwi1@university.example", "Ein", "Hiwi", BCrypt.hashpw("hiwi1", BCrypt.gensalt()), Roles.ROLE_HIWI);
            hiwi.save();

            User manager = new User("mitarbeiter1@university.example", "Ein", "Mitarbeiter", BCrypt.hashpw("mitarbeiter1", BCrypt.gensalt()), Roles.ROLE_EMPLOYEE);
            manager.save();
            User devLogin = new User("dev@university.example", "Dev", "", BCrypt.hashpw("dev", BCrypt.gensalt()), Roles.ROLE_DEV);
            devLogin.save();

            return ok("User created: mitarbeiter1@university.example Password: mitarbeiter1\n" +
                    "User created: hiwi1@university.example Password: hiwi1\n\n" +
                    "These users should be deleted as soon as possible for security reasons!");
        }
        return ok("Nothing done. There are already users present.");
    }

    // DEV controller
    public Result createDemoData() {
        // Unlike init, nothing checks for existing users, so each call tries to save another user
        // with the same e-mail.
        User hiwi = new User("hiwi1@university.example", "Holger", "Hiwi", BCrypt.hashpw("hiwi1", BCrypt.gensalt()), Roles.ROLE_HIWI);
        hiwi.save();

        return ok("ok");
    }

}
