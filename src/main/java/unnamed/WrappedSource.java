package unnamed;

public final class WrappedSource implements av {

    public final wC source;

    public WrappedSource(wC source) {
        this.source = source;
    }

    /**
     * Always false; g hands back the wrapped source unchanged.
     */
    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final wC g() {
        return source;
    }
}
