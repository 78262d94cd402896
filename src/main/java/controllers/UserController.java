/*
 * Serves the admin pages that list, create, edit and delete application users, for members of the
 * two groups named in the class-level restriction. Every action except delete first asks the
 * injected SessionController for the logged-in user and hands it to the template it renders.
 * Create and update bind the request into a form, hash any supplied password with BCrypt before
 * saving, and on failure re-render the same form with an error on the email field. Successful
 * writes set a flash message and return the shared redirect to the list, sorted by last name
 * ascending.
 */
package controllers;

import be.objectify.deadbolt.java.actions.Group;
import be.objectify.deadbolt.java.actions.Restrict;

import controllers.util.Secure;
import controllers.util.VersionNumber;

import javax.inject.Inject;

import models.app.Role;
import models.app.User;

import org.mindrot.jbcrypt.BCrypt;

import play.Logger;
import play.data.Form;
import play.mvc.Controller;
import play.mvc.Result;
import play.mvc.With;

import views.html.userCreate;
import views.html.userEdit;
import views.html.userList;
import views.models.FormUser;

/**
 * VersionNumber and Secure wrap every action here, and Restrict admits a caller who belongs to
 * either group.
 */
@With({VersionNumber.class, Secure.class})
@Restrict({@Group("Mitarbeiter"), @Group("Entwickler")})
public class UserController extends Controller {
    private final SessionController session;

    @Inject
    public UserController(SessionController session) {
        this.session = session;
    }

    // This redirect is built once per controller instance and is returned by save, update and
    // delete, so all three land on the list ordered by last_name ascending.
    public Result GO_HOME = redirect(routes.UserController.list("last_name", "asc"));


    // The sort and order values go both to User.page and to the template; the two "%" arguments
    // are passed to User.page unchanged.
    public Result list(String sort, String order) {
        return ok(userList.render(
                session.getAuthenticatedUser(),
                User.page(sort, order, "%", "%"),
                sort, order));
    }

    public Result showEdit(Long id) {
        User currentUser = session.getAuthenticatedUser();
        User user = User.find.byId(id);
        // An unknown id returns 404 before any form is built.
        if (user == null) {
            return notFound();
        }
        // Editing uses the FormUser view model, filled from user.toForm(), while creation binds
        // straight onto User.
        Form<FormUser> filledForm = Form.form(FormUser.class).fill(
                user.toForm()
        );
        return ok(userEdit.render(currentUser, filledForm, id));
    }

    public Result showCreate() {
        User currentUser = session.getAuthenticatedUser();
        Form<User> userForm = Form.form(User.class);
        return ok(userCreate.render(currentUser, userForm));
    }

    public Result save() {
        User currentUser = session.getAuthenticatedUser();
        // The request is bound onto a new User, so a validation failure re-renders the create page
        // with the entered values kept.
        Form<User> userForm = Form.form(User.class).bindFromRequest();
        if (userForm.hasErrors()) {
            return badRequest(userCreate.render(currentUser, userForm));
        } else {
            try {
                User user = userForm.get();
                // The form delivers the plain password in the hash field
                user.setPasswordHash(BCrypt.hashpw(user.getPasswordHash(), BCrypt.gensalt()));
                user.save();
            } catch (Exception ex) {
                // Any exception from hashing or saving is reported on the email field with a fixed
                // message, such as when the address is already in use.
                userForm.reject("emailAddress", "Emailadresse bereits in Verwendung oder ungültig.");
                return badRequest(userCreate.render(currentUser, userForm));
            }

            flash(
                    "success",
                    "User <strong>" + userForm.get().getLastName() + "</strong> erfolgreich angelegt."
            );
            return GO_HOME;
        }
    }


    // The id comes from the route, not the form, so the same id is passed back to the edit
    // template on every failure path.
    public Result update(long id) {
        User currentUser = session.getAuthenticatedUser();
        Form<FormUser> userForm = Form.form(FormUser.class).bindFromRequest();

        if (userForm.hasErrors()) {
            Logger.debug(userForm.errors().toString());
            return badRequest(userEdit.render(currentUser, userForm, id));
        } else {
            try {
                // The stored user is reloaded and only name, email, role and optionally the
                // password are copied onto it from the form.
                User user = User.find.byId(id);
                FormUser formUser = userForm.get();
                user.setFirstName(formUser.getFirstName());
                user.setLastName(formUser.getLastName());
                user.setEmailAddress(formUser.getEmailAddress());
                // An empty password field keeps the existing password
                if (formUser.getPasswordHash() != null && !formUser.getPasswordHash().isEmpty())
                    user.setPasswordHash(BCrypt.hashpw(formUser.getPasswordHash(), BCrypt.gensalt()));
                // The role is looked up by the name carried in the form's role object, then
                // attached to the user.
                Role userRole = Role.find.ref(formUser.getRole().name);
                user.setRole(userRole);
                user.save();
            } catch (Exception ex) {
                // Unlike save, the exception's message is appended to the error shown on the email
                // field.
                userForm.reject("emailAddress", "Nutzer konnte nicht gespeichert werden: " + ex.getMessage());
                return badRequest(userEdit.render(currentUser, userForm, id));
            }

            flash("success",
                    "User <strong>" + userForm.get().getLastName() + "</strong> erfolgreich gespeichert.");
            return GO_HOME;
        }
    }

    // Delete fetches no current user and does no lookup of its own before calling delete on the
    // reference.
    public Result delete(Long id) {
        User user = User.find.ref(id);
        user.delete();
        flash("success", "User gelöscht");
        return GO_HOME;
    }
}
