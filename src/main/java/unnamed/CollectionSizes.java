package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public abstract class CollectionSizes extends IterableSupport {
    /**
     * The receiver must be non-null. A collection reports its exact current size.
     */
    public static int sizeOrDefault(Iterable iterable) {
        Intrinsics.checkNotNull(iterable, "<this>");
        // Non-collection iterables fall back to a default size of 10.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
