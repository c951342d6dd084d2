/*
 * Binds the views of fragment_subscription_option_dialog. inflate creates the tree and bind checks
 * five required children before wrapping them, with the root, in an immutable holder. clContainer
 * is not looked up: it is the root itself cast to ConstraintLayout, so clContainer and getRoot()
 * return the same object. Lookups run in declaration order, and the first absent id ends binding
 * with a NullPointerException naming it.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSubscriptionOptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * this field can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clSubscriptionNotification;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvSubscriptionNotification;

  @NonNull
  public final View vSpaceTop;

  private FragmentSubscriptionOptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clLoading,
      @NonNull ConstraintLayout clSubscriptionNotification, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvSubscriptionNotification, @NonNull View vSpaceTop) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clLoading = clLoading;
    this.clSubscriptionNotification = clSubscriptionNotification;
    this.pbLoading = pbLoading;
    this.rvSubscriptionNotification = rvSubscriptionNotification;
    this.vSpaceTop = vSpaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionOptionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionOptionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's root, not the parent, comes back; the parent only
    // shapes layout params. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_subscription_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionOptionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.clSubscriptionNotification;
      ConstraintLayout clSubscriptionNotification = ViewBindings.findChildViewById(rootView, id);
      if (clSubscriptionNotification == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvSubscriptionNotification;
      RecyclerView rvSubscriptionNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionNotification == null) {
        break missingId;
      }

      id = R.id.vSpaceTop;
      View vSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceTop == null) {
        break missingId;
      }

      return new FragmentSubscriptionOptionDialogBinding((ConstraintLayout) rootView, clContainer,
          clLoading, clSubscriptionNotification, pbLoading, rvSubscriptionNotification,
          vSpaceTop);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null. For example, if clLoading and clSubscriptionNotification are found but
    // pbLoading is not, the message names pbLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
