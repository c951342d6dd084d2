/*
 * Holds the views of a form layout: the root, two buttons, six ComponentBoxGeneric boxes, a
 * content layout, an icon and a title. Each view is also exposed under a second, named alias. The
 * constructor stores each argument twice, once in its plain field and once in the matching alias,
 * so both names always refer to the same view object. getRoot returns the root layout.
 */
package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class SummaryLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final ComponentBoxGeneric boxOne;

    @NonNull
    public final ComponentBoxGeneric boxTwo;

    @NonNull
    public final ComponentBoxGeneric boxThree;

    @NonNull
    public final ComponentBoxGeneric boxFour;

    @NonNull
    public final ComponentBoxGeneric boxFive;

    @NonNull
    public final ComponentBoxGeneric boxSix;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The same views under the names the personal data dialog and its profile.create pieces read
     * (the order ProfileCreatePersonalDataBindingInflater passes them in).
     */
    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final ComponentBoxGeneric cbgAge;

    @NonNull
    public final ComponentBoxGeneric cbgDocumentNumber;

    @NonNull
    public final ComponentBoxGeneric cbgEmail;

    @NonNull
    public final ComponentBoxGeneric cbgFirstName;

    @NonNull
    public final ComponentBoxGeneric cbgLastName;

    @NonNull
    public final ComponentBoxGeneric cbgPhoneNumber;

    @NonNull
    public final ConstraintLayout clLoading;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * All arguments are stored without a null check at run time. The six boxes share a type, so
     * only their position says which is which.
     */
    public SummaryLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton primaryButton,
            @NonNull AppCompatButton secondaryButton,
            @NonNull ComponentBoxGeneric boxOne,
            @NonNull ComponentBoxGeneric boxTwo,
            @NonNull ComponentBoxGeneric boxThree,
            @NonNull ComponentBoxGeneric boxFour,
            @NonNull ComponentBoxGeneric boxFive,
            @NonNull ComponentBoxGeneric boxSix,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.boxOne = boxOne;
        this.boxTwo = boxTwo;
        this.boxThree = boxThree;
        this.boxFour = boxFour;
        this.boxFive = boxFive;
        this.boxSix = boxSix;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        // Aliases are paired by argument position: the first button is btnBack and the second
        // btnSave. The boxes, in order, become age, document number, email, first name, last name
        // and phone number. A caller passing views in another order gets wrong names with no
        // error.
        this.btnBack = primaryButton;
        this.btnSave = secondaryButton;
        this.cbgAge = boxOne;
        this.cbgDocumentNumber = boxTwo;
        this.cbgEmail = boxThree;
        this.cbgFirstName = boxFour;
        this.cbgLastName = boxFive;
        this.cbgPhoneNumber = boxSix;
        // clLoading is contentLayout itself, and ivClose and tvTitle are iconImage and titleText,
        // so showing, hiding or changing a view through either name acts on the same view.
        this.clLoading = contentLayout;
        this.ivClose = iconImage;
        this.tvTitle = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the plain rootLayout field. None of the aliases take part, since no alias was
        // given to the root.
        return rootLayout;
    }
}
