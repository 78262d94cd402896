/*
 * Defines a persisted record of phone follow-up results, mapped by Ebean as an entity whose fields
 * become table columns. It stores a status, six separate attempt values, interest and reason
 * answers, corrected phone and address, and a longer free-text comment, all as strings. Callers
 * fill it through the setters and save it through the inherited Model methods. Equality and
 * hashing are based on content rather than on the database key, so two saved rows with the same
 * values compare equal.
 */
package models.link;

import com.avaje.ebean.Model;
import com.avaje.ebean.annotation.History;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
@History

public class PhoneAction extends Model {

    /**
     * This is the primary key; because its accessors are protected, code outside the package or
     * subclasses cannot read or set it, and equals and hashCode ignore it.
     */
    @Id
    private long id;
    private String status;

    /**
     * The six attempt values are independent columns, and this class does not require them to be
     * filled in any order.
     */
    private String try1;
    private String try2;
    private String try3;
    private String try4;
    private String try5;
    private String try6;

    private String interested;
    private String reason;
    private String correctPhone;
    private String correctAddress;

    /**
     * This is widened to 1000 characters, while the other string columns keep the default length.
     */
    @Column(length=1000)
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

    public String getInterested() {
        return interested;
    }

    public void setInterested(String interested) {
        this.interested = interested;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCorrectPhone() {
        return correctPhone;
    }

    public void setCorrectPhone(String correctPhone) {
        this.correctPhone = correctPhone;
    }

    public String getCorrectAddress() {
        return correctAddress;
    }

    public void setCorrectAddress(String correctAddress) {
        this.correctAddress = correctAddress;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Compares all twelve string fields except id, so two distinct rows with identical content are
     * equal; the instanceof check also lets a subclass instance compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhoneAction)) return false;

        PhoneAction that = (PhoneAction) o;

        // This is the null-safe pattern used for each field: two nulls match, while a null and a
        // non-null value do not.
        if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) return false;
        if (getTry1() != null ? !getTry1().equals(that.getTry1()) : that.getTry1() != null) return false;
        if (getTry2() != null ? !getTry2().equals(that.getTry2()) : that.getTry2() != null) return false;
        if (getTry3() != null ? !getTry3().equals(that.getTry3()) : that.getTry3() != null) return false;
        if (getTry4() != null ? !getTry4().equals(that.getTry4()) : that.getTry4() != null) return false;
        if (getTry5() != null ? !getTry5().equals(that.getTry5()) : that.getTry5() != null) return false;
        if (getTry6() != null ? !getTry6().equals(that.getTry6()) : that.getTry6() != null) return false;
        if (getInterested() != null ? !getInterested().equals(that.getInterested()) : that.getInterested() != null)
            return false;
        if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) return false;
        if (getCorrectPhone() != null ? !getCorrectPhone().equals(that.getCorrectPhone()) : that.getCorrectPhone() != null)
            return false;
        if (getCorrectAddress() != null ? !getCorrectAddress().equals(that.getCorrectAddress()) : that.getCorrectAddress() != null)
            return false;
        return getComment() != null ? getComment().equals(that.getComment()) : that.getComment() == null;
    }

    /**
     * Mixes the same twelve fields as equals with the multiplier 31, leaving out id, so objects
     * that are equal always share a hash; changing any field alters the hash, so an object should
     * not be modified while it is stored in a hash-based set or map.
     */
    @Override
    public int hashCode() {
        // A null field contributes 0, so if only comment is "a" then every earlier step stays 0
        // and the result is "a".hashCode(), which is 97.
        int result = getStatus() != null ? getStatus().hashCode() : 0;
        result = 31 * result + (getTry1() != null ? getTry1().hashCode() : 0);
        result = 31 * result + (getTry2() != null ? getTry2().hashCode() : 0);
        result = 31 * result + (getTry3() != null ? getTry3().hashCode() : 0);
        result = 31 * result + (getTry4() != null ? getTry4().hashCode() : 0);
        result = 31 * result + (getTry5() != null ? getTry5().hashCode() : 0);
        result = 31 * result + (getTry6() != null ? getTry6().hashCode() : 0);
        result = 31 * result + (getInterested() != null ? getInterested().hashCode() : 0);
        result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
        result = 31 * result + (getCorrectPhone() != null ? getCorrectPhone().hashCode() : 0);
        result = 31 * result + (getCorrectAddress() != null ? getCorrectAddress().hashCode() : 0);
        result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
        return result;
    }
}
