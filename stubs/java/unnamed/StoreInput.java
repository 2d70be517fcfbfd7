package unnamed;

// Stands in for the datatransport event-store input of a Dagger factory (transport-runtime
// internals).
public class StoreInput {
}
