/*
 * Wraps two fragment actions in one lambda: id 0 returns the fragment, and other ids save its
 * schedule.
 */
package app.delivery

import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledFragment

class ScheduledFragmentAction(
  private val fragment: JalbeViaScheduledFragment,
  private val switchId: Int
) : (() -> Any) {

  override fun invoke(): Any {

    return when (switchId) {

      0 -> this.fragment

      else -> {
        // Without a cart id nothing is saved, yet Unit is still returned.
        this.fragment.orderCartId?.let {

          this.fragment.viewModel.saveDeliveryScheduled(it, this.fragment.deliveryScheduled)
        }
        Unit
      }
    }
  }
}
