package pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit

import android.widget.Button

/**
 * The save button can't be pressed while the screen is loading.
 */
internal fun Button.isLoading(isLoading: Boolean) {
    isEnabled = !isLoading
}
