/*
 * Binds the item at a position into a holder; binding may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ViewBinder {
    void bind(
            final BindableHolder holder,
            final int position
    ) throws IOException;
}
