/*
 * Observer that ignores the emitted value, shows the common retry error message, and then
 * dismisses the dialog.
 */
package app.permissions.update

import pe.quadeto.gestiona.common.R

class ErrorMessageObserver(
    private val fragment: UserPermissionsDialogFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.showMessageError(
            fragment.resources.getString(R.string.txt_error_message_try_again)
        )
        fragment.dismiss()
    }
}
