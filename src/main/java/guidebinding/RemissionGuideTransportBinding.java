/*
 * Holds one reference per view of the section in public final fields, so callers read and set the
 * views directly instead of looking each one up again. The constructor is the only place the
 * fields are set, and because they are final the binding keeps the same views for its whole life.
 * getRoot hands back the layout passed first, which is how the ViewBinding contract exposes the
 * section as a whole.
 */
package guidebinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The transport data section of a remission guide detail: its header, arrow and body, the driver
 * and vehicle texts, and the optional MTC register and transfer authorization block. DetailAdapter
 * finds the views and passes them in this order.
 */
public final class RemissionGuideTransportBinding implements ViewBinding {

    /**
     * Returned by getRoot as the binding's root view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final LinearLayout optionalLayout;
    @NonNull
    public final AppCompatTextView authorizationCodeText;
    @NonNull
    public final AppCompatTextView authorizationNumberText;
    @NonNull
    public final AppCompatTextView documentNumberText;
    @NonNull
    public final AppCompatTextView licenceText;
    @NonNull
    public final AppCompatTextView plateText;
    @NonNull
    public final AppCompatTextView weightText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView registerNumberText;
    @NonNull
    public final AppCompatTextView documentTypeText;
    @NonNull
    public final AppCompatTextView titleText;

    public RemissionGuideTransportBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout headerLayout,
            @NonNull AppCompatImageView arrowIcon, @NonNull LinearLayout bodyLayout, @NonNull LinearLayout optionalLayout,
            @NonNull AppCompatTextView authorizationCodeText, @NonNull AppCompatTextView authorizationNumberText,
            @NonNull AppCompatTextView documentNumberText, @NonNull AppCompatTextView licenceText,
            @NonNull AppCompatTextView plateText, @NonNull AppCompatTextView weightText, @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView registerNumberText, @NonNull AppCompatTextView documentTypeText,
            @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.arrowIcon = arrowIcon;
        this.bodyLayout = bodyLayout;
        this.optionalLayout = optionalLayout;
        this.authorizationCodeText = authorizationCodeText;
        this.authorizationNumberText = authorizationNumberText;
        this.documentNumberText = documentNumberText;
        this.licenceText = licenceText;
        this.plateText = plateText;
        this.weightText = weightText;
        this.nameText = nameText;
        this.registerNumberText = registerNumberText;
        this.documentTypeText = documentTypeText;
        this.titleText = titleText;
    }

    /**
     * Meets the ViewBinding contract by returning the root layout given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
