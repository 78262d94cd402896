/*
 * Renders the page for importing a SIM-Bestand file for the given user, placed inside
 * sidebarLayout under the title "SIM-Bestand importieren". The page body loads the jQuery File
 * Upload scripts and shows a file picker, a progress bar and an empty files container. An inline
 * script wires these together. The picked file is sent to /import/simbestand, and once that
 * request ends the browser moves to the SimBestandController list page.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._

import play.api.templates.PlayMagic._
import models.app._
import controllers.routes

object simBestandUpload_Scope0 {
object simBestandUpload_Scope1 {

  /**
   * Implementing Template1 means the page can be rendered through the generic one-argument
   * template interface as well as by calling apply directly.
   */
  class simBestandUpload extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[User,play.twirl.api.HtmlFormat.Appendable] {

    def apply(currentUser: User):play.twirl.api.HtmlFormat.Appendable = {
      _display_ {

// Raw fragments are written out unescaped. The only value computed on the server is the list
// route, whose URL is written into the complete handler as the redirect target. The progress
// handler sets the bar width to the loaded share, so 25 MB loaded of 100 MB gives a width of 25%.
// When the browser lacks file input support, the input is disabled and its wrapper gets the
// disabled class.
Seq(format.raw("""

"""),_display_(sidebarLayout(_display_(Seq(format.raw("""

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
            var url = '/import/simbestand';
            $('#fileupload').fileupload("""),format.raw("""{"""),format.raw("""
                """),format.raw("""url: url,
                dataType: 'json',
                maxFileSize: 100*1024*1024,
                complete: function() """),format.raw("""{"""),format.raw("""
                    """),format.raw("""location.href = '"""),_display_(routes.SimBestandController.list()),format.raw("""'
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

"""))), "SIM-Bestand importieren", currentUser)),format.raw("""

"""))}
    }
    
    // render and f both just call apply, so every entry point yields the same HTML.
    def render(currentUser:User): play.twirl.api.HtmlFormat.Appendable = apply(currentUser)
    
    def f:((User) => play.twirl.api.HtmlFormat.Appendable) = (currentUser) => apply(currentUser)
    
    def ref: this.type = this
    
  }

}
}

/**
 * Callers use this singleton, as in simBestandUpload(user).
 */
object simBestandUpload extends simBestandUpload_Scope0.simBestandUpload_Scope1.simBestandUpload
