/*
 * Holds one report row of six String properties as an Ebean entity, where every public accessor
 * goes through an EntityBeanIntercept that sees each read and write. Each property has a fixed
 * index from 0 to 5, matching its position in _ebean_props. The intercept calls, the index-based
 * field switches and the property-name lookup all use that same index. Reads go from getX to
 * _ebean_get_X, which calls preGetter before returning the field, and writes go from setX to
 * _ebean_set_X, which brackets the assignment with preSetter and postSetter, while the setni
 * variants skip that tracking and only mark the property loaded.
 */
package models.report;

import com.avaje.ebean.bean.EntityBean;
import com.avaje.ebean.bean.EntityBeanIntercept;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.persistence.Entity;

import play.core.enhancers.PropertiesEnhancer;

/**
 * Fields are public, but only the getters and setters keep the intercept informed; assigning a
 * field directly skips preGetter, preSetter and postSetter.
 */
@Entity
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class CervisResult
  implements EntityBean
{
  @PropertiesEnhancer.GeneratedGetAccessor
  @PropertiesEnhancer.GeneratedSetAccessor
  public String hhid_c;

  @PropertiesEnhancer.GeneratedGetAccessor
  @PropertiesEnhancer.GeneratedSetAccessor
  public String eingangsTag;

  @PropertiesEnhancer.GeneratedGetAccessor
  @PropertiesEnhancer.GeneratedSetAccessor
  public String terminZeit;

  @PropertiesEnhancer.GeneratedGetAccessor
  @PropertiesEnhancer.GeneratedSetAccessor
  public String auftrag;

  @PropertiesEnhancer.GeneratedGetAccessor
  @PropertiesEnhancer.GeneratedSetAccessor
  public String letzteMeldung;

  @PropertiesEnhancer.GeneratedGetAccessor
  @PropertiesEnhancer.GeneratedSetAccessor
  public String notizen;

  private static String _EBEAN_MARKER = "models.report.CervisResult";
  /**
   * The order here is the index contract: position 0 is hhid_c through position 5 notizen, and
   * every hard-coded index below must stay in step with it if a property is added or moved.
   */
  public static String[] _ebean_props = { "hhid_c", "eingangsTag", "terminZeit", "auftrag", "letzteMeldung", "notizen" };

  /**
   * Created per instance so each bean carries its own intercept; the listener methods and tracked
   * accessors use it without a null check.
   */
  protected EntityBeanIntercept _ebean_intercept = new EntityBeanIntercept(this);

  protected transient Object _ebean_identity;

  @PropertiesEnhancer.GeneratedAccessor
  public String getHhid_c() {
    return _ebean_get_hhid_c();
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setHhid_c(String value) {
    _ebean_set_hhid_c(value);
  }

  @PropertiesEnhancer.GeneratedAccessor
  public String getEingangsTag() {
    return _ebean_get_eingangsTag();
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setEingangsTag(String value) {
    _ebean_set_eingangsTag(value);
  }

  @PropertiesEnhancer.GeneratedAccessor
  public String getTerminZeit() {
    return _ebean_get_terminZeit();
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setTerminZeit(String value) {
    _ebean_set_terminZeit(value);
  }

  @PropertiesEnhancer.GeneratedAccessor
  public String getAuftrag() {
    return _ebean_get_auftrag();
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setAuftrag(String value) {
    _ebean_set_auftrag(value);
  }

  @PropertiesEnhancer.GeneratedAccessor
  public String getLetzteMeldung() {
    return _ebean_get_letzteMeldung();
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setLetzteMeldung(String value) {
    _ebean_set_letzteMeldung(value);
  }

  @PropertiesEnhancer.GeneratedAccessor
  public String getNotizen() {
    return _ebean_get_notizen();
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setNotizen(String value) {
    _ebean_set_notizen(value);
  }

  public String _ebean_getMarker()
  {
    return _EBEAN_MARKER;
  }

  public String[] _ebean_getPropertyNames()
  {
    return _ebean_props;
  }

  /**
   * No bounds check: getPropertyName(3) gives "auftrag", but 6 or -1 throws
   * ArrayIndexOutOfBoundsException, unlike the switch methods, which throw RuntimeException with
   * "Invalid index".
   */
  public String _ebean_getPropertyName(int index)
  {
    return _ebean_props[index];
  }

  public EntityBeanIntercept _ebean_getIntercept()
  {
    return this._ebean_intercept;
  }

  /**
   * Unlike _ebean_getIntercept, this replaces a null intercept with a new one, so callers of this
   * method never receive null.
   */
  public EntityBeanIntercept _ebean_intercept()
  {
    if (this._ebean_intercept == null) {
      this._ebean_intercept = new EntityBeanIntercept(this);
    }
    return this._ebean_intercept;
  }

  /**
   * Listeners live on the intercept, not the bean; only the tracked _ebean_set_ path hands an
   * event to postSetter, so setni writes and direct field writes pass through neither preSetter
   * nor postSetter.
   */
  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    this._ebean_intercept.addPropertyChangeListener(listener);
  }

  public void addPropertyChangeListener(String name, PropertyChangeListener listener)
  {
    this._ebean_intercept.addPropertyChangeListener(name, listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    this._ebean_intercept.removePropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(String name, PropertyChangeListener listener)
  {
    this._ebean_intercept.removePropertyChangeListener(name, listener);
  }

  protected String _ebean_get_hhid_c()
  {
    // Index 0 tells the intercept which property is being read, before the raw field is returned.
    this._ebean_intercept.preGetter(0);
    return this.hhid_c;
  }

  protected void _ebean_set_hhid_c(String newValue)
  {
    // The old value is read through the intercepting getter, so preGetter(0) runs first; preSetter
    // must see that old value before the assignment overwrites it, and its event goes to
    // postSetter only once the field holds newValue.
    PropertyChangeEvent evt = this._ebean_intercept.preSetter(true, 0, _ebean_get_hhid_c(), newValue);
    this.hhid_c = newValue;
    this._ebean_intercept.postSetter(evt);
  }

  protected String _ebean_getni_hhid_c() {
    return this.hhid_c;
  }

  /**
   * Meant for filling in values rather than edits: no old value is read and no event is built;
   * property 0 is just marked loaded.
   */
  protected void _ebean_setni_hhid_c(String newValue) {
    this.hhid_c = newValue;
    this._ebean_intercept.setLoadedProperty(0);
  }

  protected String _ebean_get_eingangsTag()
  {
    this._ebean_intercept.preGetter(1);
    return this.eingangsTag;
  }

  protected void _ebean_set_eingangsTag(String newValue)
  {
    PropertyChangeEvent evt = this._ebean_intercept.preSetter(true, 1, _ebean_get_eingangsTag(), newValue);
    this.eingangsTag = newValue;
    this._ebean_intercept.postSetter(evt);
  }

  protected String _ebean_getni_eingangsTag() {
    return this.eingangsTag;
  }

  protected void _ebean_setni_eingangsTag(String newValue) {
    this.eingangsTag = newValue;
    this._ebean_intercept.setLoadedProperty(1);
  }

  protected String _ebean_get_terminZeit()
  {
    this._ebean_intercept.preGetter(2);
    return this.terminZeit;
  }

  protected void _ebean_set_terminZeit(String newValue)
  {
    PropertyChangeEvent evt = this._ebean_intercept.preSetter(true, 2, _ebean_get_terminZeit(), newValue);
    this.terminZeit = newValue;
    this._ebean_intercept.postSetter(evt);
  }

  protected String _ebean_getni_terminZeit() {
    return this.terminZeit;
  }

  protected void _ebean_setni_terminZeit(String newValue) {
    this.terminZeit = newValue;
    this._ebean_intercept.setLoadedProperty(2);
  }

  protected String _ebean_get_auftrag()
  {
    this._ebean_intercept.preGetter(3);
    return this.auftrag;
  }

  protected void _ebean_set_auftrag(String newValue)
  {
    PropertyChangeEvent evt = this._ebean_intercept.preSetter(true, 3, _ebean_get_auftrag(), newValue);
    this.auftrag = newValue;
    this._ebean_intercept.postSetter(evt);
  }

  protected String _ebean_getni_auftrag() {
    return this.auftrag;
  }

  protected void _ebean_setni_auftrag(String newValue) {
    this.auftrag = newValue;
    this._ebean_intercept.setLoadedProperty(3);
  }

  protected String _ebean_get_letzteMeldung()
  {
    this._ebean_intercept.preGetter(4);
    return this.letzteMeldung;
  }

  protected void _ebean_set_letzteMeldung(String newValue)
  {
    PropertyChangeEvent evt = this._ebean_intercept.preSetter(true, 4, _ebean_get_letzteMeldung(), newValue);
    this.letzteMeldung = newValue;
    this._ebean_intercept.postSetter(evt);
  }

  protected String _ebean_getni_letzteMeldung() {
    return this.letzteMeldung;
  }

  protected void _ebean_setni_letzteMeldung(String newValue) {
    this.letzteMeldung = newValue;
    this._ebean_intercept.setLoadedProperty(4);
  }

  protected String _ebean_get_notizen()
  {
    this._ebean_intercept.preGetter(5);
    return this.notizen;
  }

  protected void _ebean_set_notizen(String newValue)
  {
    // Index 5 is the last slot; a new property would take 6 here, in _ebean_props and in each of
    // the four switches.
    PropertyChangeEvent evt = this._ebean_intercept.preSetter(true, 5, _ebean_get_notizen(), newValue);
    this.notizen = newValue;
    this._ebean_intercept.postSetter(evt);
  }

  protected String _ebean_getni_notizen() {
    return this.notizen;
  }

  protected void _ebean_setni_notizen(String newValue) {
    this.notizen = newValue;
    this._ebean_intercept.setLoadedProperty(5);
  }

  public Object _ebean_createCopy()
  {
    // Copies only the six field values by assignment; the copy gets a new intercept from the field
    // initializer rather than this bean's intercept, and the Strings are shared since they are
    // immutable.
    CervisResult copy = new CervisResult();
    copy.hhid_c = this.hhid_c;
    copy.eingangsTag = this.eingangsTag;
    copy.terminZeit = this.terminZeit;
    copy.auftrag = this.auftrag;
    copy.letzteMeldung = this.letzteMeldung;
    copy.notizen = this.notizen;
    return copy;
  }

  /**
   * Raw access with no intercept call; for example, index 4 returns letzteMeldung directly.
   */
  public Object _ebean_getField(int index) {
    switch (index) { case 0:
      return this.hhid_c;
    case 1:
      return this.eingangsTag;
    case 2:
      return this.terminZeit;
    case 3:
      return this.auftrag;
    case 4:
      return this.letzteMeldung;
    case 5:
      return this.notizen;
    }

    throw new RuntimeException(new StringBuilder().append("Invalid index ").append(index).toString()); } 
  /**
   * Same mapping as _ebean_getField, but through the tracked getters, so preGetter runs for the
   * requested index.
   */
  public Object _ebean_getFieldIntercept(int index) { switch (index) { case 0:
      return _ebean_get_hhid_c();
    case 1:
      return _ebean_get_eingangsTag();
    case 2:
      return _ebean_get_terminZeit();
    case 3:
      return _ebean_get_auftrag();
    case 4:
      return _ebean_get_letzteMeldung();
    case 5:
      return _ebean_get_notizen();
    }

    throw new RuntimeException(new StringBuilder().append("Invalid index ").append(index).toString()); } 
  /**
   * Casts to String, so a non-String value throws ClassCastException while null is stored as is;
   * goes through setni, so the property is marked loaded without an event.
   */
  public void _ebean_setField(int index, Object value) {
    switch (index) { case 0:
      _ebean_setni_hhid_c((String)value); return;
    case 1:
      _ebean_setni_eingangsTag((String)value); return;
    case 2:
      _ebean_setni_terminZeit((String)value); return;
    case 3:
      _ebean_setni_auftrag((String)value); return;
    case 4:
      _ebean_setni_letzteMeldung((String)value); return;
    case 5:
      _ebean_setni_notizen((String)value); return;
    }

    throw new RuntimeException(new StringBuilder().append("Invalid index ").append(index).toString()); } 
  /**
   * Tracked counterpart of _ebean_setField: index 1 with value x calls _ebean_set_eingangsTag(x),
   * which runs preSetter and postSetter.
   */
  public void _ebean_setFieldIntercept(int index, Object value) { switch (index) { case 0:
      _ebean_set_hhid_c((String)value); return;
    case 1:
      _ebean_set_eingangsTag((String)value); return;
    case 2:
      _ebean_set_terminZeit((String)value); return;
    case 3:
      _ebean_set_auftrag((String)value); return;
    case 4:
      _ebean_set_letzteMeldung((String)value); return;
    case 5:
      _ebean_set_notizen((String)value); return;
    }

    throw new RuntimeException(new StringBuilder().append("Invalid index ").append(index).toString()); }

  /**
   * Left empty because all six properties are plain Strings, so there is no embedded bean to mark
   * loaded.
   */
  public void _ebean_setEmbeddedLoaded()
  {
  }

  /**
   * False for the same reason: with no embedded bean, nothing embedded can be new or dirty.
   */
  public boolean _ebean_isEmbeddedNewOrDirty()
  {
    return false;
  }

  /**
   * Returns a blank bean with every field null and its own intercept, unlike _ebean_createCopy,
   * which carries the values over.
   */
  public Object _ebean_newInstance()
  {
    return new CervisResult();
  }
}
