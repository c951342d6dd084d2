/*
 * Gives typed access to the views of the item_detail_invoicing_client_complete layout. inflate
 * turns the layout into a view tree and passes its root to bind, which looks up fifteen child
 * views by id and hands them with the root to the private constructor. Callers then read the
 * public final fields or call getRoot, and none of these references change afterwards. bind can
 * also be used on a root inflated elsewhere, provided that tree holds every id. The fields match
 * the incomplete-client binding exactly; only the layout resource inflated differs.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailInvoicingClientCompleteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArrow;

  @NonNull
  public final ConstraintLayout clClient;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llBodyClient;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDocumentNumber;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvNames;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTitleAddress;

  @NonNull
  public final AppCompatTextView tvTitleClient;

  @NonNull
  public final AppCompatTextView tvTitleDocumentType;

  @NonNull
  public final AppCompatTextView tvTitleEmail;

  @NonNull
  public final AppCompatTextView tvTitleNames;

  @NonNull
  public final AppCompatTextView tvTitlePhone;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ItemDetailInvoicingClientCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArrow, @NonNull ConstraintLayout clClient,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llBodyClient,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDocumentNumber,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvNames,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvTitleAddress,
      @NonNull AppCompatTextView tvTitleClient, @NonNull AppCompatTextView tvTitleDocumentType,
      @NonNull AppCompatTextView tvTitleEmail, @NonNull AppCompatTextView tvTitleNames,
      @NonNull AppCompatTextView tvTitlePhone) {
    this.rootView = rootView;
    this.clArrow = clArrow;
    this.clClient = clClient;
    this.ivArrow = ivArrow;
    this.llBodyClient = llBodyClient;
    this.tvAddress = tvAddress;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvEmail = tvEmail;
    this.tvNames = tvNames;
    this.tvPhone = tvPhone;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleClient = tvTitleClient;
    this.tvTitleDocumentType = tvTitleDocumentType;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleNames = tvTitleNames;
    this.tvTitlePhone = tvTitlePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailInvoicingClientCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is built without parent layout
    // params and is not placed in any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailInvoicingClientCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent; parent is used
    // only to derive layout params.
    View root = inflater.inflate(R.layout.item_detail_invoicing_client_complete, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so a null parent with attachToParent true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailInvoicingClientCompleteBinding bind(@NonNull View rootView) {
    // Looks up each required child view and fails with the first missing id.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below,
    // with id still holding the id that failed. If both clArrow and tvPhone were absent, only
    // clArrow would be reported, since its check runs first.
    missingId: {
      id = R.id.clArrow;
      // findChildViewById searches the descendants of rootView; a view found under this id but of
      // another class fails on assignment with ClassCastException rather than reaching the null
      // check.
      ConstraintLayout clArrow = ViewBindings.findChildViewById(rootView, id);
      if (clArrow == null) {
        break missingId;
      }

      id = R.id.clClient;
      ConstraintLayout clClient = ViewBindings.findChildViewById(rootView, id);
      if (clClient == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llBodyClient;
      LinearLayout llBodyClient = ViewBindings.findChildViewById(rootView, id);
      if (llBodyClient == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDocumentNumber;
      AppCompatTextView tvDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvNames;
      AppCompatTextView tvNames = ViewBindings.findChildViewById(rootView, id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitleAddress;
      AppCompatTextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tvTitleClient;
      AppCompatTextView tvTitleClient = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClient == null) {
        break missingId;
      }

      id = R.id.tvTitleDocumentType;
      AppCompatTextView tvTitleDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDocumentType == null) {
        break missingId;
      }

      id = R.id.tvTitleEmail;
      AppCompatTextView tvTitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmail == null) {
        break missingId;
      }

      id = R.id.tvTitleNames;
      AppCompatTextView tvTitleNames = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNames == null) {
        break missingId;
      }

      id = R.id.tvTitlePhone;
      AppCompatTextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ItemDetailInvoicingClientCompleteBinding((ConstraintLayout) rootView, clArrow,
          clClient, ivArrow, llBodyClient, tvAddress, tvDocumentNumber, tvEmail, tvNames, tvPhone,
          tvTitleAddress, tvTitleClient, tvTitleDocumentType, tvTitleEmail, tvTitleNames,
          tvTitlePhone);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message points
    // at the missing view; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
