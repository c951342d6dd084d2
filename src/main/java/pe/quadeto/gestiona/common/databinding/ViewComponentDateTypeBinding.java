/*
 * Exposes the views of the view_component_date_type layout as typed final fields: five
 * ConstraintLayout containers, three AppCompatImageView icons and three AppCompatTextView labels.
 * The root view itself serves as clContainer, so it is not searched for. bind looks up the other
 * ten by ID under the root. Both inflate overloads end in bind, which either returns a fully
 * populated binding or throws a NullPointerException naming the first missing view, so every
 * public field is non-null once an instance exists.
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

public final class ViewComponentDateTypeBinding implements ViewBinding {
  /**
   * Holds the same object as clContainer and backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFilterByPeriod;

  @NonNull
  public final ConstraintLayout clFilterByRange;

  @NonNull
  public final ConstraintLayout clPeriod;

  @NonNull
  public final ConstraintLayout clValues;

  @NonNull
  public final AppCompatImageView ivCleanRange;

  @NonNull
  public final AppCompatImageView ivPeriod;

  @NonNull
  public final AppCompatImageView ivValue;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvRange;

  @NonNull
  public final AppCompatTextView tvValue;

  private ViewComponentDateTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clFilterByPeriod,
      @NonNull ConstraintLayout clFilterByRange, @NonNull ConstraintLayout clPeriod,
      @NonNull ConstraintLayout clValues, @NonNull AppCompatImageView ivCleanRange,
      @NonNull AppCompatImageView ivPeriod, @NonNull AppCompatImageView ivValue,
      @NonNull AppCompatTextView tvPeriod, @NonNull AppCompatTextView tvRange,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clFilterByPeriod = clFilterByPeriod;
    this.clFilterByRange = clFilterByRange;
    this.clPeriod = clPeriod;
    this.clValues = clValues;
    this.ivCleanRange = ivCleanRange;
    this.ivPeriod = ivPeriod;
    this.ivValue = ivValue;
    this.tvPeriod = tvPeriod;
    this.tvRange = tvRange;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentDateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentDateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. The addView below attaches the root when
    // asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.view_component_date_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentDateTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root. A root that is not a ConstraintLayout fails here with a ClassCastException instead
      // of the missing-ID error.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first null. For example, if clPeriod is absent,
      // clFilterByPeriod and clFilterByRange have already been found, id is R.id.clPeriod, and the
      // later views are never searched.
      id = R.id.clFilterByPeriod;
      ConstraintLayout clFilterByPeriod = ViewBindings.findChildViewById(rootView, id);
      if (clFilterByPeriod == null) {
        break missingId;
      }

      id = R.id.clFilterByRange;
      ConstraintLayout clFilterByRange = ViewBindings.findChildViewById(rootView, id);
      if (clFilterByRange == null) {
        break missingId;
      }

      id = R.id.clPeriod;
      ConstraintLayout clPeriod = ViewBindings.findChildViewById(rootView, id);
      if (clPeriod == null) {
        break missingId;
      }

      id = R.id.clValues;
      ConstraintLayout clValues = ViewBindings.findChildViewById(rootView, id);
      if (clValues == null) {
        break missingId;
      }

      // Assigning the result to a typed local also checks the view's class. An ID that exists but
      // sits on a different widget type throws a ClassCastException rather than taking the
      // missing-ID path.
      id = R.id.ivCleanRange;
      AppCompatImageView ivCleanRange = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanRange == null) {
        break missingId;
      }

      id = R.id.ivPeriod;
      AppCompatImageView ivPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriod == null) {
        break missingId;
      }

      id = R.id.ivValue;
      AppCompatImageView ivValue = ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      AppCompatTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvRange;
      AppCompatTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as clContainer, so both references name one
      // view.
      return new ViewComponentDateTypeBinding((ConstraintLayout) rootView, clContainer,
          clFilterByPeriod, clFilterByRange, clPeriod, clValues, ivCleanRange, ivPeriod, ivValue,
          tvPeriod, tvRange, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
