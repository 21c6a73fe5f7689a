/*
 * Defers one of several calls until a thread runs it, keeping three untyped arguments plus a kind
 * number that picks the call. run() switches on the kind, casts the three arguments to the exact
 * parameter types of the chosen static method, and passes them in stored order. Kind 0 instead
 * takes a player path: it stores a video format on the owning player and sends event 1017 to that
 * player's event collector. The constructor does not check that the arguments match the kind, so
 * any mismatch surfaces only when run() casts them.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.d2_2;
import com.inmobi.media.d8_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.gc_2;
import com.inmobi.media.h6_2;
import com.inmobi.media.ja;
import com.inmobi.media.la;
import com.inmobi.media.p5_2;
import com.inmobi.media.v1_2;
import com.inmobi.media.v7;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import callbacks.Action;
import callbacks.Callback;

import media.Format;
import core.PlayerImpl;
import core.PlayerComponentListener;

import validators.MediaValidators;

import decoding.DecoderEvaluation;

import requests.RequestInfo;

import support.Counters;

import v4.EventCollector;
import v4.ParsingEnvironment;

public final class DispatchRunnable implements Runnable {
  public final Object firstArg;
  public final Object secondArg;
  // selects which deferred call runs with the three stored arguments
  public final int kind;
  /**
   * Third stored argument, always passed in the last parameter position of the chosen call.
   */
  public final Object useArg;
  
  /**
   * The kind is the last parameter but accepts any int. Values without a case of their own are not
   * rejected here and end up in the default branch.
   */
  public DispatchRunnable(Object firstArg, Object secondArg, Object useArg, int kind) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.useArg = useArg;
  }
  
  @Override
  public void run() {
    // Every numbered case except 0 returns right after its call, so only kind 0 reaches the code
    // after the switch. A value outside 0 to 16, such as -1 or 17, takes the default branch.
    switch (this.kind) {
      // Default branch: firstArg must be a String and useArg an Action, or the casts fail.
      default:
        com.vungle.ads.internal.util.q_2.a((String)this.firstArg, (com.vungle.ads.internal.util.q_2)this.secondArg, (Action)this.useArg);
        return;
      // A ClassCastException raised by these casts is thrown on whichever thread runs this
      // Runnable, not on the thread that built it.
      case 16:
        com.vungle.ads.internal.load.i_2.b((com.vungle.ads.internal.load.j_2)this.firstArg, (Throwable)this.secondArg, (RequestInfo)this.useArg);
        return;
      case 15:
        com.vungle.ads.internal.load.i_2.a((com.vungle.ads.internal.load.j_2)this.firstArg, (RequestInfo)this.secondArg, (com.vungle.ads.internal.network.j_2)this.useArg);
        return;
      case 14:
        com.vungle.ads.internal.load.e_2.a((com.vungle.ads.internal.downloader.n_2)this.firstArg, (com.vungle.ads.internal.load.h_2)this.secondArg, (com.vungle.ads.internal.downloader.d_2)this.useArg);
        return;
      case 13:
        com.vungle.ads.internal.downloader.l_2.a((com.vungle.ads.internal.downloader.l_2)this.firstArg, (com.vungle.ads.internal.downloader.n_2)this.secondArg, (com.vungle.ads.internal.downloader.i_2)this.useArg);
        return;
      case 12:
        WebView.a((WebView)this.firstArg, (String)this.secondArg, (ValueCallback)this.useArg);
        return;
      case 11:
        SdkProperties.a((IUnityAdsInitializationListener)this.firstArg, (UnityAds.UnityAdsInitializationError)this.secondArg, (String)this.useArg);
        return;
      case 10:
        LoadOperationState.b((LoadOperationState)this.firstArg, (UnityAds.UnityAdsLoadError)this.secondArg, (String)this.useArg);
        return;
      case 9:
        com.monetization.ads.exo.drm.f_2.a_2.f((com.monetization.ads.exo.drm.f_2.a_2)this.firstArg, (com.monetization.ads.exo.drm.f_2)this.secondArg, (Exception)this.useArg);
        return;
      case 8:
        v7.a((v7)this.firstArg, (d8_2)this.secondArg, (ViewGroup)this.useArg);
        return;
      case 7:
        v1_2.a((View)this.firstArg, (Canvas)this.secondArg, (CountDownLatch)this.useArg);
        return;
      case 6:
        p5_2.a((p5_2)this.firstArg, (la)this.secondArg, (Context)this.useArg);
        return;
      case 5:
        ja.a((ja)this.firstArg, (h6_2)this.secondArg, (JSONObject)this.useArg);
        return;
      case 4:
        gc_2.b((InMobiUnifiedIdInterface)this.firstArg, (JSONObject)this.secondArg, (Error)this.useArg);
        return;
      case 3:
        f2_2.b_2.a((d2_2)this.firstArg, (f2_2.b_2)this.secondArg, (Handler)this.useArg);
        return;
      case 2:
        com.inmobi.ads.controllers.e_2.x((com.inmobi.ads.controllers.a_2)this.firstArg, (com.inmobi.ads.controllers.e_2)this.secondArg, (InMobiAdRequestStatus)this.useArg);
        return;
      case 1:
        com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2)this.firstArg, (Callback)this.secondArg, (Action)this.useArg);
        return;
      // This case has no statements and no return, so control leaves the switch and runs the event
      // code below. That code is reached only for kind 0.
      case 0:
    }
    // For kind 0, firstArg must be an EventPoster whose listener is a PlayerComponentListener,
    // secondArg a Format and useArg a DecoderEvaluation.
    EventPoster poster = (EventPoster)this.firstArg;
    Format format = (Format)this.secondArg;
    DecoderEvaluation info = (DecoderEvaluation)this.useArg;
    int current = Counters.current;
    PlayerImpl host = ((PlayerComponentListener)poster.listener).owner;
    // The format is stored on the host before the event is sent, so the host already holds it
    // when 1017 goes out.
    host.videoFormat = format;
    EventCollector collector = (EventCollector)host.collector;
    // The context is taken once and used both to build the payload and to address the send, so the
    // two stay consistent.
    ParsingEnvironment context = collector.latestContext();
    // Event 1017 carries the context, the format, the decoder evaluation and the constant 1.
    collector.send(context, 1017, new MediaValidators(context, format, info, 1));
  }
}
