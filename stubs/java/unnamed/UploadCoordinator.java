package unnamed;

// Stands in for datatransport's Uploader (its stores are private in transport-runtime): the event
// store and the store that records dropped events.
public class UploadCoordinator {
    public Object store;
    public Object healthStore;
}
