/*
 * Sets up application-wide behaviour for the Play app. At startup in production mode, it replaces
 * logback's configuration with conf/logback-prod.xml. In every mode it then creates the attachment
 * directory named by app.attachment.location before the default startup runs. A request that
 * throws an uncaught exception is logged with its full stack trace, and the error text is put into
 * the flash under "error". The response is a 500 rendered from defaultView.
 */
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.core.joran.spi.JoranException;
import ch.qos.logback.core.util.StatusPrinter;

import java.io.File;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.LoggerFactory;

import play.Application;
import play.Configuration;
import play.GlobalSettings;
import play.Play;
import play.api.mvc.Codec;
import play.core.j.JavaResults;
import play.libs.F;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

import views.html.defaultView;

public class Global extends GlobalSettings {

    public F.Promise<Result> onError(Http.RequestHeader request, Throwable t) {
        play.Logger.error("Uncaught exception: " + ExceptionUtils.getStackTrace(t));
        // Http.Context.current() is the context of the failing request, so the message reaches
        // only that request's flash.
        Http.Context.current().flash().put("error", "Uncaught exception: " + t);
        return F.Promise.promise(() -> new Results.Status(JavaResults.InternalServerError(), defaultView.render(),
                Codec.javaSupported("utf-8")));
    }

    @Override
    public void onStart(Application app) {
        // Load up the prod logging configuration file
        if (Play.application().isProd()) {
            // The cast only succeeds when logback is the SLF4J binding on the classpath.
            LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();

            try {
                JoranConfigurator configurator = new JoranConfigurator();
                configurator.setContext(loggerContext);
                // Reset drops the loggers and appenders of the default configuration, so the prod
                // file replaces them instead of adding to them.
                loggerContext.reset();
                // A plain file name, so it is resolved against the process working directory, not
                // the classpath.
                configurator.doConfigure("conf/logback-prod.xml");
            } catch (JoranException ignore) {
                // StatusPrinter should handle this
            } catch (Exception e) {
                play.Logger.error("Exception reloading logger configuration", e);
                e.printStackTrace();
            }

            play.Logger.info("Loaded production logging configuration.");

            // print logback's internal status
            StatusPrinter.printInCaseOfErrorsOrWarnings(loggerContext);
        }

        // Ensure attachment directory exists
        String attachmentDir = Configuration.root().getString( "app.attachment.location" );
        // mkdirs also creates missing parents and just returns false when the directory already
        // exists, so repeated starts are harmless.
        new File( attachmentDir ).mkdirs();


        super.onStart(app);
    }

}
