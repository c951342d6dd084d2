/*
 * Text watcher shared by four form fields, with `type` selecting the field: 0 bank name, 1 account
 * number, 2 interbank number, anything else beneficiary name. After each edit it stores the
 * trimmed text on the fragment and then revalidates that field's box.
 */
package app.bankaccount.create

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.drarotra.functionalities.banks.create.NewBankAccountFragment

class BankAccountTextWatcher(
    private val fragment: NewBankAccountFragment,
    private val type: Int
) : BaseTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0 -> {
                // A null Editable is stored as an empty string.
                fragment.bankTypeText = s?.toString().orEmpty().trim()
                fragment.validateField(fragment.binding.cbgBankType)
            }
            1 -> {
                fragment.accountNumberText = s?.toString().orEmpty().trim()
                fragment.validateField(fragment.binding.cbgAccountNumber)
            }
            2 -> {
                fragment.interbankNumberText = s?.toString().orEmpty().trim()
                fragment.validateField(fragment.binding.cbgInterbankAccountNumber)
            }
            else -> {
                fragment.benefitNameText = s?.toString().orEmpty().trim()
                fragment.validateField(fragment.binding.cbgBenefitName)
            }
        }
    }
}
