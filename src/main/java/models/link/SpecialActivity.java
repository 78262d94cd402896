/*
 * Stores a dated text entry as an Ebean entity with the same shape as RegularActivity, but with
 * the comment column declared 10000 characters long; Play validation requires both date and
 * comment. Public accessors delegate to tracked accessors that notify an EntityBeanIntercept
 * around each read or write, while the _ebean_setField family writes silently and marks properties
 * loaded. Property positions 0 id, 1 date, 2 comment tie _ebean_props to every index-based method.
 * Equality ignores id.
 */
package models.link;

import com.avaje.ebean.Model;
import com.avaje.ebean.annotation.History;
import com.avaje.ebean.bean.EntityBean;
import com.avaje.ebean.bean.EntityBeanIntercept;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import play.core.enhancers.PropertiesEnhancer;
import play.data.validation.Constraints;

@Entity
@History
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class SpecialActivity extends Model implements EntityBean {

    @Id
    private long id;

    @Constraints.Required
    private String date;

    /**
     * The length of 10000 sizes the database column and is the only field difference from
     * RegularActivity.
     */
    @Constraints.Required
    @Column(length = 10000)
    private String comment;

    public SpecialActivity(String date, String comment) {
        _ebean_set_date(date);
        _ebean_set_comment(comment);
    }

    /**
     * Protected, so code outside models.link and its subclasses cannot read or set the id
     * directly.
     */
    protected long getId() {
        return _ebean_get_id();
    }

    protected void setId(long id) {
        _ebean_set_id(id);
    }

    public String getDate() {
        return _ebean_get_date();
    }

    public void setDate(String date) {
        _ebean_set_date(date);
    }

    public String getComment() {
        return _ebean_get_comment();
    }

    public void setComment(String comment) {
        _ebean_set_comment(comment);
    }

    /**
     * Compares date and comment through the getters, so both beans report reads to their
     * intercepts. Because id is left out, two unsaved entries can be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpecialActivity)) return false;

        SpecialActivity that = (SpecialActivity) o;

        if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) return false;
        return getComment() != null ? getComment().equals(that.getComment()) : that.getComment() == null;

    }

    @Override
    public int hashCode() {
        // Example: date "a" and comment null give 97, then 31 * 97 + 0 = 3007.
        int result = getDate() != null ? getDate().hashCode() : 0;
        result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
        return result;
    }

    /**
     * Needed by _ebean_newInstance and _ebean_createCopy, which build blank beans and then fill
     * their fields.
     */
    public SpecialActivity() {
        super();
    }

    // -- EBean intercepts
    
    private static String _EBEAN_MARKER = "models.link.SpecialActivity";
    public String _ebean_getMarker() { return _EBEAN_MARKER; }
    public static String[] _ebean_props = { "id","date","comment", };
    
    public String[] _ebean_getPropertyNames() { return _ebean_props; }
    public String _ebean_getPropertyName(int pos) { return _ebean_props[pos]; }
    
    /**
     * Initialized per instance; the listener methods below use this field directly.
     */
    protected EntityBeanIntercept _ebean_intercept = new EntityBeanIntercept(this);
    protected transient Object _ebean_identity;
    
    public EntityBeanIntercept _ebean_getIntercept() { return _ebean_intercept; }
    public EntityBeanIntercept _ebean_intercept() {
        if(_ebean_intercept == null) {
            _ebean_intercept = new EntityBeanIntercept(this);
        }
        return _ebean_intercept; 
    }
    
    /**
     * Listeners registered here receive the PropertyChangeEvent that preSetter builds and
     * postSetter delivers for each tracked write.
     */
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
        PropertyChangeEvent event = _ebean_intercept.preSetter(false, 0, _ebean_get_id(), newValue);
        this.id = newValue;
        _ebean_intercept.postSetter(event);
    }
    protected long _ebean_getni_id() {
        return id;
    }
    /**
     * Assigns the field without a change event, then flags index 0 as loaded for the intercept.
     */
    protected void _ebean_setni_id(long _newValue) {

        id = _newValue;
        _ebean_intercept.setLoadedProperty(0);
    }
    
    protected String _ebean_get_date() {
        _ebean_intercept.preGetter(1);
        return date;
    }
    protected void _ebean_set_date(String newValue) {
        PropertyChangeEvent _e = _ebean_intercept.preSetter(true, 1, _ebean_get_date(), newValue);
        this.date = newValue;
        _ebean_intercept.postSetter(_e);
    }
    protected String _ebean_getni_date() {
        return date;
    }
    protected void _ebean_setni_date(String _newValue) {
        this.date = _newValue;
        _ebean_intercept.setLoadedProperty(1);
    }
    
    protected String _ebean_get_comment() {
        // Lets the intercept load property 2 on demand before the raw field is returned.
        _ebean_intercept.preGetter(2);
        return comment;
    }
    protected void _ebean_set_comment(String newValue) {
        // Fetching the old value through the getter means a load can happen before the write.
        PropertyChangeEvent _e = _ebean_intercept.preSetter(true, 2, _ebean_get_comment(), newValue);
        this.comment = newValue;
        _ebean_intercept.postSetter(_e);
    }
    protected String _ebean_getni_comment() {
        return comment;
    }
    protected void _ebean_setni_comment(String _newValue) {
        this.comment = _newValue;
        _ebean_intercept.setLoadedProperty(2);
    }
    
    /**
     * Makes a field-by-field copy into a fresh bean; the copy gets its own intercept from the
     * constructor, not this one's state.
     */
    public Object _ebean_createCopy() {
        SpecialActivity p = new SpecialActivity();

        p.id = this.id;
        p.date = this.date;
        p.comment = this.comment;
        return p;
    }
    
    public Object _ebean_getField(int index) {
        switch (index) {
            case 0: return id;
            case 1: return date;
            case 2: return comment;
            default: throw new RuntimeException("Invalid index "+index);
        }
    }

    /**
     * Tracked reads by position: index 0 skips preGetter, indexes 1 and 2 call it, and any other
     * index throws.
     */
    public Object _ebean_getFieldIntercept(int index) {
        switch (index) {
            case 0: return _ebean_get_id();
            case 1: return _ebean_get_date();
            case 2: return _ebean_get_comment();
            default: throw new RuntimeException("Invalid index "+index);
        }
    }

    public void _ebean_setField(int index, Object o) {
        switch(index) {
            case 0: _ebean_setni_id((Long)o); break;
            case 1: _ebean_setni_date((String)o); break;
            case 2: _ebean_setni_comment((String)o); break;
            default: throw new RuntimeException("Invalid index "+index);
        }
    }

    /**
     * Tracked writes by position. A null or non-Long value at index 0 fails on the unboxing or the
     * cast, and an unknown index throws RuntimeException.
     */
    public void _ebean_setFieldIntercept(int index, Object o) {
        switch(index) {
            case 0: _ebean_set_id((Long)o); break;
            case 1: _ebean_set_date((String)o); break;
            case 2: _ebean_set_comment((String)o); break;
            default: throw new RuntimeException("Invalid index "+index);
        }
    }

    public void _ebean_setEmbeddedLoaded() {
    }
    /**
     * Always false because this entity has no embedded properties.
     */
    public boolean _ebean_isEmbeddedNewOrDirty() {
        return false;
    }
    public Object _ebean_newInstance() {
        return new SpecialActivity();
    }

}
