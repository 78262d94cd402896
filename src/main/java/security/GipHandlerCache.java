/*
 * Supplies Deadbolt with a single injected handler: both lookup methods return the same
 * GipDeadboltHandler, ignoring any requested name, so every Deadbolt check in the application is
 * resolved by that one handler.
 */
package security;

import be.objectify.deadbolt.java.DeadboltHandler;
import be.objectify.deadbolt.java.cache.HandlerCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands Deadbolt the application's one handler, whatever name it asks for.
 */
@Singleton
public class GipHandlerCache implements HandlerCache {

    private final DeadboltHandler handler;

    @Inject
    public GipHandlerCache(GipDeadboltHandler handler) {
        this.handler = handler;
    }

    @Override
    public DeadboltHandler apply(String name) {
        return handler;
    }

    @Override
    public DeadboltHandler get() {
        return handler;
    }
}
