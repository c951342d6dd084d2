/*
 * Maps the delivery-summary layout to a holder with a confirm button, a close image, an item
 * RecyclerView and a ConstraintLayout used as a loader, all under a ConstraintLayout root. inflate
 * hands the new root to bind, which searches the four children in declaration order. The object is
 * built only when every lookup returns a view. The loader is exposed under two field names that
 * point at the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the fragment_invoicing_delivery_summary layout that InvoicingDeliverySummaryFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class InvoicingDeliverySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ConstraintLayout viewLoader;

  // The loader under the name InvoicingDeliverySummaryHandler reads.
  @NonNull
  public final ConstraintLayout clLoading;

  private InvoicingDeliverySummaryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvItems, @NonNull ConstraintLayout viewLoader) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rvItems = rvItems;
    this.viewLoader = viewLoader;
    // clLoading gets no lookup of its own; it is assigned the viewLoader instance, so the layout
    // needs only a viewLoader id and a change through either field shows in both.
    this.clLoading = viewLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicingDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicingDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because false is passed to the
    // inflater and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.fragment_invoicing_delivery_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicingDeliverySummaryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block with id still holding that view's id; for
    // example, a missing rvItems skips the viewLoader lookup and the message names rvItems.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.viewLoader;
      ConstraintLayout viewLoader = ViewBindings.findChildViewById(rootView, id);
      if (viewLoader == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of any other type fails with
      // ClassCastException.
      return new InvoicingDeliverySummaryBinding((ConstraintLayout) rootView, btnConfirm, ivClose, rvItems, viewLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
