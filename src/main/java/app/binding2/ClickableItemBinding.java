package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A row whose click is taken on one inner view (clickTarget) rather than on the root
 * (ClickableItemViewHolder).
 */
public final class ClickableItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View clickTarget;

    public ClickableItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull View clickTarget) {
        this.rootLayout = rootLayout;
        this.clickTarget = clickTarget;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
