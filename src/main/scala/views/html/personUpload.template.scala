/*
 * Renders a page inside sidebarLayout, titled "LINK Wochenbericht importieren" for the given user,
 * where a file can be picked and sent with the jQuery File Upload plugin. The embedded script
 * posts the file to /import/link-wochenbericht and expects a JSON reply. While bytes go out it
 * widens a progress bar, and once the request completes it sends the browser to the URL of
 * routes.LinkPersonController.list(). apply builds the markup, render and f both delegate to it,
 * and the personUpload object is the instance callers use.
 */
package views.html

import play.twirl.api.BaseScalaTemplate
import play.twirl.api.Format
import controllers._

object personUpload_Scope0 {

/**
 * Holds the template class; the top-level personUpload object at the end of the file extends it.
 */
object personUpload_Scope1 {

/**
 * Takes exactly one argument, the current user, and yields HTML through HtmlFormat.
 */
class personUpload extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[models.app.User,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(currentUser: models.app.User):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// format.raw appends text without HTML escaping, and each literal JavaScript brace is written as
// its own raw fragment. Progress is parseInt(loaded / total * 100): 30 MB sent of 120 MB gives 25,
// so the bar width becomes "25%". maxFileSize is 100*1024*1024 = 104857600 bytes. When
// $.support.fileInput is false, the input is disabled and its parent span gets the 'disabled'
// class.
Seq[Any](format.raw/*1.34*/("""

"""),_display_(/*3.2*/sidebarLayout("LINK Wochenbericht importieren",currentUser)/*3.60*/ {_display_(Seq[Any](format.raw/*3.62*/("""

    """),format.raw/*5.5*/("""<link rel="stylesheet" href="/public/stylesheets/jquery.fileupload.css">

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
            var url = '/import/link-wochenbericht';
            $('#fileupload').fileupload("""),format.raw("""{"""),format.raw("""
                """),format.raw("""url: url,
                dataType: 'json',
                maxFileSize: 100*1024*1024,
                complete: function() """),format.raw("""{"""),format.raw("""
                    """),format.raw("""location.href = '"""),_display_(/*37.38*/routes/*37.44*/.LinkPersonController.list()),format.raw("""'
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

""")))}),format.raw("""
"""))
      }
    }
  }

  // Same result as apply, under the render name.
  def render(currentUser:models.app.User): play.twirl.api.HtmlFormat.Appendable = apply(currentUser)

  // apply wrapped as a function value, e.g. for passing the template around.
  def f:((models.app.User) => play.twirl.api.HtmlFormat.Appendable) = (currentUser) => apply(currentUser)

  def ref: this.type = this

}

}
}

/**
 * Singleton through which views.html.personUpload(user) is called.
 */
object personUpload extends personUpload_Scope0.personUpload_Scope1.personUpload
