/*
 * Groups one screen section's views under positional names: a button, four ComponentBoxGeneric
 * boxes, three rows, two images and five texts. The same objects are also reachable under second
 * names. The constructor stores each argument once, then points the alias fields at the second and
 * third boxes, the first two rows and the first text, so an alias and its positional field always
 * hold the same object. boxFifth is the only field that is not final, and it stays null until it
 * is assigned after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class ComponentBoxesBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton button;

    /**
     * boxFirst and boxFourth have no alias; the other two boxes do.
     */
    public final ComponentBoxGeneric boxFirst;
    public final ComponentBoxGeneric boxSecond;
    public final ComponentBoxGeneric boxThird;
    public final ComponentBoxGeneric boxFourth;

    public final ConstraintLayout rowFirst;
    public final ConstraintLayout rowSecond;
    public final ConstraintLayout rowThird;

    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;

    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;
    public final AppCompatTextView textThird;
    public final AppCompatTextView textFourth;
    public final AppCompatTextView textFifth;

    /**
     * The same views under the names the subscription payment pieces (app.subscription.pay) read,
     * in the places PaySubscriptionBindingInflater passes them.
     */
    public final ComponentBoxGeneric cbgOperationNumber;
    public final ComponentBoxGeneric cbgPaymentDate;
    public final ConstraintLayout clContentUploadedImage;
    public final ConstraintLayout clEmptyImage;
    public final AppCompatTextView tvChangeImage;

    /**
     * The last payment's valid-until text. The inflater sets it after construction.
     */
    public AppCompatTextView boxFifth;

    public ComponentBoxesBinding(
        ConstraintLayout root,
        AppCompatButton button,
        ComponentBoxGeneric boxFirst,
        ComponentBoxGeneric boxSecond,
        ComponentBoxGeneric boxThird,
        ComponentBoxGeneric boxFourth,
        ConstraintLayout rowFirst,
        ConstraintLayout rowSecond,
        ConstraintLayout rowThird,
        AppCompatImageView imageFirst,
        AppCompatImageView imageSecond,
        AppCompatTextView textFirst,
        AppCompatTextView textSecond,
        AppCompatTextView textThird,
        AppCompatTextView textFourth,
        AppCompatTextView textFifth
    ) {
        // Arguments are stored as given; none is checked for null, so a null box or row also
        // leaves its alias null.
        this.root = root;
        this.button = button;
        this.boxFirst = boxFirst;
        this.boxSecond = boxSecond;
        this.boxThird = boxThird;
        this.boxFourth = boxFourth;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        // Aliases are copied from the parameters, so cbgOperationNumber is boxSecond and
        // cbgPaymentDate is boxThird; changing which view is passed in the second or third box
        // position changes what the payment code reads too.
        this.cbgOperationNumber = boxSecond;
        this.cbgPaymentDate = boxThird;
        // Example: the view passed as rowFirst is both rowFirst and clContentUploadedImage, so
        // hiding one hides the other.
        this.clContentUploadedImage = rowFirst;
        this.clEmptyImage = rowSecond;
        this.tvChangeImage = textFirst;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
