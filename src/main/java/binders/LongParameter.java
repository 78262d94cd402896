/*
 * Binds a query-string parameter to a Long and writes it back as key=value. Absent or blank input
 * yields None, and bind keeps the parsed number in this instance for getValue and unbind.
 */
package binders;

import java.util.Map;

import play.libs.F;

public class LongParameter implements Parameter<LongParameter> {

    private Long value;

    public LongParameter() {
    }

    public LongParameter(Long value) {
        this.value = value;
    }

    @Override
    public F.Option<LongParameter> bind(String key, Map<String, String[]> data) {

        if (data.containsKey(key)) {
            String number = data.get(key)[0];

            if (number.trim().isEmpty()) {
                return F.Option.None();
            }

            // The trim only serves the blank check; parseLong gets the raw text, so " 12" throws
            // NumberFormatException, as do non-digits or values beyond the long range.
            value = Long.parseLong(number);
            return F.Option.Some(this);
        } else {
            return F.Option.None();
        }
    }

    @Override
    public Long getValue() {
        return value;
    }

    @Override
    public String javascriptUnbind() {
        return null;
    }

    @Override
    public String unbind(String key) {
        if (value != null) {
            return key + "=" + value;
        } else {
            return "";
        }
    }
}
