/*
 * Gives the delivery-now screen typed, non-null references to its root and ten child views.
 * inflate builds the tree from fragment_notebook_delivery_now and passes its root to bind. bind
 * looks up each required ID in a fixed order and either returns a fully populated instance or
 * throws on the first ID it can't find. An instance only holds these references and keeps no other
 * state.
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
import androidx.recyclerview.widget.RecyclerView;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_delivery_now that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentNotebookDeliveryNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ComponentBoxGeneric cbgAddressDelivery;

  @NonNull
  public final ComponentBoxGeneric cbgDate;

  @NonNull
  public final ComponentBoxGeneric cbgInfo;

  @NonNull
  public final ComponentBoxGeneric cbgReference;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvDeliveryPlace;

  @NonNull
  public final AppCompatTextView tvTitleDeliveryData;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatTextView tvTitleDate;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentNotebookDeliveryNowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull ComponentBoxGeneric cbgAddressDelivery, @NonNull ComponentBoxGeneric cbgDate, @NonNull ComponentBoxGeneric cbgInfo, @NonNull ComponentBoxGeneric cbgReference, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvDeliveryPlace, @NonNull AppCompatTextView tvTitleDeliveryData, @NonNull ConstraintLayout clLoading, @NonNull AppCompatTextView tvTitleDate) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbgAddressDelivery = cbgAddressDelivery;
    this.cbgDate = cbgDate;
    this.cbgInfo = cbgInfo;
    this.cbgReference = cbgReference;
    this.ivBack = ivBack;
    this.rvDeliveryPlace = rvDeliveryPlace;
    this.tvTitleDeliveryData = tvTitleDeliveryData;
    this.clLoading = clLoading;
    this.tvTitleDate = tvTitleDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotebookDeliveryNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout's root has no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotebookDeliveryNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than parent; parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_notebook_delivery_now, parent, false);
    // Attaching by hand keeps root pointing at the inflated layout; attachToParent true needs a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotebookDeliveryNowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the missing view, which the code
    // after the block reports.
    int id;
    // Each break leaves this labeled block early and skips the return, so control reaches the
    // constructor only when all ten lookups succeed. The lookup order decides which ID is reported
    // when several are missing: if both cbgDate and ivBack are absent, id is R.id.cbgDate when the
    // break happens.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbgAddressDelivery;
      ComponentBoxGeneric cbgAddressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cbgAddressDelivery == null) {
        break missingId;
      }

      id = R.id.cbgDate;
      ComponentBoxGeneric cbgDate = ViewBindings.findChildViewById(rootView, id);
      if (cbgDate == null) {
        break missingId;
      }

      id = R.id.cbgInfo;
      ComponentBoxGeneric cbgInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbgInfo == null) {
        break missingId;
      }

      id = R.id.cbgReference;
      ComponentBoxGeneric cbgReference = ViewBindings.findChildViewById(rootView, id);
      if (cbgReference == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvDeliveryPlace;
      RecyclerView rvDeliveryPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryPlace == null) {
        break missingId;
      }

      id = R.id.tvTitleDeliveryData;
      AppCompatTextView tvTitleDeliveryData = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeliveryData == null) {
        break missingId;
      }
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }
      id = R.id.tvTitleDate;
      AppCompatTextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }



      // Casts the root, so the layout's root must be a ConstraintLayout; any other root type
      // throws ClassCastException here even after every lookup has passed.
      return new FragmentNotebookDeliveryNowBinding((ConstraintLayout) rootView, btnContinue, cbgAddressDelivery, cbgDate, cbgInfo, cbgReference, ivBack, rvDeliveryPlace, tvTitleDeliveryData, clLoading, tvTitleDate);
    }
    // getResourceName turns the numeric ID into its full resource name (package:type/entry), so
    // the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
