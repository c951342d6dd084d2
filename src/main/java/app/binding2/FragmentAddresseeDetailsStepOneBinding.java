/*
 * Holds the ten views of the first addressee details step as final public fields set once in the
 * constructor, so code holding the binding reaches each view directly and the root both through
 * rootView and through getRoot.
 */
package app.binding2;

import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.ComponentSpinner;

/**
 * Holds the views of the fragment_addressee_details_step_one layout. AddresseeDetailsStepOneInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentAddresseeDetailsStepOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAContinue;

  @NonNull
  public final ComponentBoxGeneric cbgAAddress;

  @NonNull
  public final ComponentBoxGeneric cbgAName;

  @NonNull
  public final ComponentBoxGeneric cbgANumberDocument;

  @NonNull
  public final ComponentBoxGeneric cbgAPhone;

  @NonNull
  public final ConstraintLayout clStepTwo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar pbALoadingNumberDocument;

  @NonNull
  public final ComponentSpinner sADocumentType;

  /**
   * No lookup or null check happens here; the four ComponentBoxGeneric arguments, and the two
   * ConstraintLayout ones, share a type, so passing two of them in swapped order still compiles
   * and binds each field to the other view.
   */
  public FragmentAddresseeDetailsStepOneBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAContinue, @NonNull ComponentBoxGeneric cbgAAddress, @NonNull ComponentBoxGeneric cbgAName, @NonNull ComponentBoxGeneric cbgANumberDocument, @NonNull ComponentBoxGeneric cbgAPhone, @NonNull ConstraintLayout clStepTwo, @NonNull AppCompatImageView ivBack, @NonNull ProgressBar pbALoadingNumberDocument, @NonNull ComponentSpinner sADocumentType) {
    this.rootView = rootView;
    this.btnAContinue = btnAContinue;
    this.cbgAAddress = cbgAAddress;
    this.cbgAName = cbgAName;
    this.cbgANumberDocument = cbgANumberDocument;
    this.cbgAPhone = cbgAPhone;
    this.clStepTwo = clStepTwo;
    this.ivBack = ivBack;
    this.pbALoadingNumberDocument = pbALoadingNumberDocument;
    this.sADocumentType = sADocumentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public rootView field.
    return rootView;
  }
}
