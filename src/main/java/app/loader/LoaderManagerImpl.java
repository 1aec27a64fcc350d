/*
 * Gets the LoaderViewModel for a store through the shared factory and writes its loaders as
 * indented debug text. For each entry in the sparse array, dump prints the key and the LoaderInfo,
 * then its id and args. It then prints the loader's id, listener, state flags and tasks, the
 * observer's delivery flag, the current data and the started state. toString names the manager and
 * its lifecycle owner.
 */
package app.loader;

import androidx.lifecycle.k1_2;
import androidx.lifecycle.w_2;

import app.content.BaseLoader;
import app.coroutines.FlowBuilders;
import app.viewmodel.ReflectiveMember;

import io.ktor.utils.io.o_2;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends FlowBuilders {
   public final w_2 lifecycleOwner;
   public final LoaderViewModel viewModel;

   public LoaderManagerImpl(w_2 owner, k1_2 store) {
      this.lifecycleOwner = owner;
      // The view model is looked up once, here, and dump reads its loaders array later.
      this.viewModel = (LoaderViewModel)new ReflectiveMember(store, LoaderViewModel.FACTORY)
         .createViewModel(LoaderViewModel.class);
   }

   public final void dump(String prefix, PrintWriter writer) {
      LoaderViewModel model = this.viewModel;
      // An empty loaders array prints nothing, not even the heading.
      if (model.loaders.size() > 0) {
         writer.print(prefix);
         writer.println("Loaders:");
         // Indentation grows in steps: with prefix "" the entry line starts "  #", info fields use
         // four spaces, and loader and observer details use six.
         String innerPrefix = prefix + "    ";

         // Entries are printed in sparse-array index order, with keyAt giving the loader key for
         // each index.
         for (int index = 0; index < model.loaders.size(); index++) {
            LoaderInfo info = (LoaderInfo)model.loaders.valueAt(index);
            writer.print(prefix);
            writer.print("  #");
            writer.print(model.loaders.keyAt(index));
            writer.print(": ");
            writer.println(info.toString());
            writer.print(innerPrefix);
            writer.print("mId=");
            writer.print(info.id);
            writer.print(" mArgs=");
            writer.println(info.args);
            writer.print(innerPrefix);
            writer.print("mLoader=");
            writer.println(info.loader);
            BaseLoader loader = info.loader;
            String loaderPrefix = innerPrefix + "  ";
            loader.getClass();
            writer.print(loaderPrefix);
            writer.print("mId=");
            writer.print(loader.id);
            writer.print(" mListener=");
            writer.println(loader.listener);
            // This line is printed only when one of the two flags is set, and mProcessingChange is
            // always printed as false.
            if (loader.started || loader.contentChanged) {
               writer.print(loaderPrefix);
               writer.print("mStarted=");
               writer.print(loader.started);
               writer.print(" mContentChanged=");
               writer.print(loader.contentChanged);
               writer.print(" mProcessingChange=");
               writer.println(false);
            }

            // Abandoned and reset are printed only when at least one of them is true.
            if (loader.abandoned || loader.reset) {
               writer.print(loaderPrefix);
               writer.print("mAbandoned=");
               writer.print(loader.abandoned);
               writer.print(" mReset=");
               writer.println(loader.reset);
            }

            // For both the running and the cancelling task, waiting is always printed as false.
            if (loader.task != null) {
               writer.print(loaderPrefix);
               writer.print("mTask=");
               writer.print(loader.task);
               writer.print(" waiting=");
               loader.task.getClass();
               writer.println(false);
            }

            if (loader.cancellingTask != null) {
               writer.print(loaderPrefix);
               writer.print("mCancellingTask=");
               writer.print(loader.cancellingTask);
               writer.print(" waiting=");
               loader.cancellingTask.getClass();
               writer.println(false);
            }

            // Observer details appear only while an observer is attached, which LoaderInfo.i
            // clears on removal.
            if (info.observer != null) {
               writer.print(innerPrefix);
               writer.print("mCallbacks=");
               writer.println(info.observer);
               LoaderObserver observer = info.observer;
               String observerPrefix = innerPrefix + "  ";
               observer.getClass();
               writer.print(observerPrefix);
               writer.print("mDeliveredData=");
               writer.println(observer.delivered);
            }

            writer.print(innerPrefix);
            writer.print("mData=");
            loader = info.loader;
            // The data comes from info.d() and is formatted through o_2.e0, then closed with a
            // brace.
            Object data = info.d();
            loader.getClass();
            StringBuilder dataBuilder = new StringBuilder(64);
            o_2.e0(data, dataBuilder);
            dataBuilder.append("}");
            writer.println(dataBuilder.toString());
            writer.print(innerPrefix);
            writer.print("mStarted=");
            // mStarted is true when info.c is above zero, so 1 prints true and 0 prints false.
            writer.println(info.c > 0);
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(128);
      builder.append("LoaderManager{");
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" in ");
      o_2.e0(this.lifecycleOwner, builder);
      builder.append("}}");
      return builder.toString();
   }
}
