package unnamed;

// Stands in for kotlin.time.Duration (an inline class that Java cannot build): a duration in
// nanoseconds.
public final class TimeoutDuration {
    public final long nanos;

    public TimeoutDuration(long nanos) {
        this.nanos = nanos;
    }
}
