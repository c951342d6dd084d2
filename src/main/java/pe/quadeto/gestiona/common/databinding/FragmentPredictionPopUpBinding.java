/*
 * Binds the nineteen views of the fragment_prediction_pop_up layout to typed fields. These include
 * two ComponentBoxGeneric views, a NestedScrollView, a nested loading ConstraintLayout with its
 * ProgressBar, and several image and text views. inflate loads the layout and passes its root to
 * bind, which resolves eighteen children by id in a fixed order, reuses the root itself as
 * clContainer, and throws on the first id not found. The private constructor runs only after every
 * lookup succeeds, so all public fields are non-null, and getRoot and clContainer refer to the
 * same ConstraintLayout.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class FragmentPredictionPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendResult;

  /**
   * cbgScore1 and cbgScore2 are instances of the app's own ComponentBoxGeneric view class, bound
   * by id like the platform widgets.
   */
  @NonNull
  public final ComponentBoxGeneric cbgScore1;

  @NonNull
  public final ComponentBoxGeneric cbgScore2;

  /**
   * clContainer holds the same object that getRoot returns, so changes made through either act on
   * one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clPredictionBody;

  @NonNull
  public final ConstraintLayout clPredictionForm;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final AppCompatImageView ivImage2;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final LinearLayout llInputScore;

  /**
   * nsPredictionDialog is found as a descendant of the root, not as the root itself.
   */
  @NonNull
  public final NestedScrollView nsPredictionDialog;

  /**
   * pbLoading and clLoading are separate lookups; bind only requires both ids to exist, whatever
   * their visibility.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvInfoVs;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvTermsConditions;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentPredictionPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSendResult, @NonNull ComponentBoxGeneric cbgScore1,
      @NonNull ComponentBoxGeneric cbgScore2, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clPredictionBody,
      @NonNull ConstraintLayout clPredictionForm, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImage1, @NonNull AppCompatImageView ivImage2,
      @NonNull AppCompatImageView ivPoster, @NonNull LinearLayout llInputScore,
      @NonNull NestedScrollView nsPredictionDialog, @NonNull ProgressBar pbLoading,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvInfoVs,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvTermsConditions,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSendResult = btnSendResult;
    this.cbgScore1 = cbgScore1;
    this.cbgScore2 = cbgScore2;
    this.clContainer = clContainer;
    this.clLoading = clLoading;
    this.clPredictionBody = clPredictionBody;
    this.clPredictionForm = clPredictionForm;
    this.ivClose = ivClose;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivPoster = ivPoster;
    this.llInputScore = llInputScore;
    this.nsPredictionDialog = nsPredictionDialog;
    this.pbLoading = pbLoading;
    this.tvDescription = tvDescription;
    this.tvInfoVs = tvInfoVs;
    this.tvNote = tvNote;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictionPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictionPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prediction_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictionPopUpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Eighteen ids are looked up in a fixed order, and the first null breaks out with id still
    // naming that view, so only one missing view is reported even if several are absent. The root
    // is taken by a direct cast rather than looked up, because findChildViewById searches only
    // rootView's descendants and would not return rootView itself.
    missingId: {
      id = R.id.btnSendResult;
      // Each result of the generic findChildViewById is cast to the declared type on assignment,
      // so a view of another class under this id throws a ClassCastException rather than the
      // missing-view error.
      AppCompatButton btnSendResult = ViewBindings.findChildViewById(rootView, id);
      if (btnSendResult == null) {
        break missingId;
      }

      id = R.id.cbgScore1;
      ComponentBoxGeneric cbgScore1 = ViewBindings.findChildViewById(rootView, id);
      if (cbgScore1 == null) {
        break missingId;
      }

      id = R.id.cbgScore2;
      ComponentBoxGeneric cbgScore2 = ViewBindings.findChildViewById(rootView, id);
      if (cbgScore2 == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The clContainer step sets no id, so from here on a failure still reports the view actually
      // missing; for example, an absent clLoading breaks with id equal to R.id.clLoading.
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.clPredictionBody;
      ConstraintLayout clPredictionBody = ViewBindings.findChildViewById(rootView, id);
      if (clPredictionBody == null) {
        break missingId;
      }

      id = R.id.clPredictionForm;
      ConstraintLayout clPredictionForm = ViewBindings.findChildViewById(rootView, id);
      if (clPredictionForm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      AppCompatImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.llInputScore;
      LinearLayout llInputScore = ViewBindings.findChildViewById(rootView, id);
      if (llInputScore == null) {
        break missingId;
      }

      id = R.id.nsPredictionDialog;
      NestedScrollView nsPredictionDialog = ViewBindings.findChildViewById(rootView, id);
      if (nsPredictionDialog == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvInfoVs;
      AppCompatTextView tvInfoVs = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoVs == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      AppCompatTextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // clContainer and the cast first argument are the same object, which is why the binding's
      // container and root coincide.
      return new FragmentPredictionPopUpBinding((ConstraintLayout) rootView, btnSendResult,
          cbgScore1, cbgScore2, clContainer, clLoading, clPredictionBody, clPredictionForm, ivClose,
          ivImage1, ivImage2, ivPoster, llInputScore, nsPredictionDialog, pbLoading, tvDescription,
          tvInfoVs, tvNote, tvTermsConditions, tvTitle);
    }
    // For example, if tvTermsConditions alone is missing, sixteen earlier lookups succeed and the
    // message ends in :id/tvTermsConditions, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
