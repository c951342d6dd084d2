package app.invoicing.convertquote

import android.view.View
import app.callbacks.DispatchRunnable
import app.base.NavigateExtrasFunction
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.ktx.createItemInvoicingEstimation
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.dialog.DeleteInvoicingVoucherCartDialogFragment
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherFragment
import app.sorting.KindComparator
import binding.DetailScreenBinding
import tls.NavigationHelper
import views.ViewVisibility as LoadingViews

/**
 * The fragment type is fixed, while the type of p1 depends on kind: Boolean for kinds 0, 1 and 3,
 * VoucherOrderCart? for kind 2, and View for the rest.
 */
class ConvertQuoteClickHandler(private val kind: Int, private val fragment: ConvertInvoicingQuoteToVoucherFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                var visibility = p1 as Boolean
                // Kind 0 toggles the loading state of the details section, and kind 1 does the
                // same for the summary section.
                LoadingViews.toggle(visibility, false, 1, null, (fragment.binding as DetailScreenBinding).detailsSection)
                Unit
            }
            1 -> {
                var visibility = p1 as Boolean
                LoadingViews.toggle(visibility, false, 1, null, (fragment.binding as DetailScreenBinding).summarySection)
                Unit
            }
            2 -> {
                // A null cart clears the estimation, runs both form checks on an empty list and
                // empties the adapter.
                var voucherOrderCart = p1 as VoucherOrderCart?
                voucherOrderCart?.let { data ->

                    // sort the items
                    data.listOrderProductCart = data.listOrderProductCart?.sortedWith(KindComparator(4))?.toMutableList()

                    // The estimation is built after sorting, so it sees the items in sorted order.
                    fragment.estimation = createItemInvoicingEstimation(data)

                    // This is read before the adapter update, so it still holds the old last item
                    // for the comparison below.
                    val previousLastEstimationOrderProductCart = fragment.rvOrderProductCartV1Adapter.getItems().lastOrNull()

                    // A null list is treated as empty, so the form checks and the adapter always
                    // receive a list.
                    val listOrderProductCart = data.listOrderProductCart ?: run {
                        mutableListOf<OrderProductCart>()
                    }

                    fragment.checkFirstStepForm(listOrderProductCart)
                    fragment.checkSecondStepForm(listOrderProductCart)

                    fragment.rvOrderProductCartV1Adapter.updateDiffUtil(listOrderProductCart)

                    // Nothing is posted when the list is empty or the view is gone.
                    if (listOrderProductCart.isNotEmpty() && fragment.isViewExists()) {

                        val lastEstimationOrderProductCart = listOrderProductCart.lastOrNull()

                        // The runnable is posted only when the last item's id changed, for example
                        // after a new product is appended. A change of quantity alone does not
                        // trigger it.
                        if (previousLastEstimationOrderProductCart?.id != lastEstimationOrderProductCart?.id) {
                            // If the nullable binding is already gone, the post is skipped.
                            fragment.bindingNullableType?.apply {
                                rvProducts.post(DispatchRunnable(fragment, 20))
                            }
                        }
                    }

                } ?: run {
                    fragment.estimation = null
                    fragment.checkFirstStepForm(mutableListOf())
                    fragment.checkSecondStepForm(mutableListOf())
                    fragment.rvOrderProductCartV1Adapter.update(mutableListOf())
                }
                fragment.binding.layoutTotal.gone()
                Unit
            }
            3 -> {
                var isRefreshEnabled = p1 as Boolean
                if (isRefreshEnabled) {
                    // false does nothing, and only true leaves the screen.
                    NavigationHelper.findNavController(fragment).popBackStack()
                }
                Unit
            }
            4 -> {
                var it = p1 as View
                // Clicks are ignored while the database or the general loading flag is busy, so no
                // cart action starts mid-load.
                if (!fragment.viewModel.isDBLoading && !fragment.viewModel.getIsLoading()) {
                    fragment.onCartActionClick()
                }
                Unit
            }
            5 -> {
                var it = p1 as View
                if (!fragment.viewModel.isDBLoading && !fragment.viewModel.getIsLoading()) {
                    // The previous dialog is dismissed before being replaced, so only one is
                    // tracked.
                    fragment.deleteCartDialog?.dismiss()
                    fragment.deleteCartDialog = DeleteInvoicingVoucherCartDialogFragment()
                    fragment.deleteCartDialog?.show(
                        fragment.parentFragmentManager,
                        DeleteInvoicingVoucherCartDialogFragment::class.simpleName.toString()
                    )
                }
                Unit
            }
            6 -> {
                var it = p1 as View
                if (!fragment.viewModel.isDBLoading && !fragment.viewModel.getIsLoading()) {
                    // The activity is opened by a class-name string, so renaming that class breaks
                    // this only at runtime.
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity",
                        false,
                        false,
                        false,
                        true,
                        true,
                        null,
                        NavigateExtrasFunction(24, fragment.createCartArgs())
                    )
                }
                Unit
            }
            else -> {
                var it = p1 as View
                if (!fragment.viewModel.isDBLoading && !fragment.viewModel.getIsLoading()) {
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductActivity",
                        false,
                        false,
                        false,
                        true,
                        true,
                        null,
                        NavigateExtrasFunction(25, fragment.createCartArgs())
                    )
                }
                Unit
            }
        }
    }
}
