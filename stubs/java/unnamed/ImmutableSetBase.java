// Stands in for com.google.common.collect.ImmutableSet (Guava is not a dependency of the app).
package unnamed;

import java.util.AbstractSet;

public abstract class ImmutableSetBase extends AbstractSet<Object> {
    /** Copies the elements into the array and returns how many were written. */
    public abstract int copyIntoArray(Object[] dst);

    /** Whether this set is a view of a larger one. */
    public abstract boolean isPartialView();
}
