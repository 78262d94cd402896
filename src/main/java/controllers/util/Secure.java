/*
 * Action wrapper that passes secure requests, and any request in dev mode, on to the wrapped
 * action. Otherwise it redirects to the same host and URI on the configured HTTPS port.
 */
package controllers.util;

import play.api.Play;
import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

public class Secure extends Action.Simple {

  public F.Promise<Result> call(Http.Context ctx) throws Throwable {
    if (ctx.request().secure() || Play.isDev(Play.current())) {
      return delegate.call(ctx);
    }
    else {
      // Keeps only the host part of the Host header, so host:9000 becomes host.
      String[] pieces = ctx.request().host().split(":");
      String httpsPort = play.Play.application().configuration().getString("https.port");

      String url = "https://" + pieces[0] + ":" + httpsPort + ctx.request().uri();
      return F.Promise.promise(() -> redirect(url));
    }
  }
}
