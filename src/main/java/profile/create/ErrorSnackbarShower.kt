/*
 * Shows the received value as a negative CustomSnackbar anchored to the dialog's close icon.
 */
package profile.create

import pe.quadeto.gestiona.common.component.CustomSnackbar

/**
 * Muestra los errores con un snackbar.
 */
class ErrorSnackbarShower(private val host: PersonalDataFragment) : (Any?) -> Unit {
    /**
     * The argument must be a non-null String, or the cast throws.
     */
    override fun invoke(p: Any?) {
        CustomSnackbar.makeNegative(
            anchorView = host.binding.ivClose,
            message = p as String
        ).show()
    }
}
