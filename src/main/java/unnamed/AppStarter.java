package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;

import kotlin.coroutines.CoroutineContext;

public final class AppStarter {
    public final FirebaseApp settings;
    public final bL repository;

    public AppStarter(FirebaseApp appOptions, bL repository, CoroutineContext backgroundContext, UK serviceBinder) {
        settings = appOptions;
        this.repository = repository;
        appOptions.getApplicationContext();

        Context applicationContext = appOptions.getApplicationContext().getApplicationContext();
        // Lifecycle callbacks and the background launch both run only when the application context
        // is an Application; otherwise neither happens.
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(YK.j);
            X8.s(FD.a(backgroundContext), new Yn(this, backgroundContext, serviceBinder, null));
        } else {
            applicationContext.getClass().toString();
        }
    }

}
