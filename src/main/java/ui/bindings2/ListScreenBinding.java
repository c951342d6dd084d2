/*
 * View binding for a list screen. It holds root and container layouts, an icon, a RecyclerView, a
 * SwipeRefreshLayout, a title, a loading layout and a review-all text. It only stores the views it
 * is given, and getRoot returns root.
 */
package ui.bindings2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final ConstraintLayout container;

  @NonNull public final AppCompatImageView icon;

  @NonNull public final RecyclerView list;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  @NonNull public final AppCompatTextView title;

  @NonNull public final ConstraintLayout clLoadingMain;

  @NonNull public final AppCompatTextView tvReviewAll;

  /**
   * Callers must pass the views in this exact order. root, container and clLoadingMain are all
   * ConstraintLayouts, and title and tvReviewAll are both text views, so a swap still compiles but
   * binds the wrong views.
   */
  public ListScreenBinding(
      @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView icon,
      @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout clLoadingMain,
      @NonNull AppCompatTextView tvReviewAll) {
    this.root = root;
    this.container = container;
    this.icon = icon;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.clLoadingMain = clLoadingMain;
    this.tvReviewAll = tvReviewAll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
