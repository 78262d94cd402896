/*
 * Query-string binder contract that also exposes the bound value, untyped, through getValue.
 */
package binders;

import play.mvc.QueryStringBindable;

public interface Parameter<T extends QueryStringBindable<T>> extends QueryStringBindable<T> {

    Object getValue();
}
