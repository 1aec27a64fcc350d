/*
 * Fills a view outline for a ShapeableImageView, reusing one Rect across calls. It rounds the
 * view's RectF into that Rect, sets it as the bounds of a ShapeModelDrawable, and copies that
 * drawable's outline.
 */
package ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import app.text.layout.ShapeModelDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
  public final Rect outlineBounds;
  public final ShapeableImageView shapeView;

  public ShapeOutlineProvider(ShapeableImageView shapeView) {
    // Allocated once in the constructor and reused by every getOutline call, so no Rect is created
    // per call.
    this.outlineBounds = new Rect();
    this.shapeView = shapeView;
  }

  @Override
  public final void getOutline(View view, Outline outline) {
    ShapeableImageView imageView = this.shapeView;
    // If c0 is null the method returns early and the outline is left as passed in.
    if (imageView.c0 == null) {
      return;
    }
    // The outline drawable is created lazily from the view's shape.
    if (imageView.b0 == null) {
      imageView.b0 = new ShapeModelDrawable(imageView.c0);
    }
    RectF rect = imageView.S;
    Rect bounds = this.outlineBounds;
    // RectF.round rounds each edge to the nearest integer; for example, left 10.4 and right 90.6
    // become 10 and 91.
    rect.round(bounds);
    imageView.b0.setBounds(bounds);
    imageView.b0.getOutline(outline);
  }
}
