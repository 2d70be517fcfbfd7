package unnamed;

// Stands in for Firebase Crashlytics' SettingsJsonParser (the int is its merged-class kind).
public class ParserHolder {
    public final SimpleProvider timeProvider;
    public final int kind;

    public ParserHolder(SimpleProvider timeProvider, int kind) {
        this.timeProvider = timeProvider;
        this.kind = kind;
    }
}
