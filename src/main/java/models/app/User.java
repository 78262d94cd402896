/*
 * Staff account entity that also serves as the Deadbolt subject: the identifier is the email
 * address, the role list holds the user's one role, and there are no permissions. Static queries
 * look a user up by email or list users filtered by name patterns and sorted. toForm copies names,
 * email and role into the form model.
 */
package models.app;

import be.objectify.deadbolt.core.models.Permission;
import be.objectify.deadbolt.core.models.Subject;

import com.avaje.ebean.Model;

import java.util.Collections;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import play.data.validation.Constraints;

import views.models.FormUser;

/**
 * A staff member who logs in; the Deadbolt subject.
 */
@Entity
public class User extends Model implements Subject {

    public static final Finder<Long, User> find = new Finder<>(User.class);

    @Id
    private Long id;

    /**
     * Unique column, so byEmail finds at most one user; it is also the Deadbolt identifier.
     */
    @Constraints.Required
    @Constraints.Email
    @Column(unique = true)
    private String emailAddress;

    @Constraints.Required
    private String firstName;

    @Constraints.Required
    private String lastName;

    /**
     * Stored as given; nothing here hashes a password, so callers must pass an already hashed
     * value.
     */
    @Constraints.Required
    private String passwordHash;

    @ManyToOne
    private Role role;

    public User() {
    }

    public User(String emailAddress, String firstName, String lastName, String passwordHash, Role role) {
        this.emailAddress = emailAddress;
        this.firstName = firstName;
        this.lastName = lastName;
        this.passwordHash = passwordHash;
        this.role = role;
    }

    public static User byEmail(String emailAddress) {
        // findUnique returns null when no user has this address.
        return find.where().eq("emailAddress", emailAddress).findUnique();
    }

    /**
     * The users whose first and last names match the two LIKE patterns, sorted by the given column.
     */
    public static List<User> page(String sort, String order, String firstNameFilter, String lastNameFilter) {
        // The filters are SQL LIKE patterns used as given, so a prefix match needs a wildcard such
        // as "Ann%"; a pattern without wildcards matches only the exact name.
        return find.where()
                .like("first_name", firstNameFilter)
                .like("last_name", lastNameFilter)
                .orderBy(sort + " " + order)
                .findList();
    }

    public FormUser toForm() {
        return new FormUser(firstName, lastName, emailAddress, role);
    }

    @Override
    public List<Role> getRoles() {
        // Always one element, the role field as it stands.
        return Collections.singletonList(role);
    }

    @Override
    public List<Permission> getPermissions() {
        return Collections.emptyList();
    }

    @Override
    public String getIdentifier() {
        return emailAddress;
    }

    public Long getId() {
        return id;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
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
