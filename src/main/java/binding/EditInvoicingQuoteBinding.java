/*
 * Wraps the fragment_edit_invoicing_quote layout behind a ViewBinding. inflate builds the view
 * tree and passes its root to bind, which finds thirteen child views by id. bind returns an
 * instance only once all thirteen are present; otherwise it throws, naming the first absent id.
 * All fields are final and fixed in the constructor, so a fragment holding this binding sees the
 * same view objects for the life of the tree.
 */
package binding;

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
 * Holds the views of the fragment_edit_invoicing_quote layout that EditInvoicingQuoteFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class EditInvoicingQuoteBinding implements ViewBinding {
  /**
   * Private; returned by getRoot. bind casts the root to ConstraintLayout, which fixes the
   * layout's top element type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddProducts;

  @NonNull
  public final AppCompatButton btnCancelEdit;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnDeleteCart;

  @NonNull
  public final AppCompatButton btnSummary;

  @NonNull
  public final ConstraintLayout initLoadingView;

  @NonNull
  public final ConstraintLayout layoutCart;

  @NonNull
  public final ConstraintLayout layoutEmptyCart;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final AppCompatTextView tvProductCount;

  @NonNull
  public final AppCompatTextView tvTotalQuantity;

  /**
   * Private and check-free: bind is its only caller, and every argument has passed a null test
   * there.
   */
  private EditInvoicingQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAddProducts, @NonNull AppCompatButton btnCancelEdit, @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnDeleteCart, @NonNull AppCompatButton btnSummary, @NonNull ConstraintLayout initLoadingView, @NonNull ConstraintLayout layoutCart, @NonNull ConstraintLayout layoutEmptyCart, @NonNull ConstraintLayout loadingView, @NonNull RecyclerView rvProducts, @NonNull AppCompatTextView tvProductCount, @NonNull AppCompatTextView tvTotalQuantity) {
    this.rootView = rootView;
    this.btnAddProducts = btnAddProducts;
    this.btnCancelEdit = btnCancelEdit;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnDeleteCart = btnDeleteCart;
    this.btnSummary = btnSummary;
    this.initLoadingView = initLoadingView;
    this.layoutCart = layoutCart;
    this.layoutEmptyCart = layoutEmptyCart;
    this.loadingView = loadingView;
    this.rvProducts = rvProducts;
    this.tvProductCount = tvProductCount;
    this.tvTotalQuantity = tvTotalQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInvoicingQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInvoicingQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root, the view bind must receive. A
    // given parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_edit_invoicing_quote, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditInvoicingQuoteBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed. Because
    // the block stops at the first failure, only one missing view is ever reported even if several
    // are gone.
    missingId: {
      id = R.id.btnAddProducts;
      AppCompatButton btnAddProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProducts == null) {
        break missingId;
      }

      id = R.id.btnCancelEdit;
      AppCompatButton btnCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEdit == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnDeleteCart;
      AppCompatButton btnDeleteCart = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCart == null) {
        break missingId;
      }

      id = R.id.btnSummary;
      AppCompatButton btnSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnSummary == null) {
        break missingId;
      }

      // initLoadingView and loadingView are separate ids, each looked up and required on its own.
      id = R.id.initLoadingView;
      ConstraintLayout initLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (initLoadingView == null) {
        break missingId;
      }

      id = R.id.layoutCart;
      ConstraintLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.layoutEmptyCart;
      ConstraintLayout layoutEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyCart == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      AppCompatTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      // The last lookup. A missing tvTotalQuantity is reported only after the twelve earlier views
      // were all found.
      id = R.id.tvTotalQuantity;
      AppCompatTextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new EditInvoicingQuoteBinding((ConstraintLayout) rootView, btnAddProducts, btnCancelEdit, btnClose, btnContinue, btnDeleteCart, btnSummary, initLoadingView, layoutCart, layoutEmptyCart, loadingView, rvProducts, tvProductCount, tvTotalQuantity);
    }
    // getResourceName gives the package:id/name form of the failed id. For example, a layout
    // without btnSummary but with the five buttons before it yields a message ending in
    // id/btnSummary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
