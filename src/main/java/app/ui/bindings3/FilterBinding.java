/*
 * Holds the views of a screen with two buttons, two layouts, an image, two sliders, a
 * swipe-refresh container and four text views, and returns the root layout as the binding root.
 * The constructor stores each view under a generic name, then stores nine of them again under a
 * second set of names. Both names point at the same object, so a change made through one is seen
 * through the other. Nothing is inflated or looked up here: the caller finds the views and passes
 * them in the constructor's fixed order.
 */
package app.ui.bindings3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

public final class FilterBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final AppCompatImageView imageView;
    public final Slider firstSlider;
    public final Slider secondSlider;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView fourthTextView;
    /**
     * The same views under the names the printer configuration screen and its pieces read
     * (the order PrinterConfigurationBindingInflater passes them in).
     */
    public final AppCompatButton btnPrintProofTest;
    public final AppCompatButton btnSaveSettings;
    public final ConstraintLayout clLoading;
    public final ConstraintLayout clPrinterConfiguration;
    public final AppCompatImageView ivClose;
    public final Slider sbInformationSize;
    public final Slider sbPaperWidth;
    public final SwipeRefreshLayout srlPrinterConfiguration;
    public final AppCompatTextView tvBluetoothName;

    /**
     * Several parameters share a type, such as the two buttons, layouts and sliders. Swapping two
     * of them still compiles, but every reader of the generic fields and the second names then
     * gets the wrong view.
     */
    public FilterBinding(ConstraintLayout rootLayout, AppCompatButton firstButton, AppCompatButton secondButton, ConstraintLayout firstLayout,
                         ConstraintLayout secondLayout, AppCompatImageView imageView, Slider firstSlider, Slider secondSlider,
                         SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.imageView = imageView;
        this.firstSlider = firstSlider;
        this.secondSlider = secondSlider;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        // The second names are set from the parameters, not from other fields. For example,
        // btnPrintProofTest gets firstButton and btnSaveSettings gets secondButton, so both sets
        // are fixed together and never diverge.
        this.btnPrintProofTest = firstButton;
        this.btnSaveSettings = secondButton;
        this.clLoading = firstLayout;
        this.clPrinterConfiguration = secondLayout;
        this.ivClose = imageView;
        this.sbInformationSize = firstSlider;
        this.sbPaperWidth = secondSlider;
        this.srlPrinterConfiguration = swipeRefreshLayout;
        // Only firstTextView gets a second name; the second, third and fourth text views can be
        // reached only through their generic fields.
        this.tvBluetoothName = firstTextView;
    }

    @Override
    public final View getRoot() {
        // Returns the root layout, whose descendants include every other view held here.
        return this.rootLayout;
    }
}
