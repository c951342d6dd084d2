package dt

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher

/** Keeps the RUC typed in the purchase edit step one and revalidates its box. */
class RucFieldWatcher(private val fragment: GarvoNexEditStepOneFragment) : BaseTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        fragment.rucText = s?.toString()?.trim().orEmpty()
        fragment.validateField(fragment.binding.f)
    }
}
