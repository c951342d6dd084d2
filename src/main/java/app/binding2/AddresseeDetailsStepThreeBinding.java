package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.ComponentGenericDropdown;

/**
 * Holds the views of the fragment_addressee_details_step_three layout that AddresseeDetailsStepThreeFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class AddresseeDetailsStepThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric boxDocumentNumber;

  @NonNull
  public final ComponentBoxGeneric boxDriverLicense;

  @NonNull
  public final ComponentBoxGeneric boxMaximumLoad;

  @NonNull
  public final ComponentBoxGeneric boxMtcRegistrationNumber;

  @NonNull
  public final ComponentBoxGeneric boxName;

  @NonNull
  public final ComponentBoxGeneric boxTransferAuthorizationCode;

  @NonNull
  public final ComponentBoxGeneric boxTransferAuthorizationNumber;

  @NonNull
  public final ComponentBoxGeneric boxVehiclePlate;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnSelectDriver;

  @NonNull
  public final AppCompatButton btnStepOne;

  @NonNull
  public final AppCompatButton btnStepTwo;

  @NonNull
  public final ConstraintLayout clCarrierDetails;

  @NonNull
  public final ConstraintLayout clOptionalData;

  @NonNull
  public final ComponentGenericDropdown dropdownDocumentType;

  @NonNull
  public final ComponentGenericDropdown dropdownTransferModality;

  @NonNull
  public final AppCompatImageView ivCarrierDetails;

  @NonNull
  public final ConstraintLayout layoutPrivateCarrier;

  @NonNull
  public final SwitchCompat swShipperPrivate;

  @NonNull
  public final AppCompatTextView tvCarrierDetails;

  @NonNull
  public final AppCompatTextView tvCarrierOption;

  @NonNull
  public final AppCompatTextView tvDriverLicense;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  /**
   * Other names the step's helpers read: DriverLoadedHandler's i (name box) and g (driver licence box);
   * AddresseeStepThreeClickListener's cbgTTransferModality, cbgCDocumentNumber, cbgCDriverLicense,
   * cbgCVehiclePlate and btnCSave (continue).
   */
  @NonNull
  public final ComponentBoxGeneric i;

  @NonNull
  public final ComponentBoxGeneric g;

  @NonNull
  public final ComponentGenericDropdown cbgTTransferModality;

  @NonNull
  public final ComponentBoxGeneric cbgCDocumentNumber;

  @NonNull
  public final ComponentBoxGeneric cbgCDriverLicense;

  @NonNull
  public final ComponentBoxGeneric cbgCVehiclePlate;

  @NonNull
  public final AppCompatButton btnCSave;

  /**
   * The letters StepThreeEventHandler and CartLoadedHandler read: e document number, k vehicle
   * plate, h maximum load, j MTC registration, d transfer authorization number, c transfer
   * authorization code, t the shipper switch, f the document type and l the transfer modality
   * dropdowns, b continue, u the select-driver button (the transition view).
   */
  @NonNull
  public final ComponentBoxGeneric e;

  @NonNull
  public final ComponentBoxGeneric k;

  @NonNull
  public final ComponentBoxGeneric h;

  @NonNull
  public final ComponentBoxGeneric j;

  @NonNull
  public final ComponentBoxGeneric d;

  @NonNull
  public final ComponentBoxGeneric c;

  @NonNull
  public final SwitchCompat t;

  @NonNull
  public final ComponentGenericDropdown f;

  @NonNull
  public final ComponentGenericDropdown l;

  @NonNull
  public final AppCompatButton b;

  @NonNull
  public final AppCompatButton u;

  private AddresseeDetailsStepThreeBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric boxDocumentNumber, @NonNull ComponentBoxGeneric boxDriverLicense, @NonNull ComponentBoxGeneric boxMaximumLoad, @NonNull ComponentBoxGeneric boxMtcRegistrationNumber, @NonNull ComponentBoxGeneric boxName, @NonNull ComponentBoxGeneric boxTransferAuthorizationCode, @NonNull ComponentBoxGeneric boxTransferAuthorizationNumber, @NonNull ComponentBoxGeneric boxVehiclePlate, @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnSelectDriver, @NonNull AppCompatButton btnStepOne, @NonNull AppCompatButton btnStepTwo, @NonNull ConstraintLayout clCarrierDetails, @NonNull ConstraintLayout clOptionalData, @NonNull ComponentGenericDropdown dropdownDocumentType, @NonNull ComponentGenericDropdown dropdownTransferModality, @NonNull AppCompatImageView ivCarrierDetails, @NonNull ConstraintLayout layoutPrivateCarrier, @NonNull SwitchCompat swShipperPrivate, @NonNull AppCompatTextView tvCarrierDetails, @NonNull AppCompatTextView tvCarrierOption, @NonNull AppCompatTextView tvDriverLicense, @NonNull AppCompatTextView tvVehiclePlate) {
    this.rootView = rootView;
    this.boxDocumentNumber = boxDocumentNumber;
    this.boxDriverLicense = boxDriverLicense;
    this.boxMaximumLoad = boxMaximumLoad;
    this.boxMtcRegistrationNumber = boxMtcRegistrationNumber;
    this.boxName = boxName;
    this.i = boxName;
    this.g = boxDriverLicense;
    this.cbgTTransferModality = dropdownTransferModality;
    this.cbgCDocumentNumber = boxDocumentNumber;
    this.cbgCDriverLicense = boxDriverLicense;
    this.cbgCVehiclePlate = boxVehiclePlate;
    this.btnCSave = btnContinue;
    this.e = boxDocumentNumber;
    this.k = boxVehiclePlate;
    this.h = boxMaximumLoad;
    this.j = boxMtcRegistrationNumber;
    this.d = boxTransferAuthorizationNumber;
    this.c = boxTransferAuthorizationCode;
    this.t = swShipperPrivate;
    this.f = dropdownDocumentType;
    this.l = dropdownTransferModality;
    this.b = btnContinue;
    this.u = btnSelectDriver;
    this.boxTransferAuthorizationCode = boxTransferAuthorizationCode;
    this.boxTransferAuthorizationNumber = boxTransferAuthorizationNumber;
    this.boxVehiclePlate = boxVehiclePlate;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnSelectDriver = btnSelectDriver;
    this.btnStepOne = btnStepOne;
    this.btnStepTwo = btnStepTwo;
    this.clCarrierDetails = clCarrierDetails;
    this.clOptionalData = clOptionalData;
    this.dropdownDocumentType = dropdownDocumentType;
    this.dropdownTransferModality = dropdownTransferModality;
    this.ivCarrierDetails = ivCarrierDetails;
    this.layoutPrivateCarrier = layoutPrivateCarrier;
    this.swShipperPrivate = swShipperPrivate;
    this.tvCarrierDetails = tvCarrierDetails;
    this.tvCarrierOption = tvCarrierOption;
    this.tvDriverLicense = tvDriverLicense;
    this.tvVehiclePlate = tvVehiclePlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddresseeDetailsStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddresseeDetailsStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_addressee_details_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddresseeDetailsStepThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boxDocumentNumber;
      ComponentBoxGeneric boxDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (boxDocumentNumber == null) {
        break missingId;
      }

      id = R.id.boxDriverLicense;
      ComponentBoxGeneric boxDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (boxDriverLicense == null) {
        break missingId;
      }

      id = R.id.boxMaximumLoad;
      ComponentBoxGeneric boxMaximumLoad = ViewBindings.findChildViewById(rootView, id);
      if (boxMaximumLoad == null) {
        break missingId;
      }

      id = R.id.boxMtcRegistrationNumber;
      ComponentBoxGeneric boxMtcRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (boxMtcRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.boxName;
      ComponentBoxGeneric boxName = ViewBindings.findChildViewById(rootView, id);
      if (boxName == null) {
        break missingId;
      }

      id = R.id.boxTransferAuthorizationCode;
      ComponentBoxGeneric boxTransferAuthorizationCode = ViewBindings.findChildViewById(rootView, id);
      if (boxTransferAuthorizationCode == null) {
        break missingId;
      }

      id = R.id.boxTransferAuthorizationNumber;
      ComponentBoxGeneric boxTransferAuthorizationNumber = ViewBindings.findChildViewById(rootView, id);
      if (boxTransferAuthorizationNumber == null) {
        break missingId;
      }

      id = R.id.boxVehiclePlate;
      ComponentBoxGeneric boxVehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (boxVehiclePlate == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSelectDriver;
      AppCompatButton btnSelectDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDriver == null) {
        break missingId;
      }

      id = R.id.btnStepOne;
      AppCompatButton btnStepOne = ViewBindings.findChildViewById(rootView, id);
      if (btnStepOne == null) {
        break missingId;
      }

      id = R.id.btnStepTwo;
      AppCompatButton btnStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnStepTwo == null) {
        break missingId;
      }

      id = R.id.clCarrierDetails;
      ConstraintLayout clCarrierDetails = ViewBindings.findChildViewById(rootView, id);
      if (clCarrierDetails == null) {
        break missingId;
      }

      id = R.id.clOptionalData;
      ConstraintLayout clOptionalData = ViewBindings.findChildViewById(rootView, id);
      if (clOptionalData == null) {
        break missingId;
      }

      id = R.id.dropdownDocumentType;
      ComponentGenericDropdown dropdownDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (dropdownDocumentType == null) {
        break missingId;
      }

      id = R.id.dropdownTransferModality;
      ComponentGenericDropdown dropdownTransferModality = ViewBindings.findChildViewById(rootView, id);
      if (dropdownTransferModality == null) {
        break missingId;
      }

      id = R.id.ivCarrierDetails;
      AppCompatImageView ivCarrierDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrierDetails == null) {
        break missingId;
      }

      id = R.id.layoutPrivateCarrier;
      ConstraintLayout layoutPrivateCarrier = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivateCarrier == null) {
        break missingId;
      }

      id = R.id.swShipperPrivate;
      SwitchCompat swShipperPrivate = ViewBindings.findChildViewById(rootView, id);
      if (swShipperPrivate == null) {
        break missingId;
      }

      id = R.id.tvCarrierDetails;
      AppCompatTextView tvCarrierDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierDetails == null) {
        break missingId;
      }

      id = R.id.tvCarrierOption;
      AppCompatTextView tvCarrierOption = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierOption == null) {
        break missingId;
      }

      id = R.id.tvDriverLicense;
      AppCompatTextView tvDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicense == null) {
        break missingId;
      }

      id = R.id.tvVehiclePlate;
      AppCompatTextView tvVehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclePlate == null) {
        break missingId;
      }

      return new AddresseeDetailsStepThreeBinding((ConstraintLayout) rootView, boxDocumentNumber, boxDriverLicense, boxMaximumLoad, boxMtcRegistrationNumber, boxName, boxTransferAuthorizationCode, boxTransferAuthorizationNumber, boxVehiclePlate, btnBack, btnContinue, btnSelectDriver, btnStepOne, btnStepTwo, clCarrierDetails, clOptionalData, dropdownDocumentType, dropdownTransferModality, ivCarrierDetails, layoutPrivateCarrier, swShipperPrivate, tvCarrierDetails, tvCarrierOption, tvDriverLicense, tvVehiclePlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
