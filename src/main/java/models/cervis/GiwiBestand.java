/*
 * An Ebean entity, with history tracking, for one inventory record: an id and several text fields
 * plus one flag. Static helpers look up rows by inventory number, name or hhid_c using
 * case-insensitive LIKE. The get-or-create variants save a new row when no match exists. page
 * delegates to query, which ANDs prefix filters for each non-blank argument and sorts only by
 * whitelisted property names. equals and hashCode compare every field except id.
 */
package models.cervis;

import com.avaje.ebean.ExpressionList;
import com.avaje.ebean.Model;
import com.avaje.ebean.annotation.History;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
@History
public class GiwiBestand extends Model {
    /**
     * A raw-typed finder that all the static lookups and the filtered query start from.
     */
    public static final Model.Finder<Long, GiwiBestand> find = new Model.Finder(GiwiBestand.class);
    /**
     * sortBy is concatenated straight into the order clause, so only these property names are
     * accepted; any other value makes query skip ordering entirely.
     */
    private static final List<String> SORT_PROPERTIES = Arrays.asList(
            "id", "hhid_c", "lfdNr", "inventarNr", "serial", "name", "beiCervis", "comment", "beiUni", "contract");
    @Id
    private long id;
    private String hhid_c;
    private String lfdNr;
    private String inventarNr;
    private String serial;
    private String name;
    private boolean beiCervis;
    private String comment;
    private String beiUni;
    private String contract;

    /**
     * The argument gets no wildcard and no escaping, so a plain value matches the whole column
     * case-insensitively; with no match the result is null.
     */
    public static GiwiBestand findByInvNr(String inventoryNr) {
        return find.where().ilike("inventarNr", inventoryNr).findUnique();
    }

    /**
     * Returns the existing match, or else saves and returns a new row with only inventarNr set, so
     * the other text fields are null and beiCervis is false.
     */
    public static GiwiBestand getByInvNr(String inventoryNr) {
        GiwiBestand giwi = findByInvNr(inventoryNr);
        if (giwi == null) {
            giwi = new GiwiBestand();
            giwi.setInventarNr(inventoryNr);
            giwi.save();
        }
        return giwi;
    }

    public static GiwiBestand findByName(String name) {
        return find.where().ilike("name", name).findUnique();
    }

    /**
     * Same get-or-create pattern as getByInvNr, keyed on name instead of inventory number.
     */
    public static GiwiBestand getByName(String name) {
        GiwiBestand giwi = findByName(name);
        if (giwi == null) {
            giwi = new GiwiBestand();
            giwi.setName(name);
            giwi.save();
        }
        return giwi;
    }

    /**
     * Unlike the filters in query, no trailing "%" is appended, so this is a whole-value
     * case-insensitive match that may return several rows.
     */
    public static List<GiwiBestand> getByCervisId(String hhid_c) {
        return find.where().ilike("hhid_c", hhid_c).findList();
    }

    /**
     * No offset or limit is applied, so the caller receives the full filtered and optionally
     * sorted list.
     */
    public static List<GiwiBestand> page(String sortBy, String order, String inventarNr, String name, String hhid_c, String beiCervis) {
        return query(sortBy, order, inventarNr, name, hhid_c, beiCervis);
    }

    private static List<GiwiBestand> query(String sortBy, String order, String inventarNr, String name, String hhid_c, String beiCervis) {
        // Each addCondition call adds to this one expression list, so all non-blank filters must
        // hold together.
        ExpressionList<GiwiBestand> query = find.where();
        addCondition(query, "inventarNr", inventarNr);
        addCondition(query, "hhid_c", hhid_c);
        addCondition(query, "name", name);
        addCondition(query, "beiCervis", beiCervis);

        // A null or unknown sortBy is not an error; the list is simply returned without an order
        // clause.
        if (sortBy == null || !SORT_PROPERTIES.contains(sortBy)) {
            return query.findList();
        }
        // Only a trimmed, case-insensitive "desc" gives descending order: " DESC " becomes desc,
        // while "descending", null or "" fall back to asc.
        String direction = "desc".equalsIgnoreCase(order == null ? null : order.trim()) ? "desc" : "asc";
        return query.order(sortBy + " " + direction).findList();
    }

    // Case-insensitive prefix match; underscores are escaped so they match literally
    private static <T> void addCondition(ExpressionList<T> query, String property, String value) {
        // Null, empty or whitespace-only values add no condition, so that filter is left out
        // rather than matching empty strings.
        if (value != null && !value.trim().isEmpty()) {
            // The replacement string yields a backslash before each underscore, so "ab_1" becomes
            // the pattern "ab\_1%" and matches values starting with "ab_1", such as "AB_12".
            query.ilike(property, value.replaceAll("_", "\\\\_") + "%");
        }
    }

    /**
     * The id is exposed only to this package and subclasses, while the other fields have public
     * accessors.
     */
    protected long getId() {
        return this.id;
    }

    protected void setId(long id) {
        this.id = id;
    }

    public String getHhid_c() {
        return this.hhid_c;
    }

    public void setHhid_c(String hhid_c) {
        this.hhid_c = hhid_c;
    }

    public String getLfdNr() {
        return this.lfdNr;
    }

    public void setLfdNr(String lfdNr) {
        this.lfdNr = lfdNr;
    }

    public String getInventarNr() {
        return this.inventarNr;
    }

    public void setInventarNr(String inventarNr) {
        this.inventarNr = inventarNr;
    }

    public String getSerial() {
        return this.serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBeiCervis() {
        return this.beiCervis;
    }

    public void setBeiCervis(boolean beiCervis) {
        this.beiCervis = beiCervis;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getBeiUni() {
        return this.beiUni;
    }

    public void setBeiUni(String beiUni) {
        this.beiUni = beiUni;
    }

    public String getContract() {
        return this.contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    /**
     * Two instances with different ids but identical field values are equal, which matches
     * hashCode using the same fields and leaving id out.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GiwiBestand)) {
            return false;
        } else {
            GiwiBestand that = (GiwiBestand)o;
            if (this.isBeiCervis() != that.isBeiCervis()) {
                return false;
            } else if (this.getHhid_c() != null ? this.getHhid_c().equals(that.getHhid_c()) : that.getHhid_c() == null) {
                if (this.getLfdNr() != null ? this.getLfdNr().equals(that.getLfdNr()) : that.getLfdNr() == null) {
                    if (this.getInventarNr() != null ? this.getInventarNr().equals(that.getInventarNr()) : that.getInventarNr() == null) {
                        if (this.getSerial() != null ? this.getSerial().equals(that.getSerial()) : that.getSerial() == null) {
                            if (this.getName() != null ? this.getName().equals(that.getName()) : that.getName() == null) {
                                if (this.getComment() != null ? this.getComment().equals(that.getComment()) : that.getComment() == null) {
                                    if (this.getBeiUni() != null ? this.getBeiUni().equals(that.getBeiUni()) : that.getBeiUni() == null) {
                                        return this.getContract() != null ? this.getContract().equals(that.getContract()) : that.getContract() == null;
                                    } else {
                                        return false;
                                    }
                                } else {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Builds the usual 31-multiplier hash over the same fields as equals, with a null field
        // adding 0 and beiCervis adding 1 or 0. Changing a field changes the hash, so an instance
        // should not be modified while it is held in a hash-based collection.
        int result = this.getHhid_c() != null ? this.getHhid_c().hashCode() : 0;
        result = 31 * result + (this.getLfdNr() != null ? this.getLfdNr().hashCode() : 0);
        result = 31 * result + (this.getInventarNr() != null ? this.getInventarNr().hashCode() : 0);
        result = 31 * result + (this.getSerial() != null ? this.getSerial().hashCode() : 0);
        result = 31 * result + (this.getName() != null ? this.getName().hashCode() : 0);
        result = 31 * result + (this.isBeiCervis() ? 1 : 0);
        result = 31 * result + (this.getComment() != null ? this.getComment().hashCode() : 0);
        result = 31 * result + (this.getBeiUni() != null ? this.getBeiUni().hashCode() : 0);
        result = 31 * result + (this.getContract() != null ? this.getContract().hashCode() : 0);
        return result;
    }
}
