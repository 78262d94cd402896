/*
 * Tests login, logout and group-based page access through HTTP calls. The login tests post the
 * form directly and read the status, the redirect and the user_id session key. The other tests
 * take sessions from login() and check how /users/create renders, or that it answers 403, for each
 * account.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;

import java.util.Map;

import org.junit.Test;

import play.mvc.Result;

public class SessionControllerTest extends AppTest {

    @Test
    public void loginWithTheRightPasswordStartsTheSession() {
        get("/init", null);
        // The login page must render a password field before the form is posted.
        assertTrue(contentAsString(get("/login", null)).contains("name=\"password\""));
        Result result = call("POST", "/login", null, form("email", "mitarbeiter1@university.example", "password", "mitarbeiter1"));
        // Correct credentials give a 303 redirect to /persons and put user_id into the session.
        assertEquals(303, result.status());
        assertEquals("/persons", result.redirectLocation());
        assertNotNull(result.session().get("user_id"));
    }

    @Test
    public void aWrongPasswordOrAnUnknownEmailShowTheLoginAgain() {
        get("/init", null);
        // Two cases are checked: a known email with the wrong password, and an unknown email with
        // a valid password. Both must give the same 200 page, the same message and no user_id.
        for (String[] credentials : new String[][]{{"mitarbeiter1@university.example", "falsch"}, {"niemand@university.example", "mitarbeiter1"}}) {
            Result result = call("POST", "/login", null, form("email", credentials[0], "password", credentials[1]));
            assertEquals(200, result.status());
            assertTrue(contentAsString(result).contains("Ungültige Email/Passwort Kombination!"));
            assertNull(result.session().get("user_id"));
        }
    }

    @Test
    public void logoutEndsTheSession() {
        Map<String, String> session = login("mitarbeiter1@university.example", "mitarbeiter1");
        Result result = get("/logout", session);
        assertEquals("/login", result.redirectLocation());
        // Logout empties the session, and sending that empty session to /users/create gets a 403.
        assertTrue(result.session().isEmpty());
        assertEquals(403, get("/users/create", result.session()).status());
    }

    @Test
    public void theSidebarPageShowsUserVersionAndTheSectionsOfTheGroup() {
        // mitarbeiter1 sees its name, the version line and the Auswertungen heading but not
        // Log-Files; the dev account on the same page does see Log-Files.
        String page = contentAsString(get("/users/create", login("mitarbeiter1@university.example", "mitarbeiter1")));
        assertTrue(page.contains("Ein Mitarbeiter"));
        assertTrue(page.contains("(Version 1.0, 14.12.2026)"));
        assertTrue(page.contains("<h4>Auswertungen</h4>"));
        assertFalse(page.contains("Log-Files"));

        assertTrue(contentAsString(get("/users/create", login("dev@university.example", "dev"))).contains("Log-Files"));
    }

    @Test
    public void aHiwiIsRefusedOnAPageForMitarbeiter() {
        // The hiwi account is refused with 403 on the page that mitarbeiter1 can open.
        assertEquals(403, get("/users/create", login("hiwi1@university.example", "hiwi1")).status());
    }
}
