/*
 * Maps a person, keyed by the unique text hhid_c, to a database table through Ebean, with eagerly
 * loaded, cascaded collections of documentation, SimBestand entries, notes and file attachments.
 * Callers find or create a person through the static lookups, then use the public accessors, each
 * of which passes through an EntityBeanIntercept so Ebean can lazy-load, track changed properties
 * and fire property change events. The lower-level _ebean_ methods let Ebean read and set fields
 * by position, and positions 0 to 6 follow the order of _ebean_props. equals and hashCode use only
 * hhid_c, hhid_l, documentation and simBestands.
 */
package models.cervis;

import com.avaje.ebean.Model;
import com.avaje.ebean.annotation.History;
import com.avaje.ebean.bean.EntityBean;
import com.avaje.ebean.bean.EntityBeanIntercept;
import com.avaje.ebean.common.BeanList;
import com.avaje.ebean.common.BeanSet;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;

import models.gip.FileAttachement;
import models.gip.PersonNote;
import models.gip.SimBestand;

import play.core.enhancers.PropertiesEnhancer;

@Entity
@History
@PropertiesEnhancer.GeneratedAccessor()
@PropertiesEnhancer.RewrittenAccessor()
public class CervisPerson extends Model implements EntityBean {

    /**
     * Shared query entry point keyed by the Long id, used by findByCervisId.
     */
    public static final Finder<Long, CervisPerson> find = new Finder<Long, CervisPerson>(CervisPerson.class);
    @Id
    private long id;
    /**
     * The unique constraint keeps each hhid_c on at most one row, which findByCervisId relies on
     * when it asks for a single result.
     */
    @Column(unique = true)
    private String hhid_c;
    private long hhid_l;

    /**
     * Rows are joined through a cervis_person_id column on the documentation side and sorted by
     * parsing the eingangs_tag text as yyyy-MM-dd, newest first; PARSEDATETIME is a database
     * function, so this ordering depends on a database that provides it.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @JoinColumn(name = "cervis_person_id")
    @OrderBy("PARSEDATETIME(eingangs_tag, 'yyyy-MM-dd') desc")
    private List<Documentation> documentation;

    /**
     * mappedBy means SimBestand's cervis property owns the foreign key, so the link is written
     * from that side.
     */
    @OneToMany(mappedBy = "cervis", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    private Set<SimBestand> simBestands;

    /**
     * Cascade ALL makes saving or deleting the person also save or delete its notes.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    private List<PersonNote> notes;

    // zusätzliche Anhänge
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    private List<FileAttachement> attachments;

    /**
     * Underscores are escaped because LIKE treats "_" as a single-character wildcard, so "A_1"
     * becomes "A\_1" and matches only a literal underscore; ilike also makes the match
     * case-insensitive, and no match yields null.
     */
    public static CervisPerson findByCervisId(String hhid_c) {
        return find.where().ilike("hhid_c", hhid_c.replaceAll("_", "\\\\_")).findUnique();
    }

    /**
     * Find-or-create: when no person matches, a new one holding only hhid_c is saved at once, so
     * the caller always gets a persisted person.
     */
    public static CervisPerson getByCervisId(String hhid_c) {
        CervisPerson p = findByCervisId(hhid_c);
        if (p == null) {
            p = new CervisPerson();
            p.hhid_c = hhid_c;
            p.save();
        }
        return p;
    }

    /**
     * Protected, so code outside the class and its package cannot read or change the primary key
     * through these accessors.
     */
    protected long getId() {
        return _ebean_get_id();
    }

    protected void setId(long id) {
        _ebean_set_id(id);
    }

    /**
     * Public accessors delegate to the intercepted methods, so a read may trigger lazy loading and
     * a write is recorded as a change.
     */
    public String getHhid_c() {
        return _ebean_get_hhid_c();
    }

    public void setHhid_c(String hhid_c) {
        _ebean_set_hhid_c(hhid_c);
    }

    public long getHhid_l() {
        return _ebean_get_hhid_l();
    }

    public void setHhid_l(long hhid_l) {
        _ebean_set_hhid_l(hhid_l);
    }

    public List<Documentation> getDocumentation() {
        return _ebean_get_documentation();
    }

    public void setDocumentation(List<Documentation> documentation) {
        _ebean_set_documentation(documentation);
    }

    public Set<SimBestand> getSimBestands() {
        return _ebean_get_simBestands();
    }

    public void setSimBestands(Set<SimBestand> simBestands) {
        _ebean_set_simBestands(simBestands);
    }

    public List<PersonNote> getNotes() {
        return _ebean_get_notes();
    }

    public void setNotes(List<PersonNote> notes) {
        _ebean_set_notes(notes);
    }

    public List<FileAttachement> getAttachments() {
        return _ebean_get_attachments();
    }

    public void setAttachments(List<FileAttachement> attachments) {
        _ebean_set_attachments(attachments);
    }

    /**
     * Two persons are equal when hhid_l, hhid_c, documentation and simBestands match; id, notes
     * and attachments are not compared, and every read goes through the intercepted getters.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CervisPerson)) return false;

        CervisPerson that = (CervisPerson) o;

        if (getHhid_l() != that.getHhid_l()) return false;
        if (getHhid_c() != null ? !getHhid_c().equals(that.getHhid_c()) : that.getHhid_c() != null) return false;
        if (getDocumentation() != null ? !getDocumentation().equals(that.getDocumentation()) : that.getDocumentation() != null)
            return false;
        return getSimBestands() != null ? getSimBestands().equals(that.getSimBestands()) : that.getSimBestands() == null;

    }

    @Override
    public int hashCode() {
        int result = getHhid_c() != null ? getHhid_c().hashCode() : 0;
        // Folds the 64-bit hhid_l into 32 bits by XORing its high and low halves; for 4294967297
        // (high half 1, low half 1) the fold gives 0.
        result = 31 * result + (int) (getHhid_l() ^ (getHhid_l() >>> 32));
        result = 31 * result + (getDocumentation() != null ? getDocumentation().hashCode() : 0);
        result = 31 * result + (getSimBestands() != null ? getSimBestands().hashCode() : 0);
        return result;
    }

    /**
     * Identifies this bean class to Ebean by its fully qualified name.
     */
    private static String _EBEAN_MARKER = "models.cervis.CervisPerson";
    @Override
    public String _ebean_getMarker() { return _EBEAN_MARKER; }

    /**
     * Property positions used throughout the class: the index passed to preGetter, preSetter and
     * setLoadedProperty and each switch case must match the position of the name here.
     */
    public static String[] _ebean_props = new String[]{
            "id","hhid_c","hhid_l","documentation","simBestands","notes","attachments"
    };
    public String[] _ebean_getPropertyNames() { return _ebean_props; }

    public String _ebean_getPropertyName(int pos) { return _ebean_props[pos]; }

    /**
     * Per-bean Ebean state holding loaded flags, changed properties and listeners; every
     * intercepted accessor below goes through it.
     */
    protected EntityBeanIntercept _ebean_intercept = new EntityBeanIntercept(this);
    @Override
    public EntityBeanIntercept _ebean_getIntercept() { return _ebean_intercept; }
    /**
     * Re-creates the intercept when the field is null before returning it, unlike
     * _ebean_getIntercept, which returns the field as is.
     */
    public EntityBeanIntercept _ebean_intercept() {
        if (_ebean_intercept == null) {
            _ebean_intercept = new EntityBeanIntercept(this);
        }
        return _ebean_intercept;
    }

    /**
     * Listener registration is handed to the intercept, which fires the events from postSetter.
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener){
        _ebean_intercept.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName,PropertyChangeListener listener){
        _ebean_intercept.addPropertyChangeListener(propertyName, listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener){
        _ebean_intercept.removePropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(String propertyName,PropertyChangeListener listener){
        _ebean_intercept.removePropertyChangeListener(propertyName,listener);
    }
    protected transient Object _ebean_identity;
    /**
     * The id read skips preGetter, so reading the key never triggers a lazy load.
     */
    protected long _ebean_get_id() { return id;}
    protected void _ebean_set_id(long newValue) {
        // The old value is captured before assignment so postSetter can report both old and new
        // values to listeners.
        PropertyChangeEvent _event = _ebean_intercept.preSetter(false, 0, _ebean_get_id(), newValue);
        this.id = newValue;
        _ebean_intercept.postSetter(_event);
    }
    protected long _ebean_getni_id() { return id;}
    /**
     * The setni variants assign directly and only mark the property as loaded, with no change
     * event, which suits filling a bean from query results.
     */
    protected void _ebean_setni_id(long _newValue) {
        this.id = _newValue;
        _ebean_intercept.setLoadedProperty(0);
    }
    protected String _ebean_get_hhid_c() {
        // preGetter lets the intercept load the bean's unloaded state before hhid_c is returned.
        _ebean_intercept.preGetter(1);
        return hhid_c;
    }
    protected void _ebean_set_hhid_c(String newValue) {
        PropertyChangeEvent _evt = _ebean_intercept.preSetter(true, 1, _ebean_get_hhid_c(), newValue);
        this.hhid_c = newValue;
        _ebean_intercept.postSetter(_evt);
    }
    protected String _ebean_getni_hhid_c() { return hhid_c;}
    protected void _ebean_setni_hhid_c(String _newValue) {
        this.hhid_c = _newValue;
        _ebean_intercept.setLoadedProperty(1);
    }
    protected long _ebean_get_hhid_l() {
        _ebean_intercept.preGetter(2);
        return hhid_l;
    }
    protected void _ebean_set_hhid_l(long newValue) {
        PropertyChangeEvent _event = _ebean_intercept.preSetter(true, 2, _ebean_get_hhid_l(), newValue);
        this.hhid_l = newValue;
        _ebean_intercept.postSetter(_event);
    }
    protected long _ebean_getni_hhid_l() { return hhid_l;}
    protected void _ebean_setni_hhid_l(long _newValue) {
        this.hhid_l = _newValue;
        _ebean_intercept.setLoadedProperty(2);
    }
    /**
     * Collection getters never return null: a missing list is replaced by an empty BeanList and
     * the intercept is told it was initialised.
     */
    protected List _ebean_get_documentation() {
        _ebean_intercept.preGetter(3);
        if (documentation == null) {
            documentation = new BeanList();
            _ebean_intercept.initialisedMany(3);
        }
        return documentation;
    }
    protected void _ebean_set_documentation(List newValue) {
        // The old collection comes from the intercepted getter, so an empty list is created first
        // if the field was still null.
        PropertyChangeEvent _evt = _ebean_intercept.preSetterMany(false, 3,_ebean_get_documentation(), newValue);
        this.documentation = newValue;
        _ebean_intercept.postSetter(_evt);
    }
    protected List _ebean_getni_documentation() { return documentation;}
    protected void _ebean_setni_documentation(List _newValue) {
        this.documentation = _newValue;
        _ebean_intercept.setLoadedProperty(3);
    }
    /**
     * Same lazy empty-collection rule as documentation, but with a BeanSet at position 4.
     */
    protected Set _ebean_get_simBestands() {
        _ebean_intercept.preGetter(4);
        if (simBestands == null) {
            simBestands = new BeanSet();
            _ebean_intercept.initialisedMany(4);
        }
        return simBestands;
    }
    protected void _ebean_set_simBestands(Set newValue) {
        PropertyChangeEvent _evt = _ebean_intercept.preSetterMany(false, 4,_ebean_get_simBestands(), newValue);
        this.simBestands = newValue;
        _ebean_intercept.postSetter(_evt);
    }
    protected Set _ebean_getni_simBestands() { return simBestands;}
    protected void _ebean_setni_simBestands(Set _newValue) {
        this.simBestands = _newValue;
        _ebean_intercept.setLoadedProperty(4);
    }
    /**
     * Notes use position 5 with the same lazy empty-list rule.
     */
    protected List _ebean_get_notes() {
        _ebean_intercept.preGetter(5);
        if (notes == null) {
            notes = new BeanList();
            _ebean_intercept.initialisedMany(5);
        }
        return notes;
    }
    protected void _ebean_set_notes(List newValue) {
        PropertyChangeEvent _evt = _ebean_intercept.preSetterMany(false, 5,_ebean_get_notes(), newValue);
        this.notes = newValue;
        _ebean_intercept.postSetter(_evt);
    }
    protected List _ebean_getni_notes() { return notes;}
    protected void _ebean_setni_notes(List _newValue) {
        this.notes = _newValue;
        _ebean_intercept.setLoadedProperty(5);
    }
    /**
     * Attachments use position 6 with the same lazy empty-list rule.
     */
    protected List _ebean_get_attachments() {
        _ebean_intercept.preGetter(6);
        if (attachments == null) {
            attachments = new BeanList();
            _ebean_intercept.initialisedMany(6);
        }
        return attachments;
    }
    protected void _ebean_set_attachments(List newValue) {
        PropertyChangeEvent _evt = _ebean_intercept.preSetterMany(false, 6,_ebean_get_attachments(), newValue);
        this.attachments = newValue;
        _ebean_intercept.postSetter(_evt);
    }
    protected List _ebean_getni_attachments() { return attachments;}
    protected void _ebean_setni_attachments(List _newValue) {
        this.attachments = _newValue;
        _ebean_intercept.setLoadedProperty(6);
    }

    /**
     * Shallow copy: the new bean shares the same collection instances, so changing a list through
     * either bean affects both.
     */
    public Object _ebean_createCopy() {
        CervisPerson p = new CervisPerson();
        p.id = id;
        p.hhid_c = hhid_c;
        p.hhid_l = hhid_l;
        p.documentation = documentation;
        p.simBestands = simBestands;
        p.notes = notes;
        p.attachments = attachments;
        return p;
    }

    @Override
    public Object _ebean_getField(int i) {
        // Reads raw field values by position with no interception and no lazy loading; any index
        // outside 0 to 6 throws.
        switch (i){
            case 0: return id;
            case 1: return hhid_c;
            case 2: return hhid_l;
            case 3: return documentation;
            case 4: return simBestands;
            case 5: return notes;
            case 6: return attachments;
            default : throw new RuntimeException(("Invalid index "+i));
        }
    }

    @Override
    public Object _ebean_getFieldIntercept(int i) {
        // Same as _ebean_getField but through the intercepted getters, so collections are created
        // if needed and loading may happen.
        switch (i){
            case 0: return _ebean_get_id();
            case 1: return _ebean_get_hhid_c();
            case 2: return _ebean_get_hhid_l();
            case 3: return _ebean_get_documentation();
            case 4: return _ebean_get_simBestands();
            case 5: return _ebean_get_notes();
            case 6: return _ebean_get_attachments();
            default : throw new RuntimeException(("Invalid index "+i));
        }
    }

    @Override
    public void _ebean_setField(int i, Object v) {
        // Writes by position with the setni variants, marking properties loaded without change
        // events; Ebean passes longs boxed as Long for positions 0 and 2.
        switch (i){
            case 0: _ebean_setni_id(((Long)v)); break;
            case 1: _ebean_setni_hhid_c(((String)v)); break;
            case 2: _ebean_setni_hhid_l(((Long)v)); break;
            case 3: _ebean_setni_documentation(((List)v)); break;
            case 4: _ebean_setni_simBestands(((Set)v)); break;
            case 5: _ebean_setni_notes(((List)v)); break;
            case 6: _ebean_setni_attachments(((List)v)); break;
            default : throw new RuntimeException(("Invalid index "+i));
        }
    }

    @Override
    public void _ebean_setFieldIntercept(int i, Object v) {
        // Writes by position through the full setters, so changes are recorded and listeners are
        // notified.
        switch (i){
            case 0: _ebean_set_id(((Long)v)); break;
            case 1: _ebean_set_hhid_c(((String)v)); break;
            case 2: _ebean_set_hhid_l(((Long)v)); break;
            case 3: _ebean_set_documentation(((List)v)); break;
            case 4: _ebean_set_simBestands(((Set)v)); break;
            case 5: _ebean_set_notes(((List)v)); break;
            case 6: _ebean_set_attachments(((List)v)); break;
            default : throw new RuntimeException(("Invalid index "+i));
        }
    }

    /**
     * Has no embedded properties, so there is nothing to mark as loaded.
     */
    @Override
    public void _ebean_setEmbeddedLoaded() {
    }

    /**
     * Always false because there are no embedded properties that could be new or changed.
     */
    @Override
    public boolean _ebean_isEmbeddedNewOrDirty() {
        return false;
    }

    @Override
    public Object _ebean_newInstance() {
        return new CervisPerson();
    }
}
