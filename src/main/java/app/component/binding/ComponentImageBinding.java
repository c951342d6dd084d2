/*
 * Holds a component layout's root ConstraintLayout together with its icon image and item list, and
 * hands the root back through getRoot. The constructor only stores the three references it is
 * given, with no lookup or checks.
 */
package app.component.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ComponentImageBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView iconImage;

    public final RecyclerView itemsList;

    public ComponentImageBinding(final ConstraintLayout root, final AppCompatImageView iconImage, final RecyclerView itemsList) {
        this.root = root;
        this.iconImage = iconImage;
        this.itemsList = itemsList;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
