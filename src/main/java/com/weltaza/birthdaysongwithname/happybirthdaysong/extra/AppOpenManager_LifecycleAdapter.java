/*
 * Lifecycle adapter that forwards the ON_START event to AppOpenAdManager.onStart and ignores onAny
 * calls and every other event. When a MethodCallsLogger is given, it must approve the call first,
 * so the same method is not invoked twice during one dispatch.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.extra;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import unnamed.AppOpenAdManager;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenAdManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenAdManager appOpenAdManager) {
        this.appOpenManager = appOpenAdManager;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Event.ON_START && (!hasLogger || logger.approveCall("onStart", 1))) {
                this.appOpenManager.onStart();
            }
        }
    }
}
