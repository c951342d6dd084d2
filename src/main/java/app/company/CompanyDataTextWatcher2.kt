/*
 * Validates the document-number box as the user types and may trigger a client lookup. Each change
 * recomputes this field's entry in the fragment's shared error list, redraws all errors through
 * showErrors, then checks whether to ask the view model for the client.
 */
package app.company

import android.text.Editable
import app.component.binding.CompanyDataBinding
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataFragment
import pe.quadeto.gestiona.common.R as SettingsR

class CompanyDataTextWatcher2(private val fragment: CompanyDataFragment) : BaseTextWatcher() {

    override fun afterTextChanged(text: Editable?) {
        text?.toString()?.trim()

        with(fragment.binding as CompanyDataBinding) {
            val viewId = cbgDBNumberDocument.id
            val trimmedText = CommonHelpers.getTrimmedText(cbgDBNumberDocument)
            // Errors are raised only while the field has focus; blank or exactly 11 trimmed
            // characters clear it, anything else adds the RUC-labelled message.
            if (viewId == SettingsR.id.cbgDBNumberDocument && cbgDBNumberDocument.hasFocus()) {
                when {
                    trimmedText.isBlank() -> ErrorBox.removeError(fragment.errors, cbgDBNumberDocument.id)
                    trimmedText.length == 11 -> ErrorBox.removeError(fragment.errors, cbgDBNumberDocument.id)
                    else -> {
                        val ruc = fragment.resources.getString(R.string.txt_ruc)
                        ErrorBox.addError(fragment.errors, cbgDBNumberDocument.id, fragment.resources.getString(
                            R.string.txt_invalid_document_string, ruc))
                    }
                }
            } else { ErrorBox.removeError(fragment.errors, cbgDBNumberDocument.id) }
            fragment.showErrors()
            // The lookup uses the raw Editable length, not the trimmed one: "20123456789" triggers
            // getClient, the same digits plus a trailing space do not.
            if(++fragment.textChangeCount > 0
                && text != null && text.length == 11) {
                fragment.viewModel.getClient(fragment.resources.getString(
                    R.string.txt_ruc), text.toString())
            }
        }
    }
}
