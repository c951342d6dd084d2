/*
 * Shows a success or error message on the company data fragment from a Boolean save result; a null
 * or non-Boolean value throws at the cast.
 */
package app.company

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataFragment

class CompanySaveResultObserver(private val fragment: CompanyDataFragment) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val value = (data as Boolean)
        when(value) {
            true -> fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_it_was_successfully_updated))
            else -> fragment.showMessageError(fragment.resources.getString(R.string.txt_changes_saved_unsuccessfully_try_again))
        }
    }
}
