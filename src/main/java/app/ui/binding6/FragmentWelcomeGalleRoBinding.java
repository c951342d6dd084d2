/*
 * Wraps the fragment_welcome_notebook_products layout. inflate builds the tree, and bind checks
 * for three children (the progress bar, the product list and the loading overlay) before the
 * private constructor stores them. The root and those views live in final fields, and getRoot
 * returns the root. Any child that is not found makes bind throw a NullPointerException carrying
 * the id's resource name.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_welcome_notebook_products that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentWelcomeGalleRoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvProducts;

  /** The loading overlay the welcome's boolean callback (mode 0) shows. */
  @NonNull
  public final ConstraintLayout clLoading;

  private FragmentWelcomeGalleRoBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvProducts, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvProducts = rvProducts;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeGalleRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeGalleRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false. Attaching, when asked for, is done by addView, which
    // needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_welcome_notebook_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeGalleRoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still holding the id that failed. For example, a
    // layout lacking clLoading reaches the throw with id equal to R.id.clLoading, after pbLoading
    // and rvProducts were found.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentWelcomeGalleRoBinding((ConstraintLayout) rootView, pbLoading, rvProducts, clLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
