/*
 * Renders an upload page by passing a file input, a progress bar and a script to sidebarLayout,
 * together with a page title and the current user. The script turns the input into a jQuery File
 * Upload widget that posts the chosen file to /import/cervis-doku and expects JSON back. It also
 * widens the bar as bytes arrive and, once the request ends, sends the browser to the route of
 * DokuController.list. Callers reach the page through the cervisDokuUpload object.
 */
package views.html

import controllers.routes
import models.app._

object cervisDokuUpload_Scope0 {

  object cervisDokuUpload_Scope1 {

    class cervisDokuUpload extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[User,play.twirl.api.HtmlFormat.Appendable] {

      /**
       * Nearly all output is fixed markup written with format.raw, and the script's braces are
       * emitted as separate raw pieces; the only value computed at render time is the redirect URL
       * from the reverse route.
       */
      def apply/*1.2*/(currentUser: User):play.twirl.api.HtmlFormat.Appendable = {
        _display_ {
          {


// The limit is 100*1024*1024 = 104857600 bytes; with 25 of 100 MiB loaded, parseInt gives 25 and
// the bar width becomes 25%. Where $.support.fileInput is false, the input is disabled and its
// parent gets the disabled class.
Seq[Any](format.raw/*1.22*/("""

"""),_display_(/*4.2*/sidebarLayout(_display_(Seq[Any](format.raw("""

    """),format.raw/*6.5*/("""<link rel="stylesheet" href="/public/stylesheets/jquery.fileupload.css">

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
            var url = '/import/cervis-doku';
            $('#fileupload').fileupload("""),format.raw("""{"""),format.raw("""
                """),format.raw("""url: url,
                dataType: 'json',
                maxFileSize: 100*1024*1024,
                complete: function() """),format.raw("""{"""),format.raw("""
                    """),format.raw("""location.href = '"""),_display_(/*36.37*/routes/*36.43*/.DokuController.list()),format.raw("""'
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

"""))), "Cervis Dokumantation importieren", currentUser)),format.raw("""
"""))
          }
        }
      }

      // Same markup as apply, for callers using render.
      def render(currentUser:User): play.twirl.api.HtmlFormat.Appendable = apply(currentUser)

      // Exposes apply as a function value.
      def f:((User) => play.twirl.api.HtmlFormat.Appendable) = (currentUser) => apply(currentUser)

      def ref: this.type = this

    }

  }

}

/**
 * Singleton instance through which the page is rendered.
 */
object cervisDokuUpload extends cervisDokuUpload_Scope0.cervisDokuUpload_Scope1.cervisDokuUpload
