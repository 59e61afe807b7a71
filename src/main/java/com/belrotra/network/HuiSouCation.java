package com.belrotra.network;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The network module's Application: keeps itself in a static field (SharedUtil and the string
 * tables read it) and tracks the live activities so that exitback can return to the main window.
 */
public class HuiSouCation extends Application {

    public static HuiSouCation huiSouCation;

    private final List<Activity> activities = new ArrayList<>();

    public static HuiSouCation getHuiSouCation() {
        return huiSouCation;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        huiSouCation = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** Finishes every live activity above the oldest one that is not finishing (the main window). */
    public void exitback() {
        boolean keep = true;
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.isFinishing()) continue;
            if (keep) {
                keep = false;
            } else {
                activity.finish();
            }
        }
    }
}
