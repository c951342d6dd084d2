/*
 * Handles a fragment result for the purchase detail screen, with the branch fixed by the selector
 * passed at construction. Depending on the selector, it starts a deletion, opens a step-two edit
 * screen, opens the edit dialog, or refreshes the detail after a confirmation. Any other selector
 * only stops loading. The key argument is never read, and only the bundle carries data. Branches 1
 * and 2 start loading and never stop it here.
 */
package notebook.purchasedetail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import extensions.extractPurchaseDataEdit
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.isPurchaseVoucherDocumentType
import pe.quadeto.gestiona.common.model.DataPurchaseEdit
import pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexFragment
import app.purchase.edit.GarvoNexEditStepTwoDialog
import app.purchase.edit.GarvoNexEditStepTwoFragment
import dt.PurchaseEditVoucherFragment

class DetailResultHandler(
    private val fragment: DetailGarvoNexFragment,
    private val selector: Int
) : Function2<String, Bundle, Unit> {
    override operator fun invoke(
        key: String,
        bundle: Bundle
    ) {
        when (selector){
            // Selector 0 ignores the bundle and deletes the purchase id the fragment currently
            // holds.
            0 -> { fragment.viewModel.deletePurchase(fragment.purchaseId) }
            1 -> {
                fragment.viewModel.startLoading()

                // On API 33 and above, the bundle extension reads the edit data. Older versions
                // use the deprecated getParcelable, and the safe cast gives null when the entry is
                // missing or is not a DataPurchaseEdit.
                val purchaseDataEdit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.extractPurchaseDataEdit()
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT") as? DataPurchaseEdit
                }

                if (isPurchaseVoucherDocumentType(purchaseDataEdit?.type)){
                    // Any screen already held in the field is dismissed before it is replaced, so
                    // only one step-two screen stays referenced. The received bundle is forwarded
                    // unchanged as its arguments.
                    fragment.stepDialog?.dismiss()
                    fragment.stepDialog = GarvoNexEditStepTwoDialog().apply {
                        arguments = bundle
                    }
                    fragment.stepDialog?.show(fragment.parentFragmentManager, PurchaseEditVoucherFragment::class.simpleName.toString())
                } else {
                    fragment.progressHandler?.dismiss()
                    fragment.progressHandler = GarvoNexEditStepTwoFragment().apply {
                        arguments = bundle
                    }
                    fragment.progressHandler?.show(fragment.parentFragmentManager, GarvoNexEditStepTwoFragment::class.simpleName.toString())
                }
            }
            2 -> {
                fragment.viewModel.startLoading()

                val purchaseDataEdit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.extractPurchaseDataEdit()
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT") as? DataPurchaseEdit
                }

                fragment.showEditDialog(purchaseDataEdit)
            }
            // Confirmation path: it shows the bundle's message, which is null if absent, hides the
            // fab, marks the list for update and reloads this purchase's detail.
            3 -> {
                fragment.viewModel.stopLoading()
                val message = bundle.getString("BUNDLE_CONFIRMATION_MESSAGE")
                with(fragment){
                    showMessageSuccess(message)
                    binding.fabIcon.gone()
                    viewModel.saveIsUpdateList(true)
                    viewModel.getPurchaseDetail(purchaseId)
                }
            }
            // Selector 4 and every unknown selector only stop loading.
            4 -> {
                fragment.viewModel.stopLoading()
            }
            else -> {
                fragment.viewModel.stopLoading()
            }
        }
    }
}
