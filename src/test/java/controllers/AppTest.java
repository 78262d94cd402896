package controllers;

import static play.test.Helpers.fakeApplication;
import static play.test.Helpers.inMemoryDatabase;
import static play.test.Helpers.route;
import static play.test.Helpers.start;
import static play.test.Helpers.stop;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;

import play.mvc.Http;
import play.mvc.Result;
import play.test.FakeApplication;

/**
 * Runs each test against a fresh application on an in-memory database, through its routes.
 */
public abstract class AppTest {

    protected FakeApplication app;

    @Before
    public void startApp() {
        app = fakeApplication(inMemoryDatabase());
        start(app);
    }

    @After
    public void stopApp() {
        stop(app);
    }

    /** An HTTPS request with the given session (may be null) and form fields (may be null). */
    protected Result call(String method, String uri, Map<String, String> session, Map<String, String> form) {
        Http.RequestBuilder request = new Http.RequestBuilder().method(method).uri(uri).secure(true);
        if (session != null) {
            request.session(session);
        }
        if (form != null) {
            request.bodyForm(form);
        }
        return route(request);
    }

    protected Result get(String uri, Map<String, String> session) {
        return call("GET", uri, session, null);
    }

    protected static Map<String, String> form(String... keysAndValues) {
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return form;
    }

    /** Creates the three first users and logs in as the given one; returns the session. */
    protected Map<String, String> login(String email, String password) {
        get("/init", null);
        return call("POST", "/login", null, form("email", email, "password", password)).session();
    }
}
