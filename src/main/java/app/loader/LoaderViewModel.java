/*
 * Keeps LoaderInfo entries in a sparse array by integer key and, when cleared, tears down every
 * loader in it.
 */
package app.loader;

import androidx.lifecycle.c1_2;

import app.collection.SparseObjectArray;
import app.content.BaseLoader;
import app.content.LoadCompleteListener;

public final class LoaderViewModel extends c1_2 {
   public static final ViewModelFactory FACTORY = new ViewModelFactory(0);
   public final SparseObjectArray loaders = new SparseObjectArray();
   public boolean destroyed = false;

   // Destroys every loader and clears the map.
   @Override
   public final void b() {
      SparseObjectArray infos = this.loaders;
      int size = infos.size();

      // For each entry, the load is cancelled and marked abandoned, the observer is detached, and
      // then the loader's listener is unregistered.
      for (int index = 0; index < size; index++) {
         LoaderInfo info = (LoaderInfo)infos.valueAt(index);
         BaseLoader loader = info.loader;
         loader.cancelLoad();
         loader.abandoned = true;
         LoaderObserver observer = info.observer;
         if (observer != null) {
            info.i(observer);
            if (observer.delivered) {
               observer.host.getClass();
            }
         }

         LoadCompleteListener listener = loader.listener;
         // Teardown requires that each loader's listener is the LoaderInfo holding it; a missing
         // or different listener throws and stops the loop.
         if (listener == null) {
            throw new IllegalStateException("No listener register");
         } else if (listener != info) {
            throw new IllegalArgumentException("Attempting to unregister the wrong listener");
         } else {
            loader.listener = null;
            loader.reset = true;
            loader.started = false;
            loader.abandoned = false;
            loader.contentChanged = false;
         }
      }

      // The first count value slots are nulled and count and garbage reset directly, so the array
      // reads as empty; the keys array is left as it is.
      int count = infos.count;
      Object[] values = infos.values;

      for (int slot = 0; slot < count; slot++) {
         values[slot] = null;
      }

      infos.count = 0;
      infos.garbage = false;
   }
}
