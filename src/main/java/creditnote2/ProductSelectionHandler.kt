/*
 * Handles both ends of the return-quantity dialog for the per-item screen, and kind chooses the
 * side. Kind 0 takes a tapped product and packs its id, real quantity and new quantity into a
 * bundle. It then opens a fresh ReturnItemDialogFragment with that bundle. Any other kind reads
 * the dialog's result bundle, finds the product by id in the products adapter and updates its
 * quantity. Both sides use the same product-id and new-quantity keys, so these keys must stay
 * identical.
 */
package creditnote2

import android.os.Bundle
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.CreditNoteProduct
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemFragment
import app.vouchers.dialog.ReturnItemDialogFragment

class ProductSelectionHandler(private val fragment: CreditNoteReturnPerItemFragment, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(bundleKeyResult: Any?, bundleResult: Any?) {
        when (kind) {

            0 -> {
                // ── Tap sobre un ítem → diálogo para elegir la cantidad a devolver ──
                val selectedItem = bundleResult as CreditNoteProduct
                val successData = Bundle().apply {
                    putString("BUNDLE_CREDIT_NOTE_PRODUCT_ID", selectedItem.id)
                    putDouble("BUNDLE_PRODUCT_REAL_QUANTITY", selectedItem.quantity)
                    // A null newQuantity is sent as zero.
                    putDouble("BUNDLE_PRODUCT_NEW_QUANTITY", selectedItem.newQuantity.orZeroDouble())
                }
                // Any dialog still held is dismissed before it is replaced, so a second tap leaves
                // only one dialog open.
                fragment.returnItemsHandler?.dismiss()
                fragment.returnItemsHandler = ReturnItemDialogFragment().apply {
                    arguments = successData
                }
                fragment.returnItemsHandler?.show(
                    fragment.parentFragmentManager,
                    ReturnItemDialogFragment::class.simpleName.toString()
                )
            }
            else -> {
                // ── Resultado del diálogo → actualiza la cantidad del producto ──────
                val bundleResultDataBundle = bundleResult as Bundle
                val productId = bundleResultDataBundle.getString("BUNDLE_CREDIT_NOTE_PRODUCT_ID")
                // getDouble returns 0.0 when the key is absent.
                val newQuantity = bundleResultDataBundle.getDouble("BUNDLE_PRODUCT_NEW_QUANTITY")
                // lateinit: throws if the adapter has not been set up yet
                val adapterItem = fragment.rvCreditNoteTypeOperationV3Adapter.productsAdapter ?: return
                val contextAdapter = fragment.requireContext()
                // identifica el producto en el rv a modificar
                val position = adapterItem.products.indexOfFirst { it.id == productId }
                // indexOfFirst returns -1 when no product matches the id, and the update is then
                // skipped.
                if (0 > position) return
                // actualiza la cantidad a devolver
                adapterItem.updateQuantity(
                    contextAdapter,
                    position,
                    newQuantity
                )
            }
        }
    }

}
