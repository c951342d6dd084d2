/*
 * Wraps the fragment_main_notebook_products view tree and exposes its four action buttons and
 * loading overlay as typed fields. inflate builds the tree and passes it to bind. bind looks the
 * five children up in declaration order and calls the private constructor only when every lookup
 * succeeded. If one fails, it throws a NullPointerException naming the first missing id, and no
 * binding is created.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_main_notebook_products that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentMainNotebookProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActivateProducts;

  @NonNull
  public final AppCompatButton btnAddOrReplaceInventory;

  @NonNull
  public final AppCompatButton btnBravaFen;

  @NonNull
  public final AppCompatButton btnOut;

  @NonNull
  public final ConstraintLayout clLoading;

  private FragmentMainNotebookProductsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnActivateProducts, @NonNull AppCompatButton btnAddOrReplaceInventory, @NonNull AppCompatButton btnBravaFen, @NonNull AppCompatButton btnOut, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.btnActivateProducts = btnActivateProducts;
    this.btnAddOrReplaceInventory = btnAddOrReplaceInventory;
    this.btnBravaFen = btnBravaFen;
    this.btnOut = btnOut;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNotebookProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNotebookProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false returns the layout root with params fitted to
    // parent; the later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_notebook_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNotebookProductsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break always leaves it on the view that could
    // not be found. For example, if btnBravaFen is absent, the first two buttons are found, btnOut
    // and clLoading are never searched, and the exception names btnBravaFen.
    missingId: {
      id = R.id.btnActivateProducts;
      AppCompatButton btnActivateProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateProducts == null) {
        break missingId;
      }

      id = R.id.btnAddOrReplaceInventory;
      AppCompatButton btnAddOrReplaceInventory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrReplaceInventory == null) {
        break missingId;
      }

      id = R.id.btnBravaFen;
      AppCompatButton btnBravaFen = ViewBindings.findChildViewById(rootView, id);
      if (btnBravaFen == null) {
        break missingId;
      }

      id = R.id.btnOut;
      AppCompatButton btnOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // Reached only with all five views found; the cast throws ClassCastException unless the
      // layout root is a ConstraintLayout.
      return new FragmentMainNotebookProductsBinding((ConstraintLayout) rootView, btnActivateProducts, btnAddOrReplaceInventory, btnBravaFen, btnOut, clLoading);
    }
    // Converts the numeric id into its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
