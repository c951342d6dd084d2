/*
 * Holds typed references to the views of the item_plan_detail_benefits layout: a ConstraintLayout
 * root plus an image, a LinearLayout and three text views. Both inflate overloads end in bind, and
 * bind can also be given a root inflated elsewhere. bind resolves every child by resource ID and
 * throws a NullPointerException naming the first ID it cannot find, so a returned binding has all
 * five child fields set.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPlanDetailBenefitsBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind fills it by casting the view it was given
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final AppCompatTextView tvBenefitName;

  @NonNull
  public final AppCompatTextView tvBenefitValue;

  @NonNull
  public final AppCompatTextView tvDoublePoint;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemPlanDetailBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCircle, @NonNull LinearLayout llValue,
      @NonNull AppCompatTextView tvBenefitName, @NonNull AppCompatTextView tvBenefitValue,
      @NonNull AppCompatTextView tvDoublePoint) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.llValue = llValue;
    this.tvBenefitName = tvBenefitName;
    this.tvBenefitValue = tvBenefitValue;
    this.tvDoublePoint = tvDoublePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ItemPlanDetailBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDetailBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only so the root's layout params are generated for it.
    // Attaching is left false here and done below by addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_detail_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDetailBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // A null from ViewBindings.findChildViewById breaks out of this block to the throw below. id still holds that lookup's
    // ID, so lookup order decides which view is named when several are missing.
    missingId: {
      id = R.id.ivCircle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tvBenefitName;
      AppCompatTextView tvBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitName == null) {
        break missingId;
      }

      id = R.id.tvBenefitValue;
      AppCompatTextView tvBenefitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitValue == null) {
        break missingId;
      }

      id = R.id.tvDoublePoint;
      AppCompatTextView tvDoublePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDoublePoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new ItemPlanDetailBenefitsBinding((ConstraintLayout) rootView, ivCircle, llValue,
          tvBenefitName, tvBenefitValue, tvDoublePoint);
    }
    // Runs only after a break, so id always holds an assigned value here, and the exception
    // carries the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
