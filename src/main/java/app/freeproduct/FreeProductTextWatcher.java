/*
 * Keeps one product input's trimmed text on the fragment and revalidates that input after every
 * edit. For the name, quantity and weight inputs it also passes the text on to the fragment's view
 * model. The fieldId given at construction picks which input this watcher serves. The view model
 * receives the value just stored on the fragment.
 */
package app.freeproduct;

import android.text.Editable;

import app.binding2.FreeProductBinding;

import kotlin.text.StringsKt;

import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductFragment;

public final class FreeProductTextWatcher extends BaseTextWatcher {
  // Selects which product input this watcher is attached to
  public final int fieldId;

  public final FreeProductFragment fragment;

  public FreeProductTextWatcher(final FreeProductFragment fragment, final int fieldId) {
    this.fieldId = fieldId;
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(final Editable s) {
    // A null Editable or a null string gives null here, which each branch turns into "". Otherwise
    // surrounding whitespace is dropped, so "  12 " is stored as "12".
    final String text = s != null && s.toString() != null ? StringsKt.trim(s.toString()).toString() : null;
    switch (this.fieldId) {
      case 0:
        // The view model is given the fragment getter's value, so it sees exactly what was just
        // set.
        this.fragment.setProductNameSaved(text != null ? text : "");
        this.fragment.getViewModel()
            .saveProductNameSaved(this.fragment.getProductNameSaved());
        this.fragment.validateField(((FreeProductBinding) this.fragment.getBinding()).productNameInput);
        break;
      case 1:
        this.fragment.setQuantitySaved(text != null ? text : "");
        this.fragment.getViewModel()
            .saveProductQuantitydSaved(this.fragment.getQuantitySaved());
        this.fragment.validateField(((FreeProductBinding) this.fragment.getBinding()).productQuantityInput);
        break;
      // The unit name is only kept on the fragment and validated; no view model call is made for
      // it.
      case 2:
        this.fragment.setUnitNameSaved(text != null ? text : "");
        this.fragment.validateField(((FreeProductBinding) this.fragment.getBinding()).productExtraInput);
        break;
      // Any fieldId other than 0, 1 or 2 ends up here and is handled as the weight input.
      default:
        this.fragment.setWeightSaved(text != null ? text : "");
        this.fragment.getViewModel()
            .saveProductWeightSaved(this.fragment.getWeightSaved());
        this.fragment.getViewModel()
            .saveProductWeightSaved(this.fragment.getWeightSaved());
        this.fragment.validateField(((FreeProductBinding) this.fragment.getBinding()).productWeightInput);
        break;
    }
  }
}
