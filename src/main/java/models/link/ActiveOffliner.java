/*
 * Persists one record of an active offliner as an Ebean model, holding two dates, free-text notes,
 * six try slots and the reasons for being late or quitting. Every field is reached through plain
 * getters and setters, and the id accessors are kept protected. The two date fields bind from form
 * input in a day.month.year pattern through Play's formatters, and @History marks the entity for
 * Ebean's history support. Equality and hashing cover every field except the id, so two rows
 * holding the same values compare equal whatever their keys.
 */
package models.link;

import com.avaje.ebean.Model;
import com.avaje.ebean.annotation.History;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

import play.data.format.Formats;

/**
 * Entity holding basic information about an active offliner,
 * i.e. feedback, whether still fresh, reminder date etc.
 */
@Entity
@History
public class ActiveOffliner extends Model {

    /**
     * Primary key, left out of equals and hashCode, so it plays no part in comparing two
     * instances.
     */
    @Id
    private long id;

    /**
     * Form binding reads and prints this date as a two-digit day, two-digit month and four-digit
     * year separated by dots.
     */
    @Formats.DateTime(pattern="dd.MM.yyyy")
    private Date dateActive;

    @Formats.DateTime(pattern="dd.MM.yyyy")
    private Date dateReminder;

    private String comment;

    private String feedback;

    private String stillFresh;

    /**
     * Six separate text slots with no shared container; each is compared and hashed on its own, so
     * adding a seventh means extending both equals and hashCode as well.
     */
    private String try1;
    private String try2;
    private String try3;
    private String try4;
    private String try5;
    private String try6;

    private String reasonLate;
    private String reasonQuit;


    /**
     * Protected, so code outside the package and its subclasses cannot read or set the key
     * directly.
     */
    protected long getId() {
        return id;
    }

    protected void setId(long id) {
        this.id = id;
    }

    public Date getDateActive() {
        return dateActive;
    }

    public void setDateActive(Date dateActive) {
        this.dateActive = dateActive;
    }

    public Date getDateReminder() {
        return dateReminder;
    }

    public void setDateReminder(Date dateReminder) {
        this.dateReminder = dateReminder;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getStillFresh() {
        return stillFresh;
    }

    public void setStillFresh(String stillFresh) {
        this.stillFresh = stillFresh;
    }

    public String getTry1() {
        return try1;
    }

    public void setTry1(String try1) {
        this.try1 = try1;
    }

    public String getTry2() {
        return try2;
    }

    public void setTry2(String try2) {
        this.try2 = try2;
    }

    public String getTry3() {
        return try3;
    }

    public void setTry3(String try3) {
        this.try3 = try3;
    }

    public String getTry4() {
        return try4;
    }

    public void setTry4(String try4) {
        this.try4 = try4;
    }

    public String getTry5() {
        return try5;
    }

    public void setTry5(String try5) {
        this.try5 = try5;
    }

    public String getTry6() {
        return try6;
    }

    public void setTry6(String try6) {
        this.try6 = try6;
    }

    public String getReasonLate() {
        return reasonLate;
    }

    public void setReasonLate(String reasonLate) {
        this.reasonLate = reasonLate;
    }

    public String getReasonQuit() {
        return reasonQuit;
    }

    public void setReasonQuit(String reasonQuit) {
        this.reasonQuit = reasonQuit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The instanceof test also accepts subclasses and rejects null without a separate check.
        if (!(o instanceof ActiveOffliner))
            return false;

        ActiveOffliner that = (ActiveOffliner) o;

        // Every field uses the same null-safe test: if this value is null the other must be null
        // too, otherwise the two must be equal; for example, a null comment on both sides passes,
        // while null against "x" returns false.
        if (getDateActive() != null ? !getDateActive().equals(that.getDateActive()) : that.getDateActive() != null)
            return false;
        if (getDateReminder() != null ? !getDateReminder().equals(that.getDateReminder()) : that.getDateReminder() != null)
            return false;
        if (getComment() != null ? !getComment().equals(that.getComment()) : that.getComment() != null)
            return false;
        if (getFeedback() != null ? !getFeedback().equals(that.getFeedback()) : that.getFeedback() != null)
            return false;
        if (getStillFresh() != null ? !getStillFresh().equals(that.getStillFresh()) : that.getStillFresh() != null)
            return false;
        if (getTry1() != null ? !getTry1().equals(that.getTry1()) : that.getTry1() != null) return false;
        if (getTry2() != null ? !getTry2().equals(that.getTry2()) : that.getTry2() != null) return false;
        if (getTry3() != null ? !getTry3().equals(that.getTry3()) : that.getTry3() != null) return false;
        if (getTry4() != null ? !getTry4().equals(that.getTry4()) : that.getTry4() != null) return false;
        if (getTry5() != null ? !getTry5().equals(that.getTry5()) : that.getTry5() != null) return false;
        if (getTry6() != null ? !getTry6().equals(that.getTry6()) : that.getTry6() != null) return false;
        if (getReasonLate() != null ? !getReasonLate().equals(that.getReasonLate()) : that.getReasonLate() != null)
            return false;
        // The last field's comparison is returned directly rather than through another early
        // return.
        return getReasonQuit() != null ? getReasonQuit().equals(that.getReasonQuit()) : that.getReasonQuit() == null;
    }

    /**
     * Uses the same fields as equals, so equal objects get equal hashes; since every field is
     * mutable, changing one after the object is put into a hash-based collection leaves it stored
     * under its old hash.
     */
    @Override
    public int hashCode() {
        // Folds each field in turn with the multiplier 31, with a null field adding 0, and the int
        // arithmetic wraps on overflow; with only dateActive set, the result is that date's hash
        // times 31 to the twelfth power, wrapped.
        int result = getDateActive() != null ? getDateActive().hashCode() : 0;
        result = 31 * result + (getDateReminder() != null ? getDateReminder().hashCode() : 0);
        result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
        result = 31 * result + (getFeedback() != null ? getFeedback().hashCode() : 0);
        result = 31 * result + (getStillFresh() != null ? getStillFresh().hashCode() : 0);
        result = 31 * result + (getTry1() != null ? getTry1().hashCode() : 0);
        result = 31 * result + (getTry2() != null ? getTry2().hashCode() : 0);
        result = 31 * result + (getTry3() != null ? getTry3().hashCode() : 0);
        result = 31 * result + (getTry4() != null ? getTry4().hashCode() : 0);
        result = 31 * result + (getTry5() != null ? getTry5().hashCode() : 0);
        result = 31 * result + (getTry6() != null ? getTry6().hashCode() : 0);
        result = 31 * result + (getReasonLate() != null ? getReasonLate().hashCode() : 0);
        result = 31 * result + (getReasonQuit() != null ? getReasonQuit().hashCode() : 0);
        return result;
    }
}
