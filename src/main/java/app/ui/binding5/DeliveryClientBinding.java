/*
 * Holds the client section's views and an int variant as final fields. Only the constructor fills
 * them, with no lookup or checks, and getRoot returns root, the outer ConstraintLayout.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Client section of a notebook delivery detail: header, arrow, body, title, and the client's address, document, email, names and phone.
 */
public final class DeliveryClientBinding implements ViewBinding {
    /**
     * Last constructor argument but first field. It is stored as given and not used in this class.
     */
    public final int variant;
    public final ConstraintLayout root;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView arrowImage;
    public final LinearLayout listLayout;
    public final AppCompatTextView addressText;
    public final AppCompatTextView documentNumberText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView namesText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView documentTypeText;

    /**
     * Seven TextView parameters follow listLayout: address, document number, email, names, phone,
     * title, document type. documentTypeText comes last, after titleText, not next to
     * documentNumberText, and variant follows it.
     */
    public DeliveryClientBinding(ConstraintLayout root, ConstraintLayout headerLayout, AppCompatImageView arrowImage, LinearLayout listLayout, AppCompatTextView addressText, AppCompatTextView documentNumberText, AppCompatTextView emailText, AppCompatTextView namesText, AppCompatTextView phoneText, AppCompatTextView titleText, AppCompatTextView documentTypeText, int variant) {
        this.variant = variant;
        this.root = root;
        this.headerLayout = headerLayout;
        this.arrowImage = arrowImage;
        this.listLayout = listLayout;
        this.addressText = addressText;
        this.documentNumberText = documentNumberText;
        this.emailText = emailText;
        this.namesText = namesText;
        this.phoneText = phoneText;
        this.titleText = titleText;
        this.documentTypeText = documentTypeText;
    }

    /**
     * Returns root as a plain View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
