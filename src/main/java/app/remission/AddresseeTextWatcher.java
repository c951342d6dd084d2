/*
 * Routes edits from up to eight text inputs of AddresseeDetailsStepThreeFragment through one
 * watcher class, with fieldIndex choosing the input. Every branch trims the text, passes it
 * through orEmpty, stores it on the fragment and calls validateBox on the matching input. The
 * document number branch also asks the fragment's view model for a driver lookup once the text
 * length fits the selected document type. The provider name branch shortens its own text when DNI
 * is selected.
 */
package app.remission;

import android.text.Editable;

import app.binding2.AddresseeDetailsStepThreeBinding;
import pe.quadeto.gestiona.common.DocumentNumberEnum;
import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.common.ktx.StringExtensionsKt;
import pe.quadeto.gestiona.common.model.Type;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeFragment;
import kotlin.text.StringsKt;

public final class AddresseeTextWatcher extends BaseTextWatcher {
    /**
     * Selects the branch: 0 document number, 1 provider name, 2 driver license number, 3 transfer
     * note, 4 carrier note, 5 observation note, 6 reference, and any other value the secondary
     * reference.
     */
    public final int fieldIndex;
    public final AddresseeDetailsStepThreeFragment fragment;

    public AddresseeTextWatcher(final AddresseeDetailsStepThreeFragment fragment, final int fieldIndex) {

        this.fieldIndex = fieldIndex;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (fieldIndex) {
            case 0:
                // Trimming happens before orEmpty, so surrounding whitespace never reaches the
                // stored value; a null editable hands null to orEmpty instead.
                String orEmpty = StringExtensionsKt.orEmpty(editable != null ? StringsKt.trim(editable.toString()).toString() : null);
                AddresseeDetailsStepThreeFragment fragment = this.fragment;
                // Unlike the other branches, this one stores the value through setDocumentNumber
                // rather than writing a field directly.
                fragment.setDocumentNumber(orEmpty);
                fragment.validateBox(((AddresseeDetailsStepThreeBinding) fragment.getBinding()).documentNumberInput);
                AddresseeDetailsStepThreeFragment watchedFragment = this.fragment;
                // Lookups run only while isNavigating returns true; otherwise the text is stored
                // and validated, but no driver is requested.
                if (watchedFragment.isNavigating()) {
                    Type itemSelected = ((AddresseeDetailsStepThreeBinding) watchedFragment.getBinding()).documentTypeInput.getItemSelected();
                    Integer id = itemSelected != null ? itemSelected.getId() : null;
                    int dniId = DocumentNumberEnum.DNI.getId();
                    // The length tests use the raw editable, not the trimmed text, so with DNI
                    // selected a number with one leading space is one character too long and skips
                    // the lookup; the untrimmed text is also what getDriver receives.
                    if (id == null || id.intValue() != dniId || editable == null || editable.length() != DocumentNumberEnum.DNI.getLength()) {
                        int rucId = DocumentNumberEnum.RUC.getId();
                        // Reached for any type other than DNI or for a DNI-length mismatch; a RUC
                        // with exactly RUC.getLength() characters triggers a lookup, and any other
                        // type or length returns silently.
                        if (id != null && id.intValue() == rucId && editable != null && editable.length() == DocumentNumberEnum.RUC.getLength()) {
                            // Each edit that leaves the length matching calls getDriver again, so
                            // deleting and retyping the last character repeats the request.
                            watchedFragment.getViewModel().getDriver(DocumentNumberEnum.RUC.getAlias(), editable.toString());
                            return;
                        }
                        return;
                    }
                    watchedFragment.getViewModel().getDriver(DocumentNumberEnum.DNI.getAlias(), editable.toString());
                    return;
                }
                return;
            case 1:
                String providerText = StringExtensionsKt.orEmpty(editable != null ? StringsKt.trim(editable.toString()).toString() : null);
                AddresseeDetailsStepThreeFragment providerFragment = this.fragment;
                providerFragment.providerName = providerText;
                providerFragment.validateBox(((AddresseeDetailsStepThreeBinding) providerFragment.getBinding()).providerNameInput);
                Type selectedType = ((AddresseeDetailsStepThreeBinding) this.fragment.getBinding()).documentTypeInput.getItemSelected();
                Integer selectedTypeId = selectedType != null ? selectedType.getId() : null;
                int dniTypeId = DocumentNumberEnum.DNI.getId();
                // With a DNI, the text is cut back to 49 characters
                if (selectedTypeId == null || selectedTypeId.intValue() != dniTypeId || this.fragment.providerName.length() <= 49 || editable == null) {
                    return;
                }
                // Worked case: a 52-character name with no surrounding spaces becomes replace(49,
                // 52, ""), dropping the last three; editing the editable fires afterTextChanged
                // again, which stores the 49-character name and stops at the length check.
                editable.replace(49, this.fragment.providerName.length(), "");
                return;
            case 2:
                // Branches 2 to 6 and default only store and validate; none of them limits length
                // or calls the view model.
                String licenseText = StringExtensionsKt.orEmpty(editable != null ? StringsKt.trim(editable.toString()).toString() : null);
                AddresseeDetailsStepThreeFragment licenseFragment = this.fragment;
                licenseFragment.driverLicenseNumber = licenseText;
                licenseFragment.validateBox(((AddresseeDetailsStepThreeBinding) licenseFragment.getBinding()).driverLicenseNumberInput);
                return;
            case 3:
                String transferText = StringExtensionsKt.orEmpty(editable != null ? StringsKt.trim(editable.toString()).toString() : null);
                AddresseeDetailsStepThreeFragment transferFragment = this.fragment;
                transferFragment.transferNote = transferText;
                transferFragment.validateBox(((AddresseeDetailsStepThreeBinding) transferFragment.getBinding()).transferNoteInput);
                return;
            case 4:
                String carrierText = StringExtensionsKt.orEmpty(editable != null ? StringsKt.trim(editable.toString()).toString() : null);
                AddresseeDetailsStepThreeFragment carrierFragment = this.fragment;
                carrierFragment.carrierNote = carrierText;
                carrierFragment.validateBox(((AddresseeDetailsStepThreeBinding) carrierFragment.getBinding()).carrierNoteInput);
                return;
            case 5:
                String observationText = StringExtensionsKt.orEmpty(editable != null ? StringsKt.trim(editable.toString()).toString() : null);
                AddresseeDetailsStepThreeFragment observationFragment = this.fragment;
                observationFragment.observationNote = observationText;
                observationFragment.validateBox(((AddresseeDetailsStepThreeBinding) observationFragment.getBinding()).observationNoteInput);
                return;
            case 6:
                String referenceText = StringExtensionsKt.orEmpty(editable != null ? StringsKt.trim(editable.toString()).toString() : null);
                AddresseeDetailsStepThreeFragment referenceFragment = this.fragment;
                referenceFragment.reference = referenceText;
                referenceFragment.validateBox(((AddresseeDetailsStepThreeBinding) referenceFragment.getBinding()).referenceInput);
                return;
            // Any fieldIndex outside 0 to 6, negative ones included, writes secondaryReference.
            default:
                String secondaryReferenceText = StringExtensionsKt.orEmpty(editable != null ? StringsKt.trim(editable.toString()).toString() : null);
                AddresseeDetailsStepThreeFragment secondaryReferenceFragment = this.fragment;
                secondaryReferenceFragment.secondaryReference = secondaryReferenceText;
                secondaryReferenceFragment.validateBox(((AddresseeDetailsStepThreeBinding) secondaryReferenceFragment.getBinding()).secondaryReferenceInput);
                return;
        }
    }
}
