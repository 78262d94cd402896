package controllers;

import be.objectify.deadbolt.java.actions.Group;
import be.objectify.deadbolt.java.actions.Restrict;

import controllers.util.Secure;
import controllers.util.VersionNumber;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import play.api.Play;
import play.mvc.Controller;
import play.mvc.Result;
import play.mvc.With;

import views.html.logViewer;

/**
 * Controller to access logs.
 *
 */
@With({VersionNumber.class, Secure.class})
@Restrict(@Group("Entwickler"))
public class LogController extends Controller {

    /**
     * Returns the log file of the current day, which is the most recent.
     *
     * @return The result with the current log file.
     */
    public Result getCurrentLogFile() {
        // The log directory is ./logs in dev mode and ../logs otherwise. Today's file is named
        // log-yyyyMMdd.log using the server's default time zone, and its lines are joined with
        // '\n'.
        try {
            StringBuilder log = new StringBuilder();
            if (Play.isDev(Play.current())) {
                Files.readAllLines(Paths.get("./logs/log-" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log"))
                        .forEach(s -> {
                            log.append(s);
                            log.append('\n');
                        });
            } else {
                Files.readAllLines(Paths.get("../logs/log-" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log"))
                        .forEach(s -> {
                            log.append(s);
                            log.append('\n');
                        });
            }
            return ok(log.toString());
        } catch (IOException e) {
            return internalServerError();
        }
    }

    /**
     * Returns a list of all log files.
     *
     * @return The result with a list of available log files.
     */
    public Result listLogFiles() {
        // The directory is chosen the same way as for the current log file.
        File[] files;
        if (Play.isDev(Play.current())) {
            files = new File("./logs/").listFiles();
        } else {
            files = new File("../logs/").listFiles();
        }

        // Only regular files are listed, sorted by name. With yyyyMMdd names this is also date
        // order.
        List<String> filenames = new ArrayList<>();
        for (final File file : files) {
            if (file.isFile()) {
                filenames.add(file.getName());
            }
        }
        Collections.sort(filenames);

        return ok(logViewer.render(filenames));
    }

    /**
     * Returns a specific log file.
     *
     * @param filename The log file to return.
     * @return The result with the requested log file, a bad request if the file lies outside the log directory
     * or an internal server error if it could not be read.
     */
    public Result getLogFile(String filename) {
        // The requested name is appended to the log directory, then checked before it is read.
        try {
            Path path;
            Path logDir;
            if (Play.isDev(Play.current())) {
                logDir = Paths.get("./logs/");
                path = Paths.get("./logs/" + filename);
            } else {
                logDir = Paths.get("../logs/");
                path = Paths.get("../logs/" + filename);
            }

            // Reject file names that point outside the log directory
            if (!path.normalize().startsWith(logDir.normalize())) {
                return badRequest();
            }

            return ok(readLog(path));
        } catch (IOException e) {
            return internalServerError();
        }
    }

    // Reads the file as ISO-8859-1 and ends every line, including the last, with CRLF.
    private String readLog(final Path path) throws IOException {
        final StringBuilder log = new StringBuilder();
        Files.readAllLines(path, StandardCharsets.ISO_8859_1).forEach((final String s) -> {
            log.append(s);
            log.append("\r\n");
        });
        return log.toString();
    }
}
