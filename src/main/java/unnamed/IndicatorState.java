/*
 * Mutable state for an indicator: min/max flags, progress and display text.
 */
package unnamed;

public final class IndicatorState {
    public boolean isMin, isMax;
    public float progress;
    public String indicatorText;

    /**
     * Progress is left out of this text.
     */
    @Override
    public String toString() {
        return "indicatorText: " + indicatorText + " ,isMin: " + isMin + " ,isMax: " + isMax;
    }
}
