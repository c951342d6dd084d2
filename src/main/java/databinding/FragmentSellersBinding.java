/*
 * Inflates the sellers layout and binds a back image, a swipe-refresh container, the sellers list
 * and a loading overlay. It exposes the refresh container under two field names. bind finds the
 * four views by id and calls the private constructor. A second, public constructor takes the same
 * views in another order and forwards to it, so both paths produce the same fields.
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
 * Binds the root and the child views of fragment_sellers that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentSellersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgReturn;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSellers;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * refreshLayout under the name the app.sellers pieces read.
   */
  @NonNull
  public final SwipeRefreshLayout srlSellers;

  /**
   * srlSellers is set to the very same object as refreshLayout. A listener or refreshing state set
   * through either name is therefore seen through the other.
   */
  private FragmentSellersBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgReturn, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvSellers, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.imgReturn = imgReturn;
    this.refreshLayout = refreshLayout;
    this.rvSellers = rvSellers;
    this.clLoading = clLoading;
    this.srlSellers = refreshLayout;
  }

  /**
   * The order FragmentSellersBindingInflater passes the views in (ivClose is imgReturn, srlSellers refreshLayout).
   */
  public FragmentSellersBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvSellers, @NonNull SwipeRefreshLayout srlSellers) {
    // Puts its arguments into the private constructor's order. For example, the third argument,
    // ivClose, becomes imgReturn. The fifth, srlSellers, becomes refreshLayout and, through the
    // private constructor, srlSellers as well.
    this(rootView, ivClose, srlSellers, rvSellers, clLoading);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned. The optional attach happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sellers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellersBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the first missing view for the message
    // below.
    missingId: {
      id = R.id.imgReturn;
      AppCompatImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSellers;
      RecyclerView rvSellers = ViewBindings.findChildViewById(rootView, id);
      if (rvSellers == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // Passes refreshLayout once; the private constructor copies it into srlSellers too.
      return new FragmentSellersBinding((ConstraintLayout) rootView, imgReturn, refreshLayout, rvSellers, clLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
