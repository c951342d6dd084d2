/*
 * Wraps the fragment_assigned_correlatives view tree and exposes a close image, a list, a
 * swipe-to-refresh container and a loading overlay as typed fields. bind looks the four children
 * up and throws on the first one missing. A second public constructor takes the same views in a
 * different order and forwards them to the private one. Either way, the three alias fields end up
 * pointing to the same views as imageView, listView and refreshLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_assigned_correlatives that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * The same views under the names the app.fentelio pieces read.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvFenteLio;

  @NonNull
  public final SwipeRefreshLayout srlFenteLio;

  /**
   * clLoading comes last here, but second in the public constructor; both orders end up filling
   * the same fields.
   */
  private FragmentListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.clLoading = clLoading;
    this.ivClose = imageView;
    this.rvFenteLio = listView;
    this.srlFenteLio = refreshLayout;
  }

  /**
   * The order FenteLioBindingInflater passes the views in.
   */
  public FragmentListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvFenteLio, @NonNull SwipeRefreshLayout srlFenteLio) {
    // Only reorders the arguments, moving clLoading from second to last. No lookups or null checks
    // run on this path, so the caller supplies the views.
    this(rootView, ivClose, rvFenteLio, srlFenteLio, clLoading);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is fragment_assigned_correlatives, so a view added to that layout
    // must also be looked up in bind.
    View root = inflater.inflate(R.layout.fragment_assigned_correlatives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the absent view. For example,
    // a missing refreshLayout means imageView and listView were found, clLoading was never
    // searched, and the exception names refreshLayout.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the arguments follow the
      // private constructor's order, with clLoading last.
      return new FragmentListScreenBinding((ConstraintLayout) rootView, imageView, listView, refreshLayout, clLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
