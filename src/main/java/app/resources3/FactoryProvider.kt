/*
 * Picks one of several zero-argument behaviours by the integer selector, applied to two untyped
 * receivers whose real types depend on that selector. In the factory branches receiver1 is a Lazy
 * owner that is resolved first, and the fragment in receiver0 is touched only when that owner
 * cannot supply a factory. The two adapter branches read an item from a view holder at call time
 * and hand it to the adapter, so the selector and both receivers must always be set up as a
 * matching trio or a cast fails.
 */
package app.resources3

import extensions.product
import extensions.getDefaultViewModelProviderFactory
import app.ui.adapter.CartItemViewHolder
import app.ui.adapter.FreeProductsAdapter
import app.ui.adapter.ProductViewHolder
import app.ui.adapter.VoucherProductsAdapter
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.creditnote.reports.CreditNoteReportFragment
import kotlin.jvm.internal.Lambda
import telnerel.option.TelneRelOptionDialog
import pe.quadeto.gestiona.integrator_printers.PrintersFragment
import pe.quadeto.gestiona.drarotra.StoresFragment
import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailFragment
import pe.quadeto.gestiona.integrator_terms.TermsFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsFragment
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment
import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesFragment
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment
import pe.quadeto.gestiona.invoicing_reports.BraraRaFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero.InvoicingTooltipStepZeroFragment
import pe.quadeto.gestiona.invoicing_vouchers.VouchersFragment
import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsFragment
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment
import pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldFragment
import pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseFragment
import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductFragment
import pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoFragment
import pe.quadeto.gestiona.jalrovo.PurchasesFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepEleven.GalbeTraStepElevenFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepFive.GalbeTraStepFiveFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepFour.GalbeTraStepFourFragment

/**
 * Merged zero-argument callbacks. Most selectors resolve the default view model factory for a fragment,
 * preferring the factory of the lazily resolved owner; selectors 27 and 28 forward an item to an adapter callback.
 */
class FactoryProvider(
    val selector: Int,
    val receiver0: Any,
    val receiver1: Any,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Returns Any? so one class can serve both factory lookups and Unit-returning callbacks, and
     * callers must cast the result themselves. A receiver whose type does not fit the chosen
     * branch throws ClassCastException here, not at construction. Any selector outside 0 to 28,
     * for example 29 or -1, falls to the final else branch and is handled as a
     * CreditNoteReportFragment lookup.
     */
    override fun invoke(): Any? {
        // The when mixes view model factories with Unit, so its branches share only Any; the
        // suppression silences the warnings this mixing raises.
        @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
        return when (selector) {
            // Reading value runs the Lazy initializer on first access and reuses the cached owner
            // afterwards. If that owner implements HasDefaultViewModelProviderFactory, for example
            // a parent fragment, its factory is returned and receiver0 is never cast. If the owner
            // is null or lacks that interface, the safe cast yields null and the elvis falls back
            // to the extension on receiver0, here a StoresFragment.
            0 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as StoresFragment).getDefaultViewModelProviderFactory()) }
            // Same owner-first pattern as selector 0. Because the elvis short-circuits, a
            // receiver0 that is not a PlanDetailFragment only throws when the owner has no factory
            // of its own.
            1 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as PlanDetailFragment).getDefaultViewModelProviderFactory()) }
            2 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as InvoicingDeliveryConfirmFragment).getDefaultViewModelProviderFactory()) }
            3 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as NewVoucherCartFragment).getDefaultViewModelProviderFactory()) }
            // Each branch differs only in the fragment type that receiver0 is cast to in the
            // fallback; the Lazy in receiver1 is read before that cast in every one of them.
            4 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as DetailInvoicingQuoteFragment).getDefaultViewModelProviderFactory()) }
            5 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as DetailSolsaRexFragment).getDefaultViewModelProviderFactory()) }
            6 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as InvoicingTooltipStepZeroFragment).getDefaultViewModelProviderFactory()) }
            7 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as SolnoZoOutflowsFragment).getDefaultViewModelProviderFactory()) }
            8 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as DetailSummaryProductFragment).getDefaultViewModelProviderFactory()) }
            9 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as GalbeTraStepElevenFragment).getDefaultViewModelProviderFactory()) }
            // Selector 10 expects receiver0 to be a PrintersFragment; a mismatch is detected only
            // on the fallback path, after the owner has been resolved.
            10 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as PrintersFragment).getDefaultViewModelProviderFactory()) }
            11 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as TermsFragment).getDefaultViewModelProviderFactory()) }
            12 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as InvoicingDeliverySelectTypeFragment).getDefaultViewModelProviderFactory()) }
            13 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as EditInvoicingQuoteFragment).getDefaultViewModelProviderFactory()) }
            14 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as BraraRaFragment).getDefaultViewModelProviderFactory()) }
            15 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as VouchersFragment).getDefaultViewModelProviderFactory()) }
            16 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as SolnoZoProfitsFragment).getDefaultViewModelProviderFactory()) }
            17 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as WelcomeGalleRoFragment).getDefaultViewModelProviderFactory()) }
            // Unlike its neighbours, selector 18 falls back to a TelneRelOptionDialog rather than
            // a fragment, so the extension must accept that dialog type as well.
            18 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as TelneRelOptionDialog).getDefaultViewModelProviderFactory()) }
            19 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as GalbeTraStepFiveFragment).getDefaultViewModelProviderFactory()) }
            20 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as InvoicingDeliveryNowFragment).getDefaultViewModelProviderFactory()) }
            21 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as RemissionGuidesFragment).getDefaultViewModelProviderFactory()) }
            // With a mismatched receiver1 the Lazy cast throws before any factory is chosen,
            // whichever selector is used.
            22 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as BalanceCustomersForProductSoldFragment).getDefaultViewModelProviderFactory()) }
            23 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as DetailNotebookExpenseFragment).getDefaultViewModelProviderFactory()) }
            24 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as PurchasesFragment).getDefaultViewModelProviderFactory()) }
            25 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as GalbeTraStepFourFragment).getDefaultViewModelProviderFactory()) }
            // Selector 26 is the last factory branch with an explicit number; selector 27 and
            // upward take different paths.
            26 -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as InvoicingDeliverySelectProductsFragment).getDefaultViewModelProviderFactory()) }
            // Expects receiver0 to be a FreeProductsAdapter and receiver1 a CartItemViewHolder.
            // cartItem is read when invoke runs, not when this object is built, so the adapter
            // receives whatever item the holder holds at the moment of the call.
            27 -> {
                (receiver0 as FreeProductsAdapter).onDeleteClick(
                    (receiver1 as CartItemViewHolder)
                            .cartItem
                            )
                // The value returned by onDeleteClick is dropped; the caller always gets Unit
                // from this branch.
                Unit
            }
            // Expects receiver0 to be a VoucherProductsAdapter and receiver1 a ProductViewHolder.
            // As with selector 27, product is read from the holder only when invoke runs, and the
            // holder is not resolved through a Lazy.
            28 -> {
                (receiver0 as VoucherProductsAdapter).onVoucherChanged(
                    (receiver1 as ProductViewHolder)
                            .product
                            )
                // The value returned by onVoucherChanged is dropped; the caller always gets Unit
                // from this branch.
                Unit
            }
            else -> (receiver1 as Lazy<*>).value.let { ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver0 as CreditNoteReportFragment).getDefaultViewModelProviderFactory()) }
        }
    }
}
