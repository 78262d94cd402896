/*
 * Holds a user being edited so that Play's form binding can fill and validate it. First name, last
 * name and a well-formed email address are required, while password hash and role carry no
 * constraint and may stay null.
 */
package views.models;

import models.app.Role;

import play.data.validation.Constraints;

/**
 * The user edit form: like User, but an empty password keeps the stored one.
 */
public class FormUser {

    @Constraints.Required
    private String firstName;

    @Constraints.Required
    private String lastName;

    @Constraints.Required
    @Constraints.Email
    private String emailAddress;

    /**
     * No constraint, so a form with this field left empty still validates; it is the one field the
     * four-argument constructor does not set.
     */
    private String passwordHash;

    private Role role;

    public FormUser() {
    }

    /**
     * Prefills an edit form from stored values; the password hash stays null, so the field starts
     * empty.
     */
    public FormUser(String firstName, String lastName, String emailAddress, Role role) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.role = role;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPasswordHash() {
        return passwordHash;
    }

    public void setPasswordHash(String passwordHash) {
        this.passwordHash = passwordHash;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }
}
