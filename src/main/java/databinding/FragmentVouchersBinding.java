/*
 * Turns the voucher layout into a typed holder whose root is a ConstraintLayout and whose fields
 * are a date-type selector, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads pass
 * the inflated root to bind. bind looks up the three children in a fixed order and builds the
 * object only after all of them are found. Otherwise it throws a NullPointerException naming the
 * first id that was missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentDateType;

/**
 * Binds the root and the child views of fragment_vouchers that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentVouchersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentDateType componentDateType;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentVouchersBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentDateType componentDateType, @NonNull RecyclerView rvVouchers, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.componentDateType = componentDateType;
    this.rvVouchers = rvVouchers;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added by hand below, so when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVouchersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found; if
    // rvVouchers is absent, the message names rvVouchers and swipeRefresh is never searched.
    missingId: {
      id = R.id.componentDateType;
      ComponentDateType componentDateType = ViewBindings.findChildViewById(rootView, id);
      if (componentDateType == null) {
        break missingId;
      }

      id = R.id.rvVouchers;
      RecyclerView rvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentVouchersBinding((ConstraintLayout) rootView, componentDateType, rvVouchers, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
