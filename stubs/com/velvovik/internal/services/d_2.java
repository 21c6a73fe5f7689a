// Stand-in for the mediation SDK's context service: holds the Application and tracks live activities through the lifecycle callbacks.
package com.velvovik.internal.services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import com.velvovik.mediation.MediationServiceHandle;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each resume clears paused and moves that activity to the end of the list as the current one,
 * while a pause sets paused. A destroy drops that activity and any dead references, and makes the
 * last remaining entry current, or none.
 */
public class d_2 implements MediationServiceHandle, Application.ActivityLifecycleCallbacks {
    public Context a;
    public final ArrayList<WeakReference<Activity>> b = new ArrayList<>();
    public WeakReference<Activity> c;
    /** True while no activity of the app is resumed. */
    public boolean paused = true;

    public d_2(Application application, Activity activity) {
        a = application;
        if (activity != null) onActivityResumed(activity);
        application.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() { return (Application) a; }
    public Context getContext() { Activity current = a(); return current != null ? current : a; }
    public Activity a() { return c != null ? c.get() : null; }
    public Activity get() { return a(); }
    public Activity getActivity() { return a(); }
    public Activity findActivity() {
        Activity current = a();
        if (current == null) throw new android.content.ActivityNotFoundException();
        return current;
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {
        paused = false;
        for (int i = b.size() - 1; i >= 0; i--) if (b.get(i).get() == null || b.get(i).get() == activity) b.remove(i);
        c = new WeakReference<>(activity);
        b.add(c);
    }
    @Override public void onActivityPaused(Activity activity) { paused = true; }
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {
        for (int i = b.size() - 1; i >= 0; i--) if (b.get(i).get() == null || b.get(i).get() == activity) b.remove(i);
        c = b.isEmpty() ? null : b.get(b.size() - 1);
    }
}
