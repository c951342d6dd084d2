/*
 * Turns the delivery type layout into a typed holder for its root, the continue button, two
 * loading overlays (clInitLoading and clLoading), the close image and the reason list. The inflate
 * overloads create the view tree and pass it to bind. bind looks up the five children in order,
 * then builds the holder or throws with the first missing id. getRoot returns the root for
 * ViewBinding.
 */
package ui.layout.bindings;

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
 * Binds the root and the child views of fragment_jalbe_via_type that the delivery type screen and its
 * app.notebook.delivery pieces read (app.notebook.delivery.SelectTypeBindingInflater builds it the same way).
 * bind creates instances only once every view is found.
 */
public final class JalbeViaTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clInitLoading;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvReason;

  /**
   * Public and unchecked: it stores the given views directly, while bind supplies only views it
   * has already found to be non-null.
   */
  public JalbeViaTypeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout clInitLoading, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvReason) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clInitLoading = clInitLoading;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.rvReason = rvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalbeViaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalbeViaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; parent only shapes the root's layout params, and the add
    // happens below when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jalbe_via_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalbeViaTypeBinding bind(@NonNull View rootView) {
    int id;
    // One exit serves every failed lookup: a break lands on the throw with id still set. For
    // example, a layout without rvReason reports R.id.rvReason's name after the first four lookups
    // succeed.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clInitLoading;
      ConstraintLayout clInitLoading = ViewBindings.findChildViewById(rootView, id);
      if (clInitLoading == null) {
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

      id = R.id.rvReason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a ConstraintLayout for this cast.
      return new JalbeViaTypeBinding((ConstraintLayout) rootView, btnContinue, clInitLoading, clLoading, ivClose, rvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
