/*
 * Reacts to values pushed to a GalleRoFragment; the constructor's kind fixes the single reaction
 * that runs on every invoke. Depending on kind, it mirrors flags into views of fragment.binding or
 * opens activities whose results go to the fragment's numbered launchers. Other kinds refill or
 * diff-update the list adapters, open a downloaded file or show the options dialog, and any kind
 * above 13 opens the search screen. Each branch casts value to the type it expects, so a value of
 * another type throws ClassCastException.
 */
package app.gallero.coroutines

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import pe.quadeto.gestiona.common.ktx.clearFocus
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.navigateToActivityWithTransition
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment
import app.gallero.ui.ProductOptionDialogFragment

// Observers of the products list view model and the search click; kind selects the reaction
class GalleRoObserver(
    val fragment: GalleRoFragment,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val checked = value as Boolean
                fragment.binding.cbWithoutStock.isChecked = checked
            }
            1 -> {
                val open = value as Boolean
                // Only true acts, and stored registration data is deleted before the register
                // screen opens.
                if (open) {
                    fragment.viewModel.deleteProductRegistrationData()
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.notebook_products.register.RegisterProductActivity",
                        false,
                        activityResultLauncher = fragment.secondResultLauncher as ActivityResultLauncher<Intent>,
                    )
                }
            }
            2 -> {
                val open = value as Boolean
                if (open) {
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.notebook_products.bravaFen.BravaFenActivity",
                        false,
                        activityResultLauncher = fragment.thirdResultLauncher as ActivityResultLauncher<Intent>,
                    )
                }
            }
            3 -> {
                // Replaces the whole adapter contents: the item list is cleared, refilled with a
                // copy of the list, and then notifyDataSetChanged redraws every row.
                // multiTypeAdapter must be set, or !! throws.
                val list = value as List<*>
                fragment.stopRefreshing()
                val adapter = fragment.multiTypeAdapter!!
                val items = adapter.items as ArrayList<Any?>
                items.clear()
                items.addAll(list.toMutableList())
                adapter.notifyDataSetChanged()
            }
            4 -> {
                val archive = value as Archive
                // The file name is fileName followed by extension, then trimmed. PathFinder
                // resolves it to a path using the view model's folder name and application id.
                val nombreArchivo = (archive.fileName + archive.extension).trim().toString()
                val path = PathFinder.getUriByFileName(
                    fragment.requireContext(),
                    nombreArchivo,
                    fragment.viewModel.getFolderName(),
                    fragment.viewModel.getApplicationId(),
                )
                fragment.showArchive(path)
            }
            5 -> {
                val download = value as Boolean?
                if (download == true) {
                    // Only a true value starts the export, passing the current withoutStock value;
                    // null and false do nothing.
                    fragment.viewModel.downloadExcelProducts(fragment.viewModel.withoutStock.value)
                }
            }
            6 -> {
                val show = value as Boolean?
                if (show == true) {
                    val bundle = Bundle()
                    // Any dialog still held in the field is dismissed before it is replaced, so
                    // the previous one does not stay open. The new dialog gets an empty argument
                    // Bundle and is tagged with its class's simple name.
                    fragment.productOptionDialogFragment?.dismiss()
                    fragment.productOptionDialogFragment = ProductOptionDialogFragment().apply { arguments = bundle }
                    fragment.productOptionDialogFragment?.show(
                        fragment.parentFragmentManager,
                        ProductOptionDialogFragment::class.simpleName.toString(),
                    )
                }
            }
            // Kinds 7 and 8 both set the clLoading view's visibility from the Boolean.
            7 -> fragment.binding.clLoading.setVisibilityFromBoolean(value as Boolean)
            8 -> fragment.binding.clLoading.setVisibilityFromBoolean(value as Boolean)
            9 -> {
                val enabled = value as Boolean?
                fragment.binding.rvInventoryProducts.post {
                    fragment.binding.rvInventoryProducts.isNestedScrollingEnabled = enabled == true
                }
            }
            // A null value stops the refresh indicator, the same as false.
            10 -> fragment.binding.srlProducts.isRefreshing = (value as Boolean?) == true
            11 -> {
                val loading = value as Boolean
                // Only the end of loading, false, stops refreshing; true leaves the indicator as
                // it is.
                if (!loading) {
                    fragment.stopRefreshing()
                }
            }
            12 -> fragment.stopRefreshing()
            13 -> {
                val adapter = fragment.inventoryAdapter!!
                val list = value as List<GroupByInventoryProduct>
                // selectedFilterTypeId is read as non-null and inventoryAdapter must be set;
                // otherwise !! throws NullPointerException.
                adapter.updateDiffUtil(list, fragment.viewModel.selectedFilterTypeId!!)
            }
            else -> {
                // Focus is cleared before the search screen opens with a transition from
                // clManualProduct. It passes a fixed title value and sends its result to
                // firstResultLauncher.
                fragment.clearFocus()
                val bundle = Bundle()
                bundle.putString("BUNDLE_UBIGEO_TYPE_TITLE", "BUNDLE_UBIGEO_TITLE_FROM_END")
                fragment.navigateToActivityWithTransition(
                    "pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductActivity",
                    activityResultLauncher = fragment.firstResultLauncher as ActivityResultLauncher<Intent>,
                    view        = fragment.binding.clManualProduct,
                    setup = {
                        it.putExtras(bundle)
                    },
                )
            }
        }
    }
}
