package screenbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import j2.a_2;

/**
 * View holder for a list screen: a header with image and title, plus a RecyclerView and a
 * SwipeRefreshLayout. All references are final and non-null.
 */
public final class ListScreenBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The root and the header are both ConstraintLayout, so swapping them still compiles but binds
   * the wrong view.
   */
  public ListScreenBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout header, @NonNull final AppCompatImageView image,
      @NonNull final RecyclerView recyclerView, @NonNull final SwipeRefreshLayout refreshLayout,
      @NonNull final AppCompatTextView title) {
    this.rootView = rootView;
    this.header = header;
    this.image = image;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
