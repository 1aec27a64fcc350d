/*
 * View-binding holder that one class uses for two layout variants. Five fields have concrete types
 * that both variants share, and four are typed as plain View so that either variant's widgets fit.
 * Each constructor writes all nine fields, but the two take their parameters in different orders.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.feature.web.fragment.ScrollNotifyWebView;

public final class MainBinding {
    // Both constructors fill the same fields, one per layout variant.
    public final AppCompatTextView titleText;
    public final ImageFilterView imageView;
    public final AppCompatTextView subtitleText;
    public final ImageFilterView thumbnail;
    /**
     * closeButton, actionText, actionButton and progressBar are plain View because their real
     * classes depend on the constructor used. A caller must cast them to match: with the first
     * constructor progressBar holds a ProgressBar, with the second a PreviewView, and casting the
     * other way throws ClassCastException.
     */
    public final View closeButton;
    public final View actionText;
    public final View actionButton;
    public final AppCompatTextView footerText;
    public final View progressBar;

    /**
     * First variant: closeButton gets a ScrollNotifyWebView, actionText and actionButton get
     * Guidelines and progressBar gets a ProgressBar. titleText comes before imageView here.
     */
    public MainBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            ImageFilterView imageView,
            AppCompatTextView subtitleText,
            ImageFilterView thumbnail,
            ScrollNotifyWebView closeButton,
            Guideline actionText,
            Guideline actionButton,
            AppCompatTextView footerText,
            ProgressBar progressBar) {
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
        this.closeButton = closeButton;
        this.actionText = actionText;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.progressBar = progressBar;
    }

    /**
     * Second variant: imageView comes before titleText, closeButton is an ImageFilterView,
     * actionButton an AppCompatButton, actionText an AppCompatTextView and progressBar a
     * PreviewView. With three text views and three image views, keeping the argument order right
     * matters.
     */
    public MainBinding(
            ConstraintLayout root,
            ImageFilterView imageView,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView footerText,
            ImageFilterView thumbnail,
            AppCompatButton actionButton,
            AppCompatTextView actionText,
            PreviewView progressBar,
            ImageFilterView closeButton) {
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.thumbnail = thumbnail;
        this.actionButton = actionButton;
        this.actionText = actionText;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
    }
}
