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
        boolean hasLogger;
        // With a logger, a handler runs only if approve returns true for its name. Without one, it
        // always runs.
        if (logger != null) {
            hasLogger = true;
        } else {
            hasLogger = false;
        }
        if (!onAny) {
            Event resumeEvent = Event.ON_RESUME;
            AppUpdateManager manager = this.target;
            if (event != resumeEvent) {
                if (event == Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDestroy", 1))) {
                    manager.onDestroy();
                }
            } else if (!hasLogger || logger.approveCall("onResume", 1)) {
                manager.onResume();
            }
        }
    }
}
