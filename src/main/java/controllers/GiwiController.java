/*
 * Staff listings of GiwiBestand and GiwiInventarisierung records, plus a modal showing both
 * records for one inventory number. Each listing has a no-argument action that loads every record
 * unfiltered. That action passes "name", "asc" and null filters only so the search view can render
 * its default state. A filtered action hands the sort and four filter values to the model's page
 * method and echoes them back to the view.
 */
package controllers;

import be.objectify.deadbolt.java.actions.Group;
import be.objectify.deadbolt.java.actions.Restrict;

import controllers.util.Secure;
import controllers.util.VersionNumber;

import java.util.List;

import javax.inject.Inject;

import models.cervis.GiwiBestand;
import models.cervis.GiwiInventarisierung;

import play.mvc.Controller;
import play.mvc.Result;
import play.mvc.With;

import views.html.cervisGiwiModal;
import views.html.giwiBestandSearch;
import views.html.giwiInventarisierungSearch;

@With({VersionNumber.class, Secure.class})
@Restrict({@Group("Mitarbeiter"), @Group("Entwickler")})
public class GiwiController extends Controller {

    private final SessionController session;

    @Inject
    public GiwiController(SessionController session) {
        this.session = session;
    }

    public Result listBestand(){
        // find.all() applies no sort, so "name" and "asc" do not order these rows.
        return ok(giwiBestandSearch.render(session.getAuthenticatedUser(), GiwiBestand.find.all(),
                "name", "asc", null, null, null, null));
    }

    public Result listBestand(String sortBy, String order, String inventarNr, String name, String hhid_c, String beiCervis){
        // Filtering and ordering happen inside GiwiBestand.page; this action only forwards the
        // request parameters.
        List<GiwiBestand> list = GiwiBestand.page(sortBy, order, inventarNr, name, hhid_c, beiCervis);

        return ok(giwiBestandSearch.render(session.getAuthenticatedUser(), list,
                sortBy, order, inventarNr, name, hhid_c, beiCervis));
    }

    public Result listInventarisierung(){
        return ok(giwiInventarisierungSearch.render(session.getAuthenticatedUser(), GiwiInventarisierung.find.all(),
                "name", "asc", null, null, null, null));
    }

    public Result listInventarisierung(String sortBy, String order, String inventarNr, String name, String hhid_c, String beiCervis){
        // Takes the same parameters as listBestand but queries GiwiInventarisierung.page and
        // renders its own search view.
        List<GiwiInventarisierung> list = GiwiInventarisierung.page(sortBy, order, inventarNr, name, hhid_c, beiCervis);

        return ok(giwiInventarisierungSearch.render(session.getAuthenticatedUser(), list,
                sortBy, order, inventarNr, name, hhid_c, beiCervis));
    }

    public Result getByInvNr(String invNr){
        // Both lookups use the same invNr, so the modal can show the GiwiBestand and
        // GiwiInventarisierung entries for one item side by side. What each finder returns when
        // nothing matches is decided by the model.
        return ok(cervisGiwiModal.render(GiwiBestand.findByInvNr(invNr), GiwiInventarisierung.findByInvNr(invNr)));
    }
}
