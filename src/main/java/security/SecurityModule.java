package security;

import be.objectify.deadbolt.java.cache.HandlerCache;

import com.google.inject.AbstractModule;

/**
 * Registers the application's Deadbolt handler; enabled in application.conf.
 */
public class SecurityModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(HandlerCache.class).to(GipHandlerCache.class);
    }
}
