/*
 * Holds the views of a screen with one button, four layouts, an image, a list and a switch, and
 * returns the root layout as the binding root. The constructor stores each view under a generic
 * name and gives four of them, the switch, button, image and list, a second name. Both fields then
 * refer to the same view. Callers supply views that are already found, in the constructor's order.
 */
package app.ui.bindings3;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatButton button;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final Switch switchView;
    /**
     * The same views under the names the Bluetooth printers screen reads.
     */
    public final Switch toggle;
    public final AppCompatButton actionButton;
    public final AppCompatImageView avatar;
    public final RecyclerView list;

    /**
     * The four layouts share one type, so passing them out of order compiles but gives firstLayout
     * through fourthLayout the wrong views.
     */
    public SettingsBinding(ConstraintLayout rootLayout, AppCompatButton button,
                           ConstraintLayout firstLayout, ConstraintLayout secondLayout,
                           ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, AppCompatImageView imageView,
                           RecyclerView recyclerView,
                           Switch switchView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.switchView = switchView;
        this.toggle = switchView;
        this.actionButton = button;
        this.avatar = imageView;
        this.list = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
