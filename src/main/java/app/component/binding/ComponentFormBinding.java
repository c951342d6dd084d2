/*
 * Holds typed references to the views of one form layout, with getRoot returning the
 * ConstraintLayout root. The views are ten generic input boxes, an action button, a logo, a
 * loading row, a content layout and a pull-to-refresh container. Three extra fields give location
 * names to three of the numbered boxes, so code can reach the same view under either name.
 */
package app.component.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;

public final class ComponentFormBinding implements ViewBinding {
    /**
     * Returned by getRoot as the binding's root view.
     */
    public final ConstraintLayout root;

    public final AppCompatButton actionButton;

    public final ComponentBoxGeneric firstBox;

    public final ComponentBoxGeneric secondBox;

    public final ComponentBoxGeneric thirdBox;

    public final ComponentBoxGeneric fourthBox;

    public final ComponentBoxGeneric fifthBox;

    public final ComponentBoxGeneric sixthBox;

    public final ComponentBoxGeneric seventhBox;

    public final ComponentBoxGeneric eighthBox;

    public final ComponentBoxGeneric ninthBox;

    public final ComponentBoxGeneric tenthBox;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView logoImage;

    public final LinearLayout loadingLayout;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * The user data screen reads its three location boxes by their view names; they are the same
     * views as secondBox, tenthBox and thirdBox.
     */
    public final ComponentBoxGeneric cbgDUDepartment;

    public final ComponentBoxGeneric cbgDUProvince;

    public final ComponentBoxGeneric cbgDUDistrict;

    /**
     * The constructor does no lookup and no null checks, so a null argument stays null both in its
     * field and in any alias of it. For example, a null secondBox also leaves cbgDUDepartment
     * null.
     */
    public ComponentFormBinding(final ConstraintLayout root, final AppCompatButton actionButton, final ComponentBoxGeneric firstBox, final ComponentBoxGeneric secondBox, final ComponentBoxGeneric thirdBox, final ComponentBoxGeneric fourthBox, final ComponentBoxGeneric fifthBox, final ComponentBoxGeneric sixthBox, final ComponentBoxGeneric seventhBox, final ComponentBoxGeneric eighthBox, final ComponentBoxGeneric ninthBox, final ComponentBoxGeneric tenthBox, final ConstraintLayout contentLayout, final AppCompatImageView logoImage, final LinearLayout loadingLayout, final SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.actionButton = actionButton;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.fourthBox = fourthBox;
        this.fifthBox = fifthBox;
        this.sixthBox = sixthBox;
        this.seventhBox = seventhBox;
        this.eighthBox = eighthBox;
        this.ninthBox = ninthBox;
        this.tenthBox = tenthBox;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        // The aliases copy references, not views, so setting text or state on cbgDUProvince acts
        // on tenthBox itself.
        this.cbgDUDepartment = secondBox;
        this.cbgDUProvince = tenthBox;
        this.cbgDUDistrict = thirdBox;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
