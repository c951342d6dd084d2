/*
 * Gives typed access to eleven child views of fragment_remission_products and to its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks the ids up one by one in
 * field order. The private constructor runs only after all eleven are found. The fields are final
 * and set once there, so a binding keeps pointing at the same views for its whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the fragment_remission_products layout that RemissionProductsFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class RemissionProductsBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out only through getRoot; bind casts it to
   * ConstraintLayout before it gets here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatImageView initLoaderIndicatorImageView;

  @NonNull
  public final AppCompatImageView loaderIndicatorImageView;

  @NonNull
  public final AppCompatButton newProductButton;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final AppCompatTextView tvTotalTypeOfProducts;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clFirstLoading;

  @NonNull
  public final ConstraintLayout clInitLoading;

  /**
   * The generic lookup in bind takes its return type from this declared class, so a view with this
   * id but of another class fails at the assignment with a ClassCastException instead of yielding
   * null.
   */
  @NonNull
  public final ComponentAutoCompleteTextView acSearch;

  private RemissionProductsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton backButton, @NonNull AppCompatButton continueButton, @NonNull AppCompatImageView initLoaderIndicatorImageView, @NonNull AppCompatImageView loaderIndicatorImageView, @NonNull AppCompatButton newProductButton, @NonNull RecyclerView productsRecyclerView, @NonNull AppCompatTextView tvTotalTypeOfProducts, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clFirstLoading, @NonNull ConstraintLayout clInitLoading, @NonNull ComponentAutoCompleteTextView acSearch) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.initLoaderIndicatorImageView = initLoaderIndicatorImageView;
    this.loaderIndicatorImageView = loaderIndicatorImageView;
    this.newProductButton = newProductButton;
    this.productsRecyclerView = productsRecyclerView;
    this.tvTotalTypeOfProducts = tvTotalTypeOfProducts;
    this.clEmpty = clEmpty;
    this.clFirstLoading = clFirstLoading;
    this.clInitLoading = clInitLoading;
    this.acSearch = acSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemissionProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to generate the root's layout params from, and nothing to
    // attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemissionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachToRoot stays
    // false because inflate with true returns the parent, not the layout root that bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_remission_products, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so a true attachToParent needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemissionProductsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id that was not
    // found, and the message names that view.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the first
    // missing id in field order is the one reported; later ids are never checked.
    missingId: {
      id = R.id.backButton;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.initLoaderIndicatorImageView;
      AppCompatImageView initLoaderIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (initLoaderIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.loaderIndicatorImageView;
      AppCompatImageView loaderIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (loaderIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.newProductButton;
      AppCompatButton newProductButton = ViewBindings.findChildViewById(rootView, id);
      if (newProductButton == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTotalTypeOfProducts;
      AppCompatTextView tvTotalTypeOfProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTypeOfProducts == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clFirstLoading;
      ConstraintLayout clFirstLoading = ViewBindings.findChildViewById(rootView, id);
      if (clFirstLoading == null) {
        break missingId;
      }

      id = R.id.clInitLoading;
      ConstraintLayout clInitLoading = ViewBindings.findChildViewById(rootView, id);
      if (clInitLoading == null) {
        break missingId;
      }

      id = R.id.acSearch;
      ComponentAutoCompleteTextView acSearch = ViewBindings.findChildViewById(rootView, id);
      if (acSearch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and runs only once every child
      // lookup has returned a view.
      return new RemissionProductsBinding((ConstraintLayout) rootView, backButton, continueButton, initLoaderIndicatorImageView, loaderIndicatorImageView, newProductButton, productsRecyclerView, tvTotalTypeOfProducts, clEmpty, clFirstLoading, clInitLoading, acSearch);
    }
    // getResourceName turns the int id into its package:type/entry name, which is more readable in
    // the exception than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
