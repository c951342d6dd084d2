/*
 * Performs one fragment reaction chosen by an integer key, so a single class can back several
 * callbacks of the product history screen. Each instance is bound to a fragment and a key; invoke
 * casts the untyped value to what that key expects and updates the fragment's views, pagination
 * fields, adapter or navigation. Keys 7 and 8 write currentPage, isLoadingMore and paginationPage,
 * which ProductHistoryPaginationListener reads back to decide its last-page state and next
 * request. Keys 3, 9 and any unlisted key ignore the value.
 */
package productHistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.ktx.unAccent
import pe.quadeto.gestiona.common.model.DataProductHistory
import pe.quadeto.gestiona.common.model.UnitDocument
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryFragment

class ProductHistoryActions(
    private val fragment: ProductHistoryFragment,
    private val key: Int
) : Function1<Any?, Unit> {

    /**
     * A value of the wrong runtime type throws ClassCastException; the nullable casts accept null,
     * but key 1 casts to a non-null UnitDocument and throws on null.
     */
    override fun invoke(value: Any?) {
        when (key) {
            0 -> {
                // Only a true value is forwarded; null and false leave the saved update flag
                // untouched.
                value as Boolean?
                value?.let { actionState ->
                    if (actionState) {
                        fragment.viewModel.saveIdInventoryProductUpdated(
                            actionState
                        )
                    }
                }
            }
            1 -> {
                value as UnitDocument
                fragment.run {
                    // Picks the destination by document type; a type matching none of the four
                    // branches does nothing. Every branch sends the document id under its own key
                    // and sets the blocked-operations flag to true.
                    if (value.type == DocumentsTypeEnum.ELECTRONIC_TICKET.alias || value.type == DocumentsTypeEnum.ELECTRONIC_INVOICE.alias) {
                        Bundle().run {
                            putString("BUNDLE_VOUCHER_ID", value.id)
                            putBoolean(
                                "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED",
                                true
                            )
                            // Inside the lambda, this@run names the Bundle built above, not the
                            // fragment, so putExtras receives these extras.
                            navigateToActivity(
                                "pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity",
                                false
                            ) { putExtras(this@run) }
                        }
                    } else if (value.type == DocumentsTypeEnum.CREDIT_NOTE.alias || value.type == DocumentsTypeEnum.CREDIT_NOTE.alias.unAccent()) {
                        // Credit notes match either the alias or its unAccent form, so a type
                        // string with or without accents reaches this branch.
                        Bundle().run {
                            putString(
                                "BUNDLE_CREDIT_NOTE_ID",
                                value.id
                            )
                            putBoolean(
                                "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED",
                                true
                            )
                            navigateToActivity(
                                "pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaActivity",
                                false
                            ) { putExtras(this@run) }
                        }
                    } else if (value.type == DocumentsTypeEnum.CONTROL_SHEET.alias) {
                        Bundle().run {
                            putString(
                                "BUNDLE_REGISTER_ID",
                                value.id
                            )
                            putBoolean(
                                "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED",
                                true
                            )
                            navigateToActivity(
                                "pe.quadeto.gestiona.notebook_registers.info.RegisterInfoActivity",
                                false
                            ) { putExtras(this@run) }
                        }
                    } else if (value.type == DocumentsTypeEnum.PURCHASE.alias) {
                        Bundle().run {
                            putString(
                                "BUNDLE_PURCHASE_ID",
                                value.id
                            )
                            putBoolean(
                                "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED",
                                true
                            )
                            navigateToActivity(
                                "pe.quadeto.gestiona.jalrovo.info.GarvoNexInfoActivity",
                                false
                            ) { putExtras(this@run) }
                        }
                    }
                }
            }
            // The value is cast to Boolean? and passed on as is, so null goes straight to
            // setVisibilityFromBoolean.
            2 -> fragment.binding.clLoading.setVisibilityFromBoolean(
                value as Boolean?
            )
            3 -> fragment.run {
                binding.srlProductHistory.isRefreshing = false
            }
            4 -> fragment.run {
                val isScrollToTop = value as Boolean?
                binding.rvProductHistory.post {
                    if (isScrollToTop == true) {
                        binding.rvProductHistory.scrollToPosition(0)
                    }
                }
            }
            // Null counts as false, so a null value stops the refresh spinner.
            5 -> fragment.binding.srlProductHistory.isRefreshing = (value as Boolean?) == true
            6 -> {
                value as String?
                fragment.run {
                    binding.srlProductHistory.isRefreshing = false
                    // A null or blank message falls back to the text EliminatedProductMessage
                    // reads from resources.
                    val eliminatedMsg = value.ifNullOrBlank(EliminatedProductMessage(this))
                    // The result carries the message and whether an inventory product update was
                    // recorded.
                    val safeIntent = Intent().apply {
                        putExtra(
                            "BUNDLE_MESSAGE_VALUE",
                            eliminatedMsg
                        )
                        putExtra(
                            "BUNDLE_REFRESH_LIST",
                            viewModel.getIsInventoryProductUpdated()
                        )
                    }
                    // activity is null once the fragment is detached; both calls are then skipped
                    // and no result is set.
                    activity?.setResult(
                        Activity.RESULT_OK,
                        safeIntent
                    )
                    activity?.finish()
                }
            }
            // Replaces the whole list with the received page; a null history only stops the
            // refresh spinner.
            7 -> fragment.run {
                val history = value as DataProductHistory?
                binding.srlProductHistory.isRefreshing = false
                history?.let {
                    currentPage = it.currentPage
                    // isLoadingMore takes the page's isLastPage; the pagination listener reports
                    // this field as its isLastPage, so true stops further loads.
                    isLoadingMore = it.isLastPage
                    paginationPage = it.nextPage
                    // A null page list leaves the adapter empty after the clear.
                    val safeProductHistoryList = it.listProductHistory ?: mutableListOf()
                    rvProductHistoryAdapter.items.run {
                        clear()
                        addAll(safeProductHistoryList)
                    }
                    // A full refresh is signalled because every row may differ after clear and
                    // addAll.
                    rvProductHistoryAdapter.notifyDataSetChanged()
                }
            }
            // Appends the next page to the existing rows rather than replacing them.
            8 -> fragment.run {
                val history = value as DataProductHistory?
                binding.srlProductHistory.isRefreshing = false
                // Last index before appending, or -1 for an empty list; with 20 rows it is 19, the
                // row that is redrawn after insertion.
                val currentItemCount = rvProductHistoryAdapter.items.lastIndex
                // Pages not newer than currentPage are dropped, so a duplicate or stale response
                // appends nothing: with currentPage 2, a page reporting 2 or 1 returns early.
                if (history == null || currentPage >= history.currentPage) return@run
                currentPage = history.currentPage
                isLoadingMore = history.isLastPage
                paginationPage = history.nextPage
                // With a null list the page counters above still advance but no rows are added.
                history.listProductHistory?.let { safeList ->
                    rvProductHistoryAdapter.run {
                        items.addAll(safeList)
                        // The inserted range starts at the old size: 20 old items plus 10 new
                        // gives items.size 30 and positions 20 through 29.
                        notifyItemRangeInserted(items.size - safeList.size, safeList.size)
                    }
                    // Posted so the former last row is refreshed after the insertion notice has
                    // been handled.
                    binding.rvProductHistory.post {
                        rvProductHistoryAdapter.notifyItemChanged(currentItemCount)
                    }
                }
            }
            9 -> fragment.navigateBack()
            else -> fragment.run {
                // Opens the product detail only when a saved product with a non-blank id exists,
                // recording the click first.
                val safeProduct = viewModel.inventoryProductSaved
                if (null != safeProduct && !safeProduct.id.isBlank()) {
                    viewModel.fbaDetailProductBtnClick(
                        NotebookOriginOptionsEnum.PRODUCT_HISTORY.value,
                        safeProduct.id,
                        safeProduct.name
                    )
                    Bundle().run {
                        putString(
                            "BUNDLE_INVENTORY_PRODUCT_ID",
                            safeProduct.id
                        )
                        putString(
                            "BUNDLE_INVENTORY_PRODUCT_NAME",
                            safeProduct.name
                        )
                        // navigateSafe gets the current destination id with the action, and the
                        // Bundle supplies the product id and name as arguments.
                        findNavController().navigateSafe(
                            R.id.productHistoryFragment,
                            R.id.action_productHistoryFragment_to_detailInventoryProductFragment,
                            this
                        )
                    }
                }
            }
        }
    }
}
