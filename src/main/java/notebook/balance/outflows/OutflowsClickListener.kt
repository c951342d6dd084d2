/*
 * Click listener for the outflows screen. Kind 0 sets the fragment's result and closes it. Any
 * other kind opens the type filter activity with the current filter, through the fragment's result
 * launcher, so the chosen filter comes back to the fragment.
 */
package notebook.balance.outflows

import android.os.Bundle
import android.view.View
import app.base.NavigateExtrasFunction
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsFragment

class OutflowsClickListener(
    val fragment: SolnoZoOutflowsFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(value1: View) {
        when (kind) {
            0 -> fragment.setResultAndFinish()
            else -> {
                val bundles = Bundle()
                // apply returns the same Bundle, so bundles and parcelables are one object
                // carrying the filter under BUNDLE_BALANCE_FILTER.
                val parcelables = bundles.apply {
                    putParcelable("BUNDLE_BALANCE_FILTER", fragment.filter)
                }
                val funcion = NavigateExtrasFunction(15, parcelables)
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterActivity",
                    activityResultLauncher = fragment.resultLauncher,
                    setup = funcion
                )
            }
        }
    }
}
