package security;

import be.objectify.deadbolt.core.models.Subject;
import be.objectify.deadbolt.java.AbstractDeadboltHandler;

import controllers.SessionController;

import java.util.Optional;

import javax.inject.Inject;

import play.libs.F;
import play.mvc.Http;
import play.mvc.Result;

/**
 * The Deadbolt handler: the subject is the logged-in user of the session.
 */
public class GipDeadboltHandler extends AbstractDeadboltHandler {

    private final SessionController session;

    @Inject
    public GipDeadboltHandler(SessionController session) {
        this.session = session;
    }

    @Override
    public F.Promise<Optional<Result>> beforeAuthCheck(Http.Context context) {
        return F.Promise.pure(Optional.empty());
    }

    @Override
    public F.Promise<Optional<Subject>> getSubject(Http.Context context) {
        // Read at once, on the request's thread, where the session is at hand.
        return F.Promise.pure(Optional.ofNullable(session.getAuthenticatedUser()));
    }

    @Override
    public F.Promise<Result> onAuthFailure(Http.Context context, String content) {
        return F.Promise.pure(forbidden("Zugriff verweigert"));
    }
}
