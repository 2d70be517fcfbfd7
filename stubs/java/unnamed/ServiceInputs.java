package unnamed;

// Stands in for the inputs of a datatransport Dagger factory (transport-runtime internals): the
// providers the built service is assembled from.
public class ServiceInputs {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object schedule;
    public Object store;
    public Object holder;
}
