package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppStarter {
    public final Hn settings;
    public final bL repository;

    public AppStarter(Hn appOptions, bL repository, te backgroundContext, UK serviceBinder) {
        settings = appOptions;
        this.repository = repository;
        appOptions.a();

        Context applicationContext = appOptions.a.getApplicationContext();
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
