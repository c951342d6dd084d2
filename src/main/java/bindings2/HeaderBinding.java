/*
 * Gives typed access to the views of a header: back, close and menu image buttons, a confirm
 * button, an icon, a title and two guidelines. getRoot returns the outer ConstraintLayout.
 */
package bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton backButton;
    public final AppCompatButton confirmButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton menuButton;
    public final ConstraintLayout contentLayout;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;

    /**
     * Assigns each argument to its field with no checks. The three AppCompatImageButton parameters
     * and the two Guideline parameters are easy to swap by mistake, since the compiler cannot tell
     * them apart.
     */
    public HeaderBinding(ConstraintLayout rootLayout, AppCompatImageButton backButton, AppCompatButton confirmButton,
            AppCompatImageButton closeButton, AppCompatImageButton menuButton, ConstraintLayout contentLayout,
            Guideline startGuideline, Guideline endGuideline, AppCompatImageView iconImage,
            AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.menuButton = menuButton;
        this.contentLayout = contentLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    /**
     * Returns rootLayout, not contentLayout, as the binding's root.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
