/*
 * Routes one-argument callbacks of the voucher cart screen to the matching reaction of
 * NewVoucherCartFragment, choosing the branch by the integer action fixed at construction. The
 * value arrives untyped, and each branch casts it to what it needs: a Boolean for loading flags
 * and dialog triggers, or a nullable VoucherOrderCart for cart updates. The last two branches
 * ignore it and launch activities. Branches 5, 6 and the default first check the cart view model's
 * isDBLoading and getIsLoading, so they do nothing while loading is in progress. All state lives
 * in the fragment; this class only reads and writes its properties.
 */
package app.voucher.cart

import android.os.Bundle
import app.base.NavigateExtrasFunction
import app.callbacks.DispatchRunnable
import app.sorting.KindComparator
import pe.quadeto.gestiona.common.dialog.DeleteInvoicingVoucherCartDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV1DialogFragment
import pe.quadeto.gestiona.common.ktx.createItemInvoicingEstimation
import pe.quadeto.gestiona.common.ktx.gone
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment

/**
 * One-argument callback of the cart screen; [action] selects which reaction of the fragment runs.
 */
class NewVoucherCartActionLambda(
    private val fragment: NewVoucherCartFragment,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(
        value: Any?
    ) {
        when (action) {
            // Actions 0 and 1 cast value as a non-null Boolean, so a null or non-Boolean value
            // throws; they toggle the general and initial loading overlays.
            0 -> fragment.binding.clLoading.setVisibilityFromBoolean(value as Boolean)
            1 -> fragment.binding.clInitLoading.setVisibilityFromBoolean(value as Boolean)
            2 -> {
                if (value as Boolean) {
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.invoicing_tooltips.InvoicingTooltipMainActivity",
                        false
                    )
                }
            }
            3 -> {
                val voucherOrderCart = value as VoucherOrderCart?
                if (voucherOrderCart != null) {
                    // Sorting happens before anything reads the cart, so the estimation, empty
                    // state and adapter all see the order chosen by KindComparator(5).
                    voucherOrderCart.listOrderProductCart =
                        voucherOrderCart.listOrderProductCart?.sortedWith(KindComparator(5))?.toMutableList()
                    fragment.itemInvoicingEstimation = voucherOrderCart.createItemInvoicingEstimation()
                    // Captured before the adapter receives the new list so the old and new first
                    // items can be compared below.
                    val previousFirstItem: OrderProductCart? =
                        fragment.rvOrderProductCartV1Adapter.items.firstOrNull()
                    val listOrderProductCart: List<OrderProductCart> =
                        voucherOrderCart.listOrderProductCart ?: ArrayList()
                    // The trash control is hidden exactly when the list is empty; a null product
                    // list counts as empty through the fallback above.
                    if (listOrderProductCart.isEmpty()) {
                        fragment.newVoucherFilterViewModel.setIsHiddenTrash(true)
                    } else {
                        fragment.newVoucherFilterViewModel.setIsHiddenTrash(false)
                    }
                    fragment.updateEmptyState(listOrderProductCart)
                    fragment.updateTotal(voucherOrderCart.total)
                    fragment.rvOrderProductCartV1Adapter.updateDiffUtil(listOrderProductCart)
                    if (listOrderProductCart.isNotEmpty() && fragment.isViewExists()) {
                        val firstItem: OrderProductCart? = listOrderProductCart.firstOrNull()
                        // A different first item means a product was added; scroll the list to it
                        if (previousFirstItem?.id != firstItem?.id) {
                            // For example, if the adapter was empty before (previous id null) and
                            // the new list starts with id X, null differs from X and a scroll is
                            // posted; the same first id on both sides posts nothing. The post
                            // defers the scroll until after the adapter update.
                            fragment.bindingNullableType?.rvSelmeTo?.post(DispatchRunnable(fragment, 21))
                        }
                    }
                } else {
                    // A null cart resets the screen to its empty state: no estimation, trash
                    // hidden, no total and an empty adapter.
                    fragment.itemInvoicingEstimation = null
                    fragment.newVoucherFilterViewModel.setIsHiddenTrash(true)
                    fragment.updateEmptyState(ArrayList())
                    fragment.updateTotal(null)
                    fragment.rvOrderProductCartV1Adapter.update(ArrayList())
                }
                // Runs on both paths, so the initial loading overlay is removed after the first
                // cart emission whether or not a cart exists.
                fragment.binding.clInitLoading.gone()
            }
            4 -> {
                // The cast is to Boolean?, so null is accepted and treated like false.
                if ((value as Boolean?) == true) {
                    // The previous delete dialog is dismissed before a new one is shown, so the
                    // fragment's field refers to the newest one.
                    fragment.deleteInvoicingVoucherCartDialogFragment?.dismiss()
                    val deleteDialogFragment = DeleteInvoicingVoucherCartDialogFragment()
                    fragment.deleteInvoicingVoucherCartDialogFragment = deleteDialogFragment
                    deleteDialogFragment.show(
                        fragment.parentFragmentManager,
                        DeleteInvoicingVoucherCartDialogFragment::class.simpleName.toString()
                    )
                }
            }
            5 -> {
                if ((value as Boolean?) == true) {
                    if (!fragment.newVoucherCartViewModel.isDBLoading && !fragment.newVoucherCartViewModel.getIsLoading()) {
                        val bundle = Bundle()
                        // Action 3 sets this estimation and resets it to null when the cart is
                        // null, so the dialog may receive a null argument.
                        bundle.putParcelable("BUNDLE_ESTIMATION", fragment.itemInvoicingEstimation)
                        fragment.summaryEstimationDialogFragment?.dismiss()
                        fragment.summaryEstimationDialogFragment = SummaryEstimationV1DialogFragment()
                        fragment.summaryEstimationDialogFragment?.arguments = bundle
                        fragment.summaryEstimationDialogFragment?.show(
                            fragment.parentFragmentManager,
                            SummaryEstimationV1DialogFragment::class.simpleName.toString()
                        )
                    }
                }
            }
            6 -> {
                // This branch and the default one differ only in target activity and
                // NavigateExtrasFunction code; both start from the fragment's shared argument
                // bundle.
                if (!fragment.newVoucherCartViewModel.isDBLoading && !fragment.newVoucherCartViewModel.getIsLoading()) {
                    val bundle: Bundle = fragment.buildUserSelmeToArgs()
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity",
                        false,
                        forResult = true,
                        animate = true,
                        extras = NavigateExtrasFunction(4, bundle)
                    )
                }
            }
            else -> {
                if (!fragment.newVoucherCartViewModel.isDBLoading && !fragment.newVoucherCartViewModel.getIsLoading()) {
                    val bundle: Bundle = fragment.buildUserSelmeToArgs()
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductActivity",
                        false,
                        forResult = true,
                        animate = true,
                        extras = NavigateExtrasFunction(5, bundle)
                    )
                }
            }
        }
    }
}
