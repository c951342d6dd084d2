/*
 * Gives the debts screen typed access to its list, its swipe-refresh wrapper, its back button and
 * the image and texts of its empty state. inflate builds the layout unattached, adds it to a
 * parent on request and passes the root to bind. bind looks up seven child views in order and
 * constructs the object only after every lookup succeeds. The first missing view ends the checks
 * with a NullPointerException naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_information_register_debts that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class DebtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvDebts;

  @NonNull
  public final SwipeRefreshLayout srlDebts;

  @NonNull
  public final AppCompatTextView tvEmptyDescription;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  private DebtsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBack, @NonNull ConstraintLayout clEmpty, @NonNull AppCompatImageView ivEmpty, @NonNull RecyclerView rvDebts, @NonNull SwipeRefreshLayout srlDebts, @NonNull AppCompatTextView tvEmptyDescription, @NonNull AppCompatTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.rvDebts = rvDebts;
    this.srlDebts = srlDebts;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DebtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root has no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so inflate returns the layout's root and not the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_information_register_debts, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebtsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed check jump straight to the error code below. Because id is
    // assigned before each lookup, it still holds the id of the view that was not found.
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvDebts;
      RecyclerView rvDebts = ViewBindings.findChildViewById(rootView, id);
      if (rvDebts == null) {
        break missingId;
      }

      id = R.id.srlDebts;
      SwipeRefreshLayout srlDebts = ViewBindings.findChildViewById(rootView, id);
      if (srlDebts == null) {
        break missingId;
      }

      id = R.id.tvEmptyDescription;
      AppCompatTextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DebtsBinding((ConstraintLayout) rootView, btnBack, clEmpty, ivEmpty, rvDebts, srlDebts, tvEmptyDescription, tvEmptyTitle);
    }
    // If rvDebts were missing, the checks of btnBack, clEmpty and ivEmpty would already have
    // passed, and the message would name rvDebts by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
