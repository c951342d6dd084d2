/*
 * Runs one of several PlansFragment callbacks, chosen by caseId, each casting its untyped payload
 * to the type that case expects: a loading flag, an error message, the subscription list or a
 * clicked View.
 */
package app.plans.internal

import android.view.View
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.model.Subscription
import pe.quadeto.gestiona.fenmevel.plans.PlansFragment
import tls.NavigationHelper
import app.support2.setVisibilityFromBoolean

// One callback of PlansFragment per caseId.
class PlansFragmentHandler(
    private val plansFragment: PlansFragment,
    private val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when ( caseId ) {
            0 -> {
                data as Boolean

                plansFragment.apply {
                    binding.clLoading.run { setVisibilityFromBoolean(data) }
                }
            }
            1 -> {
                // Only the payload's type is checked; the empty state depends on the case alone,
                // network error here and system error in case 2.
                data as String

                plansFragment.apply {
                    showEmptyState(EmptySpaceEnum.NETWORK_ERROR.value)
                }
            }
            2 -> {
                data as String

                plansFragment.apply {
                    showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
                }
            }
            3 -> {
                data as List<Subscription>?

                plansFragment.apply {
                    // A null list throws here; the old backing list is cleared and replaced by a
                    // copy, then notifyDataSetChanged redraws every row.
                    val plans = data!!.toMutableList()
                    (rvPlanAdapter.items as ArrayList<*>).clear()
                    rvPlanAdapter.items = plans
                    rvPlanAdapter.notifyDataSetChanged()

                    // For example, an empty list shows EMPTY_ERROR, while three plans are listed
                    // with the NOTHING state.
                    when {
                        data.isEmpty() -> showEmptyState(EmptySpaceEnum.EMPTY_ERROR.value)
                        else -> showEmptyState(EmptySpaceEnum.NOTHING.value)
                    }
                }
            }
            else -> {
                // Any other caseId, such as 4, expects a View and navigates back.
                data as View

                NavigationHelper.findNavController(plansFragment).popBackStack()
            }
        }
    }

}
