/*
 * Wraps fragment_detail_voucher_selected in a typed holder with two tiers of views. bind requires
 * six child IDs and throws with the resource name of the first missing one. The constructor looks
 * up seven more IDs itself and stores whatever it finds, null included. Callers can count on the
 * six required fields but must check the seven others before use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentSpinner;

/**
 * Holds the views of the fragment_detail_voucher_selected layout that DetailVoucherSelectedFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class FragmentDetailVoucherSelectedBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddProduct;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ComponentSpinner sUnitType;

  @NonNull
  public final AppCompatTextView tvLabelWhereWasTransferred;

  @NonNull
  public final AppCompatTextView tvActionTwo;

  /** Views of the same layout that the cart pieces (app.remission.cart) read. */
  public final ConstraintLayout clEmpty;

  public final ConstraintLayout clInitLoading;

  public final ConstraintLayout clLoading;

  public final AppCompatEditText edtTotalWeight;

  public final AppCompatTextView tvTitleShoppingCart;

  public final AppCompatTextView tvTitleVoucher;

  public final AppCompatTextView tvTotalTypeOfProducts;

  /**
   * Private; the six required views come in already checked by bind, while the seven other fields
   * are filled by lookups made here from the same root.
   */
  private FragmentDetailVoucherSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAddProduct, @NonNull AppCompatButton btnFinish, @NonNull RecyclerView rvProducts, @NonNull ComponentSpinner sUnitType, @NonNull AppCompatTextView tvLabelWhereWasTransferred, @NonNull AppCompatTextView tvActionTwo) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.btnFinish = btnFinish;
    this.rvProducts = rvProducts;
    this.sUnitType = sUnitType;
    this.tvLabelWhereWasTransferred = tvLabelWhereWasTransferred;
    this.tvActionTwo = tvActionTwo;
    // These seven lookups are not checked: a missing ID leaves its field null instead of throwing,
    // and a view of another class under the ID throws ClassCastException at the assignment.
    this.clEmpty = ViewBindings.findChildViewById(rootView, R.id.clEmpty);
    this.clInitLoading = ViewBindings.findChildViewById(rootView, R.id.clInitLoading);
    this.clLoading = ViewBindings.findChildViewById(rootView, R.id.clLoading);
    this.edtTotalWeight = ViewBindings.findChildViewById(rootView, R.id.edtTotalWeight);
    this.tvTitleShoppingCart = ViewBindings.findChildViewById(rootView, R.id.tvTitleShoppingCart);
    this.tvTitleVoucher = ViewBindings.findChildViewById(rootView, R.id.tvTitleVoucher);
    this.tvTotalTypeOfProducts = ViewBindings.findChildViewById(rootView, R.id.tvTotalTypeOfProducts);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the root is returned detached for the caller to place.
   */
  @NonNull
  public static FragmentDetailVoucherSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailVoucherSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root; addView below attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_voucher_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailVoucherSelectedBinding bind(@NonNull View rootView) {
    // Set before each of the six checks, so after a break it names the first required view that
    // was absent, for example R.id.rvProducts when both buttons exist but the list does not.
    int id;
    missingId: {
      id = R.id.btnAddProduct;
      AppCompatButton btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.sUnitType;
      ComponentSpinner sUnitType = ViewBindings.findChildViewById(rootView, id);
      if (sUnitType == null) {
        break missingId;
      }

      id = R.id.tvLabelWhereWasTransferred;
      AppCompatTextView tvLabelWhereWasTransferred = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWhereWasTransferred == null) {
        break missingId;
      }

      id = R.id.tvActionTwo;
      AppCompatTextView tvActionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTwo == null) {
        break missingId;
      }

      // All six required views were found; the constructor then does its own unchecked lookups for
      // the rest, and the root must be a ConstraintLayout for the cast to pass.
      return new FragmentDetailVoucherSelectedBinding((ConstraintLayout) rootView, btnAddProduct, btnFinish, rvProducts, sUnitType, tvLabelWhereWasTransferred, tvActionTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the six required IDs can reach this throw; the seven looked up in the constructor never
    // do.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
