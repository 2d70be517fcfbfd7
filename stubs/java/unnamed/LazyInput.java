package unnamed;

// Stands in for a datatransport Dagger provider input (transport-runtime internals).
public class LazyInput {
}
