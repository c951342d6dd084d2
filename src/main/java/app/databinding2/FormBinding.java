package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Views of a form screen. All fifteen fields are final and assigned once in the constructor.
 */
public final class FormBinding implements j2.a_2 {
    public final AppCompatButton submitButton;
    public final ComponentBoxGeneric firstBox;
    public final ComponentBoxGeneric secondBox;
    public final ComponentBoxGeneric thirdBox;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView firstIcon;
    public final ConstraintLayout firstPanel;
    public final AppCompatImageButton menuButton;
    public final AppCompatImageView secondIcon;
    public final ConstraintLayout secondPanel;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout thirdPanel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final ConstraintLayout root;

    /**
     * Same-typed views come in runs: two image buttons, three boxes, three panels, two icons and
     * three text views. Swapping within a run compiles unnoticed, so keep this order in callers.
     */
    public FormBinding(ConstraintLayout root, AppCompatImageButton backButton,
            AppCompatImageButton menuButton, AppCompatButton submitButton,
            ComponentBoxGeneric firstBox, ComponentBoxGeneric secondBox,
            ComponentBoxGeneric thirdBox, ConstraintLayout firstPanel,
            ConstraintLayout secondPanel, ConstraintLayout thirdPanel,
            AppCompatImageView firstIcon, AppCompatImageView secondIcon,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView valueText) {
        this.root = root;
        this.submitButton = submitButton;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.backButton = backButton;
        this.firstIcon = firstIcon;
        this.firstPanel = firstPanel;
        this.menuButton = menuButton;
        this.secondIcon = secondIcon;
        this.secondPanel = secondPanel;
        this.subtitleText = subtitleText;
        this.thirdPanel = thirdPanel;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * The root is the outer ConstraintLayout that contains every panel and box.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
