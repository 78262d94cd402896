/*
 * Holds one row of a participation report as an Ebean entity with eleven String properties. Each
 * property can be reached three ways: a public getter or setter, a raw field read or write, and a
 * position-indexed accessor. Public getters and setters go through per-property methods that
 * report each read and write to a shared EntityBeanIntercept, which can fire PropertyChangeEvents
 * to listeners registered on this bean. The non-intercepting variants write the field and only
 * mark the property as loaded. The switch-based accessors let the persistence layer address
 * properties by number, and positions 0 to 10 must agree across the name array, the intercept
 * calls and every switch.
 */
package models.report;

import com.avaje.ebean.bean.EntityBean;
import com.avaje.ebean.bean.EntityBeanIntercept;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.persistence.Entity;

import play.core.enhancers.PropertiesEnhancer.GeneratedAccessor;
import play.core.enhancers.PropertiesEnhancer.GeneratedGetAccessor;
import play.core.enhancers.PropertiesEnhancer.GeneratedSetAccessor;
import play.core.enhancers.PropertiesEnhancer.RewrittenAccessor;

/**
 * Implementing EntityBean exposes the marker, property names, intercept and positional accessors
 * that the Ebean runtime calls on this class.
 */
@GeneratedAccessor
@Entity
@RewrittenAccessor
public class ParticipationResult implements EntityBean {

	/**
	 * Each property is a public String, so code that assigns the field directly skips the
	 * intercept. Only the getters and setters below and the positional accessors report the
	 * access. This field is position 0 in every indexed method.
	 */
	@GeneratedGetAccessor
	@GeneratedSetAccessor
	public String id_l;
	@GeneratedGetAccessor
	@GeneratedSetAccessor
	public String hhid_l;
	@GeneratedGetAccessor
	@GeneratedSetAccessor
	public String status;
	@GeneratedGetAccessor
	@GeneratedSetAccessor
	public String online;
	@GeneratedGetAccessor
	@GeneratedSetAccessor
	public String lastWave;
	@GeneratedGetAccessor
	@GeneratedSetAccessor
	public String contractEnd;
	@GeneratedGetAccessor
	@GeneratedSetAccessor
	public String hhid_c;
	@GeneratedGetAccessor
	@GeneratedSetAccessor
	public String simNr;
	@GeneratedGetAccessor
	@GeneratedSetAccessor
	public String activeSince;
	@GeneratedGetAccessor
	@GeneratedSetAccessor
	public String cancelledTo;
	@GeneratedGetAccessor
	@GeneratedSetAccessor
	public String storno;
	
	/**
	 * Every public accessor in this block has the same shape: it delegates to the intercepting
	 * method for its field. A read or write through the getter or setter is therefore seen by the
	 * intercept and can notify listeners.
	 */
	@GeneratedAccessor
	public String getId_l() {
		return _ebean_get_id_l();
	}

	@GeneratedAccessor
	public void setId_l(String x) {
		_ebean_set_id_l(x);
	}

	@GeneratedAccessor
	public String getHhid_l() {
		return _ebean_get_hhid_l();
	}

	@GeneratedAccessor
	public void setHhid_l(String x) {
		_ebean_set_hhid_l(x);
	}

	@GeneratedAccessor
	public String getStatus() {
		return _ebean_get_status();
	}

	@GeneratedAccessor
	public void setStatus(String x) {
		_ebean_set_status(x);
	}

	@GeneratedAccessor
	public String getOnline() {
		return _ebean_get_online();
	}

	@GeneratedAccessor
	public void setOnline(String x) {
		_ebean_set_online(x);
	}

	@GeneratedAccessor
	public String getLastWave() {
		return _ebean_get_lastWave();
	}

	@GeneratedAccessor
	public void setLastWave(String x) {
		_ebean_set_lastWave(x);
	}

	@GeneratedAccessor
	public String getContractEnd() {
		return _ebean_get_contractEnd();
	}

	@GeneratedAccessor
	public void setContractEnd(String x) {
		_ebean_set_contractEnd(x);
	}

	@GeneratedAccessor
	public String getHhid_c() {
		return _ebean_get_hhid_c();
	}

	@GeneratedAccessor
	public void setHhid_c(String x) {
		_ebean_set_hhid_c(x);
	}

	@GeneratedAccessor
	public String getSimNr() {
		return _ebean_get_simNr();
	}

	@GeneratedAccessor
	public void setSimNr(String x) {
		_ebean_set_simNr(x);
	}

	@GeneratedAccessor
	public String getActiveSince() {
		return _ebean_get_activeSince();
	}

	@GeneratedAccessor
	public void setActiveSince(String x) {
		_ebean_set_activeSince(x);
	}

	@GeneratedAccessor
	public String getCancelledTo() {
		return _ebean_get_cancelledTo();
	}

	@GeneratedAccessor
	public void setCancelledTo(String x) {
		_ebean_set_cancelledTo(x);
	}

	@GeneratedAccessor
	public String getStorno() {
		return _ebean_get_storno();
	}

	@GeneratedAccessor
	public void setStorno(String x) {
		_ebean_set_storno(x);
	}
	
//--- EBEAN generated
    private static String _EBEAN_MARKER = "models.report.ParticipationResult";
    /**
     * Array order defines the property positions: index 0 is "id_l" and index 10 is "storno".
     * These match the numbers passed to preGetter, preSetter and setLoadedProperty and the case
     * labels in the switch methods. Reordering or inserting a name without renumbering all of
     * those would pair a name with the wrong field.
     */
    public static String[] _ebean_props = {
            "id_l", "hhid_l", "status", "online", "lastWave",
            "contractEnd", "hhid_c", "simNr", "activeSince", "cancelledTo", "storno"
    };

    /**
     * Returns the fully qualified class name held in the marker string.
     */
    public String _ebean_getMarker() {
        return _EBEAN_MARKER;
    }

    public String[] _ebean_getPropertyNames() {
        return _ebean_props;
    }

    /**
     * Valid positions are 0 through 10. A pos of 11, or a negative value, throws
     * ArrayIndexOutOfBoundsException from the array access rather than the RuntimeException the
     * switch methods throw.
     */
    public String _ebean_getPropertyName(int pos) {
        return _ebean_props[pos];
    }

    /**
     * Each instance gets its own intercept, created with a reference back to this bean. Loaded
     * state and listeners are therefore not shared between beans, including copies made by
     * _ebean_createCopy.
     */
    protected EntityBeanIntercept _ebean_intercept = new EntityBeanIntercept(this);

    public EntityBeanIntercept _ebean_getIntercept() {
        return _ebean_intercept;
    }

    /**
     * Unlike _ebean_getIntercept, which returns the field as it is, this accessor creates a new
     * intercept when the field is null. Callers using it always receive a non-null intercept.
     */
    public EntityBeanIntercept _ebean_intercept() {
        if (_ebean_intercept == null) {
            _ebean_intercept = new EntityBeanIntercept(this);
        }
        return _ebean_intercept;
    }

    /**
     * Listeners are stored on the intercept, not on the bean. The events they receive come from
     * the postSetter calls in the intercepting setters.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        _ebean_intercept.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propName, PropertyChangeListener listener) {
        _ebean_intercept.addPropertyChangeListener(propName, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        _ebean_intercept.removePropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(String propName, PropertyChangeListener listener) {
        _ebean_intercept.removePropertyChangeListener(propName, listener);
    }

    /**
     * Reports a read of position 0 to the intercept before returning the field. Every other
     * intercepting getter repeats this with its own position.
     */
    protected String _ebean_get_id_l() {
        _ebean_intercept.preGetter(0);
        return this.id_l;
    }

    /**
     * The old value is fetched through the intercepting getter, so a write first reports a read of
     * the same position. preSetter then builds the change event from the old and new values, the
     * field is assigned, and postSetter delivers the event. Assigning before preSetter would hand
     * it the new value as the old one.
     */
    protected void _ebean_set_id_l(String newVal) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 0, _ebean_get_id_l(), newVal);
        this.id_l = newVal;
        _ebean_intercept.postSetter(evt);
    }

    /**
     * Returns the field without any intercept call, so no read is reported.
     */
    protected String _ebean_getni_id_l() {
        return this.id_l;
    }

    /**
     * Assigns without building a change event, then marks position 0 as loaded. _ebean_setField
     * uses these methods, so populating a bean by position notifies no listeners.
     */
    protected void _ebean_setni_id_l(String newVal) {
        this.id_l = newVal;
        _ebean_intercept.setLoadedProperty(0);
    }

    protected String _ebean_get_hhid_l() {
        _ebean_intercept.preGetter(1);
        return this.hhid_l;
    }

    protected void _ebean_set_hhid_l(String newVal) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 1, _ebean_get_hhid_l(), newVal);
        this.hhid_l = newVal;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_hhid_l() {
        return this.hhid_l;
    }

    protected void _ebean_setni_hhid_l(String newVal) {
        this.hhid_l = newVal;
        _ebean_intercept.setLoadedProperty(1);
    }

    protected String _ebean_get_status() {
        _ebean_intercept.preGetter(2);
        return this.status;
    }

    protected void _ebean_set_status(String newVal) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 2, _ebean_get_status(), newVal);
        this.status = newVal;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_status() {
        return this.status;
    }

    protected void _ebean_setni_status(String newVal) {
        this.status = newVal;
        _ebean_intercept.setLoadedProperty(2);
    }

    protected String _ebean_get_online() {
        _ebean_intercept.preGetter(3);
        return this.online;
    }

    protected void _ebean_set_online(String newVal) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 3, _ebean_get_online(), newVal);
        this.online = newVal;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_online() {
        return this.online;
    }

    protected void _ebean_setni_online(String newVal) {
        this.online = newVal;
        _ebean_intercept.setLoadedProperty(3);
    }

    protected String _ebean_get_lastWave() {
        _ebean_intercept.preGetter(4);
        return this.lastWave;
    }

    protected void _ebean_set_lastWave(String newVal) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 4, _ebean_get_lastWave(), newVal);
        this.lastWave = newVal;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_lastWave() {
        return this.lastWave;
    }

    protected void _ebean_setni_lastWave(String newVal) {
        this.lastWave = newVal;
        _ebean_intercept.setLoadedProperty(4);
    }

    protected String _ebean_get_contractEnd() {
        _ebean_intercept.preGetter(5);
        return this.contractEnd;
    }

    protected void _ebean_set_contractEnd(String newVal) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 5, _ebean_get_contractEnd(), newVal);
        this.contractEnd = newVal;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_contractEnd() {
        return this.contractEnd;
    }

    protected void _ebean_setni_contractEnd(String newVal) {
        this.contractEnd = newVal;
        _ebean_intercept.setLoadedProperty(5);
    }

    protected String _ebean_get_hhid_c() {
        _ebean_intercept.preGetter(6);
        return this.hhid_c;
    }

    protected void _ebean_set_hhid_c(String newVal) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 6, _ebean_get_hhid_c(), newVal);
        this.hhid_c = newVal;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_hhid_c() {
        return this.hhid_c;
    }

    protected void _ebean_setni_hhid_c(String newVal) {
        this.hhid_c = newVal;
        _ebean_intercept.setLoadedProperty(6);
    }

    /**
     * simNr sits at position 7, so both _ebean_getField(7) and _ebean_setFieldIntercept(7, v)
     * reach this field.
     */
    protected String _ebean_get_simNr() {
        _ebean_intercept.preGetter(7);
        return this.simNr;
    }

    protected void _ebean_set_simNr(String newVal) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 7, _ebean_get_simNr(), newVal);
        this.simNr = newVal;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_simNr() {
        return this.simNr;
    }

    protected void _ebean_setni_simNr(String newVal) {
        this.simNr = newVal;
        _ebean_intercept.setLoadedProperty(7);
    }

    protected String _ebean_get_activeSince() {
        _ebean_intercept.preGetter(8);
        return this.activeSince;
    }

    protected void _ebean_set_activeSince(String newVal) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 8, _ebean_get_activeSince(), newVal);
        this.activeSince = newVal;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_activeSince() {
        return this.activeSince;
    }

    protected void _ebean_setni_activeSince(String newVal) {
        this.activeSince = newVal;
        _ebean_intercept.setLoadedProperty(8);
    }

    /**
     * Like every intercepting getter, this one calls preGetter with its own position, here 9 for
     * cancelledTo, before returning the field.
     */
    protected String _ebean_get_cancelledTo() {
        _ebean_intercept.preGetter(9);
        return this.cancelledTo;
    }

    protected void _ebean_set_cancelledTo(String newVal) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 9, _ebean_get_cancelledTo(), newVal);
        this.cancelledTo = newVal;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_cancelledTo() {
        return this.cancelledTo;
    }

    protected void _ebean_setni_cancelledTo(String newVal) {
        this.cancelledTo = newVal;
        _ebean_intercept.setLoadedProperty(9);
    }

    protected String _ebean_get_storno() {
        _ebean_intercept.preGetter(10);
        return this.storno;
    }

    protected void _ebean_set_storno(String newVal) {
        // storno is the last position, 10. A property added after it would need position 11 here,
        // in the name array and in all four switch methods.
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 10, _ebean_get_storno(), newVal);
        this.storno = newVal;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_storno() {
        return this.storno;
    }

    protected void _ebean_setni_storno(String newVal) {
        this.storno = newVal;
        _ebean_intercept.setLoadedProperty(10);
    }

    protected transient Object _ebean_identity;

    /**
     * Copies all eleven fields directly, bypassing the intercept, so the copy reports no reads or
     * writes. Its fresh intercept carries none of this bean's listeners.
     */
    public Object _ebean_createCopy() {
        ParticipationResult copy = new ParticipationResult();
        copy.id_l = this.id_l;
        copy.hhid_l = this.hhid_l;
        copy.status = this.status;
        copy.online = this.online;
        copy.lastWave = this.lastWave;
        copy.contractEnd = this.contractEnd;
        copy.hhid_c = this.hhid_c;
        copy.simNr = this.simNr;
        copy.activeSince = this.activeSince;
        copy.cancelledTo = this.cancelledTo;
        copy.storno = this.storno;
        return copy;
    }

    /**
     * Returns the raw field for a position without informing the intercept. The case numbers
     * follow the order in _ebean_props.
     */
    public Object _ebean_getField(int pos) {
        switch (pos) {
            case 0:
                return this.id_l;
            case 1:
                return this.hhid_l;
            case 2:
                return this.status;
            case 3:
                return this.online;
            case 4:
                return this.lastWave;
            case 5:
                return this.contractEnd;
            case 6:
                return this.hhid_c;
            case 7:
                return this.simNr;
            case 8:
                return this.activeSince;
            case 9:
                return this.cancelledTo;
            case 10:
                return this.storno;
            default:
                // Any position outside 0 to 10 lands here. For example, pos 11 throws a
                // RuntimeException with the message "Invalid index 11".
                throw new RuntimeException("Invalid index " + pos);
        }
    }

    /**
     * Uses the same mapping as _ebean_getField, but each case goes through the intercepting
     * getter, so the read is reported to the intercept first.
     */
    public Object _ebean_getFieldIntercept(int pos) {
        switch (pos) {
            case 0:
                return _ebean_get_id_l();
            case 1:
                return _ebean_get_hhid_l();
            case 2:
                return _ebean_get_status();
            case 3:
                return _ebean_get_online();
            case 4:
                return _ebean_get_lastWave();
            case 5:
                return _ebean_get_contractEnd();
            case 6:
                return _ebean_get_hhid_c();
            case 7:
                return _ebean_get_simNr();
            case 8:
                return _ebean_get_activeSince();
            case 9:
                return _ebean_get_cancelledTo();
            case 10:
                return _ebean_get_storno();
            default:
                throw new RuntimeException("Invalid index " + pos);
        }
    }

    /**
     * Casts value to String, so a non-String value throws ClassCastException before any field
     * changes, while null passes the cast and is stored. Routing through the setni methods assigns
     * the field and marks it loaded without a change event.
     */
    public void _ebean_setField(int pos, Object value) {
        switch (pos) {
            case 0:
                _ebean_setni_id_l((String) value);
                break;
            case 1:
                _ebean_setni_hhid_l((String) value);
                break;
            case 2:
                _ebean_setni_status((String) value);
                break;
            case 3:
                _ebean_setni_online((String) value);
                break;
            case 4:
                _ebean_setni_lastWave((String) value);
                break;
            case 5:
                _ebean_setni_contractEnd((String) value);
                break;
            case 6:
                _ebean_setni_hhid_c((String) value);
                break;
            case 7:
                _ebean_setni_simNr((String) value);
                break;
            case 8:
                _ebean_setni_activeSince((String) value);
                break;
            case 9:
                _ebean_setni_cancelledTo((String) value);
                break;
            case 10:
                _ebean_setni_storno((String) value);
                break;
            default:
                throw new RuntimeException("Invalid index " + pos);
        }
    }

    /**
     * Counterpart of _ebean_setField that uses the intercepting setters. Each write reads the old
     * value, builds a PropertyChangeEvent and passes it to postSetter for listeners.
     */
    public void _ebean_setFieldIntercept(int pos, Object value) {
        switch (pos) {
            case 0:
                _ebean_set_id_l((String) value);
                break;
            case 1:
                _ebean_set_hhid_l((String) value);
                break;
            case 2:
                _ebean_set_status((String) value);
                break;
            case 3:
                _ebean_set_online((String) value);
                break;
            case 4:
                _ebean_set_lastWave((String) value);
                break;
            case 5:
                _ebean_set_contractEnd((String) value);
                break;
            case 6:
                _ebean_set_hhid_c((String) value);
                break;
            case 7:
                _ebean_set_simNr((String) value);
                break;
            case 8:
                _ebean_set_activeSince((String) value);
                break;
            case 9:
                _ebean_set_cancelledTo((String) value);
                break;
            case 10:
                _ebean_set_storno((String) value);
                break;
            default:
                throw new RuntimeException("Invalid index " + pos);
        }
    }

    /**
     * Has nothing to do because none of the eleven properties is an embedded object.
     */
    public void _ebean_setEmbeddedLoaded() {
    }

    /**
     * Returns false for the same reason: with no embedded properties there is no embedded state to
     * report as new or dirty.
     */
    public boolean _ebean_isEmbeddedNewOrDirty() {
        return false;
    }

    /**
     * Returns a blank instance whose fields are all null and which has its own new intercept,
     * unlike _ebean_createCopy, which also copies field values.
     */
    public Object _ebean_newInstance() {
        return new ParticipationResult();
    }
	
}
