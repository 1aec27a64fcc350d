/*
 * Continuation that keeps the suspended ImageLoaderCore.execute call's locals in fields between
 * suspensions, with label recording where to resume.
 */
package app.ui4;

import android.graphics.Bitmap;

import app.continuation.ContinuationBase;
import app.imagerequest.LoadRequest;
import app.imagerequest.RequestOptions;
import app.suspend.SuspendContinuation;

public final class BitmapLoadContinuation extends ContinuationBase {
   public ImageLoaderCore imageLoader;
   public RequestOptions options;
   public LoadRequest decodeResult;
   public ComponentDefaults components;
   public Bitmap bitmap;
   public Object result;
   public int label;
   public final ImageLoaderCore loader;

   public BitmapLoadContinuation(ImageLoaderCore loader, SuspendContinuation completion) {
      super(completion);
      this.loader = loader;
   }

   // Stores the outcome, flags the resumption and re-enters the suspended call.
   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // Setting the top bit marks this as a resumption while the lower bits still hold the resume
      // point.
      this.label |= Integer.MIN_VALUE;
      // execute is re-entered with this continuation, from which it reads the stored state.
      return ImageLoaderCore.execute(this.loader, null, 0, this);
   }
}
