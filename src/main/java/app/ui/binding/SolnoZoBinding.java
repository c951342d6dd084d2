/*
 * Binds a constraint-layout root and four text views, tagged with an int viewType. It offers two
 * static factories that each inflate a layout, look up every required child by id, and build the
 * binding. Each factory checks its children one at a time in a fixed order and stops at the first
 * one not found. It then turns that child's id into its resource name and throws a
 * NullPointerException naming it. getRoot returns root for every viewType.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.hilt.fragments.SolnoZoLayoutIds;
import app.hilt.fragments.SolnoZoViewIds;
import app.voucher.resource.VoucherLayoutIds;
import app.voucher.resource.VoucherViewIds;
import androidx.viewbinding.ViewBindings;

public final class SolnoZoBinding implements ViewBinding {

    /**
     * inflateBalanceTotal tags its result 2 and inflateCreditNote tags its result 3; the public
     * constructor accepts any value.
     */
    public final int viewType;

    public final ConstraintLayout root;

    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;
    public final AppCompatTextView textThird;
    public final AppCompatTextView textFourth;

    /**
     * Stores the views without checking them; both factories call it only after every lookup has
     * succeeded.
     */
    public SolnoZoBinding(
        ConstraintLayout root,
        AppCompatTextView textFirst,
        AppCompatTextView textSecond,
        AppCompatTextView textThird,
        AppCompatTextView textFourth,
        int viewType
    ) {
        this.viewType = viewType;
        this.root = root;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    @Override
    public View getRoot() {
        // Every case, including default, returns root, so viewType never changes the result.
        switch (viewType) {
            case 0: return root;
            case 1: return root;
            case 2: return root;
            case 3: return root;

            default: return root;
        }
    }

    public static SolnoZoBinding inflateBalanceTotal(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the inflated view detached; parent only supplies its layout
        // parameters.
        View root = inflater.inflate(SolnoZoLayoutIds.item_notebook_balance_total, parent, false);

        // Holds the id being looked up, so a failed lookup names the missing view.
        int id = SolnoZoViewIds.clSaleDocument;
        // The lookup order decides which id the exception names when several views are missing:
        // clSaleDocument is checked first and tvTotal last.
        ConstraintLayout clSaleDocument = ViewBindings.findChildViewById(root, id);
        if (clSaleDocument != null) {
            id = SolnoZoViewIds.clSaleDocumentHeader;
            ConstraintLayout clSaleDocumentHeader = ViewBindings.findChildViewById(root, id);
            if (clSaleDocumentHeader != null) {
                id = SolnoZoViewIds.ivDocument;
                // clSaleDocument, clSaleDocumentHeader and ivDocument must be present but are not
                // stored in the binding.
                AppCompatImageView ivDocument = ViewBindings.findChildViewById(root, id);
                if (ivDocument != null) {

                    id = SolnoZoViewIds.tvDate;
                    AppCompatTextView tvDate = ViewBindings.findChildViewById(root, id);
                    if (tvDate != null) {
                        id = SolnoZoViewIds.tvSubTitle;
                        AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(root, id);
                        if (tvSubTitle != null) {
                            id = SolnoZoViewIds.tvTitle;
                            AppCompatTextView tvTitle = ViewBindings.findChildViewById(root, id);
                            if (tvTitle != null) {
                                id = SolnoZoViewIds.tvTotal;
                                AppCompatTextView tvTotal = ViewBindings.findChildViewById(root, id);
                                if (tvTotal != null) {

                                    // Maps tvDate to textFirst, tvSubTitle to textSecond, tvTitle
                                    // to textThird and tvTotal to textFourth, with viewType 2. The
                                    // cast assumes the layout's root is a ConstraintLayout; if it
                                    // is not, a ClassCastException is thrown here.
                                    return new SolnoZoBinding(
                                            (ConstraintLayout) root,
                                            tvDate,
                                            tvSubTitle,
                                            tvTitle,
                                            tvTotal,
                                            2
                                    );

                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, and id still holds that lookup's id. Example:
        // if tvTitle is missing, id was last set to tvTitle, and tvTotal was never tried.
        String missingId = root.getResources().getResourceName(id);

        // getResourceName yields the full package:type/entry name, which is appended to the fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SolnoZoBinding inflateCreditNote(LayoutInflater inflater, ViewGroup parent) {
        // As in inflateBalanceTotal, the view is inflated detached from parent.
        View root = inflater.inflate(VoucherLayoutIds.item_summary_credit_note, parent, false);

        // Holds the id being looked up, so a failed lookup names the missing view.
        int id = VoucherViewIds.clSummary;
        // Eleven children are required, checked from clSummary through tvTotal; all must be
        // present before a binding is built.
        ConstraintLayout clSummary = ViewBindings.findChildViewById(root, id);
        if (clSummary != null) {

            id = VoucherViewIds.tvDescription;
            // tvDescription, tvTitle and the four tvTitle labels, like clSummary, must exist but
            // are not kept in the binding.
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(root, id);
            if (tvDescription != null) {

                id = VoucherViewIds.tvDiscount;
                AppCompatTextView tvDiscount = ViewBindings.findChildViewById(root, id);
                if (tvDiscount != null) {
                    id = VoucherViewIds.tvIgv;
                    AppCompatTextView tvIgv = ViewBindings.findChildViewById(root, id);
                    if (tvIgv != null) {
                        id = VoucherViewIds.tvSubTotal;
                        AppCompatTextView tvSubTotal = ViewBindings.findChildViewById(root, id);
                        if (tvSubTotal != null) {

                            id = VoucherViewIds.tvTitle;
                            AppCompatTextView tvTitle = ViewBindings.findChildViewById(root, id);
                            if (tvTitle != null) {
                                id = VoucherViewIds.tvTitleDiscount;
                                AppCompatTextView tvTitleDiscount = ViewBindings.findChildViewById(root, id);
                                if (tvTitleDiscount != null) {
                                    id = VoucherViewIds.tvTitleIgv;
                                    AppCompatTextView tvTitleIgv = ViewBindings.findChildViewById(root, id);
                                    if (tvTitleIgv != null) {
                                        id = VoucherViewIds.tvTitleSubTotal;
                                        AppCompatTextView tvTitleSubTotal = ViewBindings.findChildViewById(root, id);
                                        if (tvTitleSubTotal != null) {
                                            id = VoucherViewIds.tvTitleTotal;
                                            AppCompatTextView tvTitleTotal = ViewBindings.findChildViewById(root, id);
                                            if (tvTitleTotal != null) {
                                                id = VoucherViewIds.tvTotal;
                                                AppCompatTextView tvTotal = ViewBindings.findChildViewById(root, id);
                                                if (tvTotal != null) {

                                                    // Keeps only the four amount texts: tvDiscount as
                                                    // textFirst, tvIgv as textSecond, tvSubTotal as
                                                    // textThird and tvTotal as textFourth, with viewType
                                                    // 3.
                                                    return new SolnoZoBinding(
                                                            (ConstraintLayout) root,
                                                            tvDiscount,
                                                            tvIgv,
                                                            tvSubTotal,
                                                            tvTotal,
                                                            3
                                                    );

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

        // Same failure path as inflateBalanceTotal. For example, a layout lacking tvIgv fails
        // naming tvIgv even if tvTotal is also missing.
        String missingId = root.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
