/*
 * Staff endpoints around one Cervis person, identified by hhid_c. They serve a details modal with
 * the person's GiwiBestand rows and a note form, and they append a note or an uploaded file to the
 * person before saving it. Uploads are copied into the app.attachment.location directory under a
 * generated local name. getAttachment later looks up that same name to send the file back. The
 * authenticated user from SessionController is recorded as creator of each note and attachment.
 */
package controllers;

import be.objectify.deadbolt.java.actions.Group;
import be.objectify.deadbolt.java.actions.Restrict;

import com.google.common.io.Files;
import com.google.inject.Inject;

import controllers.util.Secure;
import controllers.util.VersionNumber;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import models.cervis.CervisPerson;
import models.cervis.GiwiBestand;
import models.gip.FileAttachement;
import models.gip.PersonNote;

import play.Configuration;
import play.Logger;
import play.data.DynamicForm;
import play.data.Form;
import play.mvc.Controller;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.With;

import views.html.cervisDokuModal;
import views.html.defaultView;
import views.html.personNotesModal;

@With({VersionNumber.class, Secure.class})
@Restrict({@Group("Mitarbeiter"), @Group("Entwickler")})
public class CervisPersonController extends Controller {

    private final SessionController session;

    @Inject
    public CervisPersonController(SessionController session) {
        this.session = session;
    }

    public Result getDetailsByHhidC(String hhid_c) {
        CervisPerson person = CervisPerson.findByCervisId(hhid_c);
        List<GiwiBestand> giwiBestand = GiwiBestand.getByCervisId(hhid_c);

        return ok(cervisDokuModal.render(person, giwiBestand));
    }

    public Result getNoteForm(String hhid_c){
        CervisPerson person = CervisPerson.findByCervisId(hhid_c);
        return ok(personNotesModal.render(person));
    }

    public Result saveNote(){
        // Reads the hhid_c and note fields from the submitted form; the creation time is the
        // server clock at save.
        DynamicForm form = Form.form().bindFromRequest();
        String hhid_c = form.get( "hhid_c" );
        String note = form.get( "note" );

        PersonNote personNote = new PersonNote();
        personNote.setNote(note);
        personNote.setCreated(new Date());
        personNote.setCreator(session.getAuthenticatedUser());

        CervisPerson person = CervisPerson.findByCervisId(hhid_c);
        // person.save() is the only save call here; the note is added through the person's notes
        // collection and not saved on its own.
        person.getNotes().add(personNote);
        person.save();

        return created(defaultView.render());
    }

    public Result saveAttachment(){
        Http.MultipartFormData.FilePart filePart = request().body().asMultipartFormData().getFile( "file" );
        File file = filePart.getFile();
        String name = filePart.getFilename();
        // getName drops any directory part in the client's file name. The nanoTime suffix keeps
        // repeated uploads of one name apart, e.g. "plan.pdf" becomes "plan.pdf_<nanos>".
        String localName = new File(name).getName() + "_" + System.nanoTime();

        try {
            // The configured location is joined by plain string concatenation, so it must end with
            // a path separator for the copy to land inside the directory.
            Files.copy(file, new File( Configuration.root().getString( "app.attachment.location" ) + localName ));
            FileAttachement attachement = new FileAttachement();
            attachement.setName(name);
            attachement.setLocalName(localName);
            attachement.setCreator(session.getAuthenticatedUser());
            attachement.setCreated(new Date());

            // hhid_c comes from the fields of the same multipart request, read after the file has
            // been copied.
            DynamicForm form = Form.form().bindFromRequest();
            String hhid_c = form.get( "hhid_c" );

            CervisPerson person = CervisPerson.findByCervisId(hhid_c);
            person.getAttachments().add(attachement);
            person.save();

            // The flash message is set only on success; the IOException branch below sets an error
            // flash instead.
            flash( "info", "Dateianhang gespeichert." );

            return created(defaultView.render());
        } catch (IOException e){
            flash( "error", "Fehler beim Speichern des Dateianhangs: " + e.getMessage() );
            Logger.error("Exception saving file attachement", e);
            return badRequest(defaultView.render());
        }
    }

    public Result getAttachment(String name){
        File file = new File( Configuration.root().getString( "app.attachment.location" ) + name );
        // Only local names recorded by saveAttachment are served. findUnique returns null when
        // nothing matches, giving 404, and throws if several rows share the name.
        FileAttachement attachement = FileAttachement.find.where().eq("localName", name).findUnique();
        if (attachement == null) {
            return notFound();
        }

        response().setHeader( "Content-Type", "application/x-download" );
        // The browser is offered the original client file name, while the bytes come from the
        // generated local name.
        response().setHeader( "Content-Disposition", "attachment; filename=" + attachement.getName() );
        return ok(file);
    }

}
