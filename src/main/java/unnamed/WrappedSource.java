package unnamed;

public final class WrappedSource implements Incomplete {

    public final NodeList source;

    public WrappedSource(NodeList source) {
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
    public final NodeList g() {
        return source;
    }
}
