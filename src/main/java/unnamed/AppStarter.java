/*
 * Hooks session tracking into app start. It stores the Firebase app and settings. When the
 * application context is an Application, it registers the shared activity lifecycle callbacks and
 * launches a SessionsInitTask on the given background context with the service binder. For any
 * other context, nothing is registered or launched.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;

import kotlin.coroutines.CoroutineContext;

public final class AppStarter {
    public final FirebaseApp firebaseApp;
    public final SessionsSettings sessionsSettings;

    public AppStarter(FirebaseApp firebaseApp, SessionsSettings sessionsSettings, CoroutineContext backgroundContext, SessionLifecycleServiceBinder serviceBinder) {
        this.firebaseApp = firebaseApp;
        this.sessionsSettings = sessionsSettings;
        firebaseApp.getApplicationContext();

        Context applicationContext = firebaseApp.getApplicationContext().getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(SessionsActivityLifecycleCallbacks.INSTANCE);
            // The task receives this instance, so both fields must already be assigned before the
            // launch.
            CoroutineLauncher.launch(new ScopeWrapper(backgroundContext), new SessionsInitTask(this, backgroundContext, serviceBinder, null));
        } else {
            applicationContext.getClass().toString();
        }
    }

}
