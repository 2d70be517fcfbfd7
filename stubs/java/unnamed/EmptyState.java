package unnamed;

// Stands in for kotlinx.coroutines.Empty: the empty job state, active or not.
public final class EmptyState implements PendingState {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + "}";
    }
}
