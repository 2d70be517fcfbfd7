package unnamed;

// Stands in for kotlin.time DurationKt.toDuration: a value in a unit as nanoseconds.
public final class DurationMath {
    private DurationMath() {}

    public static long toDuration(int value, DurationScale unit) {
        return unit.timeUnit.toNanos(value);
    }
}
