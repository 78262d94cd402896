package models.cervis;

import com.avaje.ebean.Model;
import com.avaje.ebean.annotation.Formula;
import com.avaje.ebean.annotation.History;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * One order of the Cervis documentation (CSV import), held by a {@link CervisPerson} through the
 * join column cervis_person_id that the person's documentation list declares.
 */
@Entity
@History
public class Documentation extends Model {

    public static final Finder<Long, Documentation> find = new Finder<>(Documentation.class);

    @Id
    private long id;

    /**
     * The Cervis order number; the import finds an existing entry by it.
     */
    @Column(unique = true)
    private long auftragId;

    private String hhid_c;

    /**
     * The LINK id of the person, read from cervis_person; the list sorts by it. Not stored here.
     */
    @Formula(select = "(select p.hhid_l from cervis_person p where p.id = ${ta}.cervis_person_id)")
    private Long hhid_l;

    /**
     * The day the order came in, as the text of the CSV, yyyy-MM-dd. It is stored in the column
     * eingangs_tag, which the queries sort by with PARSEDATETIME(eingangs_tag, 'yyyy-MM-dd').
     */
    @Column(name = "eingangs_tag")
    private String eingangsTag;

    private String terminZeit;

    private String giwiId;

    private String internetanschluss;

    private String router;

    private String auftrag;

    private String status;

    private String letzteMeldung;

    private String erledigt;

    private String storniert;

    @Column(length = 10000)
    private String notizen;

    private String techniker;

    private String rechnungsnummer;

    /**
     * Returns the documentation with the given order number, or null if there is none.
     */
    public static Documentation findByAuftragId(long auftragId) {
        return find.where().eq("auftragId", auftragId).findUnique();
    }

    protected long getId() {
        return id;
    }

    protected void setId(long id) {
        this.id = id;
    }

    public long getAuftragId() {
        return auftragId;
    }

    public void setAuftragId(long auftragId) {
        this.auftragId = auftragId;
    }

    public String getHhid_c() {
        return hhid_c;
    }

    public void setHhid_c(String hhid_c) {
        this.hhid_c = hhid_c;
    }

    public String getEingangsTag() {
        return eingangsTag;
    }

    public void setEingangsTag(String eingangsTag) {
        this.eingangsTag = eingangsTag;
    }

    public String getTerminZeit() {
        return terminZeit;
    }

    public void setTerminZeit(String terminZeit) {
        this.terminZeit = terminZeit;
    }

    public String getGiwiId() {
        return giwiId;
    }

    public void setGiwiId(String giwiId) {
        this.giwiId = giwiId;
    }

    public String getInternetanschluss() {
        return internetanschluss;
    }

    public void setInternetanschluss(String internetanschluss) {
        this.internetanschluss = internetanschluss;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public String getAuftrag() {
        return auftrag;
    }

    public void setAuftrag(String auftrag) {
        this.auftrag = auftrag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLetzteMeldung() {
        return letzteMeldung;
    }

    public void setLetzteMeldung(String letzteMeldung) {
        this.letzteMeldung = letzteMeldung;
    }

    public String getErledigt() {
        return erledigt;
    }

    public void setErledigt(String erledigt) {
        this.erledigt = erledigt;
    }

    public String getStorniert() {
        return storniert;
    }

    public void setStorniert(String storniert) {
        this.storniert = storniert;
    }

    public String getNotizen() {
        return notizen;
    }

    public void setNotizen(String notizen) {
        this.notizen = notizen;
    }

    public String getTechniker() {
        return techniker;
    }

    public void setTechniker(String techniker) {
        this.techniker = techniker;
    }

    public String getRechnungsnummer() {
        return rechnungsnummer;
    }

    public void setRechnungsnummer(String rechnungsnummer) {
        this.rechnungsnummer = rechnungsnummer;
    }
}
