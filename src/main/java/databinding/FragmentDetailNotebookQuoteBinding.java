/*
 * Maps fragment_detail_notebook_quote onto a typed holder of its root and six child views. inflate
 * creates the view tree and always ends in bind. bind checks the six IDs in field order and either
 * returns a new binding or throws with the first missing ID's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_detail_notebook_quote that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentDetailNotebookQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatButton btnConvertToRegister;

  /**
   * Private, so bind is the only creator; actionButton arrives as a plain View and is cast to
   * AppCompatButton here, so a differently typed view under that ID fails at this point with
   * ClassCastException.
   */
  private FragmentDetailNotebookQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull View actionButton, @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView imageView, @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshLayout, @NonNull AppCompatButton btnConvertToRegister) {
    this.rootView = rootView;
    this.actionButton = (AppCompatButton) actionButton;
    this.iconView = iconView;
    this.imageView = imageView;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.btnConvertToRegister = btnConvertToRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching; the root stays
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentDetailNotebookQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailNotebookQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; when attaching
    // is requested, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_notebook_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailNotebookQuoteBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after an early break it names the first view that was
    // not found, for example R.id.list when actionButton, iconView and imageView exist but list
    // does not.
    int id;
    // Any break jumps past the return straight to the throw, so no binding is built from a partial
    // set of views.
    missingId: {
      id = R.id.actionButton;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.btnConvertToRegister;
      AppCompatButton btnConvertToRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertToRegister == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new FragmentDetailNotebookQuoteBinding((ConstraintLayout) rootView, actionButton, iconView, imageView, list, refreshLayout, btnConvertToRegister);
    }
    // getResourceName gives the package:type/entry text of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
