/*
 * One callback class whose behaviour depends on `kind`: 0 shows or hides the loading overlay from
 * a Boolean argument, 1 navigates up, and any other value validates the form and saves it.
 * Validation clears the previous errors, checks every field and records a message for each failing
 * one. It then either calls the view model's saveBankAccount or shows the collected errors. All
 * form state is read from the fragment.
 */
package app.bankaccount.create

import app.resources3.ViewIds
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.BankTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.drarotra.functionalities.banks.create.NewBankAccountFragment
import tls.NavigationHelper

internal class BankAccountFormClickHandler(
    private val fragment: NewBankAccountFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the argument must be a Boolean, or this cast throws.
                val show = p1 as Boolean
                CommonHelpers.setVisibilityFromBoolean(show, false, 1, null, fragment.binding.clLoading)
            }
            1 -> NavigationHelper.findNavController(fragment).navigateUp()
            else -> {
                // Each press starts with no recorded errors, so fields fixed since the last
                // attempt are no longer flagged.
                fragment.errorBoxes.clear()
                fragment.resetErrors()
                val binding = fragment.binding
                val bankType = CommonHelpers.getTrimmedText(binding.cbgBankType)
                val accountNumber = CommonHelpers.getTrimmedText(binding.cbgAccountNumber)
                val interbankNumber = CommonHelpers.getTrimmedText(binding.cbgInterbankAccountNumber)
                val benefitName = CommonHelpers.getTrimmedText(binding.cbgBenefitName)
                // Every check runs even after an earlier one fails, so all invalid fields are
                // reported at once.
                var hasErrors = false
                // A typed bank name is required only when the selected bank is OTHERS.
                if (bankType.isBlank() && fragment.selectedBankId == BankTypeEnum.OTHERS.id) {
                    fragment.showError(binding.cbgBankType.id, fragment.resources.getString(R.string.txt_enter_the_name_of_the_bank))
                    hasErrors = true
                }
                if (accountNumber.isBlank()) {
                    fragment.showError(binding.cbgAccountNumber.id, fragment.resources.getString(R.string.txt_enter_the_account_number))
                    hasErrors = true
                }
                when {
                    interbankNumber.isBlank() -> {
                        fragment.showError(binding.cbgInterbankAccountNumber.id, fragment.resources.getString(R.string.txt_enter_the_interbank_account_number))
                        hasErrors = true
                    }
                    interbankNumber.length < 20 -> {
                        fragment.showError(binding.cbgInterbankAccountNumber.id, fragment.resources.getString(R.string.txt_the_interbank_account_number_must_be_digits, 20))
                        hasErrors = true
                    }
                }
                if (benefitName.isBlank()) {
                    fragment.showError(binding.cbgBenefitName.id, fragment.resources.getString(R.string.txt_enter_the_name_of_the_beneficiary))
                    hasErrors = true
                }
                // An id of -1 means nothing has been chosen in that spinner.
                if (fragment.selectedBankId == -1) {
                    fragment.showError(ViewIds.tvErrorSBankType, fragment.resources.getString(R.string.txt_error_select_a_bank))
                    hasErrors = true
                }
                if (fragment.selectedAccountId == -1) {
                    fragment.showError(ViewIds.tvErrorSAccountType, fragment.resources.getString(R.string.txt_error_select_an_account_type))
                    hasErrors = true
                }
                if (!hasErrors) {
                    // The bank name comes from the bankTypes list unless OTHERS is selected, in
                    // which case the typed text is used. The typed text is also used if the id is
                    // not found in the list.
                    val selectedBankName = fragment.bankTypes.firstOrNull {
                        it.id == fragment.selectedBankId && fragment.selectedBankId != BankTypeEnum.OTHERS.id
                    }?.name ?: CommonHelpers.getTrimmedText(binding.cbgBankType)
                    // This is null if no account type matches the selected id.
                    val selectedAccountName = fragment.accountTypes.firstOrNull {
                        it.id == fragment.selectedAccountId
                    }?.name
                    fragment.viewModel.saveBankAccount(
                        fragment.bankAccountId,
                        fragment.companyId,
                        selectedBankName,
                        selectedAccountName,
                        CommonHelpers.getTrimmedText(binding.cbgAccountNumber),
                        CommonHelpers.getTrimmedText(binding.cbgInterbankAccountNumber),
                        CommonHelpers.getTrimmedText(binding.cbgBenefitName)
                    )
                    // Returning here skips showErrors, which runs only when at least one check
                    // failed.
                    return
                }
                fragment.showErrors()
            }
        }
    }
}
