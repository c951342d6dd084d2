/*
 * Picks how to get a value from an untyped source based on an integer action id. Most ids cast the
 * source to a provider type, invoke it and cast the result to ViewModelStoreOwner. A few return
 * the source itself as a fragment, and id 25 returns a checked preferences File. Several ids
 * recurse into another ComponentProvider, so providers can be chained. If the source has the wrong
 * type for its id, the ClassCastException surfaces when invoke runs, not at construction.
 */
package profile.create

import androidx.lifecycle.ViewModelStoreOwner
import app.valvobex.convertToVoucher.ConvertRegisterFragmentSupplier
import app.creditnote2.CreditNotesViewModelProvider
import app.delivery.ScheduledFragmentAction
import app.hilt.fragment2.DetailFragmentProvider
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import notebook.cart.update.NewRegisterCartFunction
import app.garvonex.stepTwo.FragmentAccessor
import app.telnerel.steptwo.ProviderLambda
import pe.quadeto.gestiona.integrator_authentication.login.LogInFragment
import pe.quadeto.gestiona.invoicing_new_quote.TalmeVexFragment
import pe.quadeto.gestiona.notebook_new_register.NewRegisterFragment
import app.purchase.StepOneAction
import app.remission.cart.FragmentProvider
import invoicing.resend.coroutines.ResendFragmentAccessor
import profiles.selectrole.ProfileSelectRoleDialogFragment
import app.status.VoucherNavigationAction
import app.storeselect.SelectMultipleStoresFragment
import fenmevel.SubscriptionFragmentProviderLambda
import deliverysummary.SummaryFragmentAction
import app.stores.taxes.TaxTypesProvider
import app.termsconditions.TermsAndConditionsFragmentProvider
import tooltips.stepeight.ui.StepEightFragmentSupplier
import common.markers.ListVouchersNavigation
import java.io.File

/**
 * Supplies the owner or value selected by [actionId] from [source].
 */
class ComponentProvider(private val source: Any, private val actionId: Int) : () -> Any {
    /**
     * Nothing is cached, so the selected provider runs again on every call, along with any side
     * effects it has.
     */
    override fun invoke(): Any {
        return when (actionId) {
            // Id 0 needs a ProfileFormResetter whose own invoke yields a ViewModelStoreOwner, such
            // as one built with actionId 0, which returns its host dialog.
            0 -> (source as ProfileFormResetter).invoke() as ViewModelStoreOwner
            1 -> (source as TaxTypesProvider).invoke() as ViewModelStoreOwner
            // Ids 2, 7, 10, 12, 15 and 27 return the source itself, cast to its fragment type,
            // without invoking anything.
            2 -> source as InvoicingOpenBoxDialogFragment
            // Ids 3, 8, 11, 13, 16 and 28 delegate to a nested ComponentProvider, and that
            // provider's own actionId picks its branch.
            3 -> (source as ComponentProvider).invoke() as ViewModelStoreOwner
            4 -> (source as FragmentProvider).invoke() as ViewModelStoreOwner
            5 -> (source as VoucherNavigationAction).invoke() as ViewModelStoreOwner
            6 -> (source as ScheduledFragmentAction).invoke() as ViewModelStoreOwner
            7 -> source as NewRegisterFragment
            8 -> (source as ComponentProvider).invoke() as ViewModelStoreOwner
            9 -> (source as StepOneAction).invoke() as ViewModelStoreOwner
            10 -> source as LogInFragment
            11 -> (source as ComponentProvider).invoke() as ViewModelStoreOwner
            12 -> source as ProfileSelectRoleDialogFragment
            13 -> (source as ComponentProvider).invoke() as ViewModelStoreOwner
            14 -> (source as SubscriptionFragmentProviderLambda).invoke() as ViewModelStoreOwner
            15 -> source as TalmeVexFragment
            16 -> (source as ComponentProvider).invoke() as ViewModelStoreOwner
            17 -> (source as ListVouchersNavigation).invoke() as ViewModelStoreOwner
            18 -> (source as StepEightFragmentSupplier).invoke() as ViewModelStoreOwner
            19 -> (source as ResendFragmentAccessor).invoke() as ViewModelStoreOwner
            20 -> (source as SummaryFragmentAction).invoke() as ViewModelStoreOwner
            21 -> (source as NewRegisterCartFunction).invoke() as ViewModelStoreOwner
            22 -> (source as DetailFragmentProvider).invoke() as ViewModelStoreOwner
            23 -> (source as FragmentAccessor).invoke() as ViewModelStoreOwner
            24 -> (source as ConvertRegisterFragmentSupplier).invoke() as ViewModelStoreOwner
            25 -> {
                // Id 25 is the one branch whose result is not a ViewModelStoreOwner: the supplied
                // File is returned once its extension passes the check below.
                val file = (source as ProviderLambda).invoke() as File
                // Only the text after the last dot is compared. For example,
                // settings.preferences_pb passes, while settings.json or a name with no dot makes
                // check throw IllegalStateException.
                check(file.name.substringAfterLast('.', "") == "preferences_pb") {
                    "File extension for file: " +
                            "$file does not match required extension for Preferences file: " + "preferences_pb"
                }
                file
            }
            26 -> (source as TermsAndConditionsFragmentProvider).invoke() as ViewModelStoreOwner
            27 -> source as SelectMultipleStoresFragment
            28 -> (source as ComponentProvider).invoke() as ViewModelStoreOwner
            else -> (source as CreditNotesViewModelProvider).invoke() as ViewModelStoreOwner
        }
    }
}
