/*
 * Binds the fragment_select_reason layout: inflate builds the view tree and passes its root to
 * bind, which looks up ivBack and then rvReasons and only then calls the private constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the fragment_select_reason layout that SelectReasonFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class SelectReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvReasons;

  private SelectReasonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvReasons) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvReasons = rvReasons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null; the parent is still passed to
   * LayoutInflater.inflate so the root gets layout params from it, and adding to the parent is
   * done by hand.
   */
  @NonNull
  public static SelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectReasonBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id set to that view's id; if ivBack is
    // found but rvReasons is not, id is R.id.rvReasons and the message names it.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvReasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new SelectReasonBinding((ConstraintLayout) rootView, ivBack, rvReasons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
