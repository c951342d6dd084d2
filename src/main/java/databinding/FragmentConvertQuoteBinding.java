/*
 * Exposes the views of fragment_convert_invoicing_quote_to_voucher as eleven typed fields: six
 * buttons, the empty-cart and total layouts, the product list and two count labels. Either inflate
 * overload inflates the layout and forwards the root to bind. bind resolves the eleven views in
 * declaration order and calls the private constructor only when all are present; otherwise it
 * throws, naming the first absent ID. Every field is final and non-null once built.
 */
package databinding;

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
 * Holds the views of the fragment_convert_invoicing_quote_to_voucher layout that ConvertInvoicingQuoteToVoucherFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class FragmentConvertQuoteBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnConvert;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnProducts;

  @NonNull
  public final AppCompatButton btnScan;

  @NonNull
  public final AppCompatButton btnSummary;

  @NonNull
  public final ConstraintLayout layoutEmptyCart;

  @NonNull
  public final ConstraintLayout layoutTotal;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final AppCompatTextView tvProductCount;

  /**
   * Private, so instances only come from bind after each lookup has succeeded.
   */
  private FragmentConvertQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnConvert, @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnProducts, @NonNull AppCompatButton btnScan, @NonNull AppCompatButton btnSummary, @NonNull ConstraintLayout layoutEmptyCart, @NonNull ConstraintLayout layoutTotal, @NonNull RecyclerView rvProducts, @NonNull AppCompatTextView tvCartCount, @NonNull AppCompatTextView tvProductCount) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnConvert = btnConvert;
    this.btnNext = btnNext;
    this.btnProducts = btnProducts;
    this.btnScan = btnScan;
    this.btnSummary = btnSummary;
    this.layoutEmptyCart = layoutEmptyCart;
    this.layoutTotal = layoutTotal;
    this.rvProducts = rvProducts;
    this.tvCartCount = tvCartCount;
    this.tvProductCount = tvProductCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout root itself.
    // Attaching happens on the next lines, so with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_convert_invoicing_quote_to_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertQuoteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared throw. id is reassigned before
    // every lookup, so it names the view that was missing. Example: if layoutTotal is absent, the
    // first seven lookups succeed, id is R.id.layoutTotal and the message ends in id/layoutTotal.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnConvert;
      AppCompatButton btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnProducts;
      AppCompatButton btnProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnProducts == null) {
        break missingId;
      }

      id = R.id.btnScan;
      AppCompatButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnSummary;
      AppCompatButton btnSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnSummary == null) {
        break missingId;
      }

      id = R.id.layoutEmptyCart;
      ConstraintLayout layoutEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyCart == null) {
        break missingId;
      }

      id = R.id.layoutTotal;
      ConstraintLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      // A view with this ID that is not a RecyclerView fails the implicit cast with
      // ClassCastException instead of reaching the null check.
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      AppCompatTextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      AppCompatTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all eleven children were found.
      return new FragmentConvertQuoteBinding((ConstraintLayout) rootView, btnContinue, btnConvert, btnNext, btnProducts, btnScan, btnSummary, layoutEmptyCart, layoutTotal, rvProducts, tvCartCount, tvProductCount);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. It throws
    // if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
