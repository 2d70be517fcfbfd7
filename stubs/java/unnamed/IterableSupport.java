// Stands in for the Kotlin stdlib facade part kotlin.collections.CollectionsKt__IterablesJVMKt
// (not accessible from Java), which CollectionSizes extends.
package unnamed;

public abstract class IterableSupport {
}
