/*
 * Stores four strings (emails, reminder, cati and phone) as an Ebean entity keyed by a long id;
 * unlike the activity entities, none of its fields carries a validation constraint. Public getters
 * and setters route through tracked accessors that call the EntityBeanIntercept, so properties can
 * be loaded on demand and writes recorded as changes. The index-based methods map positions 0 to 4
 * onto id and the four strings in the order of _ebean_props, so the persistence layer can read and
 * write by position. Equality and hashing cover the four strings and never the id.
 */
package models.link;

import com.avaje.ebean.Model;
import com.avaje.ebean.annotation.History;
import com.avaje.ebean.bean.EntityBean;
import com.avaje.ebean.bean.EntityBeanIntercept;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.persistence.Entity;
import javax.persistence.Id;

import play.core.enhancers.PropertiesEnhancer;

@Entity
@History
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class SpecialWish extends Model implements EntityBean {

    @Id
    private long id;

    /**
     * No validation annotation appears on any of the four strings, so Play validation places no
     * requirement on them.
     */
    private String emails;

    private String reminder;

    private String cati;

    private String phone;

    /**
     * Sets all four through the tracked setters in property order, so the intercept treats each as
     * a changed value rather than a loaded one.
     */
    public SpecialWish(String emails, String reminder, String cati, String phone) {
        _ebean_set_emails(emails);
        _ebean_set_reminder(reminder);
        _ebean_set_cati(cati);
        _ebean_set_phone(phone);
    }

    protected long getId() {
        return _ebean_get_id();
    }

    protected void setId(long id) {
        _ebean_set_id(id);
    }

    public String getEmails() {
        return _ebean_get_emails();
    }

    public void setEmails(String emails) {
        _ebean_set_emails(emails);
    }

    public String getReminder() {
        return _ebean_get_reminder();
    }

    public void setReminder(String reminder) {
        _ebean_set_reminder(reminder);
    }

    public String getCati() {
        return _ebean_get_cati();
    }

    public void setCati(String cati) {
        _ebean_set_cati(cati);
    }

    public String getPhone() {
        return _ebean_get_phone();
    }

    public void setPhone(String phone) {
        _ebean_set_phone(phone);
    }

    /**
     * Checks the strings in the order emails, reminder, cati, phone and returns false at the first
     * mismatch. A null matches only null, and two beans with different ids but equal strings are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpecialWish)) return false;

        SpecialWish that = (SpecialWish) o;

        if (getEmails() != null ? !getEmails().equals(that.getEmails()) : that.getEmails() != null) return false;
        if (getReminder() != null ? !getReminder().equals(that.getReminder()) : that.getReminder() != null)
            return false;
        if (getCati() != null ? !getCati().equals(that.getCati()) : that.getCati() != null) return false;
        return getPhone() != null ? getPhone().equals(that.getPhone()) : that.getPhone() == null;

    }

    @Override
    public int hashCode() {
        // Folds the four strings in the same order as equals, multiplying by 31 at each step, with
        // a null contributing 0 at its step. Example: emails "a" and the rest null give 97, then
        // 3007, 93217, 2889727.
        int result = getEmails() != null ? getEmails().hashCode() : 0;
        result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
        result = 31 * result + (getCati() != null ? getCati().hashCode() : 0);
        result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
        return result;
    }

    public SpecialWish() {
        super();
    }

    // -- EBean intercepts
    
    private static String _EBEAN_MARKER = "models.link.SpecialWish";
    public String _ebean_getMarker() { return _EBEAN_MARKER; }
    /**
     * Index order 0 id, 1 emails, 2 reminder, 3 cati, 4 phone must match the numbers in preGetter,
     * preSetter, setLoadedProperty and each switch; adding a property means extending all of them
     * together.
     */
    public static String[] _ebean_props = { "id","emails","reminder","cati","phone", };
    
    public String[] _ebean_getPropertyNames() { return _ebean_props; }
    /**
     * Indexes outside 0 to 4 throw ArrayIndexOutOfBoundsException.
     */
    public String _ebean_getPropertyName(int pos) { return _ebean_props[pos]; }
    
    /**
     * Holds the per-instance load and change state shared by every tracked accessor in this class.
     */
    protected EntityBeanIntercept _ebean_intercept = new EntityBeanIntercept(this);
    protected transient Object _ebean_identity;
    
    public EntityBeanIntercept _ebean_getIntercept() { return _ebean_intercept; }
    /**
     * Recreates the intercept when the field is null, then returns it.
     */
    public EntityBeanIntercept _ebean_intercept() {
        if(_ebean_intercept == null) {
            _ebean_intercept = new EntityBeanIntercept(this);
        }
        return _ebean_intercept; 
    }
    
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        _ebean_intercept.addPropertyChangeListener(listener);
    }
    public void addPropertyChangeListener(String name, PropertyChangeListener  listener) {
        _ebean_intercept.addPropertyChangeListener(name, listener);
    }
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        _ebean_intercept.removePropertyChangeListener(listener);
    }
    public void removePropertyChangeListener(String name, PropertyChangeListener listener) {
        _ebean_intercept.removePropertyChangeListener(name, listener);
    }
    
    // Property accessors
    
    protected long _ebean_get_id() {
        return id;
    }
    protected void _ebean_set_id(long newValue) {
        // preSetter receives the old and new values before the field changes and returns the event
        // that postSetter fires afterwards; the id passes false as its first flag.
        PropertyChangeEvent event = _ebean_intercept.preSetter(false, 0, _ebean_get_id(), newValue);
        this.id = newValue;
        _ebean_intercept.postSetter(event);
    }
    protected long _ebean_getni_id() {
        return id;
    }
    /**
     * Silent write for filling from storage; it marks index 0 loaded without building an event.
     */
    protected void _ebean_setni_id(long _newValue) {

        id = _newValue;
        _ebean_intercept.setLoadedProperty(0);
    }
    
    protected String _ebean_get_emails() {
        // preGetter(1) runs first so the intercept can load emails before its raw value is
        // returned.
        _ebean_intercept.preGetter(1);
        return emails;
    }
    protected void _ebean_set_emails(String newValue) {
        // The old value comes from the tracked getter, so a load may come before the write.
        PropertyChangeEvent _e = _ebean_intercept.preSetter(true, 1, _ebean_get_emails(), newValue);
        this.emails = newValue;
        _ebean_intercept.postSetter(_e);
    }
    protected String _ebean_getni_emails() {
        return emails;
    }
    protected void _ebean_setni_emails(String _newValue) {
        this.emails = _newValue;
        _ebean_intercept.setLoadedProperty(1);
    }
    
    protected String _ebean_get_reminder() {
        _ebean_intercept.preGetter(2);
        return reminder;
    }
    protected void _ebean_set_reminder(String newValue) {
        PropertyChangeEvent _e = _ebean_intercept.preSetter(true, 2, _ebean_get_reminder(), newValue);
        this.reminder = newValue;
        _ebean_intercept.postSetter(_e);
    }
    protected String _ebean_getni_reminder() {
        return reminder;
    }
    protected void _ebean_setni_reminder(String _newValue) {
        this.reminder = _newValue;
        _ebean_intercept.setLoadedProperty(2);
    }
    
    protected String _ebean_get_cati() {
        _ebean_intercept.preGetter(3);
        return cati;
    }
    protected void _ebean_set_cati(String newValue) {
        PropertyChangeEvent _e = _ebean_intercept.preSetter(true, 3, _ebean_get_cati(), newValue);
        this.cati = newValue;
        _ebean_intercept.postSetter(_e);
    }
    protected String _ebean_getni_cati() {
        return cati;
    }
    protected void _ebean_setni_cati(String _newValue) {
        this.cati = _newValue;
        _ebean_intercept.setLoadedProperty(3);
    }
    
    protected String _ebean_get_phone() {
        _ebean_intercept.preGetter(4);
        return phone;
    }
    protected void _ebean_set_phone(String newValue) {
        PropertyChangeEvent _e = _ebean_intercept.preSetter(true, 4, _ebean_get_phone(), newValue);
        this.phone = newValue;
        _ebean_intercept.postSetter(_e);
    }
    protected String _ebean_getni_phone() {
        return phone;
    }
    /**
     * Follows the same pattern as the other setni methods: a raw assignment, then index 4 flagged
     * as loaded.
     */
    protected void _ebean_setni_phone(String _newValue) {
        this.phone = _newValue;
        _ebean_intercept.setLoadedProperty(4);
    }
    
    /**
     * Copies all five raw fields into a new bean built with the no-argument constructor, whose own
     * intercept starts fresh; string references are shared, not duplicated.
     */
    public Object _ebean_createCopy() {
        SpecialWish p = new SpecialWish();

        p.id = this.id;
        p.emails = this.emails;
        p.reminder = this.reminder;
        p.cati = this.cati;
        p.phone = this.phone;
        return p;
    }
    
    /**
     * Raw reads that never call the intercept; index 0 is boxed to Long, and any index beyond 4
     * throws.
     */
    public Object _ebean_getField(int index) {
        switch (index) {
            case 0: return id;
            case 1: return emails;
            case 2: return reminder;
            case 3: return cati;
            case 4: return phone;
            default: throw new RuntimeException("Invalid index "+index);
        }
    }

    /**
     * Tracked reads: indexes 1 to 4 call preGetter, and index 0 does not.
     */
    public Object _ebean_getFieldIntercept(int index) {
        switch (index) {
            case 0: return _ebean_get_id();
            case 1: return _ebean_get_emails();
            case 2: return _ebean_get_reminder();
            case 3: return _ebean_get_cati();
            case 4: return _ebean_get_phone();
            default: throw new RuntimeException("Invalid index "+index);
        }
    }

    /**
     * Untracked writes that only mark properties loaded. Index 0 unboxes a Long, so a null there
     * throws NullPointerException and another type throws ClassCastException.
     */
    public void _ebean_setField(int index, Object o) {
        switch(index) {
            case 0: _ebean_setni_id((Long)o); break;
            case 1: _ebean_setni_emails((String)o); break;
            case 2: _ebean_setni_reminder((String)o); break;
            case 3: _ebean_setni_cati((String)o); break;
            case 4: _ebean_setni_phone((String)o); break;
            default: throw new RuntimeException("Invalid index "+index);
        }
    }

    /**
     * Tracked writes through the _ebean_set_ methods, each producing a change event; unknown
     * indexes throw.
     */
    public void _ebean_setFieldIntercept(int index, Object o) {
        switch(index) {
            case 0: _ebean_set_id((Long)o); break;
            case 1: _ebean_set_emails((String)o); break;
            case 2: _ebean_set_reminder((String)o); break;
            case 3: _ebean_set_cati((String)o); break;
            case 4: _ebean_set_phone((String)o); break;
            default: throw new RuntimeException("Invalid index "+index);
        }
    }

    public void _ebean_setEmbeddedLoaded() {
    }
    /**
     * False because every property is a plain long or String, and none is embedded.
     */
    public boolean _ebean_isEmbeddedNewOrDirty() {
        return false;
    }
    /**
     * Returns a blank instance from the no-argument constructor, with every field at its default.
     */
    public Object _ebean_newInstance() {
        return new SpecialWish();
    }

}
