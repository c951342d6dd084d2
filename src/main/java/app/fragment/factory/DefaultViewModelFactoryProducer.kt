/*
 * Produces the ViewModel factory for many fragment screens, as a function object that can be
 * passed wherever a no-argument producer of ViewModelProvider.Factory is expected. Each call reads
 * a lazily supplied store owner and, if that owner carries its own default factory, returns it
 * unchanged. Only when it does not does the code fall back to the owning fragment: it casts owner
 * to the concrete type chosen by the integer index and then asks it for its default factory. The
 * index and the runtime type of owner must agree, or the fallback cast throws ClassCastException.
 * Indices 0 to 28 each have their own type, and every other value shares the final type.
 */
package app.fragment.factory

import extensions.getDefaultViewModelProviderFactory
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.invoicing.quoteoption.InvoicingQuoteOptionDialogFragment
import pe.quadeto.gestiona.integrator_main.MainFragment
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataFragment
import pe.quadeto.gestiona.integrator_settings.user.UserDataFragment
import pe.quadeto.gestiona.fenmevel.plans.PlansFragment
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne.StepOneChangePlanFragment
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanFragment
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanFragment
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment
import pe.quadeto.gestiona.invoicing_new_voucher.NewVoucherFragment
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepSix.InvoicingTooltipStepSixFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepTen.InvoicingTooltipStepTenFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepThree.InvoicingTooltipStepThreeFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepTwo.InvoicingTooltipStepTwoFragment
import pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeFragment
import pe.quadeto.gestiona.notebook_expenses.creation.confirm.ConfirmNotebookExpenseFragment
import pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseFragment
import pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditFragment
import pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectFragment
import pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeFragment
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterFragment
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductFragment
import pe.quadeto.gestiona.notebook_quotes.JalvaZaFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepEight.GalbeTraStepEightFragment
import app.stock.changestock.NotebookChangeStockFragment

// Supplies the default ViewModel factory: the store owner's own default factory if it has one,
// otherwise the fragment's, where the fragment type is selected by index.
class DefaultViewModelFactoryProducer (val owner: Fragment, val storeOwnerProvider: Lazy<*>, val index: Int) : () -> ViewModelProvider.Factory {
    /**
     * The answer is recomputed on every call rather than stored; the only cached piece is whatever
     * the Lazy itself keeps after its first read. The three constructor values play separate
     * roles. storeOwnerProvider decides whether the fragment is consulted at all, index decides
     * which concrete fragment type the fallback casts to, and owner is the object being cast.
     * Every when branch ends in return, so nothing leaves this method without passing through one
     * of them.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Every branch runs the same two steps and differs only in the cast target, so the index
        // affects the result only on the fallback path. For example, with a store owner that
        // supplies its own factory, index 3 and index 17 return the same factory whatever owner
        // is.
        when(index) {
            0 -> {
                // Reading value runs the Lazy initializer on first use, so the store owner is
                // resolved here, when the factory is requested, not when this producer object is
                // built. The nullable cast lets a null store owner through, while a non-null value
                // that is not a ViewModelStoreOwner throws ClassCastException.
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                // The safe cast yields null both for a null store owner and for one that lacks a
                // default factory, and either null sends control to the elvis fallback. AndroidX
                // Fragment and ComponentActivity both implement
                // HasDefaultViewModelProviderFactory, so a store owner of either kind ends the
                // lookup here and owner is never cast.
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as NotebookUpdateStockDialogFragment).getDefaultViewModelProviderFactory()
            }
            // Worked case: with index 1 and a store owner that is a ViewModelStoreOwner without a
            // default factory, the safe cast returns null, so owner must be a MainFragment. If
            // owner is a PlansFragment instead, the cast on the next line fails at runtime.
            1 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as MainFragment).getDefaultViewModelProviderFactory()
            }
            2 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as PlansFragment).getDefaultViewModelProviderFactory()
            }
            3 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as InvoicingDeliveriesFragment).getDefaultViewModelProviderFactory()
            }
            // Index 4 and index 13 name different fragment types. Swapping them between two
            // screens goes unnoticed until the fallback runs, and then the cast throws.
            4 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as InvoicingQuoteStepOneFragment).getDefaultViewModelProviderFactory()
            }
            5 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as InvoicingQuoteOptionDialogFragment).getDefaultViewModelProviderFactory()
            }
            6 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as InvoicingTooltipStepSixFragment).getDefaultViewModelProviderFactory()
            }
            7 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as ConfirmNotebookExpenseFragment).getDefaultViewModelProviderFactory()
            }
            8 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as NotebookCreditFragment).getDefaultViewModelProviderFactory()
            }
            9 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as StepThreeRegisterProductFragment).getDefaultViewModelProviderFactory()
            }
            10 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as JalvaZaFragment).getDefaultViewModelProviderFactory()
            }
            // The numbering follows no grouping by package: 11 and 22 both point into the settings
            // package while the numbers between them point elsewhere. Only the number itself, not
            // its neighbours, decides the cast type.
            11 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as CompanyDataFragment).getDefaultViewModelProviderFactory()
            }
            12 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as StepOneChangePlanFragment).getDefaultViewModelProviderFactory()
            }
            13 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as InvoicingQuoteStepTwoFragment).getDefaultViewModelProviderFactory()
            }
            14 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as InvoicingTooltipStepTenFragment).getDefaultViewModelProviderFactory()
            }
            15 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as SummaryNotebookExpenseFragment).getDefaultViewModelProviderFactory()
            }
            16 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as NotebookDirectFragment).getDefaultViewModelProviderFactory()
            }
            17 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as StepTwoRegisterProductFragment).getDefaultViewModelProviderFactory()
            }
            18 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as StepThreeChangePlanFragment).getDefaultViewModelProviderFactory()
            }
            19 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as NewVoucherFragment).getDefaultViewModelProviderFactory()
            }
            20 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as InvoicingTooltipStepThreeFragment).getDefaultViewModelProviderFactory()
            }
            21 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as RegisterTypeFragment).getDefaultViewModelProviderFactory()
            }
            22 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as UserDataFragment).getDefaultViewModelProviderFactory()
            }
            // No range check precedes the when. A caller that passes a wrong or computed index
            // gets no error at construction, and none until a fallback actually happens, which may
            // be long after the producer was created.
            23 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as StepTwoChangePlanFragment).getDefaultViewModelProviderFactory()
            }
            24 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as ConvertInvoicingQuoteToVoucherFragment).getDefaultViewModelProviderFactory()
            }
            25 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as InvoicingTooltipStepTwoFragment).getDefaultViewModelProviderFactory()
            }
            26 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as SolnoZoIncomeFragment).getDefaultViewModelProviderFactory()
            }
            27 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as SummaryRegisterFragment).getDefaultViewModelProviderFactory()
            }
            // Index 28 is the highest number with its own branch. A new fragment type needs a new
            // numbered branch above else, because any larger index, as well as any negative one,
            // falls through to the shared final case.
            28 -> {
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as NotebookChangeStockFragment).getDefaultViewModelProviderFactory()
            }
            else -> {
                // Every unmatched index lands here. This fallback only works when owner is a
                // GalbeTraStepEightFragment, so an out-of-range index on any other fragment
                // throws as soon as the store owner has no default factory.
                val storeOwner: ViewModelStoreOwner? = (storeOwnerProvider.value as ViewModelStoreOwner?)
                // The Lazy is read here exactly as in the numbered branches. A Lazy built with
                // lazy keeps its first result, so repeated invocations consult the same store
                // owner each time.
                return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as GalbeTraStepEightFragment).getDefaultViewModelProviderFactory()
            }
        }
    }
}
