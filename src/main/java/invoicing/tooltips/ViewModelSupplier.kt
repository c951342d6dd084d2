/*
 * Turns a wrapped source into a value, with the branch chosen by type. Most branches invoke a
 * provider and cast its result to ViewModelStoreOwner. Branch 16 returns the source itself, 21
 * wraps it and 22 returns a list of certificates. Type and source must agree, since a mismatch is
 * caught only at invoke time as a ClassCastException, never at construction. Branch 0 pairs with a
 * type-0 StepThreeNavigator, which returns its fragment, so the owner there is the step-three
 * fragment.
 */
package invoicing.tooltips

import androidx.lifecycle.ViewModelStoreOwner
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero.InvoicingTooltipStepZeroFragment
import app.storage.DataSource2
import app.planchange.payment.StepTwoFragmentAction
import app.ui.marker.RegisterTypeResetAction
import app.user.sync.UserDataRetryAction
import app.invoicing.convertquote.ConvertQuoteActionHandler
import app.tooltip.steptwo.StepTwoNavigationAction
import income.balance.load.IncomeFragmentAction
import notebook.register.summary.SummaryRegisterCallback
import app.stock.changestock.ChangeStockCallback
import resource.ResourceAction
import app.resources3.StoresFragmentProviderLambda
import plan.detail.flow.PlanDetailLambda
import invoicing.delivery.confirm.ConfirmFragmentAction
import app.voucher.cart.NewVoucherCartViewLambda
import app.quote.detail.FragmentAction
import app.solsarex.ui.FragmentAccessor
import notebook.balance.outflows.OutflowsFragmentAction
import detailsummary.callbacks.DetailFragmentSupplier
import actions.ActionLambda
import datasource.DataSourceWrapper
import certificates.CertificateProvider
import printers.PrintersFragmentViewLookup
import app.terms.resource.TermsFragmentProvider
import invoicing.delivery.type.InvoicingDeliveryFunctionLambda
import invoicing.quotes.edit.EditQuoteFragmentLambda
import app.report.resource.ViewModelOwnerProvider
import app.voucher.resource.FragmentStoreProvider
import solnozo.profits.ui.ProfitsFragmentAction
import java.security.cert.X509Certificate

// type selects which wrapped source is turned into the returned value.
class ViewModelSupplier(val type: Int, val source: Any?) : () -> Any? {

    /**
     * Any type outside 0 to 28, negatives included, falls to the last branch and expects a
     * ProfitsFragmentAction.
     */
    override fun invoke(): Any? = when (type) {
        // Only a type-0 navigator yields an owner: any other type pops the back stack and returns
        // Unit, so the cast throws after the navigation has already run.
        0 -> (source as StepThreeNavigator).invoke() as ViewModelStoreOwner
        1 -> (source as StepTwoFragmentAction).invoke() as ViewModelStoreOwner
        2 -> (source as RegisterTypeResetAction).invoke() as ViewModelStoreOwner
        3 -> (source as UserDataRetryAction).invoke() as ViewModelStoreOwner
        4 -> (source as ConvertQuoteActionHandler).invoke() as ViewModelStoreOwner
        5 -> (source as StepTwoNavigationAction).invoke() as ViewModelStoreOwner
        6 -> (source as IncomeFragmentAction).invoke() as ViewModelStoreOwner
        7 -> (source as SummaryRegisterCallback).invoke() as ViewModelStoreOwner
        8 -> (source as ChangeStockCallback).invoke() as ViewModelStoreOwner
        9 -> (source as ResourceAction).invoke() as ViewModelStoreOwner
        10 -> (source as StoresFragmentProviderLambda).invoke() as ViewModelStoreOwner
        11 -> (source as PlanDetailLambda).invoke() as ViewModelStoreOwner
        12 -> (source as ConfirmFragmentAction).invoke() as ViewModelStoreOwner
        13 -> (source as NewVoucherCartViewLambda).invoke() as ViewModelStoreOwner
        14 -> (source as FragmentAction).invoke() as ViewModelStoreOwner
        15 -> (source as FragmentAccessor).invoke() as ViewModelStoreOwner
        // The source is used directly as the owner, with nothing invoked.
        16 -> source as InvoicingTooltipStepZeroFragment
        // A supplier can wrap another supplier, but the inner one must return an owner, so its
        // type cannot be 21 or 22, whose results fail this cast.
        17 -> (source as ViewModelSupplier).invoke() as ViewModelStoreOwner
        18 -> (source as OutflowsFragmentAction).invoke() as ViewModelStoreOwner
        19 -> (source as DetailFragmentSupplier).invoke() as ViewModelStoreOwner
        20 -> (source as ActionLambda).invoke() as ViewModelStoreOwner
        // The data source is wrapped in a new DataSourceWrapper instead of being invoked, and the
        // result is not an owner.
        21 -> DataSourceWrapper(source as DataSource2)
        // certificates() must return an Iterable; each element is cast while building a new list,
        // so an empty result gives an empty list and a non-X509 element throws partway through.
        22 -> ((source as CertificateProvider).certificates() as Iterable<*>).map { it as X509Certificate }
        23 -> (source as PrintersFragmentViewLookup).invoke() as ViewModelStoreOwner
        24 -> (source as TermsFragmentProvider).invoke() as ViewModelStoreOwner
        25 -> (source as InvoicingDeliveryFunctionLambda).invoke() as ViewModelStoreOwner
        26 -> (source as EditQuoteFragmentLambda).invoke() as ViewModelStoreOwner
        27 -> (source as ViewModelOwnerProvider).invoke() as ViewModelStoreOwner
        28 -> (source as FragmentStoreProvider).invoke() as ViewModelStoreOwner
        else -> (source as ProfitsFragmentAction).invoke() as ViewModelStoreOwner
    }
}
