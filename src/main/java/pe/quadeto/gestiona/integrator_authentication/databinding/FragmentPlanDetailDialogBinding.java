/*
 * Wraps fragment_plan_detail_dialog, which also holds tvOffer and tvPlanDetail. The only inflate
 * takes three arguments: it inflates the layout detached, adds the root to parent when asked and
 * passes it to bind. bind searches for the eight children in declaration order. It either builds
 * the binding with all of them or throws a NullPointerException naming the first id it could not
 * find, so every instance has every field set.
 */
package pe.quadeto.gestiona.integrator_authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Binding for R.layout.fragment_plan_detail_dialog: the refresh layout, close button, benefits list,
 * loading view and plan texts that PlanDetailDialogFragment reads.
 */
public final class FragmentPlanDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvPlanDetail;

  @NonNull
  public final SwipeRefreshLayout srlPlanDetail;

  @NonNull
  public final AppCompatTextView tvOffer;

  @NonNull
  public final AppCompatTextView tvOfferValue;

  @NonNull
  public final AppCompatTextView tvPlanDetail;

  @NonNull
  public final AppCompatTextView tvPlanName;

  private FragmentPlanDetailDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvPlanDetail, @NonNull SwipeRefreshLayout srlPlanDetail, @NonNull AppCompatTextView tvOffer, @NonNull AppCompatTextView tvOfferValue, @NonNull AppCompatTextView tvPlanDetail, @NonNull AppCompatTextView tvPlanName) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.rvPlanDetail = rvPlanDetail;
    this.srlPlanDetail = srlPlanDetail;
    this.tvOffer = tvOffer;
    this.tvOfferValue = tvOfferValue;
    this.tvPlanDetail = tvPlanDetail;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflated root. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_plan_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDetailDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every miss into one exit: break jumps past the return to the lines
    // that build the message from the current id. With the first four views found and tvOffer
    // absent, id equals R.id.tvOffer there, and tvOfferValue, tvPlanDetail and tvPlanName are
    // never searched.
    missingId: {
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

      id = R.id.rvPlanDetail;
      // Each search result is cast to its declared type. A view under rvPlanDetail that is not a
      // RecyclerView, or one under srlPlanDetail that is not a SwipeRefreshLayout, throws
      // ClassCastException before the null check.
      RecyclerView rvPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanDetail == null) {
        break missingId;
      }

      id = R.id.srlPlanDetail;
      SwipeRefreshLayout srlPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (srlPlanDetail == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      AppCompatTextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvOfferValue;
      AppCompatTextView tvOfferValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferValue == null) {
        break missingId;
      }

      id = R.id.tvPlanDetail;
      AppCompatTextView tvPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDetail == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      AppCompatTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      return new FragmentPlanDetailDialogBinding((ConstraintLayout) rootView, clLoading, ivClose, rvPlanDetail, srlPlanDetail, tvOffer, tvOfferValue, tvPlanDetail, tvPlanName);
    }
    // The message carries the full resource name of the id that failed, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
