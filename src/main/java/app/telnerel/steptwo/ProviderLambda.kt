/*
 * Packs many zero-argument producers into one class: the index given to the constructor picks
 * which body invoke runs, and target and argument carry that body's inputs. Most indices resolve a
 * ViewModelProvider.Factory. They read an owner from a Lazy and prefer that owner's default
 * factory, falling back to the default factory of a fragment held in target. Index 2 runs a
 * transaction on the object held in target with a UUID from argument, then makes one more call on
 * three of that object's fields. Index 12 returns a File under the app's files directory. Every
 * branch casts its inputs without checks, so callers must pair each index with matching target and
 * argument types.
 */
package app.telnerel.steptwo

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import profile.create.PersonalDataFragment
import app.storeselect.SelectMultipleStoresFragment
import kotlin.jvm.internal.Lambda
import app.work.runtime.e_2
import app.work.runtime.j_2
import app.work.runtime.u_2
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionFragment
import pe.quadeto.gestiona.integrator_authentication.login.LogInFragment
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsFragment
import pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesFragment
import pe.quadeto.gestiona.fenmevel.SubscriptionFragment
import pe.quadeto.gestiona.invoicing_credits.CreditNotesFragment
import pe.quadeto.gestiona.invoicing_new_quote.TalmeVexFragment
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepEight.InvoicingTooltipStepEightFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryFragment
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoFragment
import pe.quadeto.gestiona.notebook_new_register.NewRegisterFragment
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment
import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductFragment
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexFragment
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneFragment
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoFragment
import pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherFragment
import profiles.selectrole.ProfileSelectRoleDialogFragment
import x0.b_2
import java.io.File
import java.util.UUID

/**
 * Shared provider lambda selected by [index]: most cases supply a view model factory,
 * case 2 cancels work by id and reschedules, case 12 builds a preferences datastore file.
 */
class ProviderLambda(
    @JvmField val index: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any>(0), () -> Any {
    /**
     * The return type is Any because branches yield different things: a factory, Unit or a File.
     * Callers cast the result back to what their index produces. Each call re-runs the branch, and
     * this class keeps nothing between calls.
     */
    override fun invoke(): Any = when (index) {
        // An owner that implements HasDefaultViewModelProviderFactory supplies the factory, and
        // target is then never cast. The elvis reaches the target cast only when the owner lacks
        // that interface; a target of another type then throws ClassCastException. For example, a
        // plain ViewModelStoreOwner as owner makes this return TelneRelStepTwoFragment's factory.
        0 -> {
            // Reading value forces the Lazy, so the owner is produced on the first invoke if it
            // has not been already. An argument that is not a Lazy throws ClassCastException here.
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as TelneRelStepTwoFragment).defaultViewModelProviderFactory
        }
        // Follows the same owner-first, fragment-fallback rule as index 0; only the fallback
        // fragment type differs. This holds for every other factory index down to the else branch.
        1 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as SummaryGarvoNexFragment).defaultViewModelProviderFactory
        }
        // This is the only branch with side effects beyond reading state, so invoking the same
        // instance twice repeats them.
        2 -> {
            // target must be a u_2, and its fields c, b and e are all used below.
            val workManager = target as u_2
            // The e_2 is built from the constant 21, the same u_2 and the UUID from argument, then
            // handed to runInTransaction on field c. An argument that is not a UUID throws before
            // anything runs.
            workManager.c.runInTransaction(e_2(21, workManager, argument as UUID))
            // This runs only after runInTransaction returns. If that call throws, this one is
            // skipped and the exception leaves invoke.
            j_2.b(workManager.b, workManager.c, workManager.e)
            // Unit is returned explicitly so this branch still yields a value for the Any result.
            Unit
        }
        3 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as HomeSessionFragment).defaultViewModelProviderFactory
        }
        4 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as PersonalDataFragment).defaultViewModelProviderFactory
        }
        5 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as TaxTypesFragment).defaultViewModelProviderFactory
        }
        6 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as InvoicingOpenBoxDialogFragment).defaultViewModelProviderFactory
        }
        7 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as DetailVoucherSelectedFragment).defaultViewModelProviderFactory
        }
        8 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as DetailVoucherFragment).defaultViewModelProviderFactory
        }
        9 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as JalbeViaScheduledFragment).defaultViewModelProviderFactory
        }
        10 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as NewRegisterFragment).defaultViewModelProviderFactory
        }
        11 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as GarvoNexDataStepOneFragment).defaultViewModelProviderFactory
        }
        // Only a path is built here; neither the file nor its directory is created.
        12 -> {
            // target must be a Context. The directory below is read from its application context,
            // not from the passed Context itself.
            val context: Context = (target as Context)
            // The suffix is appended to field a of argument. For example, an a of "settings" gives
            // "settings.preferences_pb".
            val fileName = (argument as b_2).a + ".preferences_pb"
            // The relative "datastore/" prefix puts the file one folder below filesDir, so the
            // example above resolves to filesDir/datastore/settings.preferences_pb.
            File(context.applicationContext.filesDir, "datastore/" + fileName)
        }
        // Every index from 13 onward is again a factory branch. Each number is bound to exactly
        // one fallback fragment type, so a call site must pass the index that matches the fragment
        // it puts in target.
        13 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as LogInFragment).defaultViewModelProviderFactory
        }
        14 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as ProfileSelectRoleDialogFragment).defaultViewModelProviderFactory
        }
        15 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as SubscriptionFragment).defaultViewModelProviderFactory
        }
        16 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as TalmeVexFragment).defaultViewModelProviderFactory
        }
        17 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as ListVouchersFragment).defaultViewModelProviderFactory
        }
        // As with every factory index, the fallback fragment is only reached when the owner lacks
        // a default factory. So a wrong target type can go unnoticed until an owner without one is
        // supplied.
        18 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as InvoicingTooltipStepEightFragment).defaultViewModelProviderFactory
        }
        19 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as ResendAsNewVoucherFragment).defaultViewModelProviderFactory
        }
        20 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as JalbeViaSummaryFragment).defaultViewModelProviderFactory
        }
        21 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as NewRegisterCartFragment).defaultViewModelProviderFactory
        }
        22 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as DetailInventoryProductFragment).defaultViewModelProviderFactory
        }
        23 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as GarvoNexDataStepTwoFragment).defaultViewModelProviderFactory
        }
        // The owner Lazy is forced before the fallback is considered. A Lazy whose producer throws
        // therefore fails here even when target would have been usable.
        24 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as ConvertRegisterToVoucherFragment).defaultViewModelProviderFactory
        }
        25 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as TermsAndConditionsFragment).defaultViewModelProviderFactory
        }
        26 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as SelectMultipleStoresFragment).defaultViewModelProviderFactory
        }
        27 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as CreditNotesFragment).defaultViewModelProviderFactory
        }
        // 28 is the highest explicit index; the else branch below serves every other value.
        28 -> {
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as TalmeVexCartFragment).defaultViewModelProviderFactory
        }
        else -> {
            // Any index not matched above lands here, including negative numbers and anything
            // above 28. A mistaken index therefore does not fail at the index: it falls back to
            // RemissionProductsFragment and fails only if target is of another type and the owner
            // offers no default factory.
            val owner = (argument as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as RemissionProductsFragment).defaultViewModelProviderFactory
        }
    }
}
