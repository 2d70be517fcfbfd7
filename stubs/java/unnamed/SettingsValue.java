package unnamed;

// Stands in for Firebase Crashlytics' Settings (Crashlytics is not on the class path).
public class SettingsValue extends SettingsSnapshot {
    public final int kind;

    public SettingsValue(int kind) {
        this.kind = kind;
    }

    public static SettingsValue defaultFor(SimpleProvider timeProvider) {
        return new SettingsValue(0);
    }
}
