package com.weltaza.birthdaysongwithname.happybirthdaysong.inappupdater;

import unnamed.CallLogger;
import unnamed.LifecycleAdapter;
import unnamed.LifecycleEvent;
import unnamed.UpdateManager;

public class UpdateManager_LifecycleAdapter implements LifecycleAdapter {
    public final UpdateManager target;

    public UpdateManager_LifecycleAdapter(UpdateManager manager) {
        this.target = manager;
    }

    @Override
    public final void onLifecycleEvent(LifecycleEvent event, boolean onAny, CallLogger logger) {
        boolean hasLogger;
        // With a logger, a handler runs only if approve returns true for its name. Without one, it
        // always runs.
        if (logger != null) {
            hasLogger = true;
        } else {
            hasLogger = false;
        }
        if (!onAny) {
            LifecycleEvent resumeEvent = LifecycleEvent.ON_RESUME;
            UpdateManager manager = this.target;
            if (event != resumeEvent) {
                if (event == LifecycleEvent.ON_DESTROY && (!hasLogger || logger.approve("onDestroy"))) {
                    manager.onDestroy();
                }
            } else if (!hasLogger || logger.approve("onResume")) {
                manager.onResume();
            }
        }
    }
}
