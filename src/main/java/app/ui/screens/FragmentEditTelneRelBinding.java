/*
 * Wraps fragment_edit_telne_rel: a ConstraintLayout root holding three action buttons, a proceed
 * label, a product RecyclerView, a next button, section containers, three counter texts, an
 * overlay and a ProgressBar. bind looks up sixteen ids in order and then calls the private
 * constructor. The next button is found as a plain View and becomes an AppCompatButton only in the
 * constructor, so its type is checked after every lookup has passed.
 */
package app.ui.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_edit_telne_rel that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentEditTelneRelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddProductsV3;

  @NonNull
  public final AppCompatButton btnExtraServices;

  @NonNull
  public final AppCompatButton btnReturn;

  @NonNull
  public final AppCompatTextView proceedButtonLabel;

  @NonNull
  public final RecyclerView rvProductsCart;

  /**
   * Typed AppCompatButton, although bind looks it up as a plain View; the cast in the constructor
   * supplies the type.
   */
  @NonNull
  public final AppCompatButton scBtnNext;

  /**
   * sectionButtonNext, sectionNoItemsInPreQuote, sectionTransactions and overlayView are held as
   * plain View and need a cast for anything beyond View methods.
   */
  @NonNull
  public final View sectionButtonNext;

  @NonNull
  public final ConstraintLayout sectionContentContainer;

  @NonNull
  public final ConstraintLayout sectionMainCartV3;

  @NonNull
  public final View sectionNoItemsInPreQuote;

  @NonNull
  public final View sectionTransactions;

  @NonNull
  public final AppCompatTextView tvAdditionalServicesCounter;

  @NonNull
  public final AppCompatTextView tvCategoryCounter;

  @NonNull
  public final AppCompatTextView tvProductsCount;

  /**
   * overlayView and progressBar are checked last in bind, so an absent one is reported only when
   * all earlier children exist.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; bind is the only caller. scBtnNext arrives as View, unlike the other typed
   * parameters.
   */
  private FragmentEditTelneRelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAddProductsV3, @NonNull AppCompatButton btnExtraServices, @NonNull AppCompatButton btnReturn, @NonNull AppCompatTextView proceedButtonLabel, @NonNull RecyclerView rvProductsCart, @NonNull View scBtnNext, @NonNull View sectionButtonNext, @NonNull ConstraintLayout sectionContentContainer, @NonNull ConstraintLayout sectionMainCartV3, @NonNull View sectionNoItemsInPreQuote, @NonNull View sectionTransactions, @NonNull AppCompatTextView tvAdditionalServicesCounter, @NonNull AppCompatTextView tvCategoryCounter, @NonNull AppCompatTextView tvProductsCount, @NonNull View overlayView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnAddProductsV3 = btnAddProductsV3;
    this.btnExtraServices = btnExtraServices;
    this.btnReturn = btnReturn;
    this.proceedButtonLabel = proceedButtonLabel;
    this.rvProductsCart = rvProductsCart;
    // A view with id scBtnNext that is not an AppCompatButton throws ClassCastException here, out
    // of bind, instead of the missing-view NullPointerException.
    this.scBtnNext = (AppCompatButton) scBtnNext;
    this.sectionButtonNext = sectionButtonNext;
    this.sectionContentContainer = sectionContentContainer;
    this.sectionMainCartV3 = sectionMainCartV3;
    this.sectionNoItemsInPreQuote = sectionNoItemsInPreQuote;
    this.sectionTransactions = sectionTransactions;
    this.tvAdditionalServicesCounter = tvAdditionalServicesCounter;
    this.tvCategoryCounter = tvCategoryCounter;
    this.tvProductsCount = tvProductsCount;
    this.overlayView = overlayView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTelneRelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTelneRelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. attachToParent true adds the view by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_telne_rel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTelneRelBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the first absent child. With
    // scBtnNext and overlayView both absent, scBtnNext is reported, because it is the sixth lookup
    // and overlayView is the fifteenth.
    int id;
    missingId: {
      id = R.id.btnAddProductsV3;
      AppCompatButton btnAddProductsV3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProductsV3 == null) {
        break missingId;
      }

      id = R.id.btnExtraServices;
      AppCompatButton btnExtraServices = ViewBindings.findChildViewById(rootView, id);
      if (btnExtraServices == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      AppCompatButton btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.proceedButtonLabel;
      AppCompatTextView proceedButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (proceedButtonLabel == null) {
        break missingId;
      }

      id = R.id.rvProductsCart;
      RecyclerView rvProductsCart = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsCart == null) {
        break missingId;
      }

      id = R.id.scBtnNext;
      // Looked up as View, so this line accepts any view class; only the constructor cast checks
      // for AppCompatButton.
      View scBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (scBtnNext == null) {
        break missingId;
      }

      id = R.id.sectionButtonNext;
      View sectionButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (sectionButtonNext == null) {
        break missingId;
      }

      id = R.id.sectionContentContainer;
      ConstraintLayout sectionContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContentContainer == null) {
        break missingId;
      }

      id = R.id.sectionMainCartV3;
      ConstraintLayout sectionMainCartV3 = ViewBindings.findChildViewById(rootView, id);
      if (sectionMainCartV3 == null) {
        break missingId;
      }

      id = R.id.sectionNoItemsInPreQuote;
      View sectionNoItemsInPreQuote = ViewBindings.findChildViewById(rootView, id);
      if (sectionNoItemsInPreQuote == null) {
        break missingId;
      }

      id = R.id.sectionTransactions;
      View sectionTransactions = ViewBindings.findChildViewById(rootView, id);
      if (sectionTransactions == null) {
        break missingId;
      }

      id = R.id.tvAdditionalServicesCounter;
      AppCompatTextView tvAdditionalServicesCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalServicesCounter == null) {
        break missingId;
      }

      id = R.id.tvCategoryCounter;
      AppCompatTextView tvCategoryCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCounter == null) {
        break missingId;
      }

      id = R.id.tvProductsCount;
      AppCompatTextView tvProductsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsCount == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The last lookup. Its result is checked against android.widget.ProgressBar at this
      // assignment.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, before the constructor's own
      // scBtnNext cast runs.
      return new FragmentEditTelneRelBinding((ConstraintLayout) rootView, btnAddProductsV3, btnExtraServices, btnReturn, proceedButtonLabel, rvProductsCart, scBtnNext, sectionButtonNext, sectionContentContainer, sectionMainCartV3, sectionNoItemsInPreQuote, sectionTransactions, tvAdditionalServicesCounter, tvCategoryCounter, tvProductsCount, overlayView, progressBar);
    }
    // Builds the message from the resource name of the failed id, of the form package:id/entry,
    // and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
