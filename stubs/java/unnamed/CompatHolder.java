package unnamed;

// Stands in for a datatransport Dagger input holder (transport-runtime internals).
public class CompatHolder {
}
