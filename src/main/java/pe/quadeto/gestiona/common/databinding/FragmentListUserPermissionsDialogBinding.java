/*
 * Binds the ten child views of the fragment_list_user_permissions_dialog layout to typed fields.
 * These include a save button, a nested loading ConstraintLayout with a ProgressBar, and a
 * RecyclerView. inflate loads the layout and delegates to bind, which resolves each id in a fixed
 * order and throws on the first one absent, so an instance only exists with all fields set.
 * Callers reach the root through getRoot and the children through public final fields that stay
 * fixed for the life of the binding.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

public final class FragmentListUserPermissionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * clLoading and pbLoadingTotal are separate lookups. bind only requires both ids to exist
   * somewhere below the root, whatever their visibility at that moment.
   */
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final ProgressBar pbLoadingTotal;

  /**
   * Only the view is bound here. This class gives the RecyclerView no adapter or layout manager,
   * so the caller must supply them before it can show items.
   */
  @NonNull
  public final RecyclerView rvGroupPermissions;

  @NonNull
  public final AppCompatTextView tvStoreNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * vHeader and vLine are bound as plain View, so callers get only View methods on them unless
   * they cast.
   */
  @NonNull
  public final View vHeader;

  @NonNull
  public final View vLine;

  private FragmentListUserPermissionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout clLoading,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivStore,
      @NonNull ProgressBar pbLoadingTotal, @NonNull RecyclerView rvGroupPermissions,
      @NonNull AppCompatTextView tvStoreNumber, @NonNull AppCompatTextView tvTitle,
      @NonNull View vHeader, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.ivStore = ivStore;
    this.pbLoadingTotal = pbLoadingTotal;
    this.rvGroupPermissions = rvGroupPermissions;
    this.tvStoreNumber = tvStoreNumber;
    this.tvTitle = tvTitle;
    this.vHeader = vHeader;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListUserPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListUserPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_user_permissions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListUserPermissionsDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Ten lookups run in the order of the fields, and any failed check jumps past the constructor
    // call with id still naming the missing view. For example, a layout lacking only
    // rvGroupPermissions passes the first five checks and breaks with id equal to
    // R.id.rvGroupPermissions.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStore;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.pbLoadingTotal;
      ProgressBar pbLoadingTotal = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingTotal == null) {
        break missingId;
      }

      id = R.id.rvGroupPermissions;
      RecyclerView rvGroupPermissions = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupPermissions == null) {
        break missingId;
      }

      id = R.id.tvStoreNumber;
      AppCompatTextView tvStoreNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vHeader;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated root is a ConstraintLayout; otherwise a
      // ClassCastException escapes instead of the missing-view error.
      return new FragmentListUserPermissionsDialogBinding((ConstraintLayout) rootView, btnSave,
          clLoading, ivClose, ivStore, pbLoadingTotal, rvGroupPermissions, tvStoreNumber, tvTitle,
          vHeader, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning, means callers of bind never receive a partly bound
    // instance; the message ends in the entry name, such as :id/vLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
