/*
 * Single Function0 whose behaviour is picked by mode. Most modes invoke another producer held in
 * target and cast its result to ViewModelStoreOwner. Modes 1, 12, 14 and any unlisted mode, such
 * as 19, return target unchanged. Modes 6 and 25 run an action and return Unit. Modes 2, 13, 15
 * and 17 invoke another WelcomeProductsSupplier, so instances can be chained. Mode 0 requires
 * target to be a WelcomeProductsOwnerProvider whose result is an owner.
 */
package app.gallero.welcome

import androidx.lifecycle.ViewModelStoreOwner

import app.creditnote.product.CreditNoteTypeAdapter

import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepOne.ChangePasswordStepOneFragment
import pe.quadeto.gestiona.notebook_new_quote.SolraZoFragment

import androidx.navigation.fragment.findNavController

/**
 * Shared producer: depending on [mode] it resolves a view-model store owner from another
 * producer, returns the captured object, or runs a one-off action.
 */
class WelcomeProductsSupplier(
    private val target: Any,
    val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            // Each cast throws ClassCastException when target, or the value it produces, has
            // another type; no mode has a fallback.
            0 -> (target as WelcomeProductsOwnerProvider).invoke() as ViewModelStoreOwner
            1 -> target
            2 -> (target as WelcomeProductsSupplier).invoke() as ViewModelStoreOwner
            3 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            4 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            5 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            // Action modes 6 and 25 return Unit.
            6 -> {
                val adapter = target as CreditNoteTypeAdapter
                // position is the last index. An empty list gives -1, so the guard skips
                // everything; with three items position is 2 and only row 2 is redrawn.
                val position = adapter.items.size - 1
                if (position >= 0 && position < adapter.items.size) {
                    // Only the first note with id ITEM_PRODUCTS is passed on, and the break stops
                    // there. If no note matches, notifyItemChanged still runs.
                    for (note: SummaryCreditNote in adapter.items) {
                        if (note.id == "ITEM_PRODUCTS") {
                            adapter.onProductsSelected(note.listCreditNoteProducts)
                            break
                        }
                    }
                    adapter.notifyItemChanged(position)
                }
                Unit
            }
            7 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            8 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            9 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            10 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            11 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            12 -> target
            13 -> (target as WelcomeProductsSupplier).invoke() as ViewModelStoreOwner
            14 -> target
            15 -> (target as WelcomeProductsSupplier).invoke() as ViewModelStoreOwner
            // Mode 16 only checks the type; a target that is not a SolraZoFragment
            // throws.
            16 -> target as SolraZoFragment
            17 -> (target as WelcomeProductsSupplier).invoke() as ViewModelStoreOwner
            18 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            20 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            21 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            22 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            23 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            24 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            25 -> {
                (target as ChangePasswordStepOneFragment).findNavController().popBackStack()
                Unit
            }
            26 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            27 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            28 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            else -> target
        }
    }
}
