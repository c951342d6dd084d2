/*
 * Holds typed references to the role-selection dialog's views. inflate creates the tree from
 * fragment_profile_select_role_dialog, attaches it to parent only when asked, then hands it to
 * bind. bind resolves the five required children in a fixed order and builds the holder through
 * the private constructor, so the dialog gets either every view or an exception.
 */
package pe.quadeto.gestiona.integrator_profiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_profile_select_role_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentProfileSelectRoleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvRoles;

  @NonNull
  public final SwipeRefreshLayout srlRoles;

  private FragmentProfileSelectRoleDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvRoles, @NonNull SwipeRefreshLayout srlRoles) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.rvRoles = rvRoles;
    this.srlRoles = srlRoles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSelectRoleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSelectRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false here, with the explicit addView below, keeps attaching under this
    // method's control while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_profile_select_role_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSelectRoleDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared throw, with id left on
    // the view that was not found. For example, if btnContinue and clLoading exist but ivClose
    // does not, the exception names ivClose and rvRoles and srlRoles are never searched.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.rvRoles;
      RecyclerView rvRoles = ViewBindings.findChildViewById(rootView, id);
      if (rvRoles == null) {
        break missingId;
      }

      id = R.id.srlRoles;
      SwipeRefreshLayout srlRoles = ViewBindings.findChildViewById(rootView, id);
      if (srlRoles == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The root is cast to
      // ConstraintLayout, so any other root type throws a ClassCastException.
      return new FragmentProfileSelectRoleDialogBinding((ConstraintLayout) rootView, btnContinue, clLoading, ivClose, rvRoles, srlRoles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
