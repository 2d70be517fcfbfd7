/*
 * Turns per-index values into transition marks: positive means on, zero or negative means off.
 * Callers write lastValues and set dirty. computeChanges then compares each value with the state
 * saved by the previous computation.
 */
package unnamed;

import java.util.Arrays;

public final class ChangeTracker {
    public final long[] lastValues;
    public final boolean[] previousStates;
    public final int[] changes;
    public boolean dirty;
    public boolean computed;

    public ChangeTracker(int size) {
        this.lastValues = new long[size];
        this.previousStates = new boolean[size];
        this.changes = new int[size];
        Arrays.fill(this.lastValues, 0L);
        Arrays.fill(this.previousStates, false);
    }

    /**
     * Marks each entry 1 if it became positive, 2 if it stopped being positive and 0 otherwise.
     *
     * @return the marks, or {@code null} if nothing is pending.
     */
    public synchronized int[] computeChanges() {
        // Once a computation has run, computed stays true until some caller clears it, and until
        // then later calls return null. For example, values {5, 0} with previous states {false,
        // true} give marks {1, 2}.
        if (this.dirty && !this.computed) {
            for(int i = 0; i < this.lastValues.length; ++i) {
                boolean currentState = this.lastValues[i] > 0L;
                if (currentState != this.previousStates[i]) {
                    this.changes[i] = currentState ? 1 : 2;
                } else {
                    this.changes[i] = 0;
                }

                // The new state is saved, so the next computation compares against it.
                this.previousStates[i] = currentState;
            }

            this.computed = true;
            this.dirty = false;
            // The same array is returned each time, so the next computation overwrites marks the
            // caller still holds.
            return this.changes;
        } else {
            return null;
        }
    }
}
