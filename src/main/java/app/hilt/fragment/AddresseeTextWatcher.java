/*
 * Keeps the fragment's start and end address in step with the user's typing. Each change is
 * trimmed, stored on AddresseeDetailsStepTwoFragment, and the error box for that field is then
 * cleared. One class serves both fields, and kind chooses which field it writes.
 */
package app.hilt.fragment;

import android.text.Editable;

import org.jetbrains.annotations.Nullable;

import app.binding2.BoxFormBinding;
import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoFragment;
import kotlin.text.StringsKt;

public final class AddresseeTextWatcher extends BaseTextWatcher {
  public final int kind;
  public final AddresseeDetailsStepTwoFragment fragment;

  public AddresseeTextWatcher(AddresseeDetailsStepTwoFragment fragment, int kind) {
    super();
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(@Nullable Editable editable) {
    // Only kind 0 selects the start address, and any other value falls to the end address branch.
    // Text "  abc " is stored as "abc", and a null Editable becomes an empty string. getBinding()
    // must return a BoxFormBinding or the cast throws.
    switch(kind) {
      case 0:  {
        String string = editable == null ? null : editable.toString();
        if (string != null) {
          string = StringsKt.trim(string).toString();
        }
        if (string == null) {
          string = "";
        }
        fragment.startAddress = string;
        fragment.removeErrorBox(((BoxFormBinding) fragment.getBinding()).boxView4);
        break;
      }
      default:  {
        String string = editable == null ? null : editable.toString();
        if (string != null) {
          string = StringsKt.trim(string).toString();
        }
        if (string == null) {
          string = "";
        }
        fragment.endAddress = string;
        fragment.removeErrorBox(((BoxFormBinding) fragment.getBinding()).boxView2);
        break;
      }
    }
  }
}
