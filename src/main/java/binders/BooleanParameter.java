/*
 * Binds a query-string parameter to a Boolean and writes it back as key=value for reverse routing.
 * bind stores the result in this instance and returns it, so getValue and unbind report whatever
 * the last bind set.
 */
package binders;

import java.util.Map;

import play.libs.F;

public class BooleanParameter implements Parameter<BooleanParameter> {

    private Boolean value;

    public BooleanParameter() {
    }

    public BooleanParameter(Boolean value) {
        this.value = value;
    }

    @Override
    public F.Option<BooleanParameter> bind(String key, Map<String, String[]> data) {

        if (data.containsKey(key)) {
            // Only the first value counts when the key repeats, e.g. ?flag=1&flag=0 binds true.
            String bool = data.get(key)[0];

            if (bool.trim().isEmpty()) {
                return F.Option.None();
            }

            // Only "true", "1", "false" and "0" are matched, case-sensitively. Any other text,
            // e.g. "TRUE", leaves value as it was (null on a fresh instance) yet still returns
            // Some.
            switch (bool) {
                case "true":
                case "1":
                    value = Boolean.TRUE;
                    break;
                case "false":
                case "0":
                    value = Boolean.FALSE;
                    break;
            }

            return F.Option.Some(this);
        } else {
            return F.Option.None();
        }
    }

    @Override
    public Boolean getValue() {
        return value;
    }

    @Override
    public String javascriptUnbind() {
        return null;
    }

    @Override
    public String unbind(String key) {
        // A null value yields an empty string, so the parameter disappears from generated URLs.
        if (value != null) {
            return key + "=" + value;
        } else {
            return "";
        }
    }
}
