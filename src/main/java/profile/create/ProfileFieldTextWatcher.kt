/*
 * Keeps one of the dialog's six text fields in sync after each edit. fieldIndex 0 to 4 select
 * first name, last name, document number, age and email, and any other index selects phone. Each
 * branch stores the trimmed text on the host, then revalidates the matching box.
 */
package profile.create

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher

/**
 * Vigila los cambios de texto.
 */
class ProfileFieldTextWatcher(private val host: PersonalDataFragment, private val fieldIndex: Int) : BaseTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        when (fieldIndex) {
            0 -> {
                // A null Editable stores an empty string, and surrounding whitespace is dropped
                // first, so input such as "  Ana " is stored as "Ana" before validateField runs.
                host.firstName = editable?.toString()?.let { it.trim().toString() } ?: ""
                host.validateField(host.binding.cbgFirstName)
            }
            1 -> {
                host.lastName = editable?.toString()?.let { it.trim().toString() } ?: ""
                host.validateField(host.binding.cbgLastName)
            }
            2 -> {
                host.documentNumber = editable?.toString()?.let { it.trim().toString() } ?: ""
                host.validateField(host.binding.cbgDocumentNumber)
            }
            3 -> {
                host.age = editable?.toString()?.let { it.trim().toString() } ?: ""
                host.validateField(host.binding.cbgAge)
            }
            4 -> {
                host.email = editable?.toString()?.let { it.trim().toString() } ?: ""
                host.validateField(host.binding.cbgEmail)
            }
            else -> {
                // Any index outside 0 to 4, including negative ones, falls through to the phone
                // field.
                host.phone = editable?.toString()?.let { it.trim().toString() } ?: ""
                host.validateField(host.binding.cbgPhoneNumber)
            }
        }
    }
}
