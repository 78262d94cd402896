/*
 * Renders the HTML page for importing GIWI inventory data. apply places an upload button, a
 * progress bar and their jQuery File Upload setup inside sidebarLayout, with a fixed page title
 * and the current user. In the browser the chosen file is posted to /import/giwiinventarisierung,
 * progress is drawn in the bar, and the page then moves to the inventory list. render and f both
 * delegate to apply, so all three give the same output.
 */
package views.html

import _root_.controllers.routes
import play.api.i18n.Messages.Implicits._
import play.api.Play.current
import play.twirl.api._

object giwiInventarisierungUpload_Scope0 {
object giwiInventarisierungUpload_Scope1 {
class giwiInventarisierungUpload extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[models.app.User,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Builds the page as one Seq of fragments. format.raw emits the markup and script without
   * escaping, and the only computed parts are the reverse-routed list URL and the layout
   * arguments.
   */
  def apply(currentUser:models.app.User):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// The 100*1024*1024 limit is 104857600 bytes. The redirect sits in the complete callback, not in a
// success handler, so it happens once the upload request ends. The progress handler truncates the
// percentage, so 25 of 200 bytes gives 12.5, parseInt makes it 12, and the bar width becomes 12%.
Seq[Any](format.raw("""

"""),_display_(sidebarLayout(_display_(Seq[Any](format.raw("""

    """),format.raw("""<link rel="stylesheet" href="/public/stylesheets/jquery.fileupload.css">

    <script src="/public/javascript/jquery.ui.widget.js"></script>
    <script src="/public/javascript/jquery.iframe-transport.js"></script>
    <script src="/public/javascript/jquery.fileupload.js"></script>

        <!-- The fileinput-button span is used to style the file input field as button -->
    <span class="btn btn-success fileinput-button">
        <i class="glyphicon glyphicon-plus"></i>
        <span>Select files...</span>
            <!-- The file input field used as target for the file upload widget -->
        <input id="fileupload" type="file" name="file">
    </span>
    <br>
    <br>

        <!-- The global progress bar -->
    <div id="progress" class="progress">
        <div class="progress-bar progress-bar-success"></div>
    </div>

        <!-- The container for the uploaded files -->
    <div id="files" class="files"></div>

    <script>
            $(function () """),format.raw("""{"""),format.raw("""
                """),format.raw("""'use strict';
                // Change this to the location of your server-side upload handler:
                var url = '/import/giwiinventarisierung';
                $('#fileupload').fileupload("""),format.raw("""{"""),format.raw("""
                    """),format.raw("""url: url,
                    dataType: 'json',
                    maxFileSize: 100*1024*1024,
                    complete: function() """),format.raw("""{"""),format.raw("""
                        """),format.raw("""location.href = '"""),_display_(routes.GiwiController.listInventarisierung()),format.raw("""'
                    """),format.raw("""}"""),format.raw(""",
                    progress: function(e, data) """),format.raw("""{"""),format.raw("""
                        """),format.raw("""var progress = parseInt(data.loaded / data.total * 100, 10);
                        $('#progress .progress-bar').css(
                                'width',
                                progress + '%'
                        );
                    """),format.raw("""}"""),format.raw("""
                """),format.raw("""}"""),format.raw(""").prop('disabled', !$.support.fileInput)
                        .parent().addClass($.support.fileInput ? undefined : 'disabled');
            """),format.raw("""}"""),format.raw(""");
    </script>

"""))))("GIWI-Inventarisierung importieren", currentUser)),format.raw("""
"""))

      }
    }
  }

  // Delegates to apply, so callers get the same HTML through the generic template interface.
  def render(currentUser:models.app.User): play.twirl.api.HtmlFormat.Appendable = apply(currentUser)

  // Exposes the template as a plain function value, for code that takes a User => Html.
  def f:((models.app.User) => play.twirl.api.HtmlFormat.Appendable) = (currentUser) => apply(currentUser)

  // Returns this singleton, typed as itself.
  def ref: this.type = this

}
}
}

/**
 * The single instance views and controllers call, as in giwiInventarisierungUpload(user).
 */
object giwiInventarisierungUpload extends giwiInventarisierungUpload_Scope0.giwiInventarisierungUpload_Scope1.giwiInventarisierungUpload
