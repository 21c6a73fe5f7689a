// Stand-in for the Facebook Audience Network activity proxy interface.
package com.facebook.ads.internal.api;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Callbacks mirroring Activity lifecycle, input and dump hooks.
 */
public interface AudienceNetworkActivityApi {
    void onBackPressed();
    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
    void finish(int reason);
    void onConfigurationChanged(Configuration newConfig);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onCreate(Bundle bundle);
    void onPause();
    void onResume();
    void onStop();
    void onStart();
    void onDestroy();
    void onSaveInstanceState(Bundle bundle);
    boolean onTouchEvent(MotionEvent event);
}
