package models.gip;

import com.avaje.ebean.Model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * An order (exit or fault clearance) sent to Cervis for a person, with the time it was sent
 * (created) and the time its documentation arrived (seen; null while none has arrived).
 */
@Entity
public class CervisOrder extends Model {

    public static final Finder<Long, CervisOrder> find = new Finder<>(CervisOrder.class);

    @Id
    private long id;

    public String hhid_c;

    public String type;

    public Date created;

    public Date seen;

    public void setSeen(Date seen) {
        this.seen = seen;
    }
}
