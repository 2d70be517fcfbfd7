package unnamed;

// Stands in for kotlinx.coroutines.internal.Symbol: a named marker object of the job state machine
// (kotlinx-coroutines is not on the class path).
public final class StateSymbol {
    public final String symbol;
    public final int kind;

    public StateSymbol(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
