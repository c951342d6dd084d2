/*
 * Reacts to events from the edit-personal-data dialog and picks the branch by kind. The view
 * model's loading state links the branches: the overlay reflects it, and closing is refused while
 * it is set.
 */
package app.profile.edit

import android.view.View
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.hideKeyboard

class PersonalDataCallback(dialog: EditPersonalDataFragment, kind: Int) : Function1<Any, Unit> {
    val dialog: EditPersonalDataFragment = dialog
    val kind: Int = kind

    // 0: toggles the loading overlay, 1: dismisses unless loading, else: submits the edited data
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a Boolean, or the cast throws.
                CommonHelpers.setVisibilityFromBoolean(value as Boolean, false, 1, null, dialog.binding.clLoading)
            }
            1 -> {
                // The clicked View is only cast to check its type, and its contents are not used.
                value as View
                if (!dialog.viewModel.getIsLoading()) dialog.dismiss()
            }
            else -> {
                value as View
                // Nothing is sent if any box fails validation. The texts are read again from the
                // boxes and trimmed here, not taken from the fields that the text watcher stores.
                if (!dialog.hasInvalidInput()) {
                    dialog.hideKeyboard(true)
                    val firstName = CommonHelpers.getTrimmedText(dialog.binding.cbgFirstName)
                    val lastName = CommonHelpers.getTrimmedText(dialog.binding.cbgLastName)
                    val documentNumber = CommonHelpers.getTrimmedText(dialog.binding.cbgDocumentNumber)
                    val age = CommonHelpers.getTrimmedText(dialog.binding.cbgAge)
                    val email = CommonHelpers.getTrimmedText(dialog.binding.cbgEmail)
                    val phone = CommonHelpers.getTrimmedText(dialog.binding.cbgPhone)
                    // The field order must match the parameter order of editPersonalData, with the
                    // dialog's userId passed first.
                    dialog.viewModel.editPersonalData(dialog.userId, firstName, lastName, documentNumber, age, email, phone)
                }
            }
        }
    }
}
