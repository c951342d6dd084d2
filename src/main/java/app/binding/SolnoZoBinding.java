/*
 * Binds row layouts of one common shape; each of the three constructors stores its own variant
 * number and puts different view types into the same fields. inflate builds variant 1 from
 * item_notebook_balance_document, looking up each child by id and failing at once if one is
 * absent. getRoot returns rootLayout for every variant. getArrowButton picks by variant which view
 * holders treat as the arrow, while getIconView always returns arrowIcon. Fields typed View hold
 * buttons, text views, a component box, a LinearLayout or a RecyclerView depending on variant, so
 * callers cast according to variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.hilt.fragments.SolnoZoLayoutIds;
import app.hilt.fragments.SolnoZoViewIds;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SolnoZoBinding implements ViewBinding {
    // Which of the layouts sharing this shape the binding was built for; set by each constructor.
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView dateText, descriptionText, paymentText, quantityText;
    /**
     * Declared as View because their concrete type differs by variant. In variant 2, dollarButton
     * and typeRegistrationText are image buttons, timeAndVoucherText is a ComponentBoxGeneric and
     * totalText is an image view. In variant 0, dollarButton is a LinearLayout and
     * typeRegistrationText a RecyclerView. In variant 1 all four are AppCompat image or text
     * views.
     */
    public final View timeAndVoucherText, totalText, dollarButton, typeRegistrationText;
    public final AppCompatImageView arrowIcon;
    public final ConstraintLayout contentLayout;

    /**
     * Variant 2 constructor. Its second parameter type, AppCompatImageButton, keeps overload
     * resolution from confusing it with the two constructors that take a ConstraintLayout there.
     */
    public SolnoZoBinding(ConstraintLayout rootLayout, AppCompatImageButton dollarButton,
            AppCompatImageButton typeRegistrationText, ComponentBoxGeneric timeAndVoucherText,
            ConstraintLayout contentLayout, AppCompatImageView arrowIcon, AppCompatImageView totalText,
            AppCompatTextView dateText, AppCompatTextView descriptionText, AppCompatTextView paymentText,
            AppCompatTextView quantityText) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.dollarButton = dollarButton;
        this.typeRegistrationText = typeRegistrationText;
        this.timeAndVoucherText = timeAndVoucherText;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
        this.totalText = totalText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.paymentText = paymentText;
        this.quantityText = quantityText;
    }

    /**
     * Inflates with attachToRoot false, leaving attachment to viewGroup to the caller. The
     * inflated root must itself be a ConstraintLayout or the cast in the final return throws
     * ClassCastException.
     */
    public static SolnoZoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(SolnoZoLayoutIds.item_notebook_balance_document, viewGroup, false);
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id = SolnoZoViewIds.clItemInvoice;
        // Each lookup proceeds to the next only when the previous view was found. The first null
        // drops out of the nesting with id still naming that view.
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = SolnoZoViewIds.guideline6;
            // The guideline is required to exist but is not kept in the binding.
            if ((Guideline) ViewBindings.findChildViewById(view, id) != null) {
                id = SolnoZoViewIds.ivArrow;
                AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, id);
                if (appCompatImageView != null) {
                    id = SolnoZoViewIds.ivDollar;
                    AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, id);
                    if (appCompatImageView2 != null) {
                        id = SolnoZoViewIds.tvDate;
                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView != null) {
                            id = SolnoZoViewIds.tvDescription;
                            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, id);
                            if (appCompatTextView2 != null) {
                                id = SolnoZoViewIds.tvPayment;
                                AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, id);
                                if (appCompatTextView3 != null) {
                                    id = SolnoZoViewIds.tvQuantity;
                                    AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(view, id);
                                    if (appCompatTextView4 != null) {
                                        id = SolnoZoViewIds.tvTimeAndVoucherType;
                                        AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(view, id);
                                        if (appCompatTextView5 != null) {
                                            id = SolnoZoViewIds.tvTotal;
                                            AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(view, id);
                                            if (appCompatTextView6 != null) {
                                                id = SolnoZoViewIds.tvTypeRegistration;
                                                AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(view, id);
                                                if (appCompatTextView7 != null) {
                                                    // Argument order matches the variant 1 constructor:
                                                    // content layout, arrow, dollar image, then the
                                                    // seven text views from date to type registration.
                                                    // So inflate always yields variant 1.
                                                    return new SolnoZoBinding((ConstraintLayout) view, constraintLayout, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view is missing. For example, if tvPayment is absent, id holds
        // SolnoZoViewIds.tvPayment and the exception message carries that resource's full name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Every branch returns rootLayout, so the variant never changes the root.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /**
     * Variant 1 constructor, the one inflate uses; every view it takes is an AppCompat image or
     * text view.
     */
    public SolnoZoBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout,
            AppCompatImageView arrowIcon, AppCompatImageView dollarButton, AppCompatTextView dateText,
            AppCompatTextView descriptionText, AppCompatTextView paymentText, AppCompatTextView quantityText,
            AppCompatTextView timeAndVoucherText, AppCompatTextView totalText,
            AppCompatTextView typeRegistrationText) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
        this.dollarButton = dollarButton;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.paymentText = paymentText;
        this.quantityText = quantityText;
        this.timeAndVoucherText = timeAndVoucherText;
        this.totalText = totalText;
        this.typeRegistrationText = typeRegistrationText;
    }

    /**
     * Variant 0 constructor. The LinearLayout in the fourth position separates it from the variant
     * 1 overload, which has the same leading types.
     */
    public SolnoZoBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout,
            AppCompatImageView arrowIcon, LinearLayout dollarButton, RecyclerView typeRegistrationText,
            AppCompatTextView dateText, AppCompatTextView descriptionText, AppCompatTextView paymentText,
            AppCompatTextView quantityText, AppCompatTextView timeAndVoucherText, AppCompatTextView totalText) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
        this.dollarButton = dollarButton;
        this.typeRegistrationText = typeRegistrationText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.paymentText = paymentText;
        this.quantityText = quantityText;
        this.timeAndVoucherText = timeAndVoucherText;
        this.totalText = totalText;
    }

    // The names the binds read. The balance document rows (variants 0 and 1) point their arrow at
    // arrowIcon; the purchase cart row (variant 2) has its plus button in typeRegistrationText and
    // its delete icon in arrowIcon.
    public View getArrowButton() {
        // Any variant other than 2, including unexpected values, falls back to arrowIcon.
        return variant == 2 ? typeRegistrationText : arrowIcon;
    }

    /**
     * Ignores variant, so unlike getArrowButton it gives arrowIcon even in variant 2.
     */
    public AppCompatImageView getIconView() {
        return arrowIcon;
    }
}
