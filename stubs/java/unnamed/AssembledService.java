package unnamed;

// Stands in for the datatransport service a Dagger factory builds from its inputs
// (transport-runtime internals).
public class AssembledService {
    public final LazyInput first;
    public final LazyInput second;
    public final LazyInput third;
    public final LazyInput fourth;
    public final ScheduleInput schedule;
    public final StoreInput store;
    public final CompatHolder holder;

    public AssembledService(LazyInput first, LazyInput second, LazyInput third, LazyInput fourth, ScheduleInput schedule, StoreInput store, CompatHolder holder) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.schedule = schedule;
        this.store = store;
        this.holder = holder;
    }
}
