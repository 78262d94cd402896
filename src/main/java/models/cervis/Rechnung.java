/*
 * Invoice line entity in which every business value is plain text with a getter and setter, so no
 * parsing, validation or arithmetic happens here. Only the id is numeric, and its accessors are
 * protected so callers do not set it.
 */
package models.cervis;

import com.avaje.ebean.Model;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * One line of an invoice (Rechnung) as imported from Excel; every value is kept as the text of
 * its cell.
 */
@Entity
public class Rechnung extends Model {

    @Id
    private long id;

    private String rechnungsNr;

    /**
     * The date stays in whatever text form the cell had; it is not parsed into a Date.
     */
    private String rechnungsDatum;

    private String projekt;

    /**
     * Text here, while Documentation keeps its order number as a long, so matching the two needs a
     * conversion.
     */
    private String auftragId;

    private String auftrag;

    private String hhid_c;

    private String bezeichnung;

    /**
     * Text, not a number: any total over quantities and unit prices has to parse both values
     * first.
     */
    private String menge;

    private String einzelPreis;

    protected long getId() {
        return id;
    }

    protected void setId(long id) {
        this.id = id;
    }

    public String getRechnungsNr() {
        return rechnungsNr;
    }

    public void setRechnungsNr(String rechnungsNr) {
        this.rechnungsNr = rechnungsNr;
    }

    public String getRechnungsDatum() {
        return rechnungsDatum;
    }

    public void setRechnungsDatum(String rechnungsDatum) {
        this.rechnungsDatum = rechnungsDatum;
    }

    public String getProjekt() {
        return projekt;
    }

    public void setProjekt(String projekt) {
        this.projekt = projekt;
    }

    public String getAuftragId() {
        return auftragId;
    }

    public void setAuftragId(String auftragId) {
        this.auftragId = auftragId;
    }

    public String getAuftrag() {
        return auftrag;
    }

    public void setAuftrag(String auftrag) {
        this.auftrag = auftrag;
    }

    public String getHhid_c() {
        return hhid_c;
    }

    public void setHhid_c(String hhid_c) {
        this.hhid_c = hhid_c;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public String getMenge() {
        return menge;
    }

    public void setMenge(String menge) {
        this.menge = menge;
    }

    public String getEinzelPreis() {
        return einzelPreis;
    }

    public void setEinzelPreis(String einzelPreis) {
        this.einzelPreis = einzelPreis;
    }
}
