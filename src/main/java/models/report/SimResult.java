/*
 * Holds one report row of eight string properties as a persistence entity whose reads and writes
 * go through an EntityBeanIntercept. The public getters and setters call the _ebean_get_ and
 * _ebean_set_ methods, which tell the intercept which property index is touched before a read or
 * around a write. Each property has a fixed index from 0 to 7 that matches its position in
 * _ebean_props, and the switch methods let the persistence layer read or write a field by that
 * number, either through the intercept or around it. The intercept is created with each instance,
 * and the listener methods forward to it.
 */
package models.report;

import com.avaje.ebean.bean.EntityBean;
import com.avaje.ebean.bean.EntityBeanIntercept;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.persistence.Entity;

import play.core.enhancers.PropertiesEnhancer;

/**
 * Implements EntityBean so the persistence layer can reach the index-based _ebean_ methods below,
 * and is marked as a JPA entity so it can be mapped to a table.
 */
@Entity
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class SimResult implements EntityBean {
	
	/**
	 * Reads through _ebean_get_hhid_c, so the intercept sees a read of index 0 before the value is
	 * returned; the other getters follow the same pattern with their own index.
	 */
	@PropertiesEnhancer.GeneratedAccessor
	public String getHhid_c() {
		return _ebean_get_hhid_c();
	}
	
	/**
	 * Goes through _ebean_set_hhid_c, which hands the old and new value to the intercept so the
	 * change is recorded; a direct field write would skip this.
	 */
	@PropertiesEnhancer.GeneratedAccessor
	public void setHhid_c(String hhid_c) {
		_ebean_set_hhid_c(hhid_c);
	}
	@PropertiesEnhancer.GeneratedAccessor
	public String getHhid_l() {
		return _ebean_get_hhid_l();
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public void setHhid_l(String hhid_l) {
		_ebean_set_hhid_l(hhid_l);
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public String getSimNr() {
		return _ebean_get_simNr();
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public void setSimNr(String simNr) {
		_ebean_set_simNr(simNr);
	}

	@PropertiesEnhancer.GeneratedAccessor
	public String getActiveSince() {
		return _ebean_get_activeSince();
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public void setActiveSince(String activeSince) {
		_ebean_set_activeSince(activeSince);
	}

	@PropertiesEnhancer.GeneratedAccessor
	public String getEndeVertrag() {
		return _ebean_get_endeVertrag();
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public void setEndeVertrag(String endeVertrag) {
		_ebean_set_endeVertrag(endeVertrag);
	}

	@PropertiesEnhancer.GeneratedAccessor
	public String getCancelledTo() {
		return _ebean_get_cancelledTo();
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public void setCancelledTo(String cancelledTo) {
		_ebean_set_cancelledTo(cancelledTo);
	}

	@PropertiesEnhancer.GeneratedAccessor
	public String getStorno() {
		return _ebean_get_storno();
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public void setStorno(String storno) {
		_ebean_set_storno(storno);
	}

	@PropertiesEnhancer.GeneratedAccessor
	public String getLastWave() {
		return _ebean_get_lastWave();
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public void setLastWave(String lastWave) {
		_ebean_set_lastWave(lastWave);
	}
	
	/**
	 * Declaration order here does not set the property index; the index comes from _ebean_props
	 * and the numbers passed to the intercept calls below.
	 */
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public String hhid_c;
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public String hhid_l;
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public String simNr;
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public String activeSince;
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public String endeVertrag;
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public String cancelledTo;
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public String storno;
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public String lastWave;
		

public String _ebean_getMarker() {
    return _EBEAN_MARKER;
  }

  /**
   * Returns the shared static array itself, so a caller that changes an element changes the names
   * seen by every instance.
   */
  public String[] _ebean_getPropertyNames() {
    return _ebean_props;
  }

  /**
   * An index outside 0 to 7 makes the array access throw ArrayIndexOutOfBoundsException.
   */
  public String _ebean_getPropertyName(int propertyIndex) {
    return _ebean_props[propertyIndex];
  }

  public EntityBeanIntercept _ebean_getIntercept() {
    return _ebean_intercept;
  }

  /**
   * The field initializer already creates the intercept, so the null branch only acts if the field
   * has been set to null since construction.
   */
  public EntityBeanIntercept _ebean_intercept() {
    if (_ebean_intercept == null) {
      _ebean_intercept = new EntityBeanIntercept(this);
    }
    return _ebean_intercept;
  }

  /**
   * These forward to the intercept field directly rather than through _ebean_intercept(), so they
   * depend on the field being non-null.
   */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    _ebean_intercept.addPropertyChangeListener(listener);
  }

  public void addPropertyChangeListener(String property, PropertyChangeListener listener) {
    _ebean_intercept.addPropertyChangeListener(property, listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    _ebean_intercept.removePropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(String property, PropertyChangeListener listener) {
    _ebean_intercept.removePropertyChangeListener(property, listener);
  }

  /**
   * Returned by _ebean_getMarker as the fully qualified class name.
   */
  private static String _EBEAN_MARKER = "models.report.SimResult";
  /**
   * The position of each name is its property index: hhid_c is 0 and lastWave is 7, matching the
   * numbers passed to preGetter, preSetter and setLoadedProperty.
   */
  public static String[] _ebean_props = new String[]{"hhid_c","hhid_l","simNr","activeSince","endeVertrag","cancelledTo","storno","lastWave"};
  /**
   * Passing this ties each intercept to exactly one instance; copies and new instances build their
   * own.
   */
  protected EntityBeanIntercept _ebean_intercept = new EntityBeanIntercept(this);
  /**
   * Being transient, this value is left out of Java serialization.
   */
  transient protected Object _ebean_identity;

  protected String _ebean_get_hhid_c() {
    // Must run before the field is read so the intercept can act on index 0 first.
    _ebean_intercept.preGetter(0);
    return hhid_c;
  }
  protected void _ebean_set_hhid_c(String v) {
    // The old value is fetched with the intercepted getter, so preGetter(0) runs before preSetter
    // builds the event from old and new values; postSetter then receives that event after the
    // field has changed.
    PropertyChangeEvent event = _ebean_intercept.preSetter(true, 0,_ebean_get_hhid_c(),v);
    hhid_c = v;
    _ebean_intercept.postSetter(event);
  }
  /**
   * The ni variants read or write the field without telling the intercept about the access.
   */
  protected String _ebean_getni_hhid_c() {
    return hhid_c;
  }
  /**
   * Used when filling the bean by index: it stores the value and marks index 0 as loaded, without
   * the old-value read and change event of the normal setter.
   */
  protected void _ebean_setni_hhid_c(String v) {
    this.hhid_c = v;
    _ebean_intercept.setLoadedProperty(0);
  }
  protected String _ebean_get_hhid_l() {
    _ebean_intercept.preGetter(1);
    return hhid_l;
  }
  protected void _ebean_set_hhid_l(String v) {
    PropertyChangeEvent event = _ebean_intercept.preSetter(true, 1,_ebean_get_hhid_l(),v);
    hhid_l = v;
    _ebean_intercept.postSetter(event);
  }
  protected String _ebean_getni_hhid_l() {
    return hhid_l;
  }
  protected void _ebean_setni_hhid_l(String v) {
    this.hhid_l = v;
    _ebean_intercept.setLoadedProperty(1);
  }
  protected String _ebean_get_simNr() {
    _ebean_intercept.preGetter(2);
    return simNr;
  }
  protected void _ebean_set_simNr(String v) {
    PropertyChangeEvent event = _ebean_intercept.preSetter(true, 2,_ebean_get_simNr(),v);
    simNr = v;
    _ebean_intercept.postSetter(event);
  }
  protected String _ebean_getni_simNr() {
    return simNr;
  }
  protected void _ebean_setni_simNr(String v) {
    this.simNr = v;
    _ebean_intercept.setLoadedProperty(2);
  }
  protected String _ebean_get_activeSince() {
    _ebean_intercept.preGetter(3);
    return activeSince;
  }
  protected void _ebean_set_activeSince(String v) {
    PropertyChangeEvent event = _ebean_intercept.preSetter(true, 3,_ebean_get_activeSince(),v);
    activeSince = v;
    _ebean_intercept.postSetter(event);
  }
  protected String _ebean_getni_activeSince() {
    return activeSince;
  }
  protected void _ebean_setni_activeSince(String v) {
    this.activeSince = v;
    _ebean_intercept.setLoadedProperty(3);
  }
  protected String _ebean_get_endeVertrag() {
    _ebean_intercept.preGetter(4);
    return endeVertrag;
  }
  protected void _ebean_set_endeVertrag(String v) {
    PropertyChangeEvent event = _ebean_intercept.preSetter(true, 4,_ebean_get_endeVertrag(),v);
    endeVertrag = v;
    _ebean_intercept.postSetter(event);
  }
  protected String _ebean_getni_endeVertrag() {
    return endeVertrag;
  }
  protected void _ebean_setni_endeVertrag(String v) {
    this.endeVertrag = v;
    _ebean_intercept.setLoadedProperty(4);
  }
  protected String _ebean_get_cancelledTo() {
    _ebean_intercept.preGetter(5);
    return cancelledTo;
  }
  protected void _ebean_set_cancelledTo(String v) {
    PropertyChangeEvent event = _ebean_intercept.preSetter(true, 5,_ebean_get_cancelledTo(),v);
    cancelledTo = v;
    _ebean_intercept.postSetter(event);
  }
  protected String _ebean_getni_cancelledTo() {
    return cancelledTo;
  }
  protected void _ebean_setni_cancelledTo(String v) {
    this.cancelledTo = v;
    _ebean_intercept.setLoadedProperty(5);
  }
  protected String _ebean_get_storno() {
    _ebean_intercept.preGetter(6);
    return storno;
  }
  protected void _ebean_set_storno(String v) {
    PropertyChangeEvent event = _ebean_intercept.preSetter(true, 6,_ebean_get_storno(),v);
    storno = v;
    _ebean_intercept.postSetter(event);
  }
  protected String _ebean_getni_storno() {
    return storno;
  }
  protected void _ebean_setni_storno(String v) {
    this.storno = v;
    _ebean_intercept.setLoadedProperty(6);
  }
  protected String _ebean_get_lastWave() {
    _ebean_intercept.preGetter(7);
    return lastWave;
  }
  protected void _ebean_set_lastWave(String v) {
    PropertyChangeEvent event = _ebean_intercept.preSetter(true, 7,_ebean_get_lastWave(),v);
    lastWave = v;
    _ebean_intercept.postSetter(event);
  }
  protected String _ebean_getni_lastWave() {
    return lastWave;
  }
  protected void _ebean_setni_lastWave(String v) {
    this.lastWave = v;
    _ebean_intercept.setLoadedProperty(7);
  }

  /**
   * Copies raw field values into a fresh instance, bypassing every getter and setter; the copy
   * gets its own new intercept, and the String references are shared, which is harmless since
   * strings are immutable.
   */
  public Object _ebean_createCopy() {
    SimResult p = new SimResult();
    p.cancelledTo=this.cancelledTo;
    p.endeVertrag=this.endeVertrag;
    p.hhid_c=this.hhid_c;
    p.hhid_l=this.hhid_l;
    p.lastWave=this.lastWave;
    p.simNr=this.simNr;
    p.storno=this.storno;
    p.activeSince=this.activeSince;
    return p;
  }
  /**
   * Reads the raw field by index without notifying the intercept, for example n = 2 returns simNr,
   * while n = 8 throws a RuntimeException with the message "Invalid index 8".
   */
  public Object _ebean_getField(int n) {
    switch (n) {
    case 0: return this.hhid_c;
    case 1: return this.hhid_l;
    case 2: return this.simNr;
    case 3: return this.activeSince;
    case 4: return this.endeVertrag;
    case 5: return this.cancelledTo;
    case 6: return this.storno;
    case 7: return this.lastWave;
    default: throw new RuntimeException("Invalid index "+n);
    }
  }
  /**
   * Same index mapping as _ebean_getField, but each read goes through the intercepted getter, so
   * preGetter runs for that index.
   */
  public Object _ebean_getFieldIntercept(int n) {
    switch (n) {
    case 0: return this._ebean_get_hhid_c();
    case 1: return this._ebean_get_hhid_l();
    case 2: return this._ebean_get_simNr();
    case 3: return this._ebean_get_activeSince();
    case 4: return this._ebean_get_endeVertrag();
    case 5: return this._ebean_get_cancelledTo();
    case 6: return this._ebean_get_storno();
    case 7: return this._ebean_get_lastWave();
    default: throw new RuntimeException("Invalid index "+n);
    }
  }
  /**
   * Casts the value to String, so a non-String argument throws ClassCastException; the ni setters
   * only mark the property loaded, so no change event is produced.
   */
  public void _ebean_setField(int n, Object o) {
    switch(n) {
    case 0: this._ebean_setni_hhid_c((String)o); return;
    case 1: this._ebean_setni_hhid_l((String)o); return;
    case 2: this._ebean_setni_simNr((String)o); return;
    case 3: this._ebean_setni_activeSince((String)o); return;
    case 4: this._ebean_setni_endeVertrag((String)o); return;
    case 5: this._ebean_setni_cancelledTo((String)o); return;
    case 6: this._ebean_setni_storno((String)o); return;
    case 7: this._ebean_setni_lastWave((String)o); return;
    default: throw new RuntimeException("Invalid index "+n);
    }
  }
  /**
   * Uses the intercepted setters, so a write by index is recorded as a change just like a call to
   * the public setter.
   */
  public void _ebean_setFieldIntercept(int n, Object o) {
    switch(n) {
    case 0: this._ebean_set_hhid_c((String)o); return;
    case 1: this._ebean_set_hhid_l((String)o); return;
    case 2: this._ebean_set_simNr((String)o); return;
    case 3: this._ebean_set_activeSince((String)o); return;
    case 4: this._ebean_set_endeVertrag((String)o); return;
    case 5: this._ebean_set_cancelledTo((String)o); return;
    case 6: this._ebean_set_storno((String)o); return;
    case 7: this._ebean_set_lastWave((String)o); return;
    default: throw new RuntimeException("Invalid index "+n);
    }
  }
  /**
   * Left empty because this entity has no embedded properties to mark.
   */
  public void _ebean_setEmbeddedLoaded() {
  }
  /**
   * With no embedded properties, nothing embedded can be new or dirty, so this is always false.
   */
  public boolean _ebean_isEmbeddedNewOrDirty() {
    return false;
  }
  /**
   * Returns a blank instance with all eight fields null and its own intercept.
   */
  public Object _ebean_newInstance() {
    return new SimResult();
  }
}
