package unnamed;

// Stands in for Firebase Crashlytics' HttpRequestFactory (the int is its merged-class kind).
public class RequestFactory {
    public final int kind;

    public RequestFactory(int kind) {
        this.kind = kind;
    }
}
