/*
 * Pushes each edit of one addressee form field into the step-one fragment and its view model. The
 * constructor's index picks the field: 0 client name, 1 document number, 2 address, anything else
 * phone. Each change is trimmed, stored on the fragment, read back through its getter and saved to
 * the view model, and then the matching box gets a focus-change refresh. Only the document-number
 * field also counts edits and may start a client lookup.
 */
package app.addressee;

import android.text.Editable;

import pe.quadeto.gestiona.common.DocumentNumberEnum;

import pe.quadeto.gestiona.common.base.BaseTextWatcher;

import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneFragment;
import kotlin.text.StringsKt;

public final class AddresseeTextWatcher extends BaseTextWatcher {

    public final AddresseeDetailsStepOneFragment fragment;

    public AddresseeTextWatcher(AddresseeDetailsStepOneFragment fragment, int i) {
        super();
        this.fieldIndex = i;
        this.fragment = fragment;
    }

    /**
     * Set once at construction; every value other than 0, 1 and 2 falls into the phone branch.
     */
    public final int fieldIndex;

    @Override
    public final void afterTextChanged(Editable editable) {
        String obj;
        String str = null;
        switch (this.fieldIndex) {
            case 0 : {
                // A null Editable leaves str null, and the next check turns that into the empty
                // string, so the fragment never receives null.
                if (editable != null && (obj = editable.toString()) != null) {
                    str = StringsKt.trim(obj).toString();
                }
                if (str == null) {
                    str = "";
                }
                AddresseeDetailsStepOneFragment stepOneFragment = this.fragment;
                stepOneFragment.setClientName(str);
                // Saves the value read back through the fragment's getter rather than str, so the
                // view model gets whatever the setter stored.
                stepOneFragment.getViewModel().saveClientName(this.fragment.getClientName());
                AddresseeDetailsStepOneFragment.Companion.onBoxFocusChange(this.fragment, this.fragment.getBinding().boxView2);
                return;
            }
            case 1 : {
                if (editable != null && (obj = editable.toString()) != null) {
                    str = StringsKt.trim(obj).toString();
                }
                if (str == null) {
                    str = "";
                }
                AddresseeDetailsStepOneFragment stepOneFragment = this.fragment;
                stepOneFragment.setNumberDocument(str);
                stepOneFragment.getViewModel().saveNumberDocument(this.fragment.getNumberDocument());
                AddresseeDetailsStepOneFragment.Companion.onBoxFocusChange(this.fragment, this.fragment.getBinding().boxView3);
                // The counter is a field of the fragment, so it outlives this watcher and keeps
                // counting across edits.
                this.fragment.documentInputCount++;
                if (this.fragment.documentInputCount > 0) {
                    // The lookup tests the raw text length, not the trimmed value. With the RUC
                    // type selected, exactly 11 characters call getClient with the RUC alias,
                    // while " 20123456789" with a leading space is 12 characters and triggers
                    // nothing.
                    if (!(editable == null || editable.length() != 11 || this.fragment.getDocumentTypeId() != DocumentNumberEnum.RUC.getId())) {
                        this.fragment.getViewModel().getClient(DocumentNumberEnum.RUC.getAlias(), editable.toString());
                        return;
                    }

                    // Reached only when the RUC test fails. With the DNI type and exactly 8 raw
                    // characters, such as 12345678, the DNI lookup runs; any other length or type
                    // just returns.
                    if (!(editable == null || editable.length() != 8 || this.fragment.getDocumentTypeId() != DocumentNumberEnum.DNI.getId())) {
                        this.fragment.getViewModel().getClientByDni(editable.toString());
                        return;
                    }

                }
                return;
            }
            case 2 : {
                if (editable != null && (obj = editable.toString()) != null) {
                    str = StringsKt.trim(obj).toString();
                }
                if (str == null) {
                    str = "";
                }
                AddresseeDetailsStepOneFragment stepOneFragment = this.fragment;
                stepOneFragment.setAddress(str);
                stepOneFragment.getViewModel().saveAddress(this.fragment.getAddress());
                AddresseeDetailsStepOneFragment.Companion.onBoxFocusChange(this.fragment, this.fragment.getBinding().boxView);
                return;
            }
            default : {
                if (editable != null && (obj = editable.toString()) != null) {
                    str = StringsKt.trim(obj).toString();
                }
                if (str == null) {
                    str = "";
                }
                AddresseeDetailsStepOneFragment stepOneFragment = this.fragment;
                stepOneFragment.setPhone(str);
                stepOneFragment.getViewModel().savePhone(this.fragment.getPhone());
                AddresseeDetailsStepOneFragment.Companion.onBoxFocusChange(this.fragment, this.fragment.getBinding().boxView4);
                return;
            }
        }
    }
}
