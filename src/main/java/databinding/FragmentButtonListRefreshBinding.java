/*
 * Gives a screen with a button, a loading layer, an image and a refreshable list typed access to
 * those views. inflate builds the layout unattached, adds it to a parent when asked and passes the
 * root to bind. bind checks five child views in order, constructs the object only when all are
 * present, and otherwise throws naming the first id missing.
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
 * Binds the root and the child views of fragment_credit_note_preview that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentButtonListRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentButtonListRefreshBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView imageView, @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.button = button;
    this.clLoading = clLoading;
    this.imageView = imageView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentButtonListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentButtonListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that inflate
    // returns the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_credit_note_preview, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentButtonListRefreshBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // imageView and listView are the layout's own ids, and the fields use the same names.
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

      // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentButtonListRefreshBinding((ConstraintLayout) rootView, button, clLoading, imageView, listView, refreshLayout);
    }
    // If refreshLayout alone is missing, the other four checks pass and the message names
    // refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
