/*
 * Gives the products screen typed references to its root and thirteen required child views, among
 * them five RecyclerViews, two SwipeRefreshLayouts, a stock checkbox and a toggle switch. inflate
 * builds fragment_notebook_products and passes its root to bind. bind looks up each ID in a fixed
 * order and either returns a fully populated instance or throws a NullPointerException naming the
 * first missing ID. actionButton is handled differently from the rest: bind finds it as a plain
 * View and the constructor narrows it to AppCompatButton.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_products that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentNotebookProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatCheckBox cbWithoutStock;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clManualProduct;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvInventoryProducts;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final SwipeRefreshLayout srlProducts;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final AppCompatTextView tvInfoProduct;

  /**
   * Private, so it is reached only from bind after every lookup has passed; actionButton arrives
   * typed as View and is narrowed in the body.
   */
  private FragmentNotebookProductsBinding(@NonNull ConstraintLayout rootView, @NonNull View actionButton, @NonNull AppCompatCheckBox cbWithoutStock, @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clManualProduct, @NonNull RecyclerView list, @NonNull RecyclerView rvHeader, @NonNull RecyclerView rvInventoryProducts, @NonNull RecyclerView rvProducts, @NonNull RecyclerView rvTypes, @NonNull SwipeRefreshLayout srlProducts, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SwitchCompat toggle, @NonNull AppCompatTextView tvInfoProduct) {
    this.rootView = rootView;
    // This cast sets the field's type; if the view with ID actionButton is not an AppCompatButton,
    // construction fails here with ClassCastException even though bind found it.
    this.actionButton = (AppCompatButton) actionButton;
    this.cbWithoutStock = cbWithoutStock;
    this.clLoading = clLoading;
    this.clManualProduct = clManualProduct;
    this.list = list;
    this.rvHeader = rvHeader;
    this.rvInventoryProducts = rvInventoryProducts;
    this.rvProducts = rvProducts;
    this.rvTypes = rvTypes;
    this.srlProducts = srlProducts;
    this.swipeRefresh = swipeRefresh;
    this.toggle = toggle;
    this.tvInfoProduct = tvInfoProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotebookProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotebookProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's root and not parent; attaching is
    // done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notebook_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotebookProductsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID just tried, so the
    // exception after the block names that view; the lookups run in the order shown, which decides
    // the reported ID when several are missing.
    missingId: {
      id = R.id.actionButton;
      // Found as a plain View, so this check only proves the ID exists; its type is checked later
      // by the cast in the constructor.
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cbWithoutStock;
      AppCompatCheckBox cbWithoutStock = ViewBindings.findChildViewById(rootView, id);
      if (cbWithoutStock == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.clManualProduct;
      ConstraintLayout clManualProduct = ViewBindings.findChildViewById(rootView, id);
      if (clManualProduct == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rvHeader;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.rvInventoryProducts;
      RecyclerView rvInventoryProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvInventoryProducts == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rvTypes;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      // srlProducts and swipeRefresh are separate IDs and both must be present; a layout that has
      // only one of them fails at the one it lacks.
      id = R.id.srlProducts;
      SwipeRefreshLayout srlProducts = ViewBindings.findChildViewById(rootView, id);
      if (srlProducts == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tvInfoProduct;
      AppCompatTextView tvInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoProduct == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the root cast requires the
      // layout root to be a ConstraintLayout.
      return new FragmentNotebookProductsBinding((ConstraintLayout) rootView, actionButton, cbWithoutStock, clLoading, clManualProduct, list, rvHeader, rvInventoryProducts, rvProducts, rvTypes, srlProducts, swipeRefresh, toggle, tvInfoProduct);
    }
    // getResourceName gives the full name of the ID, of the form package:id/rvTypes when rvTypes
    // is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
