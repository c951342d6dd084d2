/*
 * Dispatches one callback shape to several unrelated screens, choosing the action by caseIndex and
 * casting receiver to the type that action needs. Indexes 0 to 5 each expect a fixed receiver
 * type, and every other index treats receiver as a LearnFragment, so a mismatched pair throws
 * ClassCastException. Only the cart cases read the argument p1. The cart quantity case returns the
 * data source result, and every other case returns Unit.
 */
package gallero.filter.callbacks

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import bundles.createBundle
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.integrator_learn.LearnFragment
import pe.quadeto.gestiona.invoicing_new_quote.TalmeVexFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel
import pe.quadeto.gestiona.notebook_new_register.NewRegisterFragment
import pe.quadeto.gestiona.notebook_products.filter.GalleRoFilterActivity
import pe.quadeto.gestiona.notebook_registers.filter.RegisterFilterActivity
import app.repository.SolsaRexCartRepositoryImpl
import pe.quadeto.gestiona.invoicing_new_quote.R as TalmeVexR
import pe.quadeto.gestiona.notebook_new_register.R as NewRegisterR

class FilterCaseLambda(
    private val receiver: Any?,
    private val caseIndex: Int
) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                (receiver as GalleRoFilterActivity).apply {
                    // Copies the adapter's current items into the activity's stock filters, so the
                    // choices made in the list become the stored state.
                    stockFilters = rvGenericTypeFilterAdapter.items
                }
                return Unit
            }

            1 -> {
                (receiver as RegisterFilterActivity).run {
                    val bundle = createBundle(binding.calendarField)
                    bundle.putLong("BUNDLE_CALENDAR_START", start)
                    bundle.putLong("BUNDLE_CALENDAR_END", end)
                    // Any dialog already open is dismissed before a new one replaces the
                    // reference, so this path leaves at most one range dialog showing.
                    calendarRangeDialog?.dismiss()
                    calendarRangeDialog = CalendarRangeDialogFragment()
                    // The saved range is passed only when both ends are positive. With start 0,
                    // for example, the dialog opens with no arguments.
                    if (start > 0L && end > 0L) {
                        calendarRangeDialog?.arguments = bundle
                    }
                    calendarRangeDialog?.show(supportFragmentManager, CalendarRangeDialogFragment::class.simpleName.toString())
                }
                return Unit
            }

            2 -> {
                // A null cart yields an empty id string for the quantity lookup.
                val p1 =  p1 as SolsaRexCart?
                return (receiver as DetailVoucherSelectedViewModel)
                    .run { (getQuantityOfProductsCartUseCase.repository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource.getQuantityOfProductsCart(p1?.id.orEmpty()) }
            }

            3 -> {
                // A null or blank cart id is replaced through ifNullOrBlank by a fresh random UUID
                // before the cart screen is opened.
                val p1 =  p1 as RegisterOrderCart?
                val cartId = p1?.id.ifNullOrBlank { UUID.randomUUID().toString() }
                (receiver as NewRegisterFragment).run {
                    val cartType = viewModel.cartType
                    val bundle = Bundle()
                    bundle.putParcelable("BUNDLE_USER_NOTEBOOK_CART", UserNotebookCart(cartType, cartId))
                    findNavController().navigateSafe(NewRegisterR.id.newRegisterFragment, NewRegisterR.id.action_newRegisterFragment_to_newRegisterCartFragment, bundle)
                }
                return Unit
            }

            4 -> {
                // Follows the same flow as case 3, using the invoicing cart types and the quote
                // navigation graph.
                val p1 =  p1 as InvoicingQuoteOrderCart?
                val cartId = p1?.id.ifNullOrBlank { UUID.randomUUID().toString() }
                (receiver as TalmeVexFragment).run {
                    val cartType = viewModel.cartType
                    val bundle = Bundle()
                    bundle.putParcelable("BUNDLE_USER_INVOICING_CART", UserSelmeTo(cartType, cartId))
                    findNavController().navigateSafe(TalmeVexR.id.talmeVexFragment, TalmeVexR.id.action_talmeVexFragment_to_talmeVexCartFragment, bundle)
                }
                return Unit
            }

            5 -> {
                // Resumes the coroutine suspended on this continuation, passing Unit.
                @Suppress("UNCHECKED_CAST")
                (receiver as Continuation<Unit>).resume(Unit)
                return Unit
            }

            else -> {
                (receiver as LearnFragment).menuViewModel.setGoToMain(true)
                return Unit
            }
        }
    }
}
