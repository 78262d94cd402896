package models.app;

import com.avaje.ebean.Model;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A Deadbolt role; its id is its name ("Hiwi", "Mitarbeiter", "Entwickler").
 */
@Entity
public class Role extends Model implements be.objectify.deadbolt.core.models.Role {

    public static final Finder<String, Role> find = new Finder<>(Role.class);

    @Id
    public String name;

    public Role() {
    }

    public Role(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
