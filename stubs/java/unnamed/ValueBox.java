package unnamed;

// Stands in for three Firebase Crashlytics helpers merged under one name: the development
// platform provider (context), the settings network call (url and request factory) and the
// middle-out trimming strategy (its strategies).
public class ValueBox {
    public Object value;
    public int kind;
    public String url;
    public RequestFactory requestFactory;
    public TrimStrategy[] strategies;

    public ValueBox(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public ValueBox(String url, RequestFactory requestFactory) {
        this.url = url;
        this.requestFactory = requestFactory;
    }

    public ValueBox(TrimStrategy[] strategies) {
        this.strategies = strategies;
    }
}
