/*
 * Keeps one field of the step-two fragment in step with one text input: after each edit it trims
 * the text, stores it in purchaseAmount, date or observations, and calls removeErrorBox on the
 * matching input. The selector fixed at construction picks both the field and the input, and the
 * fragment passed in is the only state the watcher writes to.
 */
package app.garvonex.stepTwo;

import android.text.Editable;

import kotlin.text.StringsKt;
import app.databinding2.FragmentGarvoNexDataStepTwoBinding;
import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.common.ktx.StringExtensionsKt;
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoFragment;

public final class GarvoNexStepTwoWatcher extends BaseTextWatcher {
    // Which input is watched: 0 purchase amount, 1 date, anything else observations.
    public final int selector;
    public final GarvoNexDataStepTwoFragment fragment;

    /**
     * Any int is accepted; values other than 0 and 1, such as 2 or -1, all land in the default
     * observations branch.
     */
    public GarvoNexStepTwoWatcher(GarvoNexDataStepTwoFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (selector) {
            case 0: {
                GarvoNexDataStepTwoFragment fragment0 = this.fragment;
                // Trimming happens before ifNullOrBlank sees the text, so '  12.50 ' reaches it as
                // '12.50'; a null Editable passes null along with this field's supplier from
                // EmptyStringSupplier.
                String value = s == null ? null : StringsKt.trim(s.toString()).toString();
                fragment0.purchaseAmount = StringExtensionsKt.ifNullOrBlank(value, EmptyStringSupplier.forPurchaseAmount);
                FragmentGarvoNexDataStepTwoBinding binding0 = fragment0.getBinding();
                // removeErrorBox runs on every edit, whatever the new text, and only after the
                // field has been stored.
                GarvoNexDataStepTwoFragment.removeErrorBox(fragment0, binding0.purchaseAmountInput);
                break;
            }
            // Same steps as case 0, but writing date and using dateInput.
            case 1: {
                GarvoNexDataStepTwoFragment fragment1 = this.fragment;
                String value = s == null ? null : StringsKt.trim(s.toString()).toString();
                fragment1.date = StringExtensionsKt.ifNullOrBlank(value, EmptyStringSupplier.forDate);
                FragmentGarvoNexDataStepTwoBinding binding1 = fragment1.getBinding();
                GarvoNexDataStepTwoFragment.removeErrorBox(fragment1, binding1.dateInput);
                break;
            }
            default: {
                GarvoNexDataStepTwoFragment fragment = this.fragment;
                String value = s == null ? null : StringsKt.trim(s.toString()).toString();
                fragment.observations = StringExtensionsKt.ifNullOrBlank(value, EmptyStringSupplier.forObservations);
                FragmentGarvoNexDataStepTwoBinding binding = fragment.getBinding();
                GarvoNexDataStepTwoFragment.removeErrorBox(fragment, binding.observationsInput);
                break;
            }
        }
    }
}
