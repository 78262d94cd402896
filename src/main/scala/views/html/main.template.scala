/*
 * Wraps whatever HTML it is given in the shared document frame. The head sets German as the page
 * language, UTF-8 and a mobile viewport, and loads the styles and scripts. The body holds only the
 * content. Pages such as login call it directly.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._

object main_Scope0 {

class main extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Html,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The page frame: the head with Bootstrap 3, jQuery, Bootstrap dialogs and date pickers, then the content.
   */
  def apply(content: Html):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
// jQuery is loaded before bootstrap.min.js and the plugins because Bootstrap 3's scripts need
// jQuery already present. The German datepicker locale follows the datepicker it extends.
Seq[Any](format.raw("""<!DOCTYPE html>
<html lang="de">
<head>
    <meta charset="utf-8">
    <meta name="viewport" content="width=device-width, initial-scale=1">
    <title>GIP Feldmanagement</title>
    <link href="/public/stylesheets/bootstrap.min.css" rel="stylesheet">
    <script src="/public/javascript/jquery.min.js"></script>
    <link href="/public/stylesheets/bootstrap-dialog.min.css" rel="stylesheet">
    <link href="/public/stylesheets/bootstrap-datepicker3.min.css" rel="stylesheet">
    <script src="/public/javascript/bootstrap.min.js"></script>
    <script src="/public/javascript/bootstrap-dialog.min.js"></script>
    <script src="/public/javascript/bootstrap-datepicker.min.js"></script>
    <script src="/public/javascript/bootstrap-datepicker.de.min.js"></script>
</head>
<body>
"""),_display_(content),format.raw("""
</body>
</html>
"""))
      }
    }
  }

  def render(content:Html): play.twirl.api.HtmlFormat.Appendable = apply(content)

  def f:((Html) => play.twirl.api.HtmlFormat.Appendable) = (content) => apply(content)

  def ref: this.type = this

}

}

object main extends main_Scope0.main
