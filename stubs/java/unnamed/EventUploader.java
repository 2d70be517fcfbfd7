// Stands in for the private state of datatransport's jobscheduling.Uploader that its retry step reads:
// the event store and the clock.
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

public class EventUploader {
    /** Clock of the uploader (datatransport runtime time.Clock). */
    public static final class UploaderClock {
        private final Clock clock;

        public UploaderClock(Clock clock) {
            this.clock = clock;
        }

        public long currentTime() {
            return clock.getTime();
        }
    }

    public final Object eventStore;
    public final UploaderClock clock;

    public EventUploader(Object eventStore, Clock clock) {
        this.eventStore = eventStore;
        this.clock = new UploaderClock(clock);
    }
}
