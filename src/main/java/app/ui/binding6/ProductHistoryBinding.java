/*
 * Wraps the fragment_product_history layout. inflate creates the tree, and bind finds seven
 * required children by id in a fixed order: two buttons, a list, a swipe-refresh container and
 * three text views. Only when every lookup succeeds does bind call the private constructor, which
 * stores the views in final fields. The binding holds no other state, and getRoot returns the same
 * root each time. A missing child stops bind with a NullPointerException naming its id.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_product_history that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ProductHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnSync;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout srlList;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductCode;

  @NonNull
  public final AppCompatTextView tvStock;

  /**
   * Private; it is reached only from bind, with views already checked non-null.
   */
  private ProductHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnSync, @NonNull RecyclerView rvHistory, @NonNull SwipeRefreshLayout srlList, @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductCode, @NonNull AppCompatTextView tvStock) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSync = btnSync;
    this.rvHistory = rvHistory;
    this.srlList = srlList;
    this.tvProductName = tvProductName;
    this.tvProductCode = tvProductCode;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching below with addView needs a non-null parent, or
    // NullPointerException follows.
    View root = inflater.inflate(R.layout.fragment_product_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // missing.
    int id;
    // Lookups run in field order and stop at the first miss. For example, with btnBack and btnSync
    // present and rvHistory absent, the remaining four are not searched and the message names
    // R.id.rvHistory.
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSync;
      AppCompatButton btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.srlList;
      SwipeRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      AppCompatTextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tvStock;
      AppCompatTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ProductHistoryBinding((ConstraintLayout) rootView, btnBack, btnSync, rvHistory, srlList, tvProductName, tvProductCode, tvStock);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
