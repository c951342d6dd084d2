package notebook.summary

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexFragment

/**
 * Maneja el resultado de un proceso de compra.
 * @param fragment Referencia al Fragment padre
 */
class PurchaseResultHandler(
    val fragment: SummaryGarvoNexFragment
) : (Boolean) -> Unit {
    /**
     * Finaliza el fragmento con código de resultado.
     * @param sendPurchase Indica si la compra fue exitosa
     */
    override fun invoke(sendPurchase: Boolean) {
        // A failed send leaves the screen open. On success the caller gets RESULT_OK with the
        // verify-in-purchase-list message under BUNDLE_MESSAGE_VALUE.
        if (sendPurchase) {
            val msg = fragment.resources.getString(R.string.txt_verify_the_purchase_in_the_purchase_list)
            fragment.activity?.setResult(Activity.RESULT_OK, Intent().also {
                it.putExtra("BUNDLE_MESSAGE_VALUE", msg)
            })
            fragment.activity?.finish()
        }
    }
}
