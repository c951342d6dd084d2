/*
 * Zero-argument fragment action chosen by kind. 0 replaces any open purchase detail dialog with a
 * new one that carries the current purchase, 1 returns the fragment, and any other value navigates
 * back.
 */
package notebook.purchasedetail

import android.os.Bundle
import pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexFragment
import app.purchase.dialog.PurchaseDetailDialogFragment

class DetailPurchaseFragmentAction(
    private val fragment: DetailGarvoNexFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val bundle = Bundle().apply {
                putParcelable("BUNDLE_NOTEBOOK_PURCHASE", fragment.purchase)
            }
            // The previous dialog is dismissed before the new one is stored on the fragment and
            // shown under its class-name tag.
            fragment.detailDialog?.dismiss()
            PurchaseDetailDialogFragment().also { fragment.detailDialog = it }.apply {
                arguments = bundle
            }.show(
                fragment.parentFragmentManager,
                PurchaseDetailDialogFragment::class.simpleName.toString()
            )
        }
        1 -> fragment
        else -> fragment.navigateBack()
    }
}
