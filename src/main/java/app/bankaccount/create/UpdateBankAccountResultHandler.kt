/*
 * Observes the update outcome. True shows the updated-successfully message and navigates back up.
 * False shows a try-again error and leaves the user on the form to correct it and submit again.
 */
package app.bankaccount.create

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.drarotra.functionalities.banks.create.NewBankAccountFragment
import tls.NavigationHelper

internal class UpdateBankAccountResultHandler(
    private val fragment: NewBankAccountFragment
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            fragment.showMessageSuccess(
                fragment.resources.getString(R.string.txt_the_bank_account_has_been_updated_successfully)
            )
            NavigationHelper.findNavController(fragment).navigateUp()
        } else {
            fragment.showMessageError(fragment.resources.getString(R.string.txt_error_message_try_again))
        }
    }
}
