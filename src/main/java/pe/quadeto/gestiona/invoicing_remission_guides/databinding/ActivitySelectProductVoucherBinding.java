/*
 * Wraps activity_select_product_voucher's root and its clLoading child. The inflate overloads
 * inflate the layout and pass its root to bind, which finds clLoading by id and only then calls
 * the private constructor.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the activity_select_product_voucher layout that SelectProductVoucherObserver uses. bind throws before construction
 * if a view is missing.
 */
public final class ActivitySelectProductVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  private ActivitySelectProductVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProductVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params without the root being attached. Attaching by
    // addView afterwards keeps the returned view the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_select_product_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductVoucherBinding bind(@NonNull View rootView) {
    int id;
    // A missing clLoading breaks out of this labelled block with id still set to it, so the code
    // after the block reports that id.
    missingId: {
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySelectProductVoucherBinding((ConstraintLayout) rootView, clLoading);
    }
    // getResourceName returns the package:type/entry form, so the message names clLoading in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
