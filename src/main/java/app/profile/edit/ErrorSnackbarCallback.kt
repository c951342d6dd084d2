/*
 * Shows each error message it receives as a negative snackbar anchored on the dialog's close icon;
 * a null value fails the cast.
 */
package app.profile.edit

import pe.quadeto.gestiona.common.component.CustomSnackbar

class ErrorSnackbarCallback(dialog: EditPersonalDataFragment) : Function1<String, Unit> {
    val dialog: EditPersonalDataFragment = dialog

    override fun invoke(value: String?) {
        val message = value as String
        CustomSnackbar.makeNegative(dialog.binding.ivClose, message).show()
    }
}
