/*
 * Renders the HTML page for uploading a key table. The page wraps a file picker, a progress bar
 * and a script inside sidebarLayout, with a fixed title and the given user. The script posts the
 * chosen file to /import/keytable, widens the bar as bytes go out and then loads the
 * LinkPersonController list page. render and f only forward to apply.
 */
package views.html

import play.api.Play.current
import play.api.i18n.Messages.Implicits._
import play.twirl.api._

import _root_.controllers.routes

object keyTableUpload_Scope0 {
object keyTableUpload_Scope1 {
class keyTableUpload extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[models.app.User,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Returns the layout output with this upload widget as its body. The markup is emitted raw and
   * unescaped, and the LinkPersonController.list route is reverse-routed when the page renders.
   */
  def apply(currentUser:models.app.User):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// If $.support.fileInput is false, the input is disabled and its parent span gets the disabled
// class, so the button shows as inactive. Progress is loaded/total times 100, cut to an integer,
// so 150 of 600 bytes sets the width to 25%.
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
            var url = '/import/keytable';
            $('#fileupload').fileupload("""),format.raw("""{"""),format.raw("""
                """),format.raw("""url: url,
                dataType: 'json',
                maxFileSize: 100*1024*1024,
                complete: function() """),format.raw("""{"""),format.raw("""
                    """),format.raw("""location.href = '"""),_display_(routes.LinkPersonController.list()),format.raw("""'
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

"""))))("Schlüsseltabelle importieren", currentUser)),format.raw("""
"""))

      }
    }
  }

  // Forwards to apply and returns the same HTML.
  def render(currentUser:models.app.User): play.twirl.api.HtmlFormat.Appendable = apply(currentUser)

  // Wraps apply in a function value that takes a User.
  def f:((models.app.User) => play.twirl.api.HtmlFormat.Appendable) = (currentUser) => apply(currentUser)

  // Returns this instance, typed as itself.
  def ref: this.type = this

}
}
}

/**
 * The object callers use to render the page, as in keyTableUpload(user).
 */
object keyTableUpload extends keyTableUpload_Scope0.keyTableUpload_Scope1.keyTableUpload
