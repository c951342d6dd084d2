/*
 * Builds one of six fragment callbacks. caseIndex is fixed when the lambda is created, and the
 * chosen handler is applied to an untyped argument. The argument is cast to the type that handler
 * needs: Boolean, String?, InventoryProduct? or View. A mismatched argument throws
 * ClassCastException. Any index outside 0 to 4 selects the edit handler.
 */
package app.hilt.fragment2

import android.os.Bundle
import android.view.View
import invoicing.resend.coroutines.IntentExtrasInitializer
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.dialog.DeleteNotebookProductDialogFragment
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductFragment
import views.ViewVisibility

fun DetailInventoryProductFragment.DetailFragmentActions(caseIndex: Int): (Any?) -> Unit {
    fun showLoading(show: Boolean) {
        ViewVisibility.showOrHide(show, false, 1, null, binding.clLoading)
    }

    fun setError(message: String?) {
        // The message is not used; only the refresh indicator is stopped.
        binding.srlProductDetail.isRefreshing = false
    }

    fun setData(inventory: InventoryProduct?) {
        binding.srlProductDetail.isRefreshing = false
        // The product is stored on the view model before updateActionVisibility and
        // bindInventoryProduct run. A null product hides the edit and trash icons instead.
        if (inventory != null) {
            binding.ivEdit.visible()
            binding.ivTrash.visible()

            viewModel.saveInventoryProduct(inventory)
            viewModel.saveInventoryProductName(inventory.name)
            updateActionVisibility()

            bindInventoryProduct(inventory)
        } else {
            binding.ivEdit.gone()
            binding.ivTrash.gone()
        }
    }

    fun navigateBack(view: View) {
        navigateBack()
    }

    // Muestra el diálogo para eliminar el producto
    fun showDeleteDialog(view: View) {
        // Any dialog this fragment already holds is dismissed before the reference is replaced, so
        // repeated taps do not stack dialogs.
        this.deleteProductDialog?.dismiss()
        this.deleteProductDialog = DeleteNotebookProductDialogFragment()
        this.deleteProductDialog!!.show(parentFragmentManager, DeleteNotebookProductDialogFragment::class.simpleName.toString())
    }

    fun handleEditProduct(v: View) {
        // Does nothing while inventoryProductSaved is null. Otherwise the product id is sent to
        // the register activity under BUNDLE_INVENTORY_PRODUCT_ID, with resultLauncher receiving
        // its result.
        viewModel.inventoryProductSaved?.let { p ->
            viewModel.fbaEditProductBtnClick(
                fbaNotebookOriginValue = NotebookOriginOptionsEnum.PRODUCT_DETAIL.value,
                productId = p.id,
                productName = p.name
            )

            val bundle = Bundle()
            bundle.putString("BUNDLE_INVENTORY_PRODUCT_ID", p.id)
            navigateToActivity(
                this,
                "pe.quadeto.gestiona.notebook_products.register.RegisterProductActivity",
                includeFlagNewTask = false,
                activityResult = resultLauncher,
                intentBuilder = IntentExtrasInitializer(7, bundle),
            )
        }
    }

    return {
        when(caseIndex) {
            0 -> showLoading(it as Boolean)
            1 -> setError(it as String?)
            2 -> setData(it as InventoryProduct?)
            3 -> navigateBack(it as View)
            4 -> showDeleteDialog(it as View)
            else -> handleEditProduct(it as View)
        }
    }
}
