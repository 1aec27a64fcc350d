/*
 * Function0 that runs one of two actions chosen by kind, with context and callback cast to
 * different types in each case. Kind 0 opens this app's details page in system settings as a new
 * task and then invokes the callback. Any other kind builds a coroutine scope from a new job, the
 * main dispatcher and an exception handler that wraps a logger and an initializer.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.bootstrap2.AppInitializer;
import app.bootstrap2.CoroutineExceptionLogger;
import app.coroutines.DefaultDispatcher;
import app.coroutines.JobHandle;
import app.dispatcher.Dispatcher;
import app.jobs.ComposeUtils;
import app.lambda.LambdaBase;
import app.logging.AppLogger;
import app.maindispatch.MainDispatcherHolder;
import app.scope.Coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsAction extends LambdaBase implements Function0 {
   public final int kind;
   public final Object context;
   public final Object callback;

   public SettingsAction(Object context, int kind, Object callback) {
      super(0);
      this.kind = kind;
      this.context = context;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // The casts below throw ClassCastException if the constructor arguments do not match the
      // chosen kind.
      switch (this.kind) {
         case 0: {
            // Opens the application details page in the system settings
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").addFlags(268435456);
            intent.setData(Uri.parse("package:com.example.app"));
            ((Context)this.context).startActivity(intent);
            ((Function0)this.callback).invoke();
            return Unit.a;
         }
         default: {
            AppLogger logger = (AppLogger)this.context;
            AppInitializer initializer = (AppInitializer)this.callback;
            CoroutineExceptionLogger handler = new CoroutineExceptionLogger(logger, initializer);
            JobHandle job = ComposeUtils.newJob();
            Dispatcher defaultDispatcher = DefaultDispatcher.instance;
            // The scope's context combines the job, the main dispatcher and the handler, so
            // uncaught failures in the scope reach the logger.
            return Coroutines.scopeOf(job.plus(MainDispatcherHolder.dispatcher).plus(handler));
         }
      }
   }
}
