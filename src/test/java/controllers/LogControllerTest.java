/*
 * Tests the log pages and the handling of uncaught exceptions. A developer can list the log files
 * and read one written into the logs folder beside the working directory, while a staff user is
 * refused with 403. The application's error handler turns an exception into a 500 page that
 * redirects back to the request's path and puts the error text in the flash.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

import play.mvc.Http;
import play.mvc.Result;

import scala.concurrent.Await;
import scala.concurrent.duration.Duration;

public class LogControllerTest extends AppTest {

    @Test
    public void aDeveloperListsAndReadsTheLogFiles() throws Exception {
        File log = new File("../logs/log-20261201.log");
        // The file is written as ISO-8859-1 and deleted in finally, so no extra log is left for
        // later runs or for other tests.
        Files.write(log.toPath(), Collections.singletonList("Eine Zeile"), StandardCharsets.ISO_8859_1);
        try {
            Map<String, String> session = login("dev@university.example", "dev");
            assertTrue(contentAsString(get("/logs", session)).contains("href=\"/log/log-20261201.log\""));
            // The served content ends each line in CRLF.
            assertEquals("Eine Zeile\r\n", contentAsString(get("/log/log-20261201.log", session)));
            // An encoded name that leads out of the log folder is answered with 400.
            assertEquals(400, get("/log/..%2Fserver%2Fconf%2Fapplication.conf", session).status());
        } finally {
            log.delete();
        }
    }

    @Test
    public void aMitarbeiterIsRefused() {
        assertEquals(403, get("/logs", login("mitarbeiter1@university.example", "mitarbeiter1")).status());
    }

    @Test
    public void anUncaughtExceptionAnswers500WithTheDefaultViewAndTheErrorInTheFlash() throws Exception {
        // The server hands an action's uncaught exception to the application's error handler, which calls Global.onError.
        play.api.mvc.Result handled = Await.result(app.getWrappedApplication().errorHandler().onServerError(
                new Http.RequestBuilder().uri("/persons").build()._underlyingRequest(), new IllegalStateException("kaputt")),
                Duration.create(10, "s"));
        // Play's Java Result has one abstract method returning the Scala result, so this lambda
        // lets the Java helpers read its status, body and flash.
        Result result = () -> handled;
        assertEquals(500, result.status());
        assertTrue(contentAsString(result).contains("window.location = \"/persons\""));
        assertEquals("Uncaught exception: java.lang.IllegalStateException: kaputt", result.flash().get("error"));
    }
}
