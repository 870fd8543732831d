/*
 * Holds pending entries whose drain must run on the main thread; ViewModelFactory registers drain
 * to run when a view model is cleared.
 */
package app.viewmodel;

import app.analytics4.StringUtils;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import app.util.Preconditions;

/** A queue that is drained on the main thread. */
public final class MainThreadQueue {
  public final HashSet pending = new HashSet();

  /** Drain the queue. */
  public final void drain() {
    // The main thread is looked up once and cached in the shared Preconditions.mainThread field.
    if (Preconditions.mainThread == null) {
      Preconditions.mainThread = Looper.getMainLooper().getThread();
    }
    if (Thread.currentThread() != Preconditions.mainThread) {
      throw new IllegalStateException("Must be called on the Main thread.");
    }
    Iterator iterator = pending.iterator();
    if (iterator.hasNext()) {
      StringUtils.checkValue(iterator.next());
      throw null;
    }
  }
}
