/*
 * Watches the document number input on the first voucher data step. After each edit it stores the
 * trimmed number on the fragment, with a fallback when the text is null or blank, and clears the
 * input's error box. When searching is switched on and the text is exactly 11 characters, it also
 * asks the client view model to look up that client.
 */
package app.purchase;

import android.text.Editable;

import kotlin.text.StringsKt;
import app.databinding2.GarvoNexDataStepOneBinding;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.common.ktx.StringExtensionsKt;
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneFragment;

public final class PurchaseStepOneTextWatcher extends BaseTextWatcher {
    public final GarvoNexDataStepOneFragment fragment;

    /**
     * The fragment is held for the watcher's whole life, so each callback writes into that same
     * fragment.
     */
    public PurchaseStepOneTextWatcher(GarvoNexDataStepOneFragment garvoNexDataStepOneFragment) {
        this.fragment = garvoNexDataStepOneFragment;
        super();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String obj = null;
        if (editable != null) {
            obj = editable.toString();
            if (obj != null) {
                obj = StringsKt.trim(obj).toString();
            }
        }
        // The trimmed text goes through ifNullOrBlank with defaultText9 as the fallback, so
        // documentNumber receives defaultText9 rather than an empty value when nothing usable was
        // typed.
        String strIfNullOrBlank = StringExtensionsKt.ifNullOrBlank(obj, PlaceholderTextProvider.defaultText9);
        this.fragment.documentNumber = strIfNullOrBlank;
        GarvoNexDataStepOneFragment garvoNexDataStepOneFragment = this.fragment;
        GarvoNexDataStepOneFragment.removeErrorBox(garvoNexDataStepOneFragment, ((GarvoNexDataStepOneBinding) garvoNexDataStepOneFragment.getBinding()).documentNumberBox);
        GarvoNexDataStepOneFragment garvoNexDataStepOneFragment2 = this.fragment;
        // An 11-digit number is looked up as a RUC
        if (!garvoNexDataStepOneFragment2.searchEnabled || editable == null || editable.length() != 11) {
            return;
        }
        // The lookup passes the RUC label string as the document type and the untrimmed text as
        // the number.
        garvoNexDataStepOneFragment2.getClientViewModel().getClient(garvoNexDataStepOneFragment2.getResources().getString(R.string.txt_ruc), editable.toString());
    }
}
