/*
 * One process-wide stack of live activities. BaseActivity pushes each activity on create and
 * removes it on destroy, and finishAllActivity closes whatever is left.
 */
package com.seldevia.roadside.core.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Tracks the open activities so that they can all be finished at once.
 */
public class AppManager {
    private static final AppManager sInstance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Activities that are already finishing are skipped, so finish isn't called twice. The stack
     * is cleared after the loop, so the removeActivity calls from the later onDestroy callbacks
     * find nothing left to remove.
     */
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
