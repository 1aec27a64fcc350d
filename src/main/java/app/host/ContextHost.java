/*
 * Lifecycle collector continuation built on an Android ContextWrapper; every construction
 * registers, through LazyKt, a SwitchTask holding the new instance.
 */
package app.host;

import android.content.ContextWrapper;

import lifecycle.LifecycleCollectorContinuation;

import app.dispatch5.SwitchTask;

import webauth.AppPrefs;

import lazy.LazyKt;

public final class ContextHost extends LifecycleCollectorContinuation {
   public static final AppPrefs defaultSpec;

   public ContextHost(ContextWrapper context) {
      super(context);
      // Runs after super, so the task receives an instance whose base part is already set up.
      LazyKt.register(new SwitchTask(8, this));
   }

   static {
      defaultSpec = new AppPrefs(19, 0);
   }
}
