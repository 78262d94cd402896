/*
 * Stores one person record in the database, keyed by a primary id and by a unique long hhid_l,
 * with status fields, several dates, and cascaded lists and single links to related records. The
 * static lookups query a shared Ebean Finder by text pattern on the ID columns, and page checks
 * its sort column against the property-name array before building the ORDER BY. Each public
 * accessor goes through a pair of per-property methods: the intercepting ones call a shared
 * EntityBeanIntercept before each read and around each write, while the variants without
 * interception only assign the field and mark it loaded. Property positions 0 to 24 link the name
 * array, the index switches and the index passed to the intercept, so all of them must keep the
 * same order.
 */
package models.link;

import com.avaje.ebean.Model;
import com.avaje.ebean.annotation.History;
import com.avaje.ebean.bean.EntityBean;
import com.avaje.ebean.bean.EntityBeanIntercept;
import com.avaje.ebean.common.BeanList;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.Version;

import play.core.enhancers.PropertiesEnhancer.GeneratedAccessor;
import play.core.enhancers.PropertiesEnhancer.RewrittenAccessor;
import play.data.format.Formats;

/**
 * Data structure for Link-Data Searching via the ID.
 * 
 */
@Entity()
@History
@GeneratedAccessor
@RewrittenAccessor
public class LinkPerson extends Model implements EntityBean {

    /**
     * Shared query entry point for every static lookup below, keyed by Long to match the id field;
     * each lookup starts its own query from it through where().
     */
    public static final Finder<Long, LinkPerson> find = new Finder<Long, LinkPerson>(LinkPerson.class);

    /**
     * Primary key; its intercepting getter reads the field without calling preGetter, and its
     * setter passes false as the first preSetter argument, unlike the other scalar properties.
     */
    @Id
    private long id;

    /**
     * Declared unique, so at most one stored row holds a given value; findByIdL relies on this
     * when it asks for a single result, and equals and hashCode both start from this value.
     */
    @Column(unique = true)
    private long hhid_l;
    /**
     * Text form of an ID, matched case-insensitively by findByCervisId; it may be null, and equals
     * treats two nulls as matching while hashCode counts a null as 0.
     */
    private String hhid_c;
    private String status;
    /**
     * Compared and hashed as a plain int, so it has no null state; a person built with the
     * no-argument constructor starts at 0 until a setter changes it.
     */
    private int online;
    /**
     * Play form binding reads and writes this date as two-digit day, two-digit month and
     * four-digit year separated by dots; liefDat, rekDat, beg1Datum and beg2Datum use the same
     * pattern.
     */
    @Formats.DateTime(pattern = "dd.MM.yyyy")
    private Date lastChange;
    private String sample;
    private String gip_1_2;
    private String lieferung;
    @Formats.DateTime(pattern = "dd.MM.yyyy")
    private Date liefDat;
    @Formats.DateTime(pattern = "dd.MM.yyyy")
    private Date rekDat;
    @Formats.DateTime(pattern = "dd.MM.yyyy")
    private Date beg1Datum;
    /**
     * Paired with beg1Datum the way beg2Status05708 is paired with beg2Datum; each of these four
     * is a separate property with its own intercept position, 11 to 14.
     */
    private String beg1Status05708;
    @Formats.DateTime(pattern = "dd.MM.yyyy")
    private Date beg2Datum;
    private String beg2Status05708;
    /**
     * Marked as the JPA version property, so the persistence layer uses it for optimistic locking
     * on update; it also takes part in equals and hashCode.
     */
    @Version
    private Timestamp lastEdited;

    /**
     * Each one-to-many list cascades all operations, so saving or deleting this person carries
     * through to the list members; the list getters replace a null list with an empty BeanList
     * before returning it.
     */
    @OneToMany(cascade = CascadeType.ALL)
    private List<StudyStatus> studyStates;
    /**
     * Loaded in descending order of the comment column of RegularActivity, not by date like
     * specialActivities and nachfassens.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @OrderBy("comment desc")
    private List<RegularActivity> regularActivities;
    /**
     * Loaded newest date first; nachfassens is ordered the same way.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @OrderBy("date desc")
    private List<SpecialActivity> specialActivities;
    @OneToMany(cascade = CascadeType.ALL)
    private List<SpecialWish> specialWishes;
    @OneToMany(cascade = CascadeType.ALL)
    @OrderBy("date desc")
    private List<Nachfassen> nachfassens;
    /**
     * One-to-one links also cascade all operations; unlike the lists, their getters return null
     * when no linked record is set.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private Austritt austritt;
    @OneToOne(cascade = CascadeType.ALL)
    private DetailsChange change;
    @OneToOne(cascade = CascadeType.ALL)
    private ActiveOffliner activeOffliner;
    @OneToMany(cascade = CascadeType.ALL)
    private List<PhoneAction> phoneActions;


    /**
     * No-argument constructor, needed by JPA entities and used by _ebean_newInstance and
     * _ebean_createCopy; field initialisers still run, so the intercept exists before any setter
     * is called.
     */
    public LinkPerson(){
    	
    }

    /**
     * constructor for creation of a new Person that is searchable via the id
     * 
     * @param hhid_l
     * @param status
     * @param online
     * @param sample
     * @param gip_1_2
     */
    public LinkPerson(final long hhid_l, final String status, final int online, final String sample, final String gip_1_2) {
        // Field initialisers run before this body, so the intercept is already in place; each
        // intercepting setter here reads the old value through its getter and wraps the assignment
        // in preSetter and postSetter.
        this._ebean_set_hhid_l(hhid_l);
        this._ebean_set_status(status);
        this._ebean_set_online(online);
        this._ebean_set_sample(sample);
        this._ebean_set_gip_1_2(gip_1_2);
    }

    /**
     * Exact match on hhid_l: the number becomes text with no wildcard, so 42 gives the pattern
     * "42" and matches only the row holding 42; findUnique yields null when no row matches.
     */
    public static LinkPerson findByIdL(long hhid_l) {
        // Because ilike compares text, a negative ID is matched through its minus sign as well,
        // for example -5 becomes "-5".
        return find.where().ilike("hhid_l", Long.toString(hhid_l)).findUnique();
    }
    
    /**
     * Returns the person with the given ID, or a new unsaved person carrying that ID if none exists.
     * 
     * @param hhid_l
     *            the id of the person to find
     * @return the person
     */
    public static LinkPerson getByIdL(long hhid_l) {
    	// Looks up the person first; a stored person is returned unchanged.
    	LinkPerson p = findByIdL(hhid_l);
        if (p != null) {
            return p;
        }
        // When no row exists, a fresh unsaved person is built; nothing is written to the database
        // here, so the caller decides whether to save it.
        p = new LinkPerson();
        // Assigns the field directly instead of calling setHhid_l, so this assignment does not
        // pass through preSetter and postSetter; getHhid_l still returns the value because it
        // reads the same field.
        p.hhid_l = hhid_l;

        return p;
    }
    
    /**
     * Search for LinkPersons whose ID starts with the given ID and provide a list of found persons.
     * 
     * @param hhid_l
     *            the id to search for
     * @return list of found persons
     */
    public static List<LinkPerson> findByHhidL(final long hhid_l) {
        // Prefix search: appending % turns 42 into "42%", which matches stored values such as 42,
        // 420 and 4217 but not 142; findList gives an empty list when nothing matches.
        return find.where().ilike("hhid_l", Long.toString(hhid_l)+"%").findList();
    }

    /**
     * Search for LinkPersons by given Cervis-ID and provide a list of found ID's.
     * 
     * @param hhid_c
     *            the id to search for
     * @return list of found persons
     */
    public static List<LinkPerson> findByCervisId(final String hhid_c) {
        // Case-insensitive match on hhid_c with the argument used unchanged as the pattern, so any
        // % or _ in it acts as a wildcard, while plain text matches only the same text, ignoring
        // case.
        return find.where().ilike("hhid_c", hhid_c).findList();
    }

    /**
     * Page the {@link LinkPerson} entries in the persons table.
     * 
     * @param pageSize
     *            the size of a page
     * @param sortBy
     *            the field to sort the pages by
     * @param order
     *            asc or desc
     * @return list with the requested Pages
     */
    public static List<LinkPerson> page(int pageSize, String sortBy, String order) {
        // The sort column must trim to one of the 25 names in _ebean_props, so an unknown column
        // or a value like "status desc" is rejected before it reaches the ORDER BY text; a null
        // sortBy is rejected the same way.
        if (sortBy == null || !Arrays.asList(_ebean_props).contains(sortBy.trim())) {
            throw new IllegalArgumentException("Invalid sort field: " + sortBy);
        }
        // Only "desc", in any case and with surrounding spaces, selects descending: " DESC " gives
        // desc, while null, "asc" or "down" fall back to asc.
        final String direction = (order != null && "desc".equalsIgnoreCase(order.trim())) ? "desc" : "asc";
        // Orders by the validated name and direction and caps the result at pageSize rows, so the
        // list holds at most the first pageSize persons in that order.
        return find.where()
                   .orderBy(sortBy.trim() + " " + direction)
                   .setMaxRows(pageSize)
                   .findList();
    }

    /**
     * Protected access to the primary key; both accessors go through the id interception pair
     * further down.
     */
    protected long getId() {
        return this._ebean_get_id();
    }

    protected void setId(final long id) {
        this._ebean_set_id(id);
    }

    /**
     * @return the hhid_l
     */
    public long getHhid_l() {
        // Each public getter calls its intercepting counterpart, so every read first hands the
        // property position to the intercept; reading the field directly here would skip that
        // step.
        return this._ebean_get_hhid_l();
    }

    /**
     * @param hhid_l
     *            the hhid_l to set
     */
    public void setHhid_l(final long hhid_l) {
        // Each public setter likewise calls its intercepting counterpart, which captures the old
        // value before assigning and passes old and new values to the intercept.
        this._ebean_set_hhid_l(hhid_l);
    }

    /**
     * @return the hhid_c
     */
    public String getHhid_c() {
        // Can return null, since hhid_c has no default value and nothing here fills it in.
        return this._ebean_get_hhid_c();
    }

    /**
     * @param hhid_c
     *            the hhid_c to set
     */
    public void setHhid_c(final String hhid_c) {
        this._ebean_set_hhid_c(hhid_c);
    }
    
    /**
     * @return the status
     */
    public String getStatus() {
        return this._ebean_get_status();
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(final String status) {
        this._ebean_set_status(status);
    }
    
    /**
     * @return the online
     */
    public int getOnline() {
        return this._ebean_get_online();
    }

    /**
     * @param online
     *            the online to set
     */
    public void setOnline(final int online) {
        // Stores the value through the intercept like the text setters; there is no range check,
        // so any int is accepted.
        this._ebean_set_online(online);
    }
    
    /**
     * @return the lastChange
     */
    public Date getLastChange() {
        return this._ebean_get_lastChange();
    }

    /**
     * @param lastChange
     *            the lastChange to set
     */
    public void setLastChange(final Date lastChange) {
        this._ebean_set_lastChange(lastChange);
    }
    
    /**
     * @return the sample
     */
    public String getSample() {
        return this._ebean_get_sample();
    }

    /**
     * @param sample
     *            the sample to set
     */
    public void setSample(final String sample) {
        this._ebean_set_sample(sample);
    }
    
    /**
     * @return the gip_1_2
     */
    public String getGip_1_2() {
        return this._ebean_get_gip_1_2();
    }

    /**
     * @param gip_1_2
     *            the gip_1_2 to set
     */
    public void setGip_1_2(final String gip_1_2) {
        this._ebean_set_gip_1_2(gip_1_2);
    }
    
    /**
     * @return the lieferung
     */
    public String getLieferung() {
        return this._ebean_get_lieferung();
    }

    /**
     * @param lieferung
     *            the lieferung to set
     */
    public void setLieferung(final String lieferung) {
        this._ebean_set_lieferung(lieferung);
    }
    
    /**
     * @return the liefDat
     */
    public Date getLiefDat() {
        return this._ebean_get_liefDat();
    }

    /**
     * @param liefDat
     *            the liefDat to set
     */
    public void setLiefDat(final Date liefDat) {
        this._ebean_set_liefDat(liefDat);
    }
    
    /**
     * @return the rekDat
     */
    public Date getRekDat() {
        return this._ebean_get_rekDat();
    }

    /**
     * @param rekDat
     *            the rekDat to set
     */
    public void setRekDat(final Date rekDat) {
        this._ebean_set_rekDat(rekDat);
    }
    
    /**
     * @return the beg1Datum
     */
    public Date getBeg1Datum() {
        return this._ebean_get_beg1Datum();
    }

    /**
     * @param beg1Datum
     *            the beg1Datum to set
     */
    public void setBeg1Datum(final Date beg1Datum) {
        this._ebean_set_beg1Datum(beg1Datum);
    }
    
    /**
     * @return the beg1Status05708
     */
    public String getBeg1Status05708() {
        return this._ebean_get_beg1Status05708();
    }

    /**
     * @param beg1Status05708
     *            the beg1Status05708 to set
     */
    public void setBeg1Status05708(final String beg1Status05708) {
        this._ebean_set_beg1Status05708(beg1Status05708);
    }
    
    /**
     * @return the beg2Datum
     */
    public Date getBeg2Datum() {
        return this._ebean_get_beg2Datum();
    }

    /**
     * @param beg2Datum
     *            the beg2Datum to set
     */
    public void setBeg2Datum(final Date beg2Datum) {
        this._ebean_set_beg2Datum(beg2Datum);
    }
    
    /**
     * @return the beg2Status05708
     */
    public String getBeg2Status05708() {
        return this._ebean_get_beg2Status05708();
    }

    /**
     * @param beg2Status05708
     *            the beg2Status05708 to set
     */
    public void setBeg2Status05708(final String beg2Status05708) {
        this._ebean_set_beg2Status05708(beg2Status05708);
    }
    
    /**
     * @return the last date this person was edited.
     */
    public Timestamp getLastEdited() {
        // Returns the version value read through the intercept at position 15.
        return this._ebean_get_lastEdited();
    }

    /**
     * @param lastEdited
     *            the lastEdited to set.
     */
    public void setLastEdited(final Timestamp lastEdited) {
        // Assigning the version by hand goes through the same intercepting setter as any other
        // property.
        this._ebean_set_lastEdited(lastEdited);
    }
    
    /**
     * @return the studyStates
     */
    public List<StudyStatus> getStudyStates() {
        // A null list is replaced by an empty BeanList on first read, so callers get a list they
        // can add to.
        return this._ebean_get_studyStates();
    }

    /**
     * @param studyStates
     *            the studyStates to set
     */
    public void setStudyStates(final List<StudyStatus> studyStates) {
        // Replaces the whole list reference; the intercept receives the old list read back through
        // the getter, which first turns a null field into an empty list.
        this._ebean_set_studyStates(studyStates);
    }
    
    /**
     * @return the regularActivities
     */
    public List<RegularActivity> getRegularActivities() {
        return this._ebean_get_regularActivities();
    }

    /**
     * @param regularActivities
     *            the regularActivities to set
     */
    public void setRegularActivities(final List<RegularActivity> regularActivities) {
        this._ebean_set_regularActivities(regularActivities);
    }
    
    /**
     * @return the specialActivities
     */
    public List<SpecialActivity> getSpecialActivities() {
        return this._ebean_get_specialActivities();
    }

    /**
     * @param specialActivities
     *            the specialActivities to set
     */
    public void setSpecialActivities(final List<SpecialActivity> specialActivities) {
        this._ebean_set_specialActivities(specialActivities);
    }
    
    /**
     * @return the specialWishes
     */
    public List<SpecialWish> getSpecialWishes() {
        return this._ebean_get_specialWishes();
    }

    /**
     * @param specialWishes
     *            the specialWishes to set
     */
    public void setSpecialWishes(final List<SpecialWish> specialWishes) {
        this._ebean_set_specialWishes(specialWishes);
    }
    
    /**
     * @return the Nachfassen
     */
    public List<Nachfassen> getNachfassens() {
        // Like the other list getters, this returns an empty list rather than null, in
        // newest-date-first order when loaded.
        return this._ebean_get_nachfassens();
    }

    /**
     * @param nachfassens
     *            the Nachfassen to set.
     */
    public void setNachfassens(final List<Nachfassen> nachfassens) {
        this._ebean_set_nachfassens(nachfassens);
    }    
    
    /**
     * @return the austritt
     */
    public Austritt getAustritt() {
        // Returns null when no Austritt is linked; the getter does not create one.
        return this._ebean_get_austritt();
    }

    /**
     * @param austritt
     *            the austritt to set
     */
    public void setAustritt(final Austritt austritt) {
        // Replacing the link swaps the reference; what cascade does to the previous Austritt
        // depends on the persistence layer.
        this._ebean_set_austritt(austritt);
    }
    
    /**
     * @return the change
     */
    public DetailsChange getChange() {
        return this._ebean_get_change();
    }

    /**
     * @param change
     *            the change to set
     */
    public void setChange(final DetailsChange change) {
        this._ebean_set_change(change);
    }

    /**
     * @return the activeOffliner
     */
    public ActiveOffliner getActiveOffliner() {
        return this._ebean_get_activeOffliner();
    }

    /**
     * @param activeOffliner
     *            the activeOffliner to set
     */
    public void setActiveOffliner(final ActiveOffliner activeOffliner) {
        this._ebean_set_activeOffliner(activeOffliner);
    }

    /**
     * @return the phoneActions
     */
    public List<PhoneAction> getPhoneActions() {
        // Returns an empty list rather than null when no phone actions are held.
        return this._ebean_get_phoneActions();
    }

    /**
     * @param phoneActions
     *            the phoneActions to set.
     */
    public void setPhoneActions(final List<PhoneAction> phoneActions) {
        this._ebean_set_phoneActions(phoneActions);
    }    

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut, which also covers comparing a person with itself without calling any
        // getter.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null and accepts subclasses of LinkPerson.
        if (!(o instanceof LinkPerson)) {
            return false;
        }

        final LinkPerson that = (LinkPerson)o;

        // The primary key id is not compared, so a stored person and an unsaved one with the same
        // property values count as equal.
        if (this.getHhid_l() != that.getHhid_l()) {
            return false;
        }
        // Primitive properties compare with !=, so no null handling is needed for hhid_l and
        // online.
        if (this.getOnline() != that.getOnline()) {
            return false;
        }        
        // Each object property is compared null-safely: two nulls match, a null against a value
        // does not, and otherwise the value's own equals decides.
        if (this.getHhid_c() != null ? !this.getHhid_c().equals(that.getHhid_c()) : that.getHhid_c() != null) {
            return false;
        }
        if (this.getStatus() != null ? !this.getStatus().equals(that.getStatus()) : that.getStatus() != null) {
            return false;
        }
        if (this.getLastChange() != null ? !this.getLastChange().equals(that.getLastChange()) : that.getLastChange() != null) {
            return false;
        }
        if (this.getSample() != null ? !this.getSample().equals(that.getSample()) : that.getSample() != null) {
            return false;
        }      
        if (this.getGip_1_2() != null ? !this.getGip_1_2().equals(that.getGip_1_2()) : that.getGip_1_2() != null) {
            return false;
        }
        if (this.getLieferung() != null ? !this.getLieferung().equals(that.getLieferung()) : that.getLieferung() != null) {
            return false;
        }     
        if (this.getLiefDat() != null ? !this.getLiefDat().equals(that.getLiefDat()) : that.getLiefDat() != null) {
            return false;
        }   
        if (this.getRekDat() != null ? !this.getRekDat().equals(that.getRekDat()) : that.getRekDat() != null) {
            return false;
        }     
        if (this.getBeg1Datum() != null ? !this.getBeg1Datum().equals(that.getBeg1Datum()) : that.getBeg1Datum() != null) {
            return false;
        }      
        if (this.getBeg1Status05708() != null ? !this.getBeg1Status05708().equals(that.getBeg1Status05708()) : that.getBeg1Status05708() != null) {
            return false;
        }     
        if (this.getBeg2Datum() != null ? !this.getBeg2Datum().equals(that.getBeg2Datum()) : that.getBeg2Datum() != null) {
            return false;
        }      
        if (this.getBeg2Status05708() != null ? !this.getBeg2Status05708().equals(that.getBeg2Status05708()) : that.getBeg2Status05708() != null) {
            return false;
        }
        // lastEdited takes part too, so two beans for the same row holding different version
        // values compare unequal.
        if (this.getLastEdited() != null ? !this.getLastEdited().equals(that.getLastEdited()) : that.getLastEdited() != null) {
            return false;
        }   
        // Lists compare element by element in order, so the same members in a different order make
        // two persons unequal; every getter here goes through the intercept, so a comparison reads
        // each property through preGetter.
        if (this.getStudyStates() != null ? !this.getStudyStates().equals(that.getStudyStates()) : that.getStudyStates() != null) {
            return false;
        }        
        if (this.getRegularActivities() != null ? !this.getRegularActivities().equals(that.getRegularActivities()) : that.getRegularActivities() != null) {
            return false;
        }           
        if (this.getSpecialActivities() != null ? !this.getSpecialActivities().equals(that.getSpecialActivities()) : that.getSpecialActivities() != null) {
            return false;
        }          
        if (this.getSpecialWishes() != null ? !this.getSpecialWishes().equals(that.getSpecialWishes()) : that.getSpecialWishes() != null) {
            return false;
        }
        if (this.getNachfassens() != null ? !this.getNachfassens().equals(that.getNachfassens()) : that.getNachfassens() != null) {
            return false;
        }
        // The one-to-one links compare with the equals methods of their own classes.
        if (this.getAustritt() != null ? !this.getAustritt().equals(that.getAustritt()) : that.getAustritt() != null) {
            return false;
        }   
        if (this.getChange() != null ? !this.getChange().equals(that.getChange()) : that.getChange() != null) {
            return false;
        }   
        if (this.getActiveOffliner() != null ? !this.getActiveOffliner().equals(that.getActiveOffliner()) : that.getActiveOffliner() != null) {
            return false;
        }   
        if (this.getPhoneActions() != null ? !this.getPhoneActions().equals(that.getPhoneActions()) : that.getPhoneActions() != null) {
            return false;
        }  

        // Reached only when all 24 compared properties match.
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Folds the 64-bit ID into an int by XOR-ing its high half onto its low half; for
        // 4294967297 the high half is 1, the XOR gives 4294967296, and the cast to int leaves 0.
        result = (int)(this.getHhid_l() ^ (this.getHhid_l() >>> 32));
        // Each further property multiplies the running value by 31 and adds its hash, or 0 for
        // null, in a fixed order; starting from 0, an hhid_c of "a" with hash 97 gives 97.
        result = 31 * result + (this.getHhid_c() != null ? this.getHhid_c().hashCode() : 0);
        result = 31 * result + (this.getStatus() != null ? this.getStatus().hashCode() : 0);
        // online is added as its raw int value.
        result = 31 * result + (this.getOnline());
        result = 31 * result + (this.getLastChange() != null ? this.getLastChange().hashCode() : 0);
        result = 31 * result + (this.getSample() != null ? this.getSample().hashCode() : 0);
        result = 31 * result + (this.getGip_1_2() != null ? this.getGip_1_2().hashCode() : 0);
        result = 31 * result + (this.getLieferung() != null ? this.getLieferung().hashCode() : 0);
        result = 31 * result + (this.getLiefDat() != null ? this.getLiefDat().hashCode() : 0);
        result = 31 * result + (this.getRekDat() != null ? this.getRekDat().hashCode() : 0);
        result = 31 * result + (this.getBeg1Datum() != null ? this.getBeg1Datum().hashCode() : 0);
        result = 31 * result + (this.getBeg1Status05708() != null ? this.getBeg1Status05708().hashCode() : 0);
        result = 31 * result + (this.getBeg2Datum() != null ? this.getBeg2Datum().hashCode() : 0);
        result = 31 * result + (this.getBeg2Status05708() != null ? this.getBeg2Status05708().hashCode() : 0);
        result = 31 * result + (this.getLastEdited() != null ? this.getLastEdited().hashCode() : 0);
        // List hashes depend on every element's hashCode in order, and reading a list here creates
        // an empty list when the field was null.
        result = 31 * result + (this.getStudyStates() != null ? this.getStudyStates().hashCode() : 0);
        result = 31 * result + (this.getRegularActivities() != null ? this.getRegularActivities().hashCode() : 0);
        result = 31 * result + (this.getSpecialActivities() != null ? this.getSpecialActivities().hashCode() : 0);
        result = 31 * result + (this.getSpecialWishes() != null ? this.getSpecialWishes().hashCode() : 0);
        result = 31 * result + (this.getNachfassens() != null ? this.getNachfassens().hashCode() : 0);
        result = 31 * result + (this.getAustritt() != null ? this.getAustritt().hashCode() : 0);
        result = 31 * result + (this.getChange() != null ? this.getChange().hashCode() : 0);
        result = 31 * result + (this.getActiveOffliner() != null ? this.getActiveOffliner().hashCode() : 0);
        result = 31 * result + (this.getPhoneActions() != null ? this.getPhoneActions().hashCode() : 0);
        
        // The same 24 properties as equals are hashed and id is left out of both, so equal persons
        // hash alike as long as the related classes keep their own equals and hashCode consistent.
        return result;
    }

  //~--- fields 
    private static String _EBEAN_MARKER = "models.link.LinkPerson";
    /**
     * Property names in position order: the name at position n is the property handled by case n
     * of the field switches and by index n in the intercept calls, and page checks sort columns
     * against this array; inserting or reordering a name without doing the same everywhere else
     * breaks that mapping.
     */
    public static String[] _ebean_props = new String[] {
        "id","hhid_l","hhid_c","status","online","lastChange","sample","gip_1_2","lieferung","liefDat","rekDat","beg1Datum","beg1Status05708","beg2Datum","beg2Status05708","lastEdited","studyStates","regularActivities","specialActivities","specialWishes","nachfassens","austritt","change","activeOffliner","phoneActions"
    };
    /**
     * Created per instance by a field initialiser, so it exists before either constructor body
     * runs; _ebean_getIntercept returns it without a null check, while _ebean_intercept recreates
     * it when null.
     */
    protected EntityBeanIntercept _ebean_intercept = new EntityBeanIntercept(this);
    transient protected Object _ebean_identity;

  //~--- methods

    public String _ebean_getMarker() {
        // Returns the fully qualified class name held in the static marker.
        return _EBEAN_MARKER;
    }

    /**
     * Reads a property by position straight from the field with no intercept call; primitives come
     * back boxed, list fields may be null, and any position outside 0 to 24 throws a
     * RuntimeException naming the index.
     */
    public Object _ebean_getField(final int index) {
        switch (index) {
        case 0:
            return this.id;

        case 1:
            return this.hhid_l;

        case 2:
            return this.hhid_c;

        case 3:
            return this.status;

        case 4:
            return this.online;

        case 5:
            return this.lastChange;

        case 6:
            return this.sample;

        case 7:
            return this.gip_1_2;

        case 8:
            return this.lieferung;

        case 9:
            return this.liefDat;

        case 10:
            return this.rekDat;

        case 11:
            return this.beg1Datum;

        case 12:
            return this.beg1Status05708;

        case 13:
            return this.beg2Datum;

        case 14:
            return this.beg2Status05708;

        case 15:
            return this.lastEdited;

        case 16:
            return this.studyStates;

        case 17:
            return this.regularActivities;

        case 18:
            return this.specialActivities;

        case 19:
            return this.specialWishes;

        case 20:
            return this.nachfassens;

        case 21:
            return this.austritt;

        case 22:
            return this.change;

        case 23:
            return this.activeOffliner;

        case 24:
            return this.phoneActions;

        default :
            throw new RuntimeException("Invalid index " + index);
        }
    }

    /**
     * Same positions as _ebean_getField, but each read goes through the intercepting getter, so
     * positions 16 to 20 and 24 return an empty list instead of null.
     */
    public Object _ebean_getFieldIntercept(final int index) {
        switch (index) {
        case 0:
            return this._ebean_get_id();

        case 1:
            return this._ebean_get_hhid_l();

        case 2:
            return this._ebean_get_hhid_c();

        case 3:
            return this._ebean_get_status();

        case 4:
            return this._ebean_get_online();

        case 5:
            return this._ebean_get_lastChange();

        case 6:
            return this._ebean_get_sample();

        case 7:
            return this._ebean_get_gip_1_2();

        case 8:
            return this._ebean_get_lieferung();

        case 9:
            return this._ebean_get_liefDat();

        case 10:
            return this._ebean_get_rekDat();

        case 11:
            return this._ebean_get_beg1Datum();

        case 12:
            return this._ebean_get_beg1Status05708();

        case 13:
            return this._ebean_get_beg2Datum();

        case 14:
            return this._ebean_get_beg2Status05708();

        case 15:
            return this._ebean_get_lastEdited();

        case 16:
            return this._ebean_get_studyStates();

        case 17:
            return this._ebean_get_regularActivities();

        case 18:
            return this._ebean_get_specialActivities();

        case 19:
            return this._ebean_get_specialWishes();

        case 20:
            return this._ebean_get_nachfassens();

        case 21:
            return this._ebean_get_austritt();

        case 22:
            return this._ebean_get_change();

        case 23:
            return this._ebean_get_activeOffliner();

        case 24:
            return this._ebean_get_phoneActions();

        default :
            throw new RuntimeException("Invalid index " + index);
        }
    }

    /**
     * Writes a property by position without a change event, through the methods that only mark the
     * property loaded; a value of the wrong type throws ClassCastException, and null at positions
     * 0, 1 or 4 throws NullPointerException on unboxing.
     */
    public void _ebean_setField(final int index, final Object o) {
        switch (index) {
        case 0:
            // Positions 0 and 1 need a Long; an Integer here fails the cast even though it would
            // fit.
            this._ebean_setni_id(((Long) o).longValue());

            break;

        case 1:
            this._ebean_setni_hhid_l(((Long) o).longValue());

            break;

        case 2:
            this._ebean_setni_hhid_c((String) o);

            break;

        case 3:
            this._ebean_setni_status((String) o);

            break;

        case 4:
            // Position 4 needs an Integer, the boxed form of the int online field.
            this._ebean_setni_online(((Integer) o).intValue());

            break;

        case 5:
            this._ebean_setni_lastChange((Date) o);

            break;

        case 6:
            this._ebean_setni_sample((String) o);

            break;

        case 7:
            this._ebean_setni_gip_1_2((String) o);

            break;

        case 8:
            this._ebean_setni_lieferung((String) o);

            break;

        case 9:
            this._ebean_setni_liefDat((Date) o);

            break;

        case 10:
            this._ebean_setni_rekDat((Date) o);

            break;

        case 11:
            this._ebean_setni_beg1Datum((Date) o);

            break;

        case 12:
            this._ebean_setni_beg1Status05708((String) o);

            break;

        case 13:
            this._ebean_setni_beg2Datum((Date) o);

            break;

        case 14:
            this._ebean_setni_beg2Status05708((String) o);

            break;

        case 15:
            this._ebean_setni_lastEdited((Timestamp) o);

            break;

        case 16:
            // Lists are cast to the raw List type, so the element types are not checked when the
            // value is stored.
            this._ebean_setni_studyStates((List) o);

            break;

        case 17:
            this._ebean_setni_regularActivities((List) o);

            break;

        case 18:
            this._ebean_setni_specialActivities((List) o);

            break;

        case 19:
            this._ebean_setni_specialWishes((List) o);

            break;

        case 20:
            this._ebean_setni_nachfassens((List) o);

            break;

        case 21:
            this._ebean_setni_austritt((Austritt) o);

            break;

        case 22:
            this._ebean_setni_change((DetailsChange) o);

            break;

        case 23:
            this._ebean_setni_activeOffliner((ActiveOffliner) o);

            break;

        case 24:
            this._ebean_setni_phoneActions((List) o);

            break;

        default :
            throw new RuntimeException("Invalid index " + index);
        }
    }

    /**
     * Same dispatch as _ebean_setField, but through the intercepting setters, so each write
     * reports old and new values to the intercept; the same casting and unboxing rules apply.
     */
    public void _ebean_setFieldIntercept(final int index, final Object o) {
        switch (index) {
        case 0:
            this._ebean_set_id(((Long) o).longValue());

            break;

        case 1:
            this._ebean_set_hhid_l(((Long) o).longValue());

            break;

        case 2:
            this._ebean_set_hhid_c((String) o);

            break;

        case 3:
            this._ebean_set_status((String) o);

            break;

        case 4:
            this._ebean_set_online(((Integer) o).intValue());

            break;

        case 5:
            this._ebean_set_lastChange((Date) o);

            break;

        case 6:
            this._ebean_set_sample((String) o);

            break;

        case 7:
            this._ebean_set_gip_1_2((String) o);

            break;

        case 8:
            this._ebean_set_lieferung((String) o);

            break;

        case 9:
            this._ebean_set_liefDat((Date) o);

            break;

        case 10:
            this._ebean_set_rekDat((Date) o);

            break;

        case 11:
            this._ebean_set_beg1Datum((Date) o);

            break;

        case 12:
            this._ebean_set_beg1Status05708((String) o);

            break;

        case 13:
            this._ebean_set_beg2Datum((Date) o);

            break;

        case 14:
            this._ebean_set_beg2Status05708((String) o);

            break;

        case 15:
            this._ebean_set_lastEdited((Timestamp) o);

            break;

        case 16:
            this._ebean_set_studyStates((List) o);

            break;

        case 17:
            this._ebean_set_regularActivities((List) o);

            break;

        case 18:
            this._ebean_set_specialActivities((List) o);

            break;

        case 19:
            this._ebean_set_specialWishes((List) o);

            break;

        case 20:
            this._ebean_set_nachfassens((List) o);

            break;

        case 21:
            this._ebean_set_austritt((Austritt) o);

            break;

        case 22:
            this._ebean_set_change((DetailsChange) o);

            break;

        case 23:
            this._ebean_set_activeOffliner((ActiveOffliner) o);

            break;

        case 24:
            this._ebean_set_phoneActions((List) o);

            break;

        default :
            throw new RuntimeException("Invalid index " + index);
        }
    }

    public Object _ebean_createCopy() {
        // Builds a shallow copy: each field is assigned directly, so both beans share the same
        // list objects, Date instances and linked records, while the copy gets its own new
        // intercept from its constructor.
        LinkPerson p = new LinkPerson();

        p.id = this.id;
        p.hhid_l = this.hhid_l;
        p.hhid_c = this.hhid_c;
        p.status = this.status;
        p.online = this.online;
        p.lastChange = this.lastChange;
        p.sample = this.sample;
        p.gip_1_2 = this.gip_1_2;
        p.lieferung = this.lieferung;
        p.liefDat = this.liefDat;
        p.rekDat = this.rekDat;
        p.beg1Datum = this.beg1Datum;
        p.beg1Status05708 = this.beg1Status05708;
        p.beg2Datum = this.beg2Datum;
        p.beg2Status05708 = this.beg2Status05708;
        p.lastEdited = this.lastEdited;
        p.studyStates = this.studyStates;
        p.regularActivities = this.regularActivities;
        p.specialActivities = this.specialActivities;
        p.specialWishes = this.specialWishes;
        p.nachfassens = this.nachfassens;
        p.austritt = this.austritt;
        p.change = this.change;
        p.activeOffliner = this.activeOffliner;
        p.phoneActions = this.phoneActions;

        // Because the fields were assigned directly, the copy's intercept records no change events
        // for them.
        return p;
    }

    public String[] _ebean_getPropertyNames() {
        // Returns the shared static array itself rather than a copy.
        return _ebean_props;
    }

    public String _ebean_getPropertyName(final int pos) {
        // The position must be 0 to 24; anything else throws ArrayIndexOutOfBoundsException.
        return _ebean_props[pos];
    }

    public EntityBeanIntercept _ebean_intercept() {
        // Restores the intercept when the field is null before returning it; _ebean_getIntercept
        // below has no such check.
        if (this._ebean_intercept == null) {
            this._ebean_intercept = new EntityBeanIntercept(this);
        }

        return this._ebean_intercept;
    }

    public EntityBeanIntercept _ebean_getIntercept() {
        return this._ebean_intercept;
    }

    public boolean _ebean_isEmbeddedNewOrDirty() {
        // Always false, and the following method does nothing; no field of this class is marked as
        // embedded.
        return false;
    }

    public void _ebean_setEmbeddedLoaded() {
    }

    public Object _ebean_newInstance() {
        // Returns a fresh, empty instance through the no-argument constructor, without copying any
        // state.
        return new LinkPerson();
    }

    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        // The four listener methods delegate to the intercept field, which receives the
        // PropertyChangeEvent that each intercepting setter passes to postSetter.
        this._ebean_intercept.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(final String propName, final PropertyChangeListener listener) {
        // Registers a listener for a single property named by propName.
        this._ebean_intercept.addPropertyChangeListener(propName, listener);
    }

    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        this._ebean_intercept.removePropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(final String propName, final PropertyChangeListener listener) {
        this._ebean_intercept.removePropertyChangeListener(propName, listener);
    }

    //~--- get methods

    /**
     * Getter for id; the id is read without lazy-load interception.
     *
     * @return long
     */
    protected long _ebean_get_id() {
        return this.id;
    }

    /**
     * Variant without interception; it matches the getter above because id is not intercepted on
     * read.
     */
    protected long _ebean_getni_id() {
        return this.id;
    }

    /**
     * Getter for hhid_l.
     *
     * @return long
     */
    protected long _ebean_get_hhid_l() {
        // Every intercepting getter passes its property position to preGetter before reading, so
        // the intercept sees the access first; the position here must match the index of hhid_l in
        // _ebean_props.
        this._ebean_getIntercept().preGetter(1);

        return this.hhid_l;
    }

    /**
     * The getni variants read the raw field with no intercept call.
     */
    protected long _ebean_getni_hhid_l() {
        return this.hhid_l;
    }

    /**
     * Getter for hhid_c.
     *
     * @return String
     */
    protected String _ebean_get_hhid_c() {
        this._ebean_getIntercept().preGetter(2);

        return this.hhid_c;
    }

    protected String _ebean_getni_hhid_c() {
        return this.hhid_c;
    }

    /**
     * Getter for status.
     *
     * @return String
     */
    protected String _ebean_get_status() {
        this._ebean_getIntercept().preGetter(3);

        return this.status;
    }

    protected String _ebean_getni_status() {
        return this.status;
    }

    /**
     * Getter for online.
     *
     * @return int
     */
    protected int _ebean_get_online() {
        // Position 4 matches online in _ebean_props and in both field switches.
        this._ebean_getIntercept().preGetter(4);

        return this.online;
    }

    protected int _ebean_getni_online() {
        return this.online;
    }

    /**
     * Getter for lastChange.
     *
     * @return Date
     */
    protected Date _ebean_get_lastChange() {
        this._ebean_getIntercept().preGetter(5);

        return this.lastChange;
    }

    protected Date _ebean_getni_lastChange() {
        return this.lastChange;
    }

    /**
     * Getter for sample.
     *
     * @return String
     */
    protected String _ebean_get_sample() {
        this._ebean_getIntercept().preGetter(6);

        return this.sample;
    }

    protected String _ebean_getni_sample() {
        return this.sample;
    }

    /**
     * Getter for gip_1_2.
     *
     * @return String
     */
    protected String _ebean_get_gip_1_2() {
        this._ebean_getIntercept().preGetter(7);

        return this.gip_1_2;
    }

    protected String _ebean_getni_gip_1_2() {
        return this.gip_1_2;
    }

    /**
     * Getter for lieferung.
     *
     * @return String
     */
    protected String _ebean_get_lieferung() {
        this._ebean_getIntercept().preGetter(8);

        return this.lieferung;
    }

    protected String _ebean_getni_lieferung() {
        return this.lieferung;
    }

    /**
     * Getter for liefDat.
     *
     * @return Date
     */
    protected Date _ebean_get_liefDat() {
        this._ebean_getIntercept().preGetter(9);

        return this.liefDat;
    }

    protected Date _ebean_getni_liefDat() {
        return this.liefDat;
    }

    /**
     * Getter for rekDat.
     *
     * @return Date
     */
    protected Date _ebean_get_rekDat() {
        this._ebean_getIntercept().preGetter(10);

        return this.rekDat;
    }

    protected Date _ebean_getni_rekDat() {
        return this.rekDat;
    }

    /**
     * Getter for beg1Datum.
     *
     * @return Date
     */
    protected Date _ebean_get_beg1Datum() {
        this._ebean_getIntercept().preGetter(11);

        return this.beg1Datum;
    }

    protected Date _ebean_getni_beg1Datum() {
        return this.beg1Datum;
    }

    /**
     * Getter for beg1Status05708.
     *
     * @return String
     */
    protected String _ebean_get_beg1Status05708() {
        this._ebean_getIntercept().preGetter(12);

        return this.beg1Status05708;
    }

    protected String _ebean_getni_beg1Status05708() {
        return this.beg1Status05708;
    }

    /**
     * Getter for beg2Datum.
     *
     * @return Date
     */
    protected Date _ebean_get_beg2Datum() {
        this._ebean_getIntercept().preGetter(13);

        return this.beg2Datum;
    }

    protected Date _ebean_getni_beg2Datum() {
        return this.beg2Datum;
    }

    /**
     * Getter for beg2Status05708.
     *
     * @return String
     */
    protected String _ebean_get_beg2Status05708() {
        this._ebean_getIntercept().preGetter(14);

        return this.beg2Status05708;
    }

    protected String _ebean_getni_beg2Status05708() {
        return this.beg2Status05708;
    }

    /**
     * Getter for lastEdited.
     *
     * @return Timestamp
     */
    protected Timestamp _ebean_get_lastEdited() {
        // Position 15, the version property, is intercepted on read like the ordinary fields.
        this._ebean_getIntercept().preGetter(15);

        return this.lastEdited;
    }

    protected Timestamp _ebean_getni_lastEdited() {
        return this.lastEdited;
    }

    /**
     * Getter for studyStates.
     *
     * @return List < StudyStatus >
     */
    protected List<StudyStatus> _ebean_get_studyStates() {
        this._ebean_getIntercept().preGetter(16);

        // A null list is replaced by an empty BeanList and position 16 is reported to the
        // intercept through initialisedMany, so this getter returns a list instead of null.
        if (this.studyStates == null) {
            this.studyStates = new BeanList<StudyStatus>();
            this._ebean_getIntercept().initialisedMany(16);
        }

        return this.studyStates;
    }

    /**
     * Returns the raw field, which can still be null.
     */
    protected List<StudyStatus> _ebean_getni_studyStates() {
        return this.studyStates;
    }

    /**
     * Getter for regularActivities.
     *
     * @return List < RegularActivity >
     */
    protected List<RegularActivity> _ebean_get_regularActivities() {
        this._ebean_getIntercept().preGetter(17);

        if (this.regularActivities == null) {
            this.regularActivities = new BeanList<RegularActivity>();
            this._ebean_getIntercept().initialisedMany(17);
        }

        return this.regularActivities;
    }

    protected List<RegularActivity> _ebean_getni_regularActivities() {
        return this.regularActivities;
    }

    /**
     * Getter for specialActivities.
     *
     * @return List < SpecialActivity >
     */
    protected List<SpecialActivity> _ebean_get_specialActivities() {
        this._ebean_getIntercept().preGetter(18);

        if (this.specialActivities == null) {
            this.specialActivities = new BeanList<SpecialActivity>();
            this._ebean_getIntercept().initialisedMany(18);
        }

        return this.specialActivities;
    }

    protected List<SpecialActivity> _ebean_getni_specialActivities() {
        return this.specialActivities;
    }

    /**
     * Getter for specialWishes.
     *
     * @return List < SpecialWish >
     */
    protected List<SpecialWish> _ebean_get_specialWishes() {
        this._ebean_getIntercept().preGetter(19);

        if (this.specialWishes == null) {
            this.specialWishes = new BeanList<SpecialWish>();
            this._ebean_getIntercept().initialisedMany(19);
        }

        return this.specialWishes;
    }

    protected List<SpecialWish> _ebean_getni_specialWishes() {
        return this.specialWishes;
    }

    /**
     * Getter for nachfassens.
     *
     * @return List < Nachfassen >
     */
    protected List<Nachfassen> _ebean_get_nachfassens() {
        this._ebean_getIntercept().preGetter(20);

        // Same null replacement as the other list getters, reported for position 20.
        if (this.nachfassens == null) {
            this.nachfassens = new BeanList<Nachfassen>();
            this._ebean_getIntercept().initialisedMany(20);
        }

        return this.nachfassens;
    }

    protected List<Nachfassen> _ebean_getni_nachfassens() {
        return this.nachfassens;
    }

    /**
     * Getter for austritt.
     *
     * @return Austritt
     */
    protected Austritt _ebean_get_austritt() {
        // One-to-one getters have no null replacement; a missing link comes back as null.
        this._ebean_getIntercept().preGetter(21);

        return this.austritt;
    }

    protected Austritt _ebean_getni_austritt() {
        return this.austritt;
    }

    /**
     * Getter for change.
     *
     * @return DetailsChange
     */
    protected DetailsChange _ebean_get_change() {
        this._ebean_getIntercept().preGetter(22);

        return this.change;
    }

    protected DetailsChange _ebean_getni_change() {
        return this.change;
    }

    /**
     * Getter for activeOffliner.
     *
     * @return ActiveOffliner
     */
    protected ActiveOffliner _ebean_get_activeOffliner() {
        this._ebean_getIntercept().preGetter(23);

        return this.activeOffliner;
    }

    protected ActiveOffliner _ebean_getni_activeOffliner() {
        return this.activeOffliner;
    }

    /**
     * Getter for phoneActions.
     *
     * @return List < PhoneAction >
     */
    protected List<PhoneAction> _ebean_get_phoneActions() {
        this._ebean_getIntercept().preGetter(24);

        // Replaces a null phoneActions list with an empty one and reports position 24, the last
        // entry in the name array.
        if (this.phoneActions == null) {
            this.phoneActions = new BeanList<PhoneAction>();
            this._ebean_getIntercept().initialisedMany(24);
        }

        return this.phoneActions;
    }

    protected List<PhoneAction> _ebean_getni_phoneActions() {
        return this.phoneActions;
    }

    //~--- set methods

    /**
     * Setter for id.
     *
     * @param value
     *            long
     */
    protected void _ebean_set_id(final long value) {
        // Reads the old value through _ebean_get_id, which skips preGetter, and passes false as
        // the first preSetter argument; the returned event goes to postSetter once the field has
        // changed.
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(false, 0, this._ebean_get_id(), value);

        this.id = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_id(final long value) {
        // Assigns the id and marks position 0 loaded through setLoadedProperty, without creating a
        // change event.
        this.id = value;
        this._ebean_getIntercept().setLoadedProperty(0);
    }

    /**
     * Setter for hhid_l.
     *
     * @param value
     *            long
     */
    protected void _ebean_set_hhid_l(final long value) {
        // Reading the old value through the intercepting getter runs preGetter first, then
        // preSetter gets true, position 1 and the old and new values; the order read, preSetter,
        // assign, postSetter must hold, or the event would carry the new value as the old one.
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 1, this._ebean_get_hhid_l(), value);

        this.hhid_l = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_hhid_l(final long value) {
        // Assigns and marks position 1 loaded, with no change event; _ebean_setField uses this
        // path.
        this.hhid_l = value;
        this._ebean_getIntercept().setLoadedProperty(1);
    }

    /**
     * Setter for hhid_c.
     *
     * @param value
     *            String
     */
    protected void _ebean_set_hhid_c(final String value) {
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 2, this._ebean_get_hhid_c(), value);

        this.hhid_c = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_hhid_c(final String value) {
        this.hhid_c = value;
        this._ebean_getIntercept().setLoadedProperty(2);
    }

    /**
     * Setter for status.
     *
     * @param value
     *            String
     */
    protected void _ebean_set_status(final String value) {
        // Same read, preSetter, assign, postSetter order as every scalar setter, here for position
        // 3.
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 3, this._ebean_get_status(), value);

        this.status = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_status(final String value) {
        this.status = value;
        this._ebean_getIntercept().setLoadedProperty(3);
    }

    /**
     * Setter for online.
     *
     * @param value
     *            int
     */
    protected void _ebean_set_online(final int value) {
        // The int online value follows the same steps, with position 4.
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 4, this._ebean_get_online(), value);

        this.online = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_online(final int value) {
        this.online = value;
        this._ebean_getIntercept().setLoadedProperty(4);
    }

    /**
     * Setter for lastChange.
     *
     * @param value
     *            Date
     */
    protected void _ebean_set_lastChange(final Date value) {
        // Date setters store the given Date reference itself, so a caller that later mutates that
        // Date changes this bean's value too.
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 5, this._ebean_get_lastChange(), value);

        this.lastChange = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_lastChange(final Date value) {
        this.lastChange = value;
        this._ebean_getIntercept().setLoadedProperty(5);
    }

    /**
     * Setter for sample.
     *
     * @param value
     *            String
     */
    protected void _ebean_set_sample(final String value) {
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 6, this._ebean_get_sample(), value);

        this.sample = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_sample(final String value) {
        this.sample = value;
        this._ebean_getIntercept().setLoadedProperty(6);
    }

    /**
     * Setter for gip_1_2.
     *
     * @param value
     *            String
     */
    protected void _ebean_set_gip_1_2(final String value) {
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 7, this._ebean_get_gip_1_2(), value);

        this.gip_1_2 = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_gip_1_2(final String value) {
        this.gip_1_2 = value;
        this._ebean_getIntercept().setLoadedProperty(7);
    }

    /**
     * Setter for lieferung.
     *
     * @param value
     *            String
     */
    protected void _ebean_set_lieferung(final String value) {
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 8, this._ebean_get_lieferung(), value);

        this.lieferung = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_lieferung(final String value) {
        this.lieferung = value;
        this._ebean_getIntercept().setLoadedProperty(8);
    }

    /**
     * Setter for liefDat.
     *
     * @param value
     *            Date
     */
    protected void _ebean_set_liefDat(final Date value) {
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 9, this._ebean_get_liefDat(), value);

        this.liefDat = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_liefDat(final Date value) {
        this.liefDat = value;
        this._ebean_getIntercept().setLoadedProperty(9);
    }

    /**
     * Setter for rekDat.
     *
     * @param value
     *            Date
     */
    protected void _ebean_set_rekDat(final Date value) {
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 10, this._ebean_get_rekDat(), value);

        this.rekDat = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_rekDat(final Date value) {
        this.rekDat = value;
        this._ebean_getIntercept().setLoadedProperty(10);
    }

    /**
     * Setter for beg1Datum.
     *
     * @param value
     *            Date
     */
    protected void _ebean_set_beg1Datum(final Date value) {
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 11, this._ebean_get_beg1Datum(), value);

        this.beg1Datum = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_beg1Datum(final Date value) {
        this.beg1Datum = value;
        this._ebean_getIntercept().setLoadedProperty(11);
    }

    /**
     * Setter for beg1Status05708.
     *
     * @param value
     *            String
     */
    protected void _ebean_set_beg1Status05708(final String value) {
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 12, this._ebean_get_beg1Status05708(), value);

        this.beg1Status05708 = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_beg1Status05708(final String value) {
        this.beg1Status05708 = value;
        this._ebean_getIntercept().setLoadedProperty(12);
    }

    /**
     * Setter for beg2Datum.
     *
     * @param value
     *            Date
     */
    protected void _ebean_set_beg2Datum(final Date value) {
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 13, this._ebean_get_beg2Datum(), value);

        this.beg2Datum = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_beg2Datum(final Date value) {
        this.beg2Datum = value;
        this._ebean_getIntercept().setLoadedProperty(13);
    }

    /**
     * Setter for beg2Status05708.
     *
     * @param value
     *            String
     */
    protected void _ebean_set_beg2Status05708(final String value) {
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 14, this._ebean_get_beg2Status05708(), value);

        this.beg2Status05708 = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_beg2Status05708(final String value) {
        this.beg2Status05708 = value;
        this._ebean_getIntercept().setLoadedProperty(14);
    }

    /**
     * Setter for lastEdited.
     *
     * @param value
     *            Timestamp
     */
    protected void _ebean_set_lastEdited(final Timestamp value) {
        // The version property is written through preSetter at position 15 like the other scalar
        // properties.
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 15, this._ebean_get_lastEdited(), value);

        this.lastEdited = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_lastEdited(final Timestamp value) {
        this.lastEdited = value;
        this._ebean_getIntercept().setLoadedProperty(15);
    }

    /**
     * Setter for studyStates.
     *
     * @param value
     *            List < StudyStatus >
     */
    protected void _ebean_set_studyStates(final List<StudyStatus> value) {
        // Collection setters use preSetterMany with false as the first argument; reading the old
        // list through the getter turns a null field into an empty BeanList before the intercept
        // receives it.
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetterMany(false, 16, this._ebean_get_studyStates(), value);

        this.studyStates = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_studyStates(final List<StudyStatus> value) {
        // Stores the list as given, null included, and marks position 16 loaded.
        this.studyStates = value;
        this._ebean_getIntercept().setLoadedProperty(16);
    }

    /**
     * Setter for regularActivities.
     *
     * @param value
     *            List < RegularActivity >
     */
    protected void _ebean_set_regularActivities(final List<RegularActivity> value) {
        // Same preSetterMany pattern for position 17; the old list passed on is never null because
        // the getter fills it in.
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetterMany(false, 17, this._ebean_get_regularActivities(),
                value);

        this.regularActivities = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_regularActivities(final List<RegularActivity> value) {
        this.regularActivities = value;
        this._ebean_getIntercept().setLoadedProperty(17);
    }

    /**
     * Setter for specialActivities.
     *
     * @param value
     *            List < SpecialActivity >
     */
    protected void _ebean_set_specialActivities(final List<SpecialActivity> value) {
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetterMany(false, 18,
                this._ebean_get_specialActivities(), value);

        this.specialActivities = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_specialActivities(final List<SpecialActivity> value) {
        this.specialActivities = value;
        this._ebean_getIntercept().setLoadedProperty(18);
    }

    /**
     * Setter for specialWishes.
     *
     * @param value
     *            List < SpecialWish >
     */
    protected void _ebean_set_specialWishes(final List<SpecialWish> value) {
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetterMany(false, 19, this._ebean_get_specialWishes(), value);

        this.specialWishes = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_specialWishes(final List<SpecialWish> value) {
        this.specialWishes = value;
        this._ebean_getIntercept().setLoadedProperty(19);
    }

    /**
     * Setter for nachfassens.
     *
     * @param value
     *            List < Nachfassen >
     */
    protected void _ebean_set_nachfassens(final List<Nachfassen> value) {
        // Position 20 for nachfassens, following the same read, preSetterMany, assign, postSetter
        // order.
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetterMany(false, 20, this._ebean_get_nachfassens(), value);

        this.nachfassens = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_nachfassens(final List<Nachfassen> value) {
        this.nachfassens = value;
        this._ebean_getIntercept().setLoadedProperty(20);
    }

    /**
     * Setter for austritt.
     *
     * @param value
     *            Austritt
     */
    protected void _ebean_set_austritt(final Austritt value) {
        // One-to-one links use preSetter with true, like the scalar properties, not preSetterMany.
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 21, this._ebean_get_austritt(), value);

        this.austritt = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_austritt(final Austritt value) {
        this.austritt = value;
        this._ebean_getIntercept().setLoadedProperty(21);
    }

    /**
     * Setter for change.
     *
     * @param value
     *            DetailsChange
     */
    protected void _ebean_set_change(final DetailsChange value) {
        // Position 22 for change, using the same preSetter call as austritt and activeOffliner.
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 22, this._ebean_get_change(), value);

        this.change = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_change(final DetailsChange value) {
        // Stores the link as given, null included, and marks position 22 loaded without an event.
        this.change = value;
        this._ebean_getIntercept().setLoadedProperty(22);
    }

    /**
     * Setter for activeOffliner.
     *
     * @param value
     *            ActiveOffliner
     */
    protected void _ebean_set_activeOffliner(final ActiveOffliner value) {
        // Position 23, the last one-to-one link, handled the same way as austritt and change.
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetter(true, 23, this._ebean_get_activeOffliner(),
                value);

        this.activeOffliner = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_activeOffliner(final ActiveOffliner value) {
        this.activeOffliner = value;
        this._ebean_getIntercept().setLoadedProperty(23);
    }

    /**
     * Setter for phoneActions.
     *
     * @param value
     *            List < PhoneAction >
     */
    protected void _ebean_set_phoneActions(final List<PhoneAction> value) {
        // The last property, position 24, uses preSetterMany like the other lists, so any new list
        // must also be added at the end of _ebean_props and in both switches.
        PropertyChangeEvent evt = this._ebean_getIntercept().preSetterMany(false, 24, this._ebean_get_phoneActions(), value);

        this.phoneActions = value;
        this._ebean_getIntercept().postSetter(evt);
    }

    protected void _ebean_setni_phoneActions(final List<PhoneAction> value) {
        // Stores the list without a change event and marks position 24 loaded, the highest
        // position any switch here accepts.
        this.phoneActions = value;
        this._ebean_getIntercept().setLoadedProperty(24);
    }
}
