package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

public final class AppCompatContextInitializer implements ContextAvailableListener {

    public final AppCompatActivity activity;

    public AppCompatContextInitializer(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AppCompatActivity activity = this.activity;
        ActivityDelegate delegate = activity.getDelegate();
        ActivityDelegateImpl impl = (ActivityDelegateImpl) delegate;
        LayoutInflater inflater = LayoutInflater.from(impl.context);
        if (inflater.getFactory() == null) {
            inflater.setFactory2(impl);
        } else {
            boolean isDelegateFactory = inflater.getFactory2() instanceof ActivityDelegateImpl;
        }
        activity.getSavedStateRegistry().a("androidx:appcompat");
        delegate.onCreate();
    }
}
