/*
 * Action wrapper that stores the configured app version and date as "version, date" in the request
 * context args, where current() reads them during that request.
 */
package controllers.util;

import play.Play;
import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

public class VersionNumber extends Action.Simple {

  public F.Promise<Result> call(Http.Context ctx) throws Throwable {
    String version = Play.application().configuration().getString("app.version");
    String date = Play.application().configuration().getString("app.date");
    ctx.args.put("versionnumber", version + ", " + date);
    return delegate.call(ctx);
  }

  /**
   * Returns null if this action did not run for the current request.
   */
  public static String current() {
    return (String) Http.Context.current().args.get("versionnumber");
  }
}
