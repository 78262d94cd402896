package models.link;

import com.avaje.ebean.Model;
import com.avaje.ebean.annotation.History;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * The change of details of a LINK person. Nothing fills it yet, so it holds only its id.
 */
@Entity
@History
public class DetailsChange extends Model {

    @Id
    private long id;

    protected long getId() {
        return id;
    }

    protected void setId(long id) {
        this.id = id;
    }
}
