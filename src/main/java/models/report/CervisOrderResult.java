package models.report;

import javax.persistence.Entity;

/**
 * A row of the raw SQL query for orders sent to Cervis that got no documentation back.
 */
@Entity
public class CervisOrderResult {

    private String hhid_c;
    private String category;
    private String created;

    public String getHhid_c() {
        return hhid_c;
    }

    public void setHhid_c(String hhid_c) {
        this.hhid_c = hhid_c;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
