/*
 * Binds layout_circle_number. inflate creates the views, and bind finds the circle container and
 * the quantity text by id and keeps them with the root in final fields. The root itself serves as
 * clQuantity, while clCircle is a separate child found by lookup, so clQuantity and getRoot return
 * the same view.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCircleNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCircle;

  @NonNull
  public final ConstraintLayout clQuantity;

  @NonNull
  public final AppCompatTextView tvQuantity;

  private LayoutCircleNumberBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clCircle, @NonNull final ConstraintLayout clQuantity,
      @NonNull final AppCompatTextView tvQuantity) {
    this.rootView = rootView;
    this.clCircle = clCircle;
    this.clQuantity = clQuantity;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the branch below,
    // and only when asked for.
    View root = inflater.inflate(R.layout.layout_circle_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleNumberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both clCircle and
      // tvQuantity are absent the exception names only clCircle.
      id = R.id.clCircle;
      ConstraintLayout clCircle = ViewBindings.findChildViewById(rootView, id);
      if (clCircle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view NullPointerException.
      ConstraintLayout clQuantity = (ConstraintLayout) rootView;

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      return new LayoutCircleNumberBinding((ConstraintLayout) rootView, clCircle, clQuantity,
          tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
