/*
 * Holds references to views that are already built. The constructor stores the root, a content
 * layout, an icon, seven text views and an integer variant, and getRoot hands back the root.
 * Nothing is inflated or looked up here, so callers must build the views and pass them in.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Binding shared by several layouts; the variant tells which one was bound.
public final class DetailItemBinding implements ViewBinding {

    /**
     * Stored as given and read only by getRoot; no range is enforced.
     */
    public final int variant;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final ConstraintLayout rootView;

    public DetailItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView valueText,
            @NonNull AppCompatTextView labelText,
            @NonNull AppCompatTextView amountText,
            @NonNull AppCompatTextView dateText,
            @NonNull AppCompatTextView statusText,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Every variant, unknown values included, resolves to the same rootView, so the variant
        // never changes what is returned.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
