/*
 * Persists one record as an Ebean entity with a numeric id and nine text properties: a required
 * status and date, a call count, a call result, a quit reason and four abort reasons. Public
 * getters and setters call protected accessors, which report each read and write to a shared
 * EntityBeanIntercept, the object Ebean uses to track loaded and changed properties. Ebean also
 * reads and writes fields by position 0 to 9 through the index-based methods at the end. Those
 * positions must match the order of the property-name array. Equality and hashing compare only the
 * nine text values.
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

/**
 * Model supplies save, update and delete, which work from the intercept's record of loaded and
 * changed properties.
 */
@Entity
@History
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class Nachfassen extends Model implements EntityBean {
	/**
	 * A primitive long, so an unsaved bean reports 0, never null.
	 */
	@Id
	private long id;
	/**
	 * Required is checked by Play validation when a form is bound. The field itself carries no
	 * column constraint.
	 */
	@Constraints.Required
	private String status;
	@Constraints.Required
	private String date;
	/**
	 * The count is held as text, so any arithmetic on it must parse it first.
	 */
	private String callCount;
	/**
	 * A length of 10000 widens the column for free text, and the five reason fields below use the
	 * same width.
	 */
	@Column(length=10000)
	private String callResult;
	@Column(length=10000)
	private String reasonQuit;
	@Column(length=10000)
	private String reasonAborted1;
	@Column(length=10000)
	private String reasonAborted2;
	@Column(length=10000)
	private String reasonAborted3;
	@Column(length=10000)
	private String reasonAborted4;

	/**
	 * Ebean and _ebean_newInstance need this no-argument constructor. The field initializer below
	 * gives each instance its own intercept.
	 */
	public Nachfassen() {}

/**
 * Every public accessor routes through a protected _ebean_ method, so reads and writes reach the
 * intercept. Direct field access inside this class skips that.
 */
public long getId() {
	return _ebean_get_id();
}
public void setId(long id) {
	_ebean_set_id(id);
}

public String getStatus() {
	return _ebean_get_status();
}
public void setStatus(String status) {
	_ebean_set_status(status);
}

public String getDate() {
	return _ebean_get_date();
}
public void setDate(String date) {
	_ebean_set_date(date);
}

public String getCallCount() {
	return _ebean_get_callCount();
}
public void setCallCount(String callCount) {
	_ebean_set_callCount(callCount);
}

public String getCallResult() {
	return _ebean_get_callResult();
}
public void setCallResult(String callResult) {
	_ebean_set_callResult(callResult);
}

public String getReasonQuit() {
	return _ebean_get_reasonQuit();
}
public void setReasonQuit(String reasonQuit) {
	_ebean_set_reasonQuit(reasonQuit);
}

public String getReasonAborted1() {
	return _ebean_get_reasonAborted1();
}
public void setReasonAborted1(String reasonAborted1) {
	_ebean_set_reasonAborted1(reasonAborted1);
}

public String getReasonAborted2() {
	return _ebean_get_reasonAborted2();
}
public void setReasonAborted2(String reasonAborted2) {
	_ebean_set_reasonAborted2(reasonAborted2);
}

public String getReasonAborted3() {
	return _ebean_get_reasonAborted3();
}
public void setReasonAborted3(String reasonAborted3) {
	_ebean_set_reasonAborted3(reasonAborted3);
}

public String getReasonAborted4() {
	return _ebean_get_reasonAborted4();
}
public void setReasonAborted4(String reasonAborted4) {
	_ebean_set_reasonAborted4(reasonAborted4);
}

/**
 * The id is not compared, so two rows with different ids but identical text values are equal.
 */
@Override
public boolean equals(Object o) {
	if (this == o) return true;
	if (!(o instanceof Nachfassen)) return false;

	Nachfassen that = (Nachfassen) o;

	// Each check is null-safe: two nulls match, and a null never matches a non-null value.
	if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) return false;
	if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) return false;
	if (getCallCount() != null ? !getCallCount().equals(that.getCallCount()) : that.getCallCount() != null) return false;
	if (getCallResult() != null ? !getCallResult().equals(that.getCallResult()) : that.getCallResult() != null) return false;
	if (getReasonQuit() != null ? !getReasonQuit().equals(that.getReasonQuit()) : that.getReasonQuit() != null) return false;
	if (getReasonAborted1() != null ? !getReasonAborted1().equals(that.getReasonAborted1()) : that.getReasonAborted1() != null) return false;
	if (getReasonAborted2() != null ? !getReasonAborted2().equals(that.getReasonAborted2()) : that.getReasonAborted2() != null) return false;
	if (getReasonAborted3() != null ? !getReasonAborted3().equals(that.getReasonAborted3()) : that.getReasonAborted3() != null) return false;
	return getReasonAborted4() != null ? getReasonAborted4().equals(that.getReasonAborted4()) : that.getReasonAborted4() == null;

}

/**
 * Hashes the same nine fields as equals, in the same order, which keeps equal beans hashing alike.
 * With every field null the result is 0.
 */
@Override
public int hashCode() {
	int result = getStatus() != null ? getStatus().hashCode() : 0;
	// Each step multiplies the running value by 31 and adds the next hash, and int overflow simply
	// wraps. With status "a" (hash 97) and date null, the result after this line is 31 * 97 + 0 =
	// 3007.
	result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
	result = 31 * result + (getCallCount() != null ? getCallCount().hashCode() : 0);
	result = 31 * result + (getCallResult() != null ? getCallResult().hashCode() : 0);
	result = 31 * result + (getReasonQuit() != null ? getReasonQuit().hashCode() : 0);
	result = 31 * result + (getReasonAborted1() != null ? getReasonAborted1().hashCode() : 0);
	result = 31 * result + (getReasonAborted2() != null ? getReasonAborted2().hashCode() : 0);
	result = 31 * result + (getReasonAborted3() != null ? getReasonAborted3().hashCode() : 0);
	result = 31 * result + (getReasonAborted4() != null ? getReasonAborted4().hashCode() : 0);
	return result;
}
private static String _EBEAN_MARKER = "models.link.Nachfassen";

public String _ebean_getMarker() { return _EBEAN_MARKER; }

/**
 * The position of each name is its property index. Every switch, preGetter, preSetter and
 * setLoadedProperty call below uses this order, so a reordering must be mirrored everywhere.
 */
public static String[] _ebean_props = { "id", "status", "date", "callCount", "callResult", "reasonQuit", "reasonAborted1", "reasonAborted2", "reasonAborted3", "reasonAborted4" };

public String[] _ebean_getPropertyNames() { return _ebean_props; }

/**
 * A position outside 0 to 9 throws ArrayIndexOutOfBoundsException.
 */
public String _ebean_getPropertyName(int pos) { return _ebean_props[pos]; }

 protected EntityBeanIntercept _ebean_intercept = new EntityBeanIntercept(this);

public EntityBeanIntercept _ebean_getIntercept() { return _ebean_intercept; }

/**
 * Unlike _ebean_getIntercept, this creates an intercept when the field is null and so never
 * returns null.
 */
public EntityBeanIntercept _ebean_intercept() {
if (_ebean_intercept == null) {
_ebean_intercept = new EntityBeanIntercept(this);
}
return _ebean_intercept;
}

/**
 * The listener methods pass through to the intercept, which fires events from postSetter.
 */
public void addPropertyChangeListener(PropertyChangeListener listener) { _ebean_intercept.addPropertyChangeListener(listener);
}

public void addPropertyChangeListener(String name, PropertyChangeListener listener) { _ebean_intercept.addPropertyChangeListener(name, listener);
}

public void removePropertyChangeListener(PropertyChangeListener listener) { _ebean_intercept.removePropertyChangeListener(listener);
}

public void removePropertyChangeListener(String name, PropertyChangeListener listener) { _ebean_intercept.removePropertyChangeListener(name, listener);
}

 protected transient Object _ebean_identity;

/**
 * Reads the id without calling preGetter, so reading the id never triggers loading.
 */
protected long _ebean_get_id() { return id; }
protected void _ebean_set_id(long newValue) {
// The id passes false as the first argument where every other property passes true. preSetter
// takes the old value before the assignment and returns the event that postSetter then handles.
PropertyChangeEvent event = _ebean_intercept.preSetter(false, 0, _ebean_get_id(), newValue);
id = newValue;
_ebean_intercept.postSetter(event);
}
/**
 * The getni/setni pair bypasses change tracking. setni marks property 0 as loaded, which fits
 * filling a bean from query results.
 */
protected long _ebean_getni_id() { return id; }
protected void _ebean_setni_id(long _newValue) {
id = _newValue;
_ebean_intercept.setLoadedProperty(0);
}

/**
 * preGetter(1) lets the intercept react to a read of status, for example by loading an unloaded
 * property, before the field is returned.
 */
protected String _ebean_get_status() { _ebean_intercept.preGetter(1);
return status; }
protected void _ebean_set_status(String newValue) {
// The old value comes from _ebean_get_status, so a write first passes through preGetter for the
// same index.
PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 1, _ebean_get_status(), newValue);
status = newValue;
_ebean_intercept.postSetter(evt);
}
/**
 * Returns the raw field with no preGetter call.
 */
protected String _ebean_getni_status() { return status; }
/**
 * Stores the value and marks index 1 as loaded without recording a change.
 */
protected void _ebean_setni_status(String _newValue) {
status = _newValue;
_ebean_intercept.setLoadedProperty(1);
}

protected String _ebean_get_date() { _ebean_intercept.preGetter(2);
return date; }
protected void _ebean_set_date(String newValue) {
PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 2, _ebean_get_date(), newValue);
date = newValue;
_ebean_intercept.postSetter(evt);
}
protected String _ebean_getni_date() { return date; }
protected void _ebean_setni_date(String _newValue) {
date = _newValue;
_ebean_intercept.setLoadedProperty(2);
}

protected String _ebean_get_callCount() { _ebean_intercept.preGetter(3);
return callCount; }
protected void _ebean_set_callCount(String newValue) {
PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 3, _ebean_get_callCount(), newValue);
callCount = newValue;
_ebean_intercept.postSetter(evt);
}
protected String _ebean_getni_callCount() { return callCount; }
protected void _ebean_setni_callCount(String _newValue) {
callCount = _newValue;
_ebean_intercept.setLoadedProperty(3);
}

protected String _ebean_get_callResult() { _ebean_intercept.preGetter(4);
return callResult; }
protected void _ebean_set_callResult(String newValue) {
PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 4, _ebean_get_callResult(), newValue);
callResult = newValue;
_ebean_intercept.postSetter(evt);
}
protected String _ebean_getni_callResult() { return callResult; }
protected void _ebean_setni_callResult(String _newValue) {
callResult = _newValue;
_ebean_intercept.setLoadedProperty(4);
}

protected String _ebean_get_reasonQuit() { _ebean_intercept.preGetter(5);
return reasonQuit; }
protected void _ebean_set_reasonQuit(String newValue) {
PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 5, _ebean_get_reasonQuit(), newValue);
reasonQuit = newValue;
_ebean_intercept.postSetter(evt);
}
protected String _ebean_getni_reasonQuit() { return reasonQuit; }
protected void _ebean_setni_reasonQuit(String _newValue) {
reasonQuit = _newValue;
_ebean_intercept.setLoadedProperty(5);
}

protected String _ebean_get_reasonAborted1() { _ebean_intercept.preGetter(6);
return reasonAborted1; }
protected void _ebean_set_reasonAborted1(String newValue) {
PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 6, _ebean_get_reasonAborted1(), newValue);
reasonAborted1 = newValue;
_ebean_intercept.postSetter(evt);
}
protected String _ebean_getni_reasonAborted1() { return reasonAborted1; }
protected void _ebean_setni_reasonAborted1(String _newValue) {
reasonAborted1 = _newValue;
_ebean_intercept.setLoadedProperty(6);
}

protected String _ebean_get_reasonAborted2() { _ebean_intercept.preGetter(7);
return reasonAborted2; }
protected void _ebean_set_reasonAborted2(String newValue) {
PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 7, _ebean_get_reasonAborted2(), newValue);
reasonAborted2 = newValue;
_ebean_intercept.postSetter(evt);
}
protected String _ebean_getni_reasonAborted2() { return reasonAborted2; }
protected void _ebean_setni_reasonAborted2(String _newValue) {
reasonAborted2 = _newValue;
_ebean_intercept.setLoadedProperty(7);
}

protected String _ebean_get_reasonAborted3() { _ebean_intercept.preGetter(8);
return reasonAborted3; }
protected void _ebean_set_reasonAborted3(String newValue) {
PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 8, _ebean_get_reasonAborted3(), newValue);
reasonAborted3 = newValue;
_ebean_intercept.postSetter(evt);
}
protected String _ebean_getni_reasonAborted3() { return reasonAborted3; }
protected void _ebean_setni_reasonAborted3(String _newValue) {
reasonAborted3 = _newValue;
_ebean_intercept.setLoadedProperty(8);
}

protected String _ebean_get_reasonAborted4() { _ebean_intercept.preGetter(9);
return reasonAborted4; }
protected void _ebean_set_reasonAborted4(String newValue) {
PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 9, _ebean_get_reasonAborted4(), newValue);
reasonAborted4 = newValue;
_ebean_intercept.postSetter(evt);
}
protected String _ebean_getni_reasonAborted4() { return reasonAborted4; }
protected void _ebean_setni_reasonAborted4(String _newValue) {
reasonAborted4 = _newValue;
_ebean_intercept.setLoadedProperty(9);
}

/**
 * Has an empty body and returns false below, because none of the ten properties is embedded.
 */
public void _ebean_setEmbeddedLoaded() {
}

public boolean _ebean_isEmbeddedNewOrDirty() {
return false;
}

/**
 * Copies the fields directly, bypassing the intercept. The copy gets a new intercept from its own
 * initializer, so loaded and changed state is not copied.
 */
public Object _ebean_createCopy() {
Nachfassen p = new Nachfassen();
p.id = id;
p.status = status;
p.date = date;
p.callCount = callCount;
p.callResult = callResult;
p.reasonQuit = reasonQuit;
p.reasonAborted1 = reasonAborted1;
p.reasonAborted2 = reasonAborted2;
p.reasonAborted3 = reasonAborted3;
p.reasonAborted4 = reasonAborted4;
return p;
}

/**
 * Returns the raw field for a position with no intercept call. Case 0 boxes the long id as a Long.
 */
public Object _ebean_getField(int index) {
switch (index) {
case 0: return this.id;
case 1: return this.status;
case 2: return this.date;
case 3: return this.callCount;
case 4: return this.callResult;
case 5: return this.reasonQuit;
case 6: return this.reasonAborted1;
case 7: return this.reasonAborted2;
case 8: return this.reasonAborted3;
case 9: return this.reasonAborted4;
// Any index outside 0 to 9 throws, here and in the three switches below.
default: throw new RuntimeException("Invalid index "+index);
}
}

/**
 * Same mapping as _ebean_getField, but through the intercepting getters, so a read can trigger
 * loading.
 */
public Object _ebean_getFieldIntercept(int index) {
switch (index) {
case 0: return _ebean_get_id();
case 1: return _ebean_get_status();
case 2: return _ebean_get_date();
case 3: return _ebean_get_callCount();
case 4: return _ebean_get_callResult();
case 5: return _ebean_get_reasonQuit();
case 6: return _ebean_get_reasonAborted1();
case 7: return _ebean_get_reasonAborted2();
case 8: return _ebean_get_reasonAborted3();
case 9: return _ebean_get_reasonAborted4();
default: throw new RuntimeException("Invalid index "+index);
}
}

/**
 * Writes by position without change tracking, through the setni methods, and marks the property
 * loaded.
 */
public void _ebean_setField(int index, Object o) {
switch (index) {
// The value must be a Long for index 0 and a String otherwise, or the cast throws
// ClassCastException.
case 0: _ebean_setni_id(((Long) o)); return;
case 1: _ebean_setni_status(((String) o)); return;
case 2: _ebean_setni_date(((String) o)); return;
case 3: _ebean_setni_callCount(((String) o)); return;
case 4: _ebean_setni_callResult(((String) o)); return;
case 5: _ebean_setni_reasonQuit(((String) o)); return;
case 6: _ebean_setni_reasonAborted1(((String) o)); return;
case 7: _ebean_setni_reasonAborted2(((String) o)); return;
case 8: _ebean_setni_reasonAborted3(((String) o)); return;
case 9: _ebean_setni_reasonAborted4(((String) o)); return;
default: throw new RuntimeException("Invalid index "+index);
}
}

/**
 * Writes by position through the tracking setters, so the change is recorded and listeners are
 * notified.
 */
public void _ebean_setFieldIntercept(int index, Object o) {
switch (index) {
case 0: _ebean_set_id(((Long) o)); return;
case 1: _ebean_set_status(((String) o)); return;
case 2: _ebean_set_date(((String) o)); return;
case 3: _ebean_set_callCount(((String) o)); return;
case 4: _ebean_set_callResult(((String) o)); return;
case 5: _ebean_set_reasonQuit(((String) o)); return;
case 6: _ebean_set_reasonAborted1(((String) o)); return;
case 7: _ebean_set_reasonAborted2(((String) o)); return;
case 8: _ebean_set_reasonAborted3(((String) o)); return;
case 9: _ebean_set_reasonAborted4(((String) o)); return;
default: throw new RuntimeException("Invalid index "+index);
}
}

/**
 * Returns a blank bean with id 0, every text field null and a fresh intercept.
 */
public Object _ebean_newInstance() {
return new Nachfassen();
}

}
