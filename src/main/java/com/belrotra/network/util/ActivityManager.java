/*
 * Keeps a list of activities and can close every live one of a given class. It holds only weak
 * references, so activities closed elsewhere can still be collected. Dead entries are pruned on
 * add and while finishing.
 */
package com.belrotra.network.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 记录Activity，可按类关闭；只弱引用它们，别处关闭的Activity可被回收
 */
public class ActivityManager {
    /**
     * Created on the first getInstance call.
     */
    private static ActivityManager sActivityManager;
    private final List<WeakReference<Activity>> mActivities = new ArrayList<>();

    public static ActivityManager getInstance() {
        if (sActivityManager == null) {
            sActivityManager = new ActivityManager();
        }
        return sActivityManager;
    }

    public void addActivity(Activity activity) {
        // Drops collected entries and any earlier entry for the same activity, so each activity is
        // listed once.
        mActivities.removeIf(r -> r.get() == null || r.get() == activity);
        mActivities.add(new WeakReference<>(activity));
    }

    //关闭并移除该类的所有Activity
    public void finishActivity(Class<?> cls) {
        Iterator<WeakReference<Activity>> iterator = mActivities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            if (activity == null) {
                // A collected activity is pruned while the list is walked.
                iterator.remove();
            } else if (activity.getClass().equals(cls)) {
                iterator.remove();
                // An activity that is already finishing is removed from the list but not finished
                // again.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
