/*
 * Binds the layout_action_filter layout, with its root exposed as clFilter, to an image view and a
 * number text view looked up by id under the root. Both inflate forms end in bind, which either
 * returns a binding with every field set or throws an exception that carries the missing view's
 * resource name.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutActionFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatTextView tvNumber;

  private LayoutActionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.ivFilter = ivFilter;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment out of the inflater, so the explicit addView below is
    // the only place the root joins parent.
    View root = inflater.inflate(R.layout.layout_action_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Cast rather than looked up, so id is first set at the ivFilter search; a wrong root class
      // fails here with ClassCastException.
      ConstraintLayout clFilter = (ConstraintLayout) rootView;

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new LayoutActionFilterBinding((ConstraintLayout) rootView, clFilter, ivFilter,
          tvNumber);
    }
    // Reached only after a break, with id naming ivFilter or tvNumber, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
