// Stands in for Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.Signal
// (Crashlytics is not on the class path).
package unnamed;

public abstract class SignalRecord {
    public final String name;
    public final String code;
    public final long address;

    public SignalRecord(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
