/*
 * Renders a page whose only content is a script that sends the browser to the URL reversed from
 * controllers.routes.LinkPersonController.list(). The object defaultView is the instance callers
 * use, and its apply, render and f all produce this same output.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._

object defaultView_Scope0 {

class defaultView extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template0[play.twirl.api.HtmlFormat.Appendable] {

  def apply():play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

Seq[Any](format.raw("""

"""),format.raw("""<script>
    window.location = """"),_display_(controllers.routes.LinkPersonController.list()),format.raw("""";
</script>
"""))
      }
    }
  }

  def render(): play.twirl.api.HtmlFormat.Appendable = apply()

  def f:(() => play.twirl.api.HtmlFormat.Appendable) = () => apply()

  def ref: this.type = this

}

}

object defaultView extends defaultView_Scope0.defaultView
