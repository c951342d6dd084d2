/*
 * Supplies a ViewModel factory for one of nine fragment types, chosen by caseIndex when the
 * provider is built. Every branch first asks the lazily resolved store owner for its default
 * factory. Only when the owner does not implement HasDefaultViewModelProviderFactory does a branch
 * cast the fragment to its own class and use that fragment's factory instead.
 */
package tooltips.stepeleven.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import pe.quadeto.gestiona.integrator_learn.LearnFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepEleven.InvoicingTooltipStepElevenFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepFive.InvoicingTooltipStepFiveFragment
import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryFragment
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment
import pe.quadeto.gestiona.notebook_registers.info.debt.InformationRegisterDebtsFragment
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment
import app.profiles.singlestore.ProfileSelectSingleStoreFragment

// Uses the owner's default ViewModel factory, falling back to the fragment's own.
internal class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val storeOwner: Lazy<ViewModelStoreOwner>,
    private val caseIndex: Int,
) : () -> Any? {
    
    /**
     * caseIndex 0 to 7 each pick a fragment class, while 8 and any other value, negative ones
     * included, land in the else branch. The fallback cast throws ClassCastException when the
     * fragment is not that branch's class. For example, caseIndex 3 with a plain
     * ViewModelStoreOwner and a fragment that is not a LearnFragment throws.
     */
    override fun invoke() =
        when (caseIndex) {
            // Reading storeOwner.value resolves the Lazy, so the owner must be obtainable whenever
            // the factory is requested.
            0 -> (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (fragment as InvoicingTooltipStepElevenFragment).defaultViewModelProviderFactory
            1 -> (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (fragment as ProductHistoryFragment).defaultViewModelProviderFactory
            2 -> (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (fragment as InformationRegisterDebtsFragment).defaultViewModelProviderFactory
            3 -> (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (fragment as LearnFragment).defaultViewModelProviderFactory
            4 -> (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (fragment as ProfileSelectSingleStoreFragment).defaultViewModelProviderFactory
            5 -> (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (fragment as FreeProductFragment).defaultViewModelProviderFactory
            6 -> (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (fragment as InvoicingTooltipStepFiveFragment).defaultViewModelProviderFactory
            7 -> (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (fragment as GalleRoFragment).defaultViewModelProviderFactory
            else -> (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (fragment as DetailRegisterFragment).defaultViewModelProviderFactory
        }
}
