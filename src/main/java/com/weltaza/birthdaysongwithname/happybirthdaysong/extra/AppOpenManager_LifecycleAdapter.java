package com.weltaza.birthdaysongwithname.happybirthdaysong.extra;

import unnamed.AppOpenAdManager;
import unnamed.Qq;
import unnamed.sg;
import unnamed.vx;

public class AppOpenManager_LifecycleAdapter implements Qq {
    public final AppOpenAdManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenAdManager appOpenAdManager) {
        this.appOpenManager = appOpenAdManager;
    }

    /**
     * Only ON_START on the non-onAny pass reaches the manager. A non-null checker must also accept
     * "onStart".
     */
    @Override
    public final void a(vx event, boolean onAny, sg toolbarUtil) {
        boolean hasLogger = toolbarUtil != null;
        if (!onAny) {
            if (event == vx.ON_START && (!hasLogger || toolbarUtil.a("onStart"))) {
                this.appOpenManager.onStart();
            }
        }
    }
}
