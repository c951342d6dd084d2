package app.valvobex.convertToVoucher

import app.sorting.KindComparator
import pe.quadeto.gestiona.common.ktx.DispatchRunnable
import pe.quadeto.gestiona.common.ktx.createItemInvoicingEstimation
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherFragment
import app.support2.setVisibilityFromBoolean

/**
 * Kinds 0 and 1 toggle the two loading overlays and 2 renders a new cart. Kind 3 navigates back
 * when true, and anything else asks to cancel unless a DB operation runs.
 */
class ConvertRegisterCartUpdateHandler(private val fragment: ConvertRegisterToVoucherFragment, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> setVisibilityFromBoolean(p1 as Boolean?, view = fragment.binding.clLoading)
            1 -> setVisibilityFromBoolean(p1 as Boolean?, view = fragment.binding.clInitLoading)
            2 -> {
                (p1 as VoucherOrderCart?)?.let {
                    // Products are sorted before estimation and display, so both see the same
                    // order.
                    it.listOrderProductCart = it.listOrderProductCart?.sortedWith(KindComparator(kind = 16))?.toMutableList()
                    fragment.estimation = createItemInvoicingEstimation(cart = it)
                    // The last item is read before the adapter update so that a newly appended
                    // product can be detected.
                    val previousCart = fragment.rvOrderProductCartV1Adapter.items.lastOrNull()
                    val currentList = it.listOrderProductCart ?: mutableListOf()
                    fragment.updateCartVisibility(list = currentList)
                    fragment.showTotalQuantity(list = currentList)
                    fragment.rvOrderProductCartV1Adapter.updateDiffUtil(newList = currentList)
                    // Scrolling is posted only for a non-empty list with a live view whose last
                    // item id changed.
                    if (currentList.isNotEmpty() && fragment.isViewExists() && previousCart?.id != currentList.lastOrNull()?.id) fragment.bindingNullableType?.rvVoucherCart?.post(
                        DispatchRunnable(fragment, 7))
                } ?: let {
                    fragment.estimation = null
                    fragment.updateCartVisibility(list = mutableListOf())
                    fragment.showTotalQuantity(list = mutableListOf())
                    fragment.rvOrderProductCartV1Adapter.update(newList = mutableListOf())
                }
                // The initial loading overlay is hidden whether or not a cart arrived.
                fragment.binding.clInitLoading.gone()
            }
            3 -> if (p1 as Boolean) getNavigationHelper(fragment = fragment).navigateBack()
            else -> if (!fragment.viewModel.isDBLoading()) fragment.showCancelConversionDialog()
        }
    }
}
