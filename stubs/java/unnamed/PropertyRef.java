// Stands in for kotlin.reflect.KProperty as a DataStore property delegate receives it.
package unnamed;

public interface PropertyRef {
}
