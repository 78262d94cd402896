/*
 * Exercises the user administration routes (sorted list, create, edit, delete) while logged in as
 * a Mitarbeiter account, checking both the HTTP status and the stored User afterwards. Each test
 * starts from the session captured in the @Before method and passes it on every request. canLogin
 * judges success by whether the login response's session carries user_id, so password changes are
 * checked through the real login route rather than by reading the stored hash.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;

import java.util.Map;

import models.app.User;

import org.junit.Before;
import org.junit.Test;

import play.mvc.Result;

public class UserControllerTest extends AppTest {

    /**
     * Set anew before each test so the routes see a logged-in user.
     */
    private Map<String, String> session;

    @Before
    public void loginAsMitarbeiter() {
        session = login("mitarbeiter1@university.example", "mitarbeiter1");
    }

    private Result create(String email, String firstName, String role) {
        return call("POST", "/users/create", session,
                form("firstName", firstName, "lastName", "Neu", "emailAddress", email, "passwordHash", "geheim", "role", role));
    }

    /**
     * Sends no session, so the result depends only on the given credentials; a failed login leaves
     * user_id absent and yields false.
     */
    private boolean canLogin(String email, String password) {
        return call("POST", "/login", null, form("email", email, "password", password)).session().get("user_id") != null;
    }

    @Test
    public void theListIsSortedByTheChosenColumn() {
        String byLastName = contentAsString(get("/users", session));
        // Without parameters the list is expected in last-name order, so hiwi1 must appear before
        // mitarbeiter1 in the HTML.
        assertTrue(byLastName.indexOf("hiwi1@university.example") < byLastName.indexOf("mitarbeiter1@university.example"));

        String byFirstNameDescending = contentAsString(get("/users?s=first_name&o=desc", session));
        assertTrue(byFirstNameDescending.indexOf("hiwi1@university.example") < byFirstNameDescending.indexOf("dev@university.example"));
        // The link for the current column carries no o=desc, so it leads back to ascending order.
        assertTrue(byFirstNameDescending.contains("href=\"/users?s=first_name\""));
    }

    @Test
    public void aNewUserIsSavedWithAHashedPasswordAndCanLogIn() {
        Result result = create("neu@university.example", "Nina", "Entwickler");
        assertEquals(303, result.status());
        User user = User.byEmail("neu@university.example");
        assertEquals("Entwickler", user.getRole().getName());
        // The stored value must carry the BCrypt prefix rather than the plain "geheim".
        assertTrue(user.getPasswordHash().startsWith("$2a$"));
        assertTrue(canLogin("neu@university.example", "geheim"));
    }

    @Test
    public void aSecondUserWithTheSameEmailIsRefused() {
        Result result = create("hiwi1@university.example", "Zweiter", "Hiwi");
        assertEquals(400, result.status());
        assertTrue(contentAsString(result).contains("Emailadresse bereits in Verwendung oder ungültig."));
        // The first name is unchanged, so the refused create did not overwrite the existing
        // record.
        assertEquals("Ein", User.byEmail("hiwi1@university.example").getFirstName());
    }

    @Test
    public void aMissingFieldShowsTheFormWithItsError() {
        // An empty firstName fails validation, so the form is shown again with an error paragraph
        // and nothing is stored.
        Result result = create("leer@university.example", "", "Hiwi");
        assertEquals(400, result.status());
        assertTrue(contentAsString(result).contains("<p class=\"text-danger\">"));
        assertNull(User.byEmail("leer@university.example"));
    }

    @Test
    public void editChangesNameEmailAndRoleAndKeepsAnEmptyPassword() {
        Long id = User.byEmail("hiwi1@university.example").getId();
        String page = contentAsString(get("/users/" + id, session));
        assertTrue(page.contains("value=\"hiwi1@university.example\""));
        assertTrue(page.contains("<option value=\"Hiwi\" selected>"));

        // An empty passwordHash must keep the old password, which is checked by logging in with
        // hiwi1 under the new email.
        Result result = call("POST", "/users/" + id, session, form("firstName", "Hanna", "lastName", "Hilfe",
                "emailAddress", "hanna@university.example", "passwordHash", "", "role", "Mitarbeiter"));
        assertEquals(303, result.status());
        User user = User.find.byId(id);
        assertEquals("Hanna", user.getFirstName());
        assertEquals("Mitarbeiter", user.getRole().getName());
        assertTrue(canLogin("hanna@university.example", "hiwi1"));

        // A non-empty value replaces the password, so the old one must then fail.
        call("POST", "/users/" + id, session, form("firstName", "Hanna", "lastName", "Hilfe",
                "emailAddress", "hanna@university.example", "passwordHash", "neu", "role", "Mitarbeiter"));
        assertTrue(canLogin("hanna@university.example", "neu"));
        assertFalse(canLogin("hanna@university.example", "hiwi1"));
    }

    @Test
    public void deleteRemovesTheUser() {
        Long id = User.byEmail("hiwi1@university.example").getId();
        assertEquals(303, call("POST", "/users/" + id + "/delete", session, null).status());
        assertNull(User.find.byId(id));
        assertFalse(contentAsString(get("/users", session)).contains("hiwi1@university.example"));
        // Only the targeted user is removed; other users stay.
        assertNotNull(User.byEmail("dev@university.example"));
    }
}
