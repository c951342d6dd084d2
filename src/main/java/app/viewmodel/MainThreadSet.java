/*
 * Asserts that the caller runs on the main thread and that pending is empty; the main thread is
 * fetched from Looper once and cached in MainThreadHolder.
 */
package app.viewmodel;

import android.os.Looper;

import app.di.BundleUtils;

import java.util.HashSet;
import java.util.Iterator;

import threading.MainThreadHolder;

public final class MainThreadSet {
   public final HashSet pending;

   public MainThreadSet() {
      this.pending = new HashSet();
   }

   public final void verifyEmptyOnMainThread() {
      if (MainThreadHolder.mainThread == null) {
         MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
      }
      // The thread check runs first, so an off-thread call throws even when pending is empty.
      if (Thread.currentThread() != MainThreadHolder.mainThread) {
         throw new IllegalStateException("Must be called on the Main thread.");
      }
      Iterator iterator = this.pending.iterator();
      if (iterator.hasNext()) {
         throw BundleUtils.buildLeftoverException(iterator);
      }
   }
}
