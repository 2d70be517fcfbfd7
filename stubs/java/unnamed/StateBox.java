package unnamed;

// Stands in for kotlinx.coroutines.IncompleteStateBox: wraps an incomplete job state.
public final class StateBox {
    public final PendingState state;

    public StateBox(PendingState state) {
        this.state = state;
    }
}
