/*
 * Gives direct typed access to the views of a panel layout: an action button, four boxes, four
 * panels and an icon. The root ConstraintLayout is what getRoot returns.
 */
package bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class DetailPanelBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatButton actionButton;
    public final ComponentBoxGeneric firstBox;
    public final ComponentBoxGeneric secondBox;
    public final ComponentBoxGeneric thirdBox;
    public final ComponentBoxGeneric fourthBox;
    public final ConstraintLayout firstPanel;
    public final ConstraintLayout secondPanel;
    public final ConstraintLayout thirdPanel;
    public final ConstraintLayout fourthPanel;
    public final AppCompatImageView iconImage;

    /**
     * Only assigns fields and checks nothing. Callers must keep this exact argument order, because
     * four ComponentBoxGeneric and four ConstraintLayout parameters share their types, so swapped
     * arguments compile without error.
     */
    public DetailPanelBinding(ConstraintLayout rootLayout, AppCompatButton actionButton, ComponentBoxGeneric firstBox,
            ComponentBoxGeneric secondBox, ComponentBoxGeneric thirdBox, ComponentBoxGeneric fourthBox,
            ConstraintLayout firstPanel, ConstraintLayout secondPanel, ConstraintLayout thirdPanel,
            ConstraintLayout fourthPanel, AppCompatImageView iconImage) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.fourthBox = fourthBox;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.iconImage = iconImage;
    }

    /**
     * Returns the same rootLayout passed to the constructor, which ViewBinding users treat as the
     * view to attach.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
