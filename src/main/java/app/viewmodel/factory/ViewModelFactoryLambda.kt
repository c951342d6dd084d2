/*
 * Builds a zero-argument function whose invoke picks one of thirty branches by caseIndex, which is
 * fixed at construction. Every branch except case 20 reads the lazy store owner and returns its
 * default ViewModelProvider.Factory when the owner implements HasDefaultViewModelProviderFactory.
 * Otherwise that branch casts receiver to one fixed fragment or dialog type and returns that
 * object's factory. Case 20 instead reads a Closeable and an optional Resource from two
 * Ref.ObjectRef holders and closes them, returning Unit. The meaning of receiver and
 * storeOwnerLazy changes with the index, so each caller must pair an index with the matching
 * argument types, and a mismatch appears only as a ClassCastException when invoke runs.
 */
package app.viewmodel.factory

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.invoicing.stock.UpdateStockFragment
import app.planDetail.PlanDetailDialogFragment
import app.prediction.PredictionPopUpDialogFragment
import app.register.voucher.ConvertingRegisterToVoucherDialog
import app.resource.Resource
import app.transport.Closer
import java.io.Closeable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import subscription.dialog.SubscriptionOptionDialog
import pe.quadeto.gestiona.integrator_authentication.choosePlan.terms.SubscriptionTermsAndConditionsFragment
import pe.quadeto.gestiona.integrator_profiles.ProfilesFragment
import pe.quadeto.gestiona.integrator_profiles.create.confirmation.ProfileConfirmationFragment
import pe.quadeto.gestiona.drarotra.functionalities.seller.SellersFragment
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataFragment
import pe.quadeto.gestiona.integrator_tooltips.steps.stepThree.IntegratorTooltipStepThreeFragment
import pe.quadeto.gestiona.integrator_tooltips.steps.stepTwo.IntegratorTooltipStepTwoFragment
import pe.quadeto.gestiona.integrator_tooltips.steps.stepZero.IntegratorTooltipStepZeroFragment
import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.debt.InformationVoucherDebtsFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsFragment
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelFragment
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneFragment
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepTwo.GalbeTraStepTwoFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepZero.GalbeTraStepZeroFragment

// Factory producer: uses the lazily resolved owner's default factory, falling back to the fragment's own.
class ViewModelFactoryLambda(
    val caseIndex: Int,
    val receiver: Any?,
    val storeOwnerLazy: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Nothing is cached here, so every call repeats the lookup. The Lazy only initializes its
     * owner once, but the fallback cast runs again whenever the owner supplies no factory. The
     * result is typed Any?, so callers cast it back to a factory, or to Unit for case 20.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // The cast of storeOwnerLazy to Lazy throws if a non-Lazy was passed. The safe cast
            // as? yields null for an owner that is only a ViewModelStoreOwner without a default
            // factory. Reading value here forces the lazy owner to initialize on the first invoke.
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            // The Elvis fallback runs only when the owner yields null. With an owner that has a
            // default factory, that factory is returned and receiver is never cast, so a receiver
            // of the wrong type goes unnoticed until some owner lacks one.
            owner?.defaultViewModelProviderFactory
                ?: (receiver as GalbeTraStepTwoFragment).defaultViewModelProviderFactory
        }

        // Same owner-first lookup as case 0, with only the receiver type changed. Merging or
        // renumbering branches must keep each index tied to the receiver type its callers pass.
        1 -> {
            val owner =
                (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as SubscriptionTermsAndConditionsFragment).defaultViewModelProviderFactory
        }

        // For index 2, an owner with a default factory wins, and a ProfilesFragment receiver is
        // needed only when it has none.
        2 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as ProfilesFragment).defaultViewModelProviderFactory
        }

        3 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as SellersFragment).defaultViewModelProviderFactory
        }

        4 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as IntegratorTooltipStepThreeFragment).defaultViewModelProviderFactory
        }

        5 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as InvoicingIndicatorFragment).defaultViewModelProviderFactory
        }

        6 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as AddresseeDetailsStepTwoFragment).defaultViewModelProviderFactory
        }

        7 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as UpdateStockFragment).defaultViewModelProviderFactory
        }

        // Index 8 expects a CreditNoteReturnPerItemFragment receiver, while index 16 expects the
        // per-total variant. Swapping the two indices would still compile but would fail the cast
        // whenever the fallback runs.
        8 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as CreditNoteReturnPerItemFragment).defaultViewModelProviderFactory
        }

        9 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as JalbeViaSelectTypeFragment).defaultViewModelProviderFactory
        }

        10 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as ConfirmTelneRelFragment).defaultViewModelProviderFactory
        }

        11 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as GarvoNexProductsFragment).defaultViewModelProviderFactory
        }

        12 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as GalbeTraStepZeroFragment).defaultViewModelProviderFactory
        }

        13 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as PredictionPopUpDialogFragment).defaultViewModelProviderFactory
        }

        // For index 14, the fallback casts receiver to IntegratorTooltipStepTwoFragment. That is a
        // different receiver type from index 0, even though the two steps have similar names.
        14 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as IntegratorTooltipStepTwoFragment).defaultViewModelProviderFactory
        }

        15 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as SummaryVoucherFragment).defaultViewModelProviderFactory
        }

        16 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as CreditNoteReturnPerTotalFragment).defaultViewModelProviderFactory
        }

        17 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as JalbeViaNowFragment).defaultViewModelProviderFactory
        }

        18 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as TelneRelStepOneFragment).defaultViewModelProviderFactory
        }

        // For index 19, the receiver is a dialog type rather than a fragment. The lookup is
        // unchanged, because the only requirement is that the cast type exposes
        // defaultViewModelProviderFactory.
        19 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as ConvertingRegisterToVoucherDialog).defaultViewModelProviderFactory
        }

        // This is the one branch that is not a factory lookup. Both constructor fields are reused
        // as Ref.ObjectRef holders, and storeOwnerLazy here is not a Lazy at all.
        20 -> {
            // element is read when invoke runs, not at construction, so whatever was last assigned
            // to the ref is what gets closed. The Closeable is always closed before the Resource
            // is looked at.
            Closer.close((receiver as Ref.ObjectRef<Closeable>).element)
            // This holder is typed as nullable, unlike the Closeable one, so an unset Resource is
            // expected.
            val resource = (storeOwnerLazy as Ref.ObjectRef<Resource?>).element
            // A null Resource is skipped, so case 20 closes only the Closeable when no Resource
            // was ever stored.
            if (resource != null) {
                Closer.close(resource)
            }
            // Returning Unit gives this branch a value for the Any? result. A caller of index 20
            // therefore gets Unit and must not treat the result as a factory.
            Unit
        }

        // Indices resume the owner-first lookup after the close branch. Index 21 falls back to a
        // SubscriptionOptionDialog receiver.
        21 -> {
            val owner =
                (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as SubscriptionOptionDialog).defaultViewModelProviderFactory
        }

        22 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as PlanDetailDialogFragment).defaultViewModelProviderFactory
        }

        // For index 23, the fallback type is ProfileConfirmationFragment, distinct from the
        // ProfilesFragment used by index 2.
        23 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as ProfileConfirmationFragment).defaultViewModelProviderFactory
        }

        24 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as StoreDataFragment).defaultViewModelProviderFactory
        }

        25 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as IntegratorTooltipStepZeroFragment).defaultViewModelProviderFactory
        }

        26 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelProviderFactory
                ?: (receiver as VoucherTypeFragment).defaultViewModelProviderFactory
        }

        // Index 27 follows the same two-step lookup. The owner is consulted first, and only a null
        // from it leads to casting receiver to ConfirmSolsaRexFragment.
        27 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory

            owner?.defaultViewModelProviderFactory
                ?: (receiver as ConfirmSolsaRexFragment).defaultViewModelProviderFactory
        }

        28 -> {
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            // The owner lookup and the InformationVoucherDebtsFragment fallback sit in one
            // expression. As in the other branches, receiver is cast only if the owner has no
            // default factory.
            owner?.defaultViewModelProviderFactory ?: (receiver as InformationVoucherDebtsFragment).defaultViewModelProviderFactory
        }

        else -> {
            // Any caseIndex outside 0..28, including negative values, lands here and expects a
            // JalbeViaSelectProductsFragment receiver, so an unintended index gives a
            // factory or a cast failure rather than an error naming the index.
            val owner = (storeOwnerLazy as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
            // Like every factory branch, this still prefers the owner's factory, so the else path
            // returns normally for any index whenever the owner supplies one.
            owner?.defaultViewModelProviderFactory
                ?: (receiver as JalbeViaSelectProductsFragment).defaultViewModelProviderFactory
        }
    }
}
