/*
 * Holds the subscription menu's root and seven child views in final fields fixed at construction.
 * It does no lookup or checking of its own: whoever builds it must supply every view, and the
 * constructor stores each argument as given.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the subscription menu (fragment_subscription): the views fenmevel.FragmentSubscriptionBindingInflater
 * keeps, in the order it passes them.
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvIntegratorNavigates;

  @NonNull
  public final AppCompatTextView tvSubTitleEmpty;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  public FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivEmpty,
      @NonNull RecyclerView rvIntegratorNavigates, @NonNull AppCompatTextView tvSubTitleEmpty,
      @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.rvIntegratorNavigates = rvIntegratorNavigates;
    this.tvSubTitleEmpty = tvSubTitleEmpty;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returned typed as plain View, so callers need a cast to use ConstraintLayout methods.
    return rootView;
  }
}
