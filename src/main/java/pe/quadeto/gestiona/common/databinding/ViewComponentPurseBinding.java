/*
 * Provides typed references to the fourteen child views of the view_component_purse layout, whose
 * root is a LinearLayout rather than a ConstraintLayout. The children form four groups of a
 * ConstraintLayout, an AppCompatImageView and an AppCompatTextView, one for the available balance
 * and one each for information V1 to V3. A title text for the balance and a plain View named vLine
 * complete the set. inflate builds the tree and forwards to bind, which looks the children up one
 * by one and either constructs the binding with all of them or throws naming the first absent ID.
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

public final class ViewComponentPurseBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot returns that type; bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAvailableBalance;

  @NonNull
  public final ConstraintLayout clInformationV1;

  @NonNull
  public final ConstraintLayout clInformationV2;

  @NonNull
  public final ConstraintLayout clInformationV3;

  @NonNull
  public final AppCompatImageView ivAvailableBalance;

  @NonNull
  public final AppCompatImageView ivInformationV1;

  @NonNull
  public final AppCompatImageView ivInformationV2;

  @NonNull
  public final AppCompatImageView ivInformationV3;

  @NonNull
  public final AppCompatTextView tvAvailableBalance;

  @NonNull
  public final AppCompatTextView tvInformationV1;

  @NonNull
  public final AppCompatTextView tvInformationV2;

  @NonNull
  public final AppCompatTextView tvInformationV3;

  @NonNull
  public final AppCompatTextView tvTitleAvailableBalance;

  /**
   * Declared as a plain View, so any widget class that carries the vLine ID is accepted without a
   * class check.
   */
  @NonNull
  public final View vLine;

  private ViewComponentPurseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAvailableBalance, @NonNull ConstraintLayout clInformationV1,
      @NonNull ConstraintLayout clInformationV2, @NonNull ConstraintLayout clInformationV3,
      @NonNull AppCompatImageView ivAvailableBalance, @NonNull AppCompatImageView ivInformationV1,
      @NonNull AppCompatImageView ivInformationV2, @NonNull AppCompatImageView ivInformationV3,
      @NonNull AppCompatTextView tvAvailableBalance, @NonNull AppCompatTextView tvInformationV1,
      @NonNull AppCompatTextView tvInformationV2, @NonNull AppCompatTextView tvInformationV3,
      @NonNull AppCompatTextView tvTitleAvailableBalance, @NonNull View vLine) {
    this.rootView = rootView;
    this.clAvailableBalance = clAvailableBalance;
    this.clInformationV1 = clInformationV1;
    this.clInformationV2 = clInformationV2;
    this.clInformationV3 = clInformationV3;
    this.ivAvailableBalance = ivAvailableBalance;
    this.ivInformationV1 = ivInformationV1;
    this.ivInformationV2 = ivInformationV2;
    this.ivInformationV3 = ivInformationV3;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvInformationV1 = tvInformationV1;
    this.tvInformationV2 = tvInformationV2;
    this.tvInformationV3 = tvInformationV3;
    this.tvTitleAvailableBalance = tvTitleAvailableBalance;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentPurseBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its XML layout parameters are dropped and it is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is attached on the next line when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.view_component_purse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentPurseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go through the containers, then the icons, then the texts, then the line, and stop
      // at the first null. For example, with all four containers present but ivInformationV2
      // missing, id ends as R.id.ivInformationV2 and the seven lookups after it are skipped.
      id = R.id.clAvailableBalance;
      ConstraintLayout clAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (clAvailableBalance == null) {
        break missingId;
      }

      id = R.id.clInformationV1;
      ConstraintLayout clInformationV1 = ViewBindings.findChildViewById(rootView, id);
      if (clInformationV1 == null) {
        break missingId;
      }

      id = R.id.clInformationV2;
      ConstraintLayout clInformationV2 = ViewBindings.findChildViewById(rootView, id);
      if (clInformationV2 == null) {
        break missingId;
      }

      id = R.id.clInformationV3;
      ConstraintLayout clInformationV3 = ViewBindings.findChildViewById(rootView, id);
      if (clInformationV3 == null) {
        break missingId;
      }

      id = R.id.ivAvailableBalance;
      AppCompatImageView ivAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableBalance == null) {
        break missingId;
      }

      id = R.id.ivInformationV1;
      AppCompatImageView ivInformationV1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationV1 == null) {
        break missingId;
      }

      id = R.id.ivInformationV2;
      AppCompatImageView ivInformationV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationV2 == null) {
        break missingId;
      }

      id = R.id.ivInformationV3;
      AppCompatImageView ivInformationV3 = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationV3 == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      AppCompatTextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvInformationV1;
      AppCompatTextView tvInformationV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationV1 == null) {
        break missingId;
      }

      id = R.id.tvInformationV2;
      AppCompatTextView tvInformationV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationV2 == null) {
        break missingId;
      }

      id = R.id.tvInformationV3;
      AppCompatTextView tvInformationV3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationV3 == null) {
        break missingId;
      }

      id = R.id.tvTitleAvailableBalance;
      AppCompatTextView tvTitleAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAvailableBalance == null) {
        break missingId;
      }

      // Because vLine is a plain View, a null result here can only mean that no descendant carries
      // the ID, never a type mismatch.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all fourteen lookups succeed, so a wrong root
      // type surfaces as a ClassCastException rather than the missing-ID error.
      return new ViewComponentPurseBinding((LinearLayout) rootView, clAvailableBalance,
          clInformationV1, clInformationV2, clInformationV3, ivAvailableBalance, ivInformationV1,
          ivInformationV2, ivInformationV3, tvAvailableBalance, tvInformationV1, tvInformationV2,
          tvInformationV3, tvTitleAvailableBalance, vLine);
    }
    // Here id is always the ID of the lookup that returned null, because each lookup assigns id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
