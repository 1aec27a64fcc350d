/*
 * Observer that ends the hosting sign-in activity when a value arrives: it sets the activity's
 * result from two of its fields, finishes it, and marks the data as delivered.
 */
package app.loader;

import androidx.emoji2.text.x_2;
import androidx.lifecycle.g0_2;

import app.content.BaseLoader;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class LoaderObserver implements g0_2 {
   public final x_2 host;
   public boolean delivered = false;

   /**
    * The loader argument is not kept; only the host is stored.
    */
   public LoaderObserver(BaseLoader loader, x_2 host) {
      this.host = host;
   }

   @Override
   public final void a(Object data) {
      x_2 callbacks = this.host;
      callbacks.getClass();
      SignInHubActivity activity = (SignInHubActivity)callbacks.P;
      activity.setResult(activity.r0, activity.s0);
      ((SignInHubActivity)callbacks.P).finish();
      // Set after finish so that teardown and dump can tell that a value reached this observer.
      this.delivered = true;
   }

   @Override
   public final String toString() {
      String text = this.host.toString();
      return text;
   }
}
