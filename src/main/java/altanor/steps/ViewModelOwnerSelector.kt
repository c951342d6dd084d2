/*
 * Resolves a ViewModelStoreOwner from a stored target chosen by tag. Most tags cast the target to
 * a specific supplier type, call it, and cast the result to ViewModelStoreOwner, while tags 3 and
 * 25 return the target itself cast to a fragment type. The selector is itself a () -> Any, so tags
 * 4 and 26 can wrap another selector and resolve through a chain. Tag and target type must agree;
 * a mismatch, or a supplier returning something that is not a store owner, throws
 * ClassCastException when invoke runs, not at construction.
 */
package altanor.steps

import androidx.lifecycle.ViewModelStoreOwner
import app.invoicing.direct.DirectFragmentProvider
import app.remission.FragmentActionLambda
import pe.quadeto.gestiona.invoicing_sire.InvoicingSireFragment
import creditnote3.CreditNotePreviewBackAction
import bravafen.summary.tasks.SummaryFragmentSupplier
import freeproduct.callbacks.FreeProductFragmentSupplier
import ui.galbetra.StepThreeAction
import app.listplans.ListPlansFragmentAction
import app.printers.service.PrintersByServiceFragmentAction
import app.newserial.AssignNewSerialNavigation
import tooltipstep.TooltipStepSixFragmentAction
import deliverydetail.DeliveryDetailFragmentAction
import invoicing.quote.async.InvoicingQuoteFragmentSupplier
import cancellation.CreditNoteCancellationBackAction
import notebook.delivery.confirm.ConfirmFragmentSupplier
import frequent.purchase.internal.FrequentPurchaseActionLambda
import app.viewmodel.factory.StepTwoNavigator
import subscription.terms.SubscriptionTermsAction
import app.profiles.ProfilesFragmentProvider
import app.sellers.SellerNavigationAction
import app.tooltip.steps.IntegratorTooltipStepThreeFragmentAction
import app.indicators.listeners.InvoicingIndicatorStoreProvider
import app.hilt.fragment.StepTwoSaveHandler
import app.invoicing.stock.UpdateStockFragment
import creditnote2.ReturnPerItemNavigation
import app.notebook.delivery.SelectTypeFragmentAction
import app.telnerel.confirm.ConfirmTelneRelProvider

/**
 * Both fields are fixed at construction, and each call to invoke runs the chosen supplier again
 * rather than caching its result.
 */
internal class ViewModelOwnerSelector(
    private val target: Any,
    private val tag: Int
) : () -> Any {

    override fun invoke(): Any {
        // Any tag not listed, such as 29 or -1, reaches the final branch and is treated as a
        // ConfirmTelneRelProvider.
        return when (tag) {
            // With tag 0, the wrapped TooltipStepOneNavigator must have been built with selector
            // 0, since that is its only branch returning the fragment; its other branch returns
            // Unit, which fails this cast.
            0 -> (target as TooltipStepOneNavigator).invoke() as ViewModelStoreOwner
            1 -> (target as DirectFragmentProvider).invoke() as ViewModelStoreOwner
            2 -> {
                (target as FragmentActionLambda).invoke() as ViewModelStoreOwner
            }
            3 -> target as InvoicingSireFragment
            // Tags 4 and 26 recurse into another ViewModelOwnerSelector; for example, tag 4
            // wrapping a selector with tag 3 returns the InvoicingSireFragment held by the inner
            // one.
            4 -> (target as ViewModelOwnerSelector).invoke() as ViewModelStoreOwner
            5 -> (target as CreditNotePreviewBackAction).invoke() as ViewModelStoreOwner
            6 -> (target as SummaryFragmentSupplier).invoke() as ViewModelStoreOwner
            7 -> (target as FreeProductFragmentSupplier).invoke() as ViewModelStoreOwner
            8 -> {
                (target as StepThreeAction).invoke() as ViewModelStoreOwner
            }

            9 -> (target as ListPlansFragmentAction).invoke() as ViewModelStoreOwner
            10 -> {
                (target as PrintersByServiceFragmentAction).invoke() as ViewModelStoreOwner
            }

            11 -> (target as AssignNewSerialNavigation).invoke() as ViewModelStoreOwner
            12 -> (target as TooltipStepSixFragmentAction).invoke() as ViewModelStoreOwner
            13 -> (target as DeliveryDetailFragmentAction).invoke() as ViewModelStoreOwner
            14 -> (target as InvoicingQuoteFragmentSupplier).invoke() as ViewModelStoreOwner
            15 -> {
                (target as CreditNoteCancellationBackAction).invoke() as ViewModelStoreOwner
            }

            16 -> {
                (target as ConfirmFragmentSupplier).invoke() as ViewModelStoreOwner
            }

            17 -> (target as FrequentPurchaseActionLambda).invoke() as ViewModelStoreOwner
            18 -> (target as StepTwoNavigator).invoke() as ViewModelStoreOwner
            19 -> (target as SubscriptionTermsAction).invoke() as ViewModelStoreOwner
            20 -> {
                (target as ProfilesFragmentProvider).invoke() as ViewModelStoreOwner
            }

            21 -> {
                (target as SellerNavigationAction).invoke() as ViewModelStoreOwner
            }

            22 -> {
                (target as IntegratorTooltipStepThreeFragmentAction).invoke() as ViewModelStoreOwner
            }

            23 -> {
                (target as InvoicingIndicatorStoreProvider).invoke() as ViewModelStoreOwner
            }

            24 -> {
                (target as StepTwoSaveHandler).invoke() as ViewModelStoreOwner
            }

            25 -> target as UpdateStockFragment
            26 -> (target as ViewModelOwnerSelector).invoke() as ViewModelStoreOwner
            27 -> {
                (target as ReturnPerItemNavigation).invoke() as ViewModelStoreOwner
            }

            28 -> {
                (target as SelectTypeFragmentAction).invoke() as ViewModelStoreOwner
            }

            else -> {
                (target as ConfirmTelneRelProvider).invoke() as ViewModelStoreOwner
            }
        }
    }
}
