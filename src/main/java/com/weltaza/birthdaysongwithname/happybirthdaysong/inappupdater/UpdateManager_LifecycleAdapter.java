/*
 * Forwards lifecycle events from a LifecycleOwner to an AppUpdateManager. ON_RESUME calls its
 * onResume and ON_DESTROY calls its onDestroy, and every other event is ignored.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.inappupdater;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import unnamed.AppUpdateManager;

public class UpdateManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppUpdateManager target;

    public UpdateManager_LifecycleAdapter(AppUpdateManager manager) {
        this.target = manager;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The ON_ANY pass, when onAny is true, calls nothing, because neither handler here is
        // bound to every event.
        if (!onAny) {
            AppUpdateManager manager = this.target;
            if (event != Event.ON_RESUME) {
                // When a MethodCallsLogger is supplied, approveCall decides whether the call goes
                // ahead, so a handler already run for this event is not run twice. Without a
                // logger, the call always happens.
                if (event == Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDestroy", 1))) {
                    manager.onDestroy();
                }
            } else if (!hasLogger || logger.approveCall("onResume", 1)) {
                manager.onResume();
            }
        }
    }
}
