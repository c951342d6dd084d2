/*
 * Gives the voucher filter screen handles to a date box, two frame slots, a close image, two
 * lists, a filter button and two labels, under field names that differ from their layout IDs. The
 * ConstraintLayout root doubles as the container, so rootView and containerLayout are one object.
 * bind walks nine ID lookups in order and breaks to a NullPointerException at the first missing
 * one. inflate feeds every inflated root through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of activity_vouchers_filter that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ActivityFilterVouchersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.cbgDate.
   */
  @NonNull
  public final ComponentBoxGeneric boxView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * frameOne is R.id.flFreeSignUp and frameTwo is R.id.flSubscription.
   */
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  /**
   * Bound to R.id.ivClose.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * listOne is R.id.rvVoucherStatus; listTwo below is R.id.rvVoucherTypes.
   */
  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  /**
   * Bound to R.id.btnFilter.
   */
  @NonNull
  public final AppCompatButton primaryButton;

  /**
   * subtitleView is R.id.tvCleanFilters and titleView is R.id.tvClean.
   */
  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  private ActivityFilterVouchersBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric boxView, @NonNull ConstraintLayout containerLayout, @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo, @NonNull AppCompatImageView imageView, @NonNull RecyclerView listOne, @NonNull RecyclerView listTwo, @NonNull AppCompatButton primaryButton, @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.boxView = boxView;
    this.containerLayout = containerLayout;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.imageView = imageView;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.primaryButton = primaryButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the value passed to bind is this layout's root, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_vouchers_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterVouchersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The date box is looked up first, so if it is missing its ID is reported ahead of any other
      // gap.
      id = R.id.cbgDate;
      ComponentBoxGeneric boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      // The root carries clContainer.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // By this point the root has been cast, so a root of another type has already thrown
      // ClassCastException before this and the later IDs are checked.
      id = R.id.flFreeSignUp;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.flSubscription;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rvVoucherStatus;
      // Typed as RecyclerView; the assignment casts the found view, so a different widget under
      // this ID throws ClassCastException.
      RecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
      if (listOne == null) {
        break missingId;
      }

      id = R.id.rvVoucherTypes;
      RecyclerView listTwo = ViewBindings.findChildViewById(rootView, id);
      if (listTwo == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.tvCleanFilters;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tvClean;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast a second time, yielding the same object already held in containerLayout.
      return new ActivityFilterVouchersBinding((ConstraintLayout) rootView, boxView, containerLayout, frameOne, frameTwo, imageView, listOne, listTwo, primaryButton, subtitleView, titleView);
    }
    // For example, a layout without tvClean passes the eight earlier lookups and breaks with id =
    // R.id.tvClean, the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
