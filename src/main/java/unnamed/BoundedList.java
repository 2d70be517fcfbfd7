/*
 * An ArrayList that reports through hasCapacity whether its size is still below a fixed limit.
 */
package unnamed;

import java.util.ArrayList;

public final class BoundedList extends ArrayList {
        public final int limit;

        public BoundedList() {
            super(0);
            this.limit = 0;
        }

        public boolean hasCapacity() {
            return this.size() < this.limit;
        }
    }
