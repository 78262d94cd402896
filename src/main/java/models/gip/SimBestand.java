/*
 * Defines a SIM record stored through Ebean, with its change history tracked through the @History
 * annotation, plus static lookups that return lists of such records. The filtered page and list
 * methods both hand their arguments to one private query builder. That builder adds one condition
 * per non-blank filter, joins them all with AND, and applies a sort only when the column is in a
 * fixed allow-list. equals and hashCode cover every persisted field except the generated id, and
 * reach the linked person only through its hhid_c.
 */
package models.gip;

import com.avaje.ebean.ExpressionList;
import com.avaje.ebean.Model;
import com.avaje.ebean.Query;
import com.avaje.ebean.annotation.History;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import models.cervis.CervisPerson;

import play.data.format.Formats;
import play.data.validation.Constraints;

/**
 * Each instance maps to one table row, and the Model base class supplies save, update and delete.
 */
@Entity
@History
public class SimBestand extends Model {

    /**
     * Shared finder keyed by the Long primary key. Every static lookup below starts from it.
     */
    public static final Finder<Long, SimBestand> find = new Finder<> (SimBestand.class);

    // The columns the list may be sorted by
    private static final List<String> SORT_PROPERTIES = Arrays.asList("simId", "provider", "cervis.hhid_c",
            "formerHhid_c", "simNr", "telNr", "aktiviert", "endeVertrag", "kostenstelle", "beiCervis", "aktiv",
            "terminatedMail", "terminatedTo", "terminationCanceled", "routerId", "comment");

    /**
     * Generated primary key. It is left out of equals and hashCode, so an unsaved copy can equal a
     * stored row with the same data.
     */
    @Id
    private long id;

    /**
     * A unique column, so at most one row can hold a given simId, which findBySimId relies on.
     */
    @Constraints.Required
    @Column (unique = true)
    private long simId;

    @Constraints.Required
    private String provider;

    /**
     * Loaded together with the SIM row through the hhid_c join column. The "cervis.hhid_c" filter
     * and sort key follow this join.
     */
    @ManyToOne(fetch= FetchType.EAGER)
    @JoinColumn(name = "hhid_c")
    private CervisPerson cervis;

    /**
     * Plain text copy of a person key, not a join, so it can be filtered by prefix like the other
     * strings.
     */
    private String formerHhid_c;

    @Constraints.Required
    private String simNr;

    @Constraints.Required
    private String telNr;

    /**
     * Form binding reads and prints this date as day.month.four-digit year. The same pattern is
     * used on every date field here.
     */
    @Formats.DateTime (pattern = "dd.MM.yyyy")
    private Date aktiviert;

    @Formats.DateTime (pattern = "dd.MM.yyyy")
    private Date endeVertrag;

    private String kostenstelle;

    /**
     * A primitive, so a stored row is always true or false. The query takes a Boolean instead, so
     * that null can mean "no filter".
     */
    private boolean beiCervis;

    private boolean aktiv;

    @Formats.DateTime (pattern = "dd.MM.yyyy")
    private Date terminatedMail;

    @Formats.DateTime (pattern = "dd.MM.yyyy")
    private Date terminatedTo;

    @Formats.DateTime (pattern = "dd.MM.yyyy")
    private Date terminationCanceled;

    private String routerId;

    private String comment;

    /**
     * Exact match on the unique simId. findUnique returns null when no row matches.
     */
    public static SimBestand findBySimId(long simId) {
        return find.where().eq("simId", simId).findUnique();
    }

    /**
     * Unfiltered list of every row, ordered by ascending simId.
     */
    public static List<SimBestand> page() {

        return  find.order("simId asc").findList();
    }

    /**
     * Same arguments and result as list. Both pass straight through to query.
     */
    public static List<SimBestand> page(String sortBy, String order, Long simId, String provider, String hhid_c, String formerHhid_c, String simNr, String telNr, Date aktiviert, Date endeVertrag,
                                        String kostenstelle, Boolean beiCervis, Boolean aktiv, Date terminatedMail, Date terminatedTo, Date terminationCanceled, String routerId, String comment) {
        return query(sortBy, order, simId, provider, hhid_c, formerHhid_c, simNr, telNr, aktiviert, endeVertrag, 
                kostenstelle, beiCervis, aktiv, terminatedMail, terminatedTo, terminationCanceled, routerId, comment);
    }

    public static List<SimBestand> list(String sortBy, String order, Long simId, String provider, String hhid_c, String formerHhid_c, String simNr, String telNr, Date aktiviert, Date endeVertrag,
                                        String kostenstelle, Boolean beiCervis, Boolean aktiv, Date terminatedMail, Date terminatedTo, Date terminationCanceled, String routerId, String comment) {
        return query(sortBy, order, simId, provider, hhid_c, formerHhid_c, simNr, telNr, aktiviert, endeVertrag, kostenstelle, beiCervis, aktiv, terminatedMail, terminatedTo, terminationCanceled, routerId, comment);
    }

    /**
     * A null or blank string, a null date or Boolean, or a simId of zero or below adds no
     * condition. Passing only nulls with an unknown sortBy returns every row, unsorted.
     */
    private static List<SimBestand> query(String sortBy, String order, Long simId, String provider, String hhid_c, String formerHhid_c, String simNr, String telNr, Date aktiviert, Date endeVertrag,
                                         String kostenstelle, Boolean beiCervis, Boolean aktiv, Date terminatedMail, Date terminatedTo, Date terminationCanceled, String routerId, String comment) {

        // Each call below adds to the same expression list. Ebean combines them with AND, so every
        // extra filter narrows the result.
        ExpressionList<SimBestand> where =  find.where();

        // Zero and negative ids are treated as "no filter", not as values to match.
        if(simId != null && simId > 0) {
            where.eq("simId", simId);
        }

        // Case-insensitive prefix match. Underscores are escaped so that they match literally:
        // "ab_c" becomes the pattern ab\_c%. The blank check trims, but the pattern uses the
        // untrimmed input.
        if(provider != null && !provider.trim().isEmpty()) {
            where.ilike("provider", provider.replaceAll("_", "\\\\_") + "%");
        }

        // Matches on the joined person's key, so rows with no linked person never pass this
        // filter.
        if(hhid_c != null && !hhid_c.trim().isEmpty()) {
            where.ilike("cervis.hhid_c", hhid_c.replaceAll("_", "\\\\_") + "%");
        }

        if(formerHhid_c != null && !formerHhid_c.trim().isEmpty()) {
            where.ilike("formerHhid_c", formerHhid_c.replaceAll("_", "\\\\_") + "%");
        }

        if(simNr != null && !simNr.trim().isEmpty()) {
            where.ilike("simNr", simNr.replaceAll("_", "\\\\_") + "%");
        }

        if(telNr != null && !telNr.trim().isEmpty()) {
            where.ilike("telNr", telNr.replaceAll("_", "\\\\_") + "%");
        }

        // A strict "after" test, so a row whose date equals the given date is excluded.
        if(aktiviert != null) {
            where.gt("aktiviert", aktiviert);
        }

        if(endeVertrag != null) {
            where.gt("endeVertrag", endeVertrag);
        }

        if(kostenstelle != null && !kostenstelle.trim().isEmpty()) {
            where.ilike("kostenstelle", kostenstelle.replaceAll("_", "\\\\_") + "%");
        }

        // Exact match on the stored flag, used only when the caller passes true or false.
        if(beiCervis != null) {
            where.eq("beiCervis", beiCervis);
        }
        if(aktiv != null) {
            where.eq("aktiv", aktiv);
        }

        // A strict "after" test, like the other date filters.
        if(terminatedMail != null) {
            where.gt("terminatedMail", terminatedMail);
        }

        if(terminatedTo != null) {
            where.gt("terminatedTo", terminatedTo);
        }

        if(terminationCanceled != null) {
            where.gt("terminationCanceled", terminationCanceled);
        }

        // Prefix match with the same underscore escaping as the other text filters.
        if(routerId != null && !routerId.trim().isEmpty()) {
            where.ilike("routerId", routerId.replaceAll("_", "\\\\_") + "%");
        }

        // Unlike the other text filters, the comment is matched anywhere in the text, because the
        // pattern has a leading "%".
        if(comment != null && !comment.trim().isEmpty()) {
            where.ilike("comment", "%" + comment.replaceAll("_", "\\\\_") + "%");
        }
        // Only a listed column and "asc" or "desc" reach the order clause; another sortBy leaves the
        // rows unsorted, another order sorts ascending
        Query<SimBestand> query = SORT_PROPERTIES.contains(sortBy)
                ? where.order(sortBy + " " + ("desc".equals(order) ? "desc" : "asc")) : where.query();


        // Runs the query at once. When nothing matches, the result is an empty list.
        return query.findList();

    }

    /**
     * Protected, so code outside the class and its package cannot change the key through these
     * accessors.
     */
    protected long getId() {
        return id;
    }

    protected void setId(long id) {
        this.id = id;
    }

    public long getSimId() {
        return simId;
    }

    public void setSimId(long simId) {
        this.simId = simId;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public CervisPerson getCervis() {
        return cervis;
    }

    public void setCervis(CervisPerson cervis) {
        this.cervis = cervis;
    }

    public String getFormerHhid_c() {
        return formerHhid_c;
    }

    public void setFormerHhid_c(String formerHhid_c) {
        this.formerHhid_c = formerHhid_c;
    }

    public String getSimNr() {
        return simNr;
    }

    public void setSimNr(String simNr) {
        this.simNr = simNr;
    }

    public String getTelNr() {
        return telNr;
    }

    public void setTelNr(String telNr) {
        this.telNr = telNr;
    }

    public Date getAktiviert() {
        return aktiviert;
    }

    public void setAktiviert(Date aktiviert) {
        this.aktiviert = aktiviert;
    }

    public Date getEndeVertrag() {
        return endeVertrag;
    }

    public void setEndeVertrag(Date endeVertrag) {
        this.endeVertrag = endeVertrag;
    }

    public String getKostenstelle() {
        return kostenstelle;
    }

    public void setKostenstelle(String kostenstelle) {
        this.kostenstelle = kostenstelle;
    }

    public boolean isBeiCervis() {
        return beiCervis;
    }

    public void setBeiCervis(boolean beiCervis) {
        this.beiCervis = beiCervis;
    }

    public boolean isAktiv() {
        return aktiv;
    }

    public void setAktiv(boolean aktiv) {
        this.aktiv = aktiv;
    }

    public Date getTerminatedMail() {
        return terminatedMail;
    }

    public void setTerminatedMail(Date terminatedMail) {
        this.terminatedMail = terminatedMail;
    }

    public Date getTerminatedTo() {
        return terminatedTo;
    }

    public void setTerminatedTo(Date terminatedTo) {
        this.terminatedTo = terminatedTo;
    }

    public Date getTerminationCanceled() {
        return terminationCanceled;
    }

    public void setTerminationCanceled(Date terminationCanceled) {
        this.terminationCanceled = terminationCanceled;
    }

    public String getRouterId() {
        return routerId;
    }

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Compares the persisted values field by field and stops at the first difference. The
     * primitive fields are checked before any string or date.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimBestand)) return false;

        SimBestand that = (SimBestand) o;

        // Primitive comparisons come first because they cost the least.
        if (getSimId() != that.getSimId()) return false;
        if (isBeiCervis() != that.isBeiCervis()) return false;
        if (isAktiv() != that.isAktiv()) return false;
        if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null)
            return false;
        // Two linked people count as equal when their hhid_c values are equal, even if they are
        // different objects. If one side has no person and the other does, the records differ.
        if (getCervis() != null ? that.getCervis() == null || !getCervis().getHhid_c().equals(that.getCervis().getHhid_c()) : that.getCervis() != null) return false;
        if (getFormerHhid_c() != null ? !getFormerHhid_c().equals(that.getFormerHhid_c()) : that.getFormerHhid_c() != null)
            return false;
        if (getSimNr() != null ? !getSimNr().equals(that.getSimNr()) : that.getSimNr() != null) return false;
        if (getTelNr() != null ? !getTelNr().equals(that.getTelNr()) : that.getTelNr() != null) return false;
        if (getAktiviert() != null ? !getAktiviert().equals(that.getAktiviert()) : that.getAktiviert() != null)
            return false;
        if (getEndeVertrag() != null ? !getEndeVertrag().equals(that.getEndeVertrag()) : that.getEndeVertrag() != null)
            return false;
        if (getKostenstelle() != null ? !getKostenstelle().equals(that.getKostenstelle()) : that.getKostenstelle() != null) return false;
        if (getTerminatedMail() != null ? !getTerminatedMail().equals(that.getTerminatedMail()) : that.getTerminatedMail() != null) return false;
        if (getTerminatedTo() != null ? !getTerminatedTo().equals(that.getTerminatedTo()) : that.getTerminatedTo() != null) return false;
        if (getTerminationCanceled() != null ? !getTerminationCanceled().equals(that.getTerminationCanceled()) : that.getTerminationCanceled() != null)
            return false;
        if (getRouterId() != null ? !getRouterId().equals(that.getRouterId()) : that.getRouterId() != null)
            return false;
        // The last field decides the result directly. Two null comments count as equal.
        return getComment() != null ? getComment().equals(that.getComment()) : that.getComment() == null;
    }

    /**
     * Hashes the same fields that equals compares, including the person's hhid_c, so equal records
     * get equal hashes.
     */
    @Override
    public int hashCode() {
        // Folds the 64-bit simId into an int by XOR-ing its upper and lower halves. For
        // 4294967297, the upper half is 1, the XOR gives 4294967296, and the cast to int leaves 0.
        int result = (int) (getSimId() ^ (getSimId() >>> 32));
        // Each field multiplies the hash so far by 31 and adds its own hash, with 0 for null. The
        // order of these lines therefore changes the result.
        result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
        result = 31 * result + (getCervis() != null ? getCervis().getHhid_c().hashCode() : 0);
        result = 31 * result + (getFormerHhid_c() != null ? getFormerHhid_c().hashCode() : 0);
        result = 31 * result + (getSimNr() != null ? getSimNr().hashCode() : 0);
        result = 31 * result + (getTelNr() != null ? getTelNr().hashCode() : 0);
        result = 31 * result + (getAktiviert() != null ? getAktiviert().hashCode() : 0);
        result = 31 * result + (getEndeVertrag() != null ? getEndeVertrag().hashCode() : 0);
        result = 31 * result + (getKostenstelle() != null ? getKostenstelle().hashCode() : 0);
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (isBeiCervis() ? 1 : 0);
        result = 31 * result + (isAktiv() ? 1 : 0);
        result = 31 * result + (getTerminatedMail() != null ? getTerminatedMail().hashCode() : 0);
        result = 31 * result + (getTerminatedTo() != null ? getTerminatedTo().hashCode() : 0);
        result = 31 * result + (getTerminationCanceled() != null ? getTerminationCanceled().hashCode() : 0);
        result = 31 * result + (getRouterId() != null ? getRouterId().hashCode() : 0);
        result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
        return result;
    }
}
