package models.gip;

import com.avaje.ebean.Model;
import com.avaje.ebean.annotation.History;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import models.app.User;

/**
 * A file attached to a Cervis person: the uploaded file name and the name it is stored under in
 * the attachment folder, with the user and time of the upload. The person holds its attachments
 * in a one-to-many list without a back reference.
 */
@Entity
@History
public class FileAttachement extends Model {

    public static final Finder<Long, FileAttachement> find = new Finder<>(FileAttachement.class);

    @Id
    private long id;

    private String name;

    private String localName;

    @ManyToOne
    private User creator;

    private Date created;

    protected long getId() {
        return id;
    }

    protected void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public User getCreator() {
        return creator;
    }

    public void setCreator(User creator) {
        this.creator = creator;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }
}
