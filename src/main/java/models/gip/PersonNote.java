package models.gip;

import com.avaje.ebean.Model;
import com.avaje.ebean.annotation.History;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import models.app.User;

/**
 * A note on a Cervis person, with the time it was written and the user who wrote it. The person
 * holds its notes in a one-to-many list without a back reference.
 */
@Entity
@History
public class PersonNote extends Model {

    @Id
    private long id;

    @Column(length = 10000)
    private String note;

    private Date created;

    @ManyToOne
    private User creator;

    protected long getId() {
        return id;
    }

    protected void setId(long id) {
        this.id = id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public User getCreator() {
        return creator;
    }

    public void setCreator(User creator) {
        this.creator = creator;
    }
}
