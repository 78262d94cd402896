/*
 * Stores a dated text entry as an Ebean entity whose date and comment are required by Play
 * validation. Public getters and setters delegate to tracked accessors that report each read and
 * write to an EntityBeanIntercept, which can load properties on demand and record changes.
 * Index-based methods let the persistence layer read and write properties by position, using the
 * order in _ebean_props. Equality and hashing use only date and comment, never id.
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
import play.data.validation.Constraints;

@Entity
@History
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class RegularActivity extends Model implements EntityBean {

    @Id
    private long id;

    @Constraints.Required
    private String date;

    @Constraints.Required
    private String comment;

    /**
     * Both values go through the tracked setters, so the intercept records them as changes rather
     * than as loaded values.
     */
    public RegularActivity(String date, String comment) {
        _ebean_set_date(date);
        _ebean_set_comment(comment);
    }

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
     * Two activities with the same date and comment are equal even when their ids differ, and a
     * null property matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegularActivity)) return false;

        RegularActivity that = (RegularActivity) o;

        if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) return false;
        return getComment() != null ? getComment().equals(that.getComment()) : that.getComment() == null;

    }

    @Override
    public int hashCode() {
        // Example: date null and comment "a" give 0, then 31 * 0 + 97 = 97, which is consistent
        // with equals because both read the same two properties.
        int result = getDate() != null ? getDate().hashCode() : 0;
        result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
        return result;
    }

    public RegularActivity() {
        super();
    }

    // -- EBean intercepts
    
    private static String _EBEAN_MARKER = "models.link.RegularActivity";
    public String _ebean_getMarker() { return _EBEAN_MARKER; }
    /**
     * Position here is the index passed to preGetter, preSetter, setLoadedProperty and every
     * switch below: 0 id, 1 date, 2 comment. Reordering it without changing those breaks the
     * mapping.
     */
    public static String[] _ebean_props = { "id","date","comment", };
    
    public String[] _ebean_getPropertyNames() { return _ebean_props; }
    public String _ebean_getPropertyName(int pos) { return _ebean_props[pos]; }
    
    protected EntityBeanIntercept _ebean_intercept = new EntityBeanIntercept(this);
    protected transient Object _ebean_identity;
    
    public EntityBeanIntercept _ebean_getIntercept() { return _ebean_intercept; }
    /**
     * Unlike _ebean_getIntercept, this creates a new intercept when the field is null.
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
        // There is no preGetter call here, unlike for date and comment, so reading the id never
        // triggers a load.
        return id;
    }
    protected void _ebean_set_id(long newValue) {
        // The old value is read before assignment so preSetter can build the event that postSetter
        // delivers; id passes false as the first flag, while the other properties pass true.
        PropertyChangeEvent event = _ebean_intercept.preSetter(false, 0, _ebean_get_id(), newValue);
        this.id = newValue;
        _ebean_intercept.postSetter(event);
    }
    protected long _ebean_getni_id() {
        return id;
    }
    /**
     * Raw write used when filling from storage: it builds no change event and only marks index 0
     * as loaded.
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
        // The old value is read through _ebean_get_date, so preGetter(1) runs before the write.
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
        _ebean_intercept.preGetter(2);
        return comment;
    }
    protected void _ebean_set_comment(String newValue) {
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
     * Copies raw fields into a new bean that has its own fresh intercept, so none of this bean's
     * load or change state carries over.
     */
    public Object _ebean_createCopy() {
        RegularActivity p = new RegularActivity();

        p.id = this.id;
        p.date = this.date;
        p.comment = this.comment;
        return p;
    }
    
    /**
     * Returns raw values without intercept calls; id comes back boxed as a Long, and any other
     * index throws.
     */
    public Object _ebean_getField(int index) {
        switch (index) {
            case 0: return id;
            case 1: return date;
            case 2: return comment;
            default: throw new RuntimeException("Invalid index "+index);
        }
    }

    public Object _ebean_getFieldIntercept(int index) {
        switch (index) {
            case 0: return _ebean_get_id();
            case 1: return _ebean_get_date();
            case 2: return _ebean_get_comment();
            default: throw new RuntimeException("Invalid index "+index);
        }
    }

    /**
     * Untracked writes that only mark the property loaded. At index 0 a null fails unboxing with
     * NullPointerException, and a non-Long fails with ClassCastException.
     */
    public void _ebean_setField(int index, Object o) {
        switch(index) {
            case 0: _ebean_setni_id((Long)o); break;
            case 1: _ebean_setni_date((String)o); break;
            case 2: _ebean_setni_comment((String)o); break;
            default: throw new RuntimeException("Invalid index "+index);
        }
    }

    public void _ebean_setFieldIntercept(int index, Object o) {
        switch(index) {
            case 0: _ebean_set_id((Long)o); break;
            case 1: _ebean_set_date((String)o); break;
            case 2: _ebean_set_comment((String)o); break;
            default: throw new RuntimeException("Invalid index "+index);
        }
    }

    /**
     * There are no embedded properties, so there is nothing to mark loaded and nothing embedded
     * can be new or dirty.
     */
    public void _ebean_setEmbeddedLoaded() {
    }
    public boolean _ebean_isEmbeddedNewOrDirty() {
        return false;
    }
    public Object _ebean_newInstance() {
        return new RegularActivity();
    }


}
