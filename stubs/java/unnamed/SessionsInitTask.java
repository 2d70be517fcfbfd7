// Stands in for the firebase-sessions init coroutine lambda (firebase-sessions is not on the
// class path). The library body binds the session lifecycle service, which has no stand-in here.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SessionsInitTask implements Runnable {
    public final AppStarter owner;
    public final CoroutineContext backgroundContext;
    public final SessionLifecycleServiceBinder serviceBinder;

    public SessionsInitTask(AppStarter owner, CoroutineContext backgroundContext, SessionLifecycleServiceBinder serviceBinder, Object continuation) {
        this.owner = owner;
        this.backgroundContext = backgroundContext;
        this.serviceBinder = serviceBinder;
    }

    @Override
    public void run() {
    }
}
