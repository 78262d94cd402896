/*
 * Exit entity of a LINK person with a status, an online flag held as an int, the quit date and a
 * comment. equals and hashCode cover exactly these four fields and leave out the id, so an exit
 * freshly read from the sheet compares equal to a stored one with the same values.
 */
package models.link;

import com.avaje.ebean.Model;
import com.avaje.ebean.annotation.History;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import play.data.format.Formats;

/**
 * The exit (Austritt) of a LINK person from the "Austritt" sheet.
 */
@Entity
@History
public class Austritt extends Model {

    @Id
    private long id;

    private String status;

    private int online;

    /**
     * Play form binding reads and prints this as dd.MM.yyyy, e.g. "31.12.2015"; Date equality
     * compares milliseconds, so a differing time of day makes exits unequal.
     */
    @Formats.DateTime(pattern = "dd.MM.yyyy")
    private Date quit;

    @Column(length = 1000)
    private String comment;

    protected long getId() {
        return id;
    }

    protected void setId(long id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public Date getQuit() {
        return quit;
    }

    public void setQuit(Date quit) {
        this.quit = quit;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Compares every field except id, so the import can tell whether the sheet holds a changed
     * exit for the person.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Austritt)) return false;

        Austritt that = (Austritt) o;

        if (getOnline() != that.getOnline()) return false;
        if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) return false;
        if (getQuit() != null ? !getQuit().equals(that.getQuit()) : that.getQuit() != null) return false;
        return getComment() != null ? getComment().equals(that.getComment()) : that.getComment() == null;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, nulls counting 0: status null, online 1, quit and
        // comment null give 1, then 31, then 961. Because the setters change these fields, an exit
        // must not be changed while it sits in a hash set or map.
        int result = getStatus() != null ? getStatus().hashCode() : 0;
        result = 31 * result + getOnline();
        result = 31 * result + (getQuit() != null ? getQuit().hashCode() : 0);
        result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
        return result;
    }
}
