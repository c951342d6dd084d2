/*
 * Wraps the fragment_list_plans view tree and exposes an activate button, a loading overlay, a
 * balance list and a swipe-to-refresh container as typed fields. There are two ways in. inflate
 * builds the tree and passes it to bind, which looks up the four children and throws on the first
 * one missing. The public constructor lets a caller assemble the binding from views it already
 * holds, without those lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_list_plans that the plans screen and its pieces read. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentListPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActivate;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final RecyclerView rvBalance;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Public: ListPlansBindingInflater builds the binding with its views in this order.
   */
  public FragmentListPlansBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnActivate, @NonNull ConstraintLayout clLoading, @NonNull RecyclerView rvBalance, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.clLoading = clLoading;
    this.rvBalance = rvBalance;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root with params fitted to
    // parent. addView then attaches it only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListPlansBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id on the absent view. For example, a
    // missing rvBalance means btnActivate and clLoading were found, swipeRefreshLayout was never
    // checked, and rvBalance is named in the exception.
    missingId: {
      id = R.id.btnActivate;
      AppCompatButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.rvBalance;
      RecyclerView rvBalance = ViewBindings.findChildViewById(rootView, id);
      if (rvBalance == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root element; the four views are passed in the
      // same order the public constructor declares.
      return new FragmentListPlansBinding((ConstraintLayout) rootView, btnActivate, clLoading, rvBalance, swipeRefreshLayout);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
