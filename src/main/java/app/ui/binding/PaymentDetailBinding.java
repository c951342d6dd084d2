package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Binding for R.layout.payment_detail: the payment detail screen (a list under a refresh layout, with a help button).
 */
public final class PaymentDetailBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final SwipeRefreshLayout confirmationRefresh;

    public final AppCompatImageView faqs;

    public final RecyclerView recyclerView;

    public final ConstraintLayout clLoading;

    /**
     * The same views under the names the paymentdetail.ui pieces read.
     */
    public final AppCompatImageView ivClose;

    public final RecyclerView rvPaymentDetails;

    public final SwipeRefreshLayout srlPayment;

    private PaymentDetailBinding(ConstraintLayout rootView, SwipeRefreshLayout confirmationRefresh, AppCompatImageView faqs, RecyclerView recyclerView, ConstraintLayout clLoading) {
        this.rootView = rootView;
        this.confirmationRefresh = confirmationRefresh;
        this.faqs = faqs;
        this.recyclerView = recyclerView;
        this.clLoading = clLoading;
        this.ivClose = faqs;
        this.rvPaymentDetails = recyclerView;
        this.srlPayment = confirmationRefresh;
    }

    /**
     * The order PaymentDetailInflater passes the views in.
     */
    public PaymentDetailBinding(ConstraintLayout rootView, ConstraintLayout clLoading, AppCompatImageView ivClose, RecyclerView rvPaymentDetails, SwipeRefreshLayout srlPayment) {
        this(rootView, srlPayment, ivClose, rvPaymentDetails, clLoading);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PaymentDetailBinding bind(View view) {
        // Views are looked up in order; the first one missing is reported by its resource name.
        int id = R.id.confirmationRefresh;
        SwipeRefreshLayout confirmationRefresh = ViewBindings.findChildViewById(view, id);
        if (confirmationRefresh == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.faqs;
        AppCompatImageView faqs = ViewBindings.findChildViewById(view, id);
        if (faqs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.clLoading;
        ConstraintLayout clLoading = ViewBindings.findChildViewById(view, id);
        if (clLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // This cast throws ClassCastException if the root is not a ConstraintLayout.
        return new PaymentDetailBinding((ConstraintLayout) view, confirmationRefresh, faqs, recyclerView, clLoading);
    }

    public static PaymentDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root itself is bound; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.payment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
