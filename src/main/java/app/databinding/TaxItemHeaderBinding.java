/*
 * Holds a root ConstraintLayout and six child views, each assigned once in the constructor;
 * getRoot returns the root as ViewBinding requires. No layout is inflated or searched here, so
 * each view comes from the caller.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TaxItemHeaderBinding
        implements ViewBinding {
    public final AppCompatButton actionButton;
    public final AppCompatTextView amountView;
    public final AppCompatTextView footerView;
    public final AppCompatImageView imageView;
    public final ConstraintLayout root;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    /**
     * The parameters follow root, title, action button, image, subtitle, amount and footer, which
     * is not the order the fields are declared in.
     */
    public TaxItemHeaderBinding(ConstraintLayout root, AppCompatTextView titleView, AppCompatButton actionButton, AppCompatImageView imageView, AppCompatTextView subtitleView, AppCompatTextView amountView, AppCompatTextView footerView) {

        this.root = root;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.footerView = footerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
