/*
 * Event value holding a timestamp, type, app, device and an optional log and rollouts. toBuilder
 * copies it into a mutable builder. equals and hashCode cover all six fields and allow log and
 * rollouts to be null.
 */
package unnamed;

/** Un evento. */
public final class EventRecord extends SessionEvent {
    public final long timestamp;
    public final String type;
    public final EventApp app;
    public final EventDevice device;
    public final EventLog log;
    public final EventRollouts rollouts;

    public EventRecord(final long timestamp, final String type, final EventApp app, final EventDevice device, final EventLog log,
                final EventRollouts rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    public EventRecordBuilder toBuilder() {
        EventRecordBuilder builder = new EventRecordBuilder();
        builder.timestamp = timestamp;
        builder.type = type;
        builder.app = app;
        builder.device = device;
        builder.log = log;
        builder.rollouts = rollouts;
        builder.setMask = 1;
        return builder;
    }

    public String toString() {
        String text = "Event{timestamp=" + timestamp + ", type=" + type + ", app=" + app + ", device=" + device + ", log=" + log + ", rollouts=" + rollouts + "}";
        return text;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof SessionEvent) {
            EventRecord that = (EventRecord) other;
            // type, app and device are dereferenced directly, so they must be non-null; log and
            // rollouts go through null-safe comparisons.
            if (timestamp == that.timestamp
                    && type.equals(that.type)
                    && app.equals(that.app)
                    && device.equals(that.device)) {
                if (log == null ? that.log == null : log.equals(that.log)) {
                    if (rollouts == null ? that.rollouts == null : rollouts.equals(that.rollouts)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        long value = timestamp;
        // Folds the 64-bit timestamp to 32 bits with value ^ (value >>> 32), then mixes in each
        // field with multiplier 1000003; e.g. timestamp 1 gives a seed of 1 ^ 1000003 = 1000002.
        int hash = ((((int) (value ^ value >>> 32) ^ 1000003) * 1000003 ^ type.hashCode()) * 1000003 ^ app.hashCode()) * 1000003 ^ device.hashCode();
        hash *= 1000003;
        int logHash;
        // A null log or rollouts contributes 0, matching equals, which treats two nulls as equal.
        if (log == null) {
            logHash = 0;
        } else {
            logHash = log.hashCode();
        }

        return (logHash ^ hash) * 1000003 ^ (rollouts == null ? 0 : rollouts.hashCode());
    }
}
