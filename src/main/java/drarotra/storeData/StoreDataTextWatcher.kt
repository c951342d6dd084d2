/*
 * Re-validates one input box after each text change, chosen by caseId: 0 the store name, 1 the
 * main phone and any other value the optional phone, each through StoreDataFragment.validateField.
 * The trimmed text is computed but not kept, so validation sees only the field it is given.
 */
package drarotra.storeData

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataFragment

class StoreDataTextWatcher(
    private val fragment: StoreDataFragment,
    private val caseId: Int
) : BaseTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        when (caseId) {
            0 -> {
                (s?.toString()?.trim()).orEmpty()
                StoreDataFragment.validateField(fragment, fragment.binding.cbgDSStoreName)
            }
            1 -> {
                (s?.toString()?.trim()).orEmpty()
                StoreDataFragment.validateField(fragment, fragment.binding.cbgDSStoreMainNumberPhone)
            }
            else -> {
                (s?.toString()?.trim()).orEmpty()
                StoreDataFragment.validateField(fragment, fragment.binding.cbgDSStoreOptionalNumberPhone)
            }
        }
    }
}
