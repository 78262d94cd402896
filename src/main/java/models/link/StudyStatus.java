package models.link;

import com.avaje.ebean.Model;
import com.avaje.ebean.annotation.History;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * One study state of a LINK person from the "Studienstatus" sheet: the study (wave) name, its
 * date as text in dd.MM.yyyy, its status and the sheet column it came from.
 */
@Entity
@History
public class StudyStatus extends Model {

    @Id
    private long id;

    private String name;

    /**
     * Kept as text, normalised to dd.MM.yyyy by the import; null when the sheet has no date.
     */
    private String date;

    private String status;

    /**
     * The column index of the Datum/Status pair in the sheet.
     */
    private int position;

    public StudyStatus() {
    }

    public StudyStatus(String name, String date, String status, int position) {
        this.name = name;
        this.date = date;
        this.status = status;
        this.position = position;
    }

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Compares every field except id, like the other per-person parts of a LINK person.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StudyStatus)) return false;

        StudyStatus that = (StudyStatus) o;

        if (getPosition() != that.getPosition()) return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
        if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) return false;
        return getStatus() != null ? getStatus().equals(that.getStatus()) : that.getStatus() == null;
    }

    @Override
    public int hashCode() {
        int result = getName() != null ? getName().hashCode() : 0;
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 31 * result + getPosition();
        return result;
    }
}
