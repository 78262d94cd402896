package security;

import models.app.Role;

/**
 * The Deadbolt groups of the application; each is a row of the role table.
 */
public final class Roles {

    public static final String HIWI = "Hiwi";
    public static final String EMPLOYEE = "Mitarbeiter";
    public static final String DEV = "Entwickler";

    public static final Role ROLE_HIWI = new Role(HIWI);
    public static final Role ROLE_EMPLOYEE = new Role(EMPLOYEE);
    public static final Role ROLE_DEV = new Role(DEV);

    private Roles() {
    }
}
