/*
 * Holds step three's root and 24 views as public final fields. These are a save button, eight
 * ComponentBoxGeneric text boxes, two ComponentGenericDropdown fields and five ConstraintLayouts
 * for the steps, vehicle and optional data. There are also back and vehicle icons, an
 * optional-data switch and five texts. Nothing is looked up here; the views arrive already found.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.databinding;

import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.ComponentGenericDropdown;

/**
 * Holds the views of the fragment_addressee_details_step_three layout. AddresseeStepThreeBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentAddresseeDetailsStepThreeBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; both give the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCSave;

  @NonNull
  public final ComponentBoxGeneric cbgCAuthorizationCode;

  @NonNull
  public final ComponentBoxGeneric cbgCAuthorizationNumber;

  @NonNull
  public final ComponentBoxGeneric cbgCDocumentNumber;

  /**
   * A ComponentGenericDropdown, not a ComponentBoxGeneric like its neighbours, so it accepts only
   * that component's calls.
   */
  @NonNull
  public final ComponentGenericDropdown cbgCDocumentType;

  @NonNull
  public final ComponentBoxGeneric cbgCDriverLicense;

  @NonNull
  public final ComponentBoxGeneric cbgCMaximumLoad;

  @NonNull
  public final ComponentBoxGeneric cbgCName;

  @NonNull
  public final ComponentBoxGeneric cbgCRegistryNumber;

  @NonNull
  public final ComponentBoxGeneric cbgCVehiclePlate;

  /**
   * The second ComponentGenericDropdown; the inflater must pass a dropdown here, not a text box.
   */
  @NonNull
  public final ComponentGenericDropdown cbgTTransferModality;

  @NonNull
  public final ConstraintLayout clOptionalData;

  @NonNull
  public final ConstraintLayout clStepOne;

  @NonNull
  public final ConstraintLayout clStepTwo;

  @NonNull
  public final ConstraintLayout clVehicle;

  @NonNull
  public final ConstraintLayout clVehicleType;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivVehicle;

  /**
   * A platform android.widget.Switch rather than an AppCompat widget, so its API and default
   * styling come from the framework.
   */
  @NonNull
  public final Switch swOptionalData;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvTitleCarrierDetails;

  @NonNull
  public final AppCompatTextView tvTransportWithM1OrL;

  @NonNull
  public final AppCompatTextView txtDriverLicense;

  @NonNull
  public final AppCompatTextView txtVehiclePlate;

  /**
   * The eight ComponentBoxGeneric parameters are not all adjacent, since cbgCDocumentType sits
   * among them. The ConstraintLayout and AppCompatTextView runs share types too, so an inflater
   * that swaps two of one type still compiles and binds the wrong view. This parameter order is
   * the contract every caller must follow.
   */
  public FragmentAddresseeDetailsStepThreeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCSave, @NonNull ComponentBoxGeneric cbgCAuthorizationCode, @NonNull ComponentBoxGeneric cbgCAuthorizationNumber, @NonNull ComponentBoxGeneric cbgCDocumentNumber, @NonNull ComponentGenericDropdown cbgCDocumentType, @NonNull ComponentBoxGeneric cbgCDriverLicense, @NonNull ComponentBoxGeneric cbgCMaximumLoad, @NonNull ComponentBoxGeneric cbgCName, @NonNull ComponentBoxGeneric cbgCRegistryNumber, @NonNull ComponentBoxGeneric cbgCVehiclePlate, @NonNull ComponentGenericDropdown cbgTTransferModality, @NonNull ConstraintLayout clOptionalData, @NonNull ConstraintLayout clStepOne, @NonNull ConstraintLayout clStepTwo, @NonNull ConstraintLayout clVehicle, @NonNull ConstraintLayout clVehicleType, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivVehicle, @NonNull Switch swOptionalData, @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvTitleCarrierDetails, @NonNull AppCompatTextView tvTransportWithM1OrL, @NonNull AppCompatTextView txtDriverLicense, @NonNull AppCompatTextView txtVehiclePlate) {
    this.rootView = rootView;
    this.btnCSave = btnCSave;
    this.cbgCAuthorizationCode = cbgCAuthorizationCode;
    this.cbgCAuthorizationNumber = cbgCAuthorizationNumber;
    this.cbgCDocumentNumber = cbgCDocumentNumber;
    this.cbgCDocumentType = cbgCDocumentType;
    this.cbgCDriverLicense = cbgCDriverLicense;
    this.cbgCMaximumLoad = cbgCMaximumLoad;
    this.cbgCName = cbgCName;
    this.cbgCRegistryNumber = cbgCRegistryNumber;
    this.cbgCVehiclePlate = cbgCVehiclePlate;
    this.cbgTTransferModality = cbgTTransferModality;
    this.clOptionalData = clOptionalData;
    this.clStepOne = clStepOne;
    this.clStepTwo = clStepTwo;
    this.clVehicle = clVehicle;
    this.clVehicleType = clVehicleType;
    this.ivBack = ivBack;
    this.ivVehicle = ivVehicle;
    this.swOptionalData = swOptionalData;
    this.tvDriverName = tvDriverName;
    this.tvTitleCarrierDetails = tvTitleCarrierDetails;
    this.tvTransportWithM1OrL = tvTransportWithM1OrL;
    this.txtDriverLicense = txtDriverLicense;
    this.txtVehiclePlate = txtVehiclePlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given first to the constructor.
    return rootView;
  }
}
