/*
 * Binds the item_popup_transfer_type layout to fields for its root ConstraintLayout, a nested
 * ConstraintLayout found by ID, a RecyclerView and a TextView, and exposes the root again as
 * clContainer. inflate builds the view tree and passes its root to bind. bind resolves the
 * children by ID and throws a NullPointerException naming the first ID it cannot find.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPopupTransferTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanks;

  /**
   * The same object as rootView: bind fills it by casting the root, not through an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvTransferByBanks;

  @NonNull
  public final TextView tvTest;

  private ItemPopupTransferTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanks, @NonNull ConstraintLayout clContainer,
      @NonNull RecyclerView rvTransferByBanks, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.clBanks = clBanks;
    this.clContainer = clContainer;
    this.rvTransferByBanks = rvTransferByBanks;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupTransferTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupTransferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_transfer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupTransferTypeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // This lookup runs before the root is cast, so a missing clBanks is reported with its
      // resource name even when the root is not a ConstraintLayout.
      id = R.id.clBanks;
      ConstraintLayout clBanks = ViewBindings.findChildViewById(rootView, id);
      if (clBanks == null) {
        break missingId;
      }

      // Reached only after clBanks was found; a root of another type throws ClassCastException
      // here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.rvTransferByBanks;
      RecyclerView rvTransferByBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferByBanks == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The constructor takes clBanks before clContainer, in the same order as the fields.
      return new ItemPopupTransferTypeBinding((ConstraintLayout) rootView, clBanks, clContainer,
          rvTransferByBanks, tvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
