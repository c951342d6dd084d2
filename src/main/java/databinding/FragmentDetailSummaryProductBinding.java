/*
 * Exposes the fragment_detail_summary_product layout as a typed object with its root and
 * twenty-one child views. inflate turns the layout into views and always hands the root to bind.
 * bind resolves the twenty-one IDs in a fixed order inside one labeled block. It calls the private
 * constructor only when none is missing, and otherwise throws with the name of the first missing
 * ID. The resulting fields are final and never looked up again, so each binding stays tied to the
 * tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * The views of fragment_detail_summary_product that DetailSummaryProductFragment and its detailsummary.callbacks
 * pieces read: the product's data rows, its image, the content and actions containers, the loading view and the
 * toolbar and action buttons (back, delete, edit, information, change stock).
 */
public final class FragmentDetailSummaryProductBinding implements ViewBinding {
  /**
   * The inflated layout's top view, private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final AppCompatTextView brandText;

  @NonNull
  public final AppCompatTextView buyPriceText;

  @NonNull
  public final AppCompatTextView categoryText;

  @NonNull
  public final AppCompatButton changeStockButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * backButton, deleteButton and editButton are typed as AppCompatImageView, not as buttons; the
   * view under each ID must be that class or a subclass for the assignment in bind to pass.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatImageView editButton;

  /**
   * infoButton is typed as AppCompatTextView, so the view carrying R.id.infoButton must be an
   * AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView infoButton;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView salePriceText;

  @NonNull
  public final ConstraintLayout stockContainer;

  @NonNull
  public final AppCompatTextView stockFakeText;

  @NonNull
  public final AppCompatTextView stockText;

  @NonNull
  public final AppCompatTextView stockTotalText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatTextView weightText;

  /**
   * Private, so bind is the only way to get an instance; its parameters already have their final
   * types and are stored without casts or checks.
   */
  private FragmentDetailSummaryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsContainer,
      @NonNull AppCompatTextView brandText,
      @NonNull AppCompatTextView buyPriceText,
      @NonNull AppCompatTextView categoryText,
      @NonNull AppCompatButton changeStockButton,
      @NonNull ConstraintLayout contentContainer,
      @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView deleteButton,
      @NonNull AppCompatImageView editButton,
      @NonNull AppCompatTextView infoButton,
      @NonNull ConstraintLayout loadingView,
      @NonNull AppCompatTextView nameText,
      @NonNull AppCompatImageView productImage,
      @NonNull AppCompatTextView salePriceText,
      @NonNull ConstraintLayout stockContainer,
      @NonNull AppCompatTextView stockFakeText,
      @NonNull AppCompatTextView stockText,
      @NonNull AppCompatTextView stockTotalText,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView unitText,
      @NonNull AppCompatTextView weightText) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.brandText = brandText;
    this.buyPriceText = buyPriceText;
    this.categoryText = categoryText;
    this.changeStockButton = changeStockButton;
    this.contentContainer = contentContainer;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.infoButton = infoButton;
    this.loadingView = loadingView;
    this.nameText = nameText;
    this.productImage = productImage;
    this.salePriceText = salePriceText;
    this.stockContainer = stockContainer;
    this.stockFakeText = stockFakeText;
    this.stockText = stockText;
    this.stockTotalText = stockTotalText;
    this.swipeRefresh = swipeRefresh;
    this.unitText = unitText;
    this.weightText = weightText;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, the same object the caller
   * inflated or bound.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching; the caller must add getRoot() to a hierarchy,
   * and layout_ attributes on the root element produce no LayoutParams without a parent.
   */
  @NonNull
  public static FragmentDetailSummaryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentDetailSummaryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
    // rather than parent; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_detail_summary_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required ID is absent, and ClassCastException when the root
   * is not a ConstraintLayout or when a found view is of another class than its field; on success
   * it returns a new instance on each call.
   */
  @NonNull
  public static FragmentDetailSummaryProductBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at a break it still holds the failing ID.
    int id;
    // Any break jumps past the return to the throw. Example: a layout missing both loadingView and
    // weightText stops at loadingView, the eleventh lookup, because the checks run in field order
    // and the later ones never execute.
    missingId: {
      id = R.id.actionsContainer;
      // findChildViewById searches the root's children and their subtrees and returns null when no
      // view carries the ID; its generic result is cast to the declared local type.
      ConstraintLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.brandText;
      AppCompatTextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.buyPriceText;
      AppCompatTextView buyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceText == null) {
        break missingId;
      }

      id = R.id.categoryText;
      AppCompatTextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.changeStockButton;
      AppCompatButton changeStockButton = ViewBindings.findChildViewById(rootView, id);
      if (changeStockButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      AppCompatImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.infoButton;
      AppCompatTextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.salePriceText;
      AppCompatTextView salePriceText = ViewBindings.findChildViewById(rootView, id);
      if (salePriceText == null) {
        break missingId;
      }

      id = R.id.stockContainer;
      ConstraintLayout stockContainer = ViewBindings.findChildViewById(rootView, id);
      if (stockContainer == null) {
        break missingId;
      }

      id = R.id.stockFakeText;
      AppCompatTextView stockFakeText = ViewBindings.findChildViewById(rootView, id);
      if (stockFakeText == null) {
        break missingId;
      }

      id = R.id.stockText;
      AppCompatTextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.stockTotalText;
      AppCompatTextView stockTotalText = ViewBindings.findChildViewById(rootView, id);
      if (stockTotalText == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.unitText;
      AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.weightText;
      AppCompatTextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null views; the root cast happens
      // last.
      return new FragmentDetailSummaryProductBinding((ConstraintLayout) rootView, actionsContainer, brandText, buyPriceText, categoryText, changeStockButton, contentContainer, backButton, deleteButton, editButton, infoButton, loadingView, nameText, productImage, salePriceText, stockContainer, stockFakeText, stockText, stockTotalText, swipeRefresh, unitText, weightText);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the failure signal for a missing view; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
