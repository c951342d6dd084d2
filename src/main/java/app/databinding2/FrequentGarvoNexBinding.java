/*
 * Binds the layout R.layout.fragment_frequent_garvo_nex, which holds a back icon, a loading view,
 * the product RecyclerView and two text views. bind does every lookup and only the private
 * constructor stores the results, so every holder has all five views. lnLoading is kept as a plain
 * View, so any view type under that id is accepted.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_frequent_garvo_nex that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FrequentGarvoNexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This field is typed View: bind performs no type check for this id, and callers get only View
   * methods, such as visibility changes.
   */
  @NonNull
  public final View lnLoading;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final AppCompatTextView tvContinuePurchase;

  @NonNull
  public final AppCompatTextView tvSellManually;

  /**
   * The constructor is private, so only bind can create a holder, and only after five successful
   * lookups.
   */
  private FrequentGarvoNexBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull View lnLoading, @NonNull RecyclerView rvProduct, @NonNull AppCompatTextView tvContinuePurchase, @NonNull AppCompatTextView tvSellManually) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lnLoading = lnLoading;
    this.rvProduct = rvProduct;
    this.tvContinuePurchase = tvContinuePurchase;
    this.tvSellManually = tvSellManually;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentGarvoNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentGarvoNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Errors from the inflater itself, such as a malformed layout, propagate before any lookup
    // runs.
    View root = inflater.inflate(R.layout.fragment_frequent_garvo_nex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentGarvoNexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      View lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      // Assigning the result to RecyclerView checks the found view's type; a different view under
      // R.id.rvProduct throws ClassCastException here rather than breaking out.
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvContinuePurchase;
      AppCompatTextView tvContinuePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePurchase == null) {
        break missingId;
      }

      id = R.id.tvSellManually;
      AppCompatTextView tvSellManually = ViewBindings.findChildViewById(rootView, id);
      if (tvSellManually == null) {
        break missingId;
      }

      // All five locals are non-null at this point, which is what the @NonNull fields rely on.
      return new FrequentGarvoNexBinding((ConstraintLayout) rootView, ivBack, lnLoading, rvProduct, tvContinuePurchase, tvSellManually);
    }
    // Example: a layout with ivBack and lnLoading but no rvProduct stops at the third step, so the
    // message names rvProduct and the two text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
