package unnamed;

import android.view.View;

/**
 * Posted by SquareLayout after a measure pass that applied its aspect ratio; posted is true while
 * one is waiting to run, so a layout posts at most one at a time.
 */
public final class AspectLayoutRunner implements Runnable {
    public boolean posted;
    public final View view;

    public AspectLayoutRunner(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        posted = false;
    }
}
