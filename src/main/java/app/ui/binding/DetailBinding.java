/*
 * View-binding holder for a detail screen. It keeps thirteen final view references: seven
 * AppCompatTextViews, three ImageFilterViews, two AppCompatButtons and one PreviewView. Every
 * field is set once in the constructor from the parameter of the same name, so the references stay
 * fixed for the life of the binding. Nothing here looks views up or checks them for null.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailBinding {
    public final AppCompatTextView titleText;
    public final ImageFilterView imageView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final ImageFilterView cameraImage;
    public final AppCompatButton primaryButton;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatButton secondaryButton;
    public final PreviewView previewView;
    public final AppCompatTextView captionText;
    public final AppCompatTextView footerText;
    public final ImageFilterView overlayImage;

    /**
     * The seven text views and three image views share types, so the compiler cannot catch two
     * swapped arguments. The wrong view would then end up behind a field, so the argument order
     * must match the parameter list exactly.
     */
    public DetailBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            ImageFilterView imageView,
            AppCompatTextView subtitleText,
            AppCompatTextView descriptionText,
            ImageFilterView cameraImage,
            AppCompatButton primaryButton,
            AppCompatTextView labelText,
            AppCompatTextView valueText,
            AppCompatButton secondaryButton,
            PreviewView previewView,
            AppCompatTextView captionText,
            AppCompatTextView footerText,
            ImageFilterView overlayImage) {
        // Assignments follow parameter order, one field per parameter, with nothing derived.
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.cameraImage = cameraImage;
        this.primaryButton = primaryButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.secondaryButton = secondaryButton;
        this.previewView = previewView;
        this.captionText = captionText;
        this.footerText = footerText;
        this.overlayImage = overlayImage;
    }
}
