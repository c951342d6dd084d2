/*
 * Turns the fragment_new_voucher_cart layout into a typed holder of its views. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up nine children by id in a
 * fixed order and passes them, with the root, to the private constructor. A missing view stops the
 * lookup at the first gap and raises an exception naming that id, so a returned binding always has
 * every field set. getRoot returns the same root view the binding was built from.
 */
package app.ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_new_voucher_cart that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentNewVoucherCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClearCart;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout cartCreateVoucher;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout emptyCartCreateVoucher;

  @NonNull
  public final AppCompatButton multipleOrder;

  @NonNull
  public final RecyclerView rvCartCreateVoucher;

  @NonNull
  public final AppCompatTextView tvAddFreeProduct;

  /**
   * Filled from the view with id clLoading, not from an id matching this field's name, so renaming
   * either side must keep that pairing in bind.
   */
  @NonNull
  public final ConstraintLayout loadingView;

  private FragmentNewVoucherCartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnClearCart, @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout cartCreateVoucher, @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout emptyCartCreateVoucher, @NonNull AppCompatButton multipleOrder, @NonNull RecyclerView rvCartCreateVoucher, @NonNull AppCompatTextView tvAddFreeProduct, @NonNull ConstraintLayout loadingView) {
    this.rootView = rootView;
    this.btnClearCart = btnClearCart;
    this.btnContinue = btnContinue;
    this.cartCreateVoucher = cartCreateVoucher;
    this.clSearch = clSearch;
    this.emptyCartCreateVoucher = emptyCartCreateVoucher;
    this.multipleOrder = multipleOrder;
    this.rvCartCreateVoucher = rvCartCreateVoucher;
    this.tvAddFreeProduct = tvAddFreeProduct;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewVoucherCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewVoucherCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take its layout params from the
    // parent. inflate then returns the layout's own root rather than the parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_new_voucher_cart, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must not be null when attachToParent is true, or
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewVoucherCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. A null result breaks out of the block with that id
    // still set, so the error below names the first view, in the order written, that was not
    // found.
    missingId: {
      id = R.id.btnClearCart;
      AppCompatImageButton btnClearCart = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCart == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cartCreateVoucher;
      ConstraintLayout cartCreateVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cartCreateVoucher == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.emptyCartCreateVoucher;
      ConstraintLayout emptyCartCreateVoucher = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartCreateVoucher == null) {
        break missingId;
      }

      id = R.id.multipleOrder;
      AppCompatButton multipleOrder = ViewBindings.findChildViewById(rootView, id);
      if (multipleOrder == null) {
        break missingId;
      }

      id = R.id.rvCartCreateVoucher;
      RecyclerView rvCartCreateVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvCartCreateVoucher == null) {
        break missingId;
      }

      id = R.id.tvAddFreeProduct;
      AppCompatTextView tvAddFreeProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFreeProduct == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNewVoucherCartBinding((ConstraintLayout) rootView, btnClearCart, btnContinue, cartCreateVoucher, clSearch, emptyCartCreateVoucher, multipleOrder, rvCartCreateVoucher, tvAddFreeProduct, loadingView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
