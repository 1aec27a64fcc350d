/*
 * Binds one SemaphoreLoader to a lifecycle-aware base type and registers itself, with id 0, as
 * that loader's completion listener. Overrides of the base hooks start a fresh load, stop the
 * loader, drop the owner and observer when an observer is removed, and reset any pending loader
 * once a value is set. restartLoader re-attaches the current observer to the current owner.
 * toString renders the id and loader for debug dumps.
 */
package app.loader;

import android.os.Bundle;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.w_2;

import app.content.BaseLoader;
import app.content.LoadCompleteListener;
import app.content.LoadTask;
import app.loaderimpl.SemaphoreLoader;

import io.ktor.utils.io.o_2;

public final class LoaderInfo extends f0_2 implements LoadCompleteListener {
   public final int id;
   public final Bundle args;
   public final BaseLoader loader;
   public LoaderObserver observer;
   public w_2 owner;
   public BaseLoader pendingLoader;

   public LoaderInfo(SemaphoreLoader semaphoreLoader) {
      this.id = 0;
      this.args = null;
      this.loader = semaphoreLoader;
      this.pendingLoader = null;
      // A loader can report to only one listener, so reusing a loader that is already bound fails
      // here.
      if (semaphoreLoader.listener != null) {
         throw new IllegalStateException("There is already a listener registered");
      } else {
         semaphoreLoader.listener = this;
         semaphoreLoader.id = 0;
      }
   }

   // Starts the loader and forces a fresh load.
   @Override
   public final void g() {
      BaseLoader current = this.loader;
      current.started = true;
      current.reset = false;
      current.abandoned = false;
      // This cast cannot fail for loaders set by this class's only constructor, which takes a
      // SemaphoreLoader.
      SemaphoreLoader semaphoreLoader = (SemaphoreLoader)current;
      // The permits are drained and any running load is cancelled before the new LoadTask is
      // created and run, so the fresh load starts with no leftover permits.
      semaphoreLoader.semaphore.drainPermits();
      semaphoreLoader.cancelLoad();
      semaphoreLoader.task = new LoadTask(semaphoreLoader);
      semaphoreLoader.executePendingTask();
   }

   // Stops the loader.
   @Override
   public final void h() {
      this.loader.started = false;
   }

   @Override
   public final void i(g0_2 removed) {
      super.i(removed);
      // Both fields are cleared after the base removal, so restartLoader will do nothing until
      // they are set again.
      this.owner = null;
      this.observer = null;
   }

   @Override
   public final void j(Object value) {
      super.j(value);
      BaseLoader pending = this.pendingLoader;
      // The pending loader is reset only once and then cleared, so later values do not reset it
      // again.
      if (pending != null) {
         pending.reset = true;
         pending.started = false;
         pending.abandoned = false;
         pending.contentChanged = false;
         this.pendingLoader = null;
      }
   }

   public final void restartLoader() {
      w_2 currentOwner = this.owner;
      LoaderObserver currentObserver = this.observer;
      // A restart needs both an owner and an observer; if either is missing, nothing happens.
      if (currentOwner != null && currentObserver != null) {
         super.i(currentObserver);
         this.e(currentOwner, currentObserver);
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(64);
      builder.append("LoaderInfo{");
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" #");
      builder.append(this.id);
      builder.append(" : ");
      o_2.e0(this.loader, builder);
      builder.append("}}");
      return builder.toString();
   }
}
