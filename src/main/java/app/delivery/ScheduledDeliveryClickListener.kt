/*
 * Handles button clicks on the scheduled-delivery fragment by reading the fragment's order cart
 * id, schedule, error list and binding, then passing the work to its view model. Both actions do
 * nothing when orderCartId is null.
 */
package app.delivery

import android.view.View
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledFragment

// actionId 0 saves the schedule; any other value validates the date and creates the delivery
class ScheduledDeliveryClickListener(
    private val fragment: JalbeViaScheduledFragment, private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(actionId) {
            0 -> {
                fragment.orderCartId?.let {
                    fragment.viewModel.saveDeliveryScheduled(it, fragment.deliveryScheduled)
                }
            }
            else -> {
                with(fragment.errorBoxes) {
                    // The shared error list and both boxes' error state are reset on every click,
                    // so errors from an earlier attempt do not linger.
                    clear()

                    with(fragment.binding) {
                        cbgDate.resetBox()
                        cbgInfo.resetBox()

                        // The date is trimmed, so a box holding only spaces counts as empty.
                        val date = cbgDate.text?.toString()?.trim()

                        // A missing date records an error keyed on the date box's view id, shows
                        // it, and returns before any delivery is created.
                        if (date.isNullOrBlank()) {
                            val idEtDate = cbgDate.id
                            val error = fragment.resources.getString(R.string.txt_select_day)
                            val errorBox = find { it.id == idEtDate }

                            if (errorBox != null) {
                                errorBox.message = error
                            } else {
                                add(ErrorBox(idEtDate, error))
                            }
                            fragment.showErrors()
                            return
                        }
                    }
                    fragment.orderCartId?.let {
                        // Connectivity is read at click time and passed to the view model together
                        // with the cart id and schedule.
                        val deviceIsConnected = DeviceUtil.isConnected(fragment.requireContext())
                        fragment.viewModel.createJalbeViaAndVerifyConnection(deviceIsConnected, it, fragment.deliveryScheduled)
                    }
                }
            }
        }
    }
}
