// Stands in for kotlin.jvm.internal.Reflection's private factory field, which compiled Kotlin code
// null-checks before building class and package references.
package unnamed;

public final class ReflectionHolder {
    public static final Object factory = new Object();
}
