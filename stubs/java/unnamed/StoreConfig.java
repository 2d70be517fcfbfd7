package unnamed;

// Stands in for datatransport's EventStoreConfig (package-private in transport-runtime): how many
// events one batch loads.
public class StoreConfig {
    public int loadBatchSize = 200;
}
