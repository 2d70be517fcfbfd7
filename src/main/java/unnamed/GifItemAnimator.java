package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The item animator of the GIF result grid (MultiViewAdapter kind 4).
 */
public final class GifItemAnimator extends DefaultItemAnimator {
}
