/*
 * Keeps one stored field of the edit dialog in step with its input box, choosing the field by
 * kind. Kind 0 is the first name, 1 the last name, 2 the document number, 3 the age and 4 the
 * email; any other value maps to phone. Each branch first writes the trimmed text and then runs
 * EditPersonalDataFragment.validateField on that same box.
 */
package app.profile.edit

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher

class PersonalDataTextWatcher(dialog: EditPersonalDataFragment, kind: Int) : BaseTextWatcher() {
    val dialog: EditPersonalDataFragment = dialog
    val kind: Int = kind

    // Stores the trimmed text of the edited field and re-validates its box
    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                // A null Editable stores an empty string, and " abc " is stored as "abc". The
                // field is assigned before validateField runs, so the dialog already holds the new
                // text when validation happens.
                dialog.firstName = s?.toString()?.trim() ?: ""
                EditPersonalDataFragment.validateField(dialog, dialog.binding.cbgFirstName)
            }
            1 -> {
                dialog.lastName = s?.toString()?.trim() ?: ""
                EditPersonalDataFragment.validateField(dialog, dialog.binding.cbgLastName)
            }
            2 -> {
                dialog.documentNumber = s?.toString()?.trim() ?: ""
                EditPersonalDataFragment.validateField(dialog, dialog.binding.cbgDocumentNumber)
            }
            3 -> {
                dialog.age = s?.toString()?.trim() ?: ""
                EditPersonalDataFragment.validateField(dialog, dialog.binding.cbgAge)
            }
            4 -> {
                dialog.email = s?.toString()?.trim() ?: ""
                EditPersonalDataFragment.validateField(dialog, dialog.binding.cbgEmail)
            }
            else -> {
                dialog.phone = s?.toString()?.trim() ?: ""
                EditPersonalDataFragment.validateField(dialog, dialog.binding.cbgPhone)
            }
        }
    }
}
