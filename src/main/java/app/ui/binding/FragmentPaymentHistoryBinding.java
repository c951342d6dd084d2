/*
 * Gives typed access to a payment history layout: a close image, an error view, a loader, a list
 * and its swipe-to-refresh container. inflate builds fragment_payment_history and passes the root
 * to bind. bind finds the five children in order and calls the private constructor, which also
 * fills three alias fields. The first missing child stops the lookup with a NullPointerException
 * naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_payment_history that PaymentHistoryFragment reads
 * (its field names; PaymentHistoryBindingFactory builds this binding under other names). Only bind
 * creates instances, and only once every view is found.
 */
public final class FragmentPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDetail;

  @NonNull
  public final ConstraintLayout couldNotLoadDataView;

  @NonNull
  public final ConstraintLayout loader;

  @NonNull
  public final RecyclerView recPayments;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The same views under the names the app.paymenthistory pieces read.
   */
  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * This alias of recPayments is assigned in the constructor, so both fields hold the same
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvPaymentHistory;

  @NonNull
  public final SwipeRefreshLayout srlPaymentHistory;

  /**
   * Because this constructor is private, bind is the only way in. The last three assignments copy
   * loader, recPayments and swipeRefresh into the alias fields, so both sets of names reach the
   * same view objects.
   */
  private FragmentPaymentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeDetail, @NonNull ConstraintLayout couldNotLoadDataView, @NonNull ConstraintLayout loader, @NonNull RecyclerView recPayments, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.closeDetail = closeDetail;
    this.couldNotLoadDataView = couldNotLoadDataView;
    this.loader = loader;
    this.recPayments = recPayments;
    this.swipeRefresh = swipeRefresh;
    this.clLoading = loader;
    this.rvPaymentHistory = recPayments;
    this.srlPaymentHistory = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself for bind to cast. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    // Example: if loader is missing, id is left at R.id.loader, recPayments and swipeRefresh are
    // never looked up, and the message names loader.
    int id;
    missingId: {
      id = R.id.closeDetail;
      AppCompatImageView closeDetail = ViewBindings.findChildViewById(rootView, id);
      if (closeDetail == null) {
        break missingId;
      }

      id = R.id.couldNotLoadDataView;
      ConstraintLayout couldNotLoadDataView = ViewBindings.findChildViewById(rootView, id);
      if (couldNotLoadDataView == null) {
        break missingId;
      }

      id = R.id.loader;
      ConstraintLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recPayments;
      RecyclerView recPayments = ViewBindings.findChildViewById(rootView, id);
      if (recPayments == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPaymentHistoryBinding((ConstraintLayout) rootView, closeDetail, couldNotLoadDataView, loader, recPayments, swipeRefresh);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
