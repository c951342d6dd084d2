/*
 * Reacts to a Boolean saying whether SUNAT accepted the voucher. When it is true, a Bundle is
 * built with the voucher id and the voucher-confirmation origin flow. The delivery creation
 * activity is then opened by class name, passing the fragment's launcher and an
 * ExtrasIntentInitializer that copies the bundle into the Intent. When it is false, an error
 * message explains that SUNAT must accept the receipt first.
 */
package app.calrato

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import pe.quadeto.gestiona.common.DeliveryStartFlowEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherFragment

// Abre la creación de envío si el comprobante fue aceptado por SUNAT
class DeliveryNavigationHandler(private val fragment: ConfirmVoucherFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        fragment.apply {
            val isSunatAccepted = it as Boolean
            if (isSunatAccepted) {
                val extras = Bundle()
                extras.putString("BUNDLE_VOUCHER_ID", voucherId)
                extras.putString(
                    "BUNDLE_ORIGIN_FLOW",
                    DeliveryStartFlowEnum.VOUCHER_CONFIRMATION.value
                )
                // The destination is a plain string, so renaming or moving that activity is not
                // caught at compile time.
                navigateToActivity(
                    destination = "pe.quadeto.gestiona.invoicing_deliveries.creation.InvoicingDeliveryCreationActivity",
                    false,
                    activityResultLauncher = bluetoothPermissionsLauncher as ActivityResultLauncher<Intent>,
                    setup = ExtrasIntentInitializer(0, extras)
                )
            } else {
                showMessageError(getString(R.string.txt_you_still_cannot_associate_a_delivery_the_receipt_must_be_accepted_by_sunat))
            }
        }
    }
}
