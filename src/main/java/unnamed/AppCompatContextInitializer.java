/*
 * Wires an AppCompat activity's delegate into layout inflation and restores its saved state once
 * the activity's context becomes available. The listener holds the activity, makes the delegate
 * the inflater's factory when none is set yet, then hands any state saved under the AppCompat key
 * to the delegate's onCreate.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class AppCompatContextInitializer implements OnContextAvailableListener {

    public final AppCompatActivity activity;

    public AppCompatContextInitializer(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AppCompatActivity activity = this.activity;
        AppCompatDelegate delegate = activity.getDelegate();
        // The delegate is the AppCompat view factory; its context is the activity.
        LayoutInflater.Factory2 impl = (LayoutInflater.Factory2) delegate;
        LayoutInflater inflater = LayoutInflater.from(activity);
        // LayoutInflater accepts a factory only once, so an existing factory is left in place
        // rather than replaced.
        if (inflater.getFactory() == null) {
            inflater.setFactory2(impl);
        } else {
            boolean isDelegateFactory = inflater.getFactory2() instanceof AppCompatDelegate;
        }
        Bundle state = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.onCreate(state);
    }
}
