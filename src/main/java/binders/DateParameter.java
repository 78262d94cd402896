/*
 * Binds a query-string parameter written as day.month.year into a Date and formats it back the
 * same way for reverse routing. bind stores the parsed date in this instance, which getValue and
 * unbind then read.
 */
package binders;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import play.libs.F;

public class DateParameter implements Parameter<DateParameter> {

    /**
     * Each instance keeps its own SimpleDateFormat, which is not thread-safe. It is lenient by
     * default, so an out-of-range day rolls into the following month instead of failing.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
    private Date value;

    public DateParameter() {
    }

    public DateParameter(Date value) {
        this.value = value;
    }

    @Override
    public F.Option<DateParameter> bind(String key, Map<String, String[]> data) {

        if (data.containsKey(key)) {
            String date = data.get(key)[0];

            if (date.trim().isEmpty()) {
                return F.Option.None();
            }

            try {
                value = formatter.parse(date);
            } catch (ParseException e) {
                // Unparseable text becomes an IllegalArgumentException rather than None, so a
                // malformed date is an error while a blank one counts as absent.
                throw new IllegalArgumentException(e);
            }

            return F.Option.Some(this);
        } else {
            return F.Option.None();
        }
    }

    @Override
    public Date getValue() {
        return value;
    }

    @Override
    public String javascriptUnbind() {
        return null;
    }

    @Override
    public String unbind(String key) {
        if (value != null) {
            // Formats with the same pattern bind parses, so unbind output binds back to the same
            // day.
            return key + "=" + formatter.format(value);
        } else {
            return "";
        }
    }
}
