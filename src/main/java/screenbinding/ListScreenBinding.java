/*
 * Binds the invoicing notifications list layout: header, image, recycler view, refresh layout and
 * title. inflate inflates the layout without attaching it, adds the root to the parent only when
 * asked, and then hands the root to bind. bind looks the views up one at a time. At the first one
 * missing, it throws with that ID's resource name.
 */
package screenbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.R;

public final class ListScreenBinding implements ViewBinding {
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

  /**
   * Inflates the invoicing notifications list layout and binds its header, image, list, refresh
   * layout and title; every view must be present.
   */
  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which bind needs to cast to ConstraintLayout. Passing parent still lets the root's layout
    // params be built.
    View root = inflater.inflate(R.layout.fragment_list_invoicing_notifications, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // id always holds the ID last looked up, so after a break it names the view that was missing.
    int id;
    // Any break leaves this labelled block, skipping the return, and falls through to the throw
    // below.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      // For example, if the header is found but the image is not, id is still R.id.image here and
      // the message names the image.
      if (image == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views exist. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ListScreenBinding((ConstraintLayout) rootView, header, image, recyclerView,
          refreshLayout, title);
    }
    // getResourceName gives the full package:type/name form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
