// Stands in for Crashlytics' AutoValue_CrashlyticsReport_Session_Event.Builder.
package unnamed;

/**
 * No setters or build(), unlike AutoValue builders.
 */
public final class EventRecordBuilder {
    public long timestamp;
    public String type;
    public EventApp app;
    public EventDevice device;
    public EventLog log;
    public EventRollouts rollouts;
    public byte setMask;
}
