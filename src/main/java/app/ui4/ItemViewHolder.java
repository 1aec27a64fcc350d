/*
 * Holds the views of a list row, or, through the second constructor, an application context with
 * default request settings in the same fields.
 */
package app.ui4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.imageutil.LoaderOptions;
import app.imageutil.RequestDefaults;

public final class ItemViewHolder {
   public final Object root;
   public final Object labelView;
   public final AppCompatTextView titleView;
   public final AppCompatTextView subtitleView;
   public final View divider;
   public final Object state;
   public final Object button;
   public final ViewGroup container;

   /**
    * unusedView is not stored; the other views go into fields in argument order.
    */
   public ItemViewHolder(ConstraintLayout layout, AppCompatTextView label, View unusedView, AppCompatTextView title, AppCompatTextView subtitle, View divider, Object state, View button, ViewGroup container) {
      this.root = layout;
      this.labelView = label;
      this.titleView = title;
      this.subtitleView = subtitle;
      this.divider = divider;
      this.state = state;
      this.button = button;
      this.container = container;
   }

   public ItemViewHolder(Context context) {
      // The application context is stored instead of the given one, so the holder does not keep an
      // Activity alive.
      this.root = context.getApplicationContext();
      this.labelView = RequestDefaults.DEFAULT;
      this.titleView = null;
      this.subtitleView = null;
      this.divider = null;
      this.state = null;
      // The button field holds a new LoaderOptions, and every typed view field stays null in this
      // form.
      this.button = new LoaderOptions();
      this.container = null;
   }
}
