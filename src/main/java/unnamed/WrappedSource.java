package unnamed;

public final class WrappedSource implements Incomplete {

    public final NodeList source;

    public WrappedSource(NodeList source) {
        this.source = source;
    }

    /**
     * Always false; getList hands back the wrapped source unchanged.
     */
    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final NodeList getList() {
        return source;
    }
}
