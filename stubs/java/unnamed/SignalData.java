// Stands in for Crashlytics' AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal.
package unnamed;

/**
 * Unlike the AutoValue class, this stub does not override equals, hashCode or toString, so two
 * signals with the same values are not equal.
 */
public final class SignalData extends SignalRecord {
    public SignalData(String name, String code, long address) {
        super(name, code, address);
    }
}
