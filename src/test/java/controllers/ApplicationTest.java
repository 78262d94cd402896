/*
 * Checks application-wide routes on a fresh app: logged-out users are redirected to the login,
 * plain HTTP is redirected to the HTTPS port, the assets the views link to are served, and the
 * first users and demo data are created. The first-user route is checked to act only on an empty
 * user table.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;

import models.app.User;

import org.junit.Test;

import play.mvc.Http;
import play.mvc.Result;
import play.test.Helpers;

public class ApplicationTest extends AppTest {

    @Test
    public void indexRedirectsToLoginWhenLoggedOut() {
        Result result = get("/", null);
        assertEquals(303, result.status());
        assertEquals("/login", result.redirectLocation());
    }

    @Test
    public void plainHttpIsSentToHttps() {
        // Built without secure(true), unlike the base class helper, so the request arrives as
        // plain HTTP on port 9000 and is redirected to port 9443.
        Result result = Helpers.route(new Http.RequestBuilder().method("GET").uri("/login").host("localhost:9000"));
        assertEquals(303, result.status());
        assertEquals("https://localhost:9443/login", result.redirectLocation());
    }

    @Test
    public void theStylesheetsAndScriptsTheViewsLinkAreServed() {
        // The asset name is the assertion message, so a failure names the file that was not
        // served.
        for (String asset : new String[]{"README.md.html", "stylesheets/main.css", "stylesheets/bootstrap.min.css", "javascript/jquery.min.js", "javascript/jquery.fileupload.js"}) {
            assertEquals(asset, 200, get("/public/" + asset, null).status());
        }
    }

    @Test
    public void initCreatesTheFirstUsersOnce() {
        Result first = get("/init", null);
        assertTrue(contentAsString(first).contains("User created: mitarbeiter1@university.example"));
        assertEquals(3, User.find.findRowCount());
        assertEquals("Entwickler", User.byEmail("dev@university.example").getRole().getName());

        // The same route on a table that already holds users answers with the refusal text and
        // creates nothing.
        assertEquals("Nothing done. There are already users present.", contentAsString(get("/init", null)));
        assertEquals(3, User.find.findRowCount());
    }

    @Test
    public void generateDemoDataCreatesTheDemoUser() {
        assertEquals("ok", contentAsString(get("/generatedemodata", null)));
        assertEquals("Holger", User.byEmail("hiwi1@university.example").getFirstName());
    }
}
