/*
 * LiveData observer whose reaction depends only on its type code, not on the emitted value. Type 0
 * starts guide creation with the current connectivity, type 1 shows the exceeded-plan notice, and
 * any other type shows the missing series-and-correlative error.
 */
package app.remission.summary

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexFragment

class SummarySolsaRexObserver(
    private val fragment: SummarySolsaRexFragment,
    private val type: Int
) : Observer<Any> {

    override fun onChanged(it: Any) {
        when(type) {
            0 -> fragment.viewModel.createSolsaRexAndVerifyConnection(DeviceUtil.isConnected(fragment.requireContext()))
            1 -> fragment.showExceededPlan(fragment.resources.getString(R.string.txt_remission_guides).lowercase())
            else -> fragment.showMessageError(fragment.resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned))
        }
    }
}
