package app.dispatch;

import android.os.Handler;

import core.PlayerComponentListener;

import events.DecoderCounters;

public final class EventPoster {
  /**
   * Holds the listener passed in, and run() code casts it back to PlayerComponentListener.
   */
  public final PlayerListener listener;
  
  public final Handler handler;
  
  public EventPoster(Handler handler, PlayerComponentListener listener) {
    this.handler = handler;
    this.listener = listener;
  }

  public final void postEvent(DecoderCounters event) {
    // takes the event's monitor once before handing it to the handler
    synchronized (event) {}
    Handler handler = this.handler;
    // Without a handler the event is dropped and nothing runs.
    if (handler != null)
      handler.post(new EventRunnable(this, event, 0)); 
  }
}
