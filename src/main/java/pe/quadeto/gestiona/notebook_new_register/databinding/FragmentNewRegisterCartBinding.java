/*
 * inflate builds the tree from fragment_new_register_cart and passes its root to bind. bind checks
 * eleven child views in a fixed order and stores them, with the root, in final fields. The layout
 * must keep every one of those ids under a ConstraintLayout root, or binding fails when the screen
 * is created, with the first missing id in the message.
 */
package pe.quadeto.gestiona.notebook_new_register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_new_register_cart that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentNewRegisterCartBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ConstraintLayout container6;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clInitLoading;

  @NonNull
  public final ConstraintLayout clBackLoading;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatTextView tvAddFreeProduct;

  /**
   * Private, so instances come only from bind, with every view already found.
   */
  private FragmentNewRegisterCartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button, @NonNull ConstraintLayout container1, @NonNull ConstraintLayout container3, @NonNull ConstraintLayout container6, @NonNull AppCompatTextView title, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clInitLoading, @NonNull ConstraintLayout clBackLoading, @NonNull ConstraintLayout clSearch, @NonNull AppCompatTextView tvAddFreeProduct) {
    this.rootView = rootView;
    this.button = button;
    this.container1 = container1;
    this.container3 = container3;
    this.container6 = container6;
    this.title = title;
    this.recyclerView = recyclerView;
    this.clLoading = clLoading;
    this.clInitLoading = clInitLoading;
    this.clBackLoading = clBackLoading;
    this.clSearch = clSearch;
    this.tvAddFreeProduct = tvAddFreeProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRegisterCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRegisterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects. It is
    // added to parent only afterwards, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_new_register_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRegisterCartBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id of the first view
    // that was not found.
    int id;
    // Any failed lookup breaks out to the throw below; the return inside is reached only when all
    // eleven views are found.
    missingId: {
      id = R.id.button;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an id placed on the root is not found. A view of the wrong type fails with a
      // ClassCastException at the assignment.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container3;
      ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container6;
      ConstraintLayout container6 = ViewBindings.findChildViewById(rootView, id);
      if (container6 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.clInitLoading;
      ConstraintLayout clInitLoading = ViewBindings.findChildViewById(rootView, id);
      if (clInitLoading == null) {
        break missingId;
      }

      id = R.id.clBackLoading;
      ConstraintLayout clBackLoading = ViewBindings.findChildViewById(rootView, id);
      if (clBackLoading == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.tvAddFreeProduct;
      AppCompatTextView tvAddFreeProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFreeProduct == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when every child is present.
      return new FragmentNewRegisterCartBinding((ConstraintLayout) rootView, button, container1, container3, container6, title, recyclerView, clLoading, clInitLoading, clBackLoading, clSearch, tvAddFreeProduct);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing container3
    // yields a message ending in id/container3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
