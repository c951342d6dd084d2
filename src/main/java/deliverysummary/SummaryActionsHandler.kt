/*
 * Handles one fragment observer or click action, chosen by actionId.
 */
package deliverysummary

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.model.JalbeVia
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryFragment
import ui.layout.bindings.JalbeViaSummaryBinding
import app.support2.setVisibilityFromBoolean

public class SummaryActionsHandler(
    @JvmField public val fragment: JalbeViaSummaryFragment,
    @JvmField public val actionId: Int
) : (Any?) -> Unit {
  public override fun invoke(value: Any?) {
    // actionId selects which observer or click action this instance handles
    when (actionId) {
      // Loading flag: shows or hides clLoading from the Boolean.
      0 -> {
        val it = value as Boolean
        setVisibilityFromBoolean(it, false, (fragment.binding as
            JalbeViaSummaryBinding).clLoading)
      }

      1 -> {
        val it = value as JalbeVia
        // Action 1 builds the navigation arguments for the confirm screen from the sent delivery.
        val bundle = Bundle().apply {
          val clientName = it.register?.client?.name
          val clientPhone = it.register?.client?.phone
          putString("BUNDLE_DELIVERY_ID", it.id)
          // The register code defaults to an empty string, but the client name and phone may be
          // put as null.
          putString("BUNDLE_REGISTER_CODE", it.register?.code ?: "")
          putString("BUNDLE_CLIENT_NAME", clientName)
          putString("BUNDLE_CLIENT_PHONE", clientPhone)
          // These come from the pending fields that action 2 stores, so they stay null, or -1 for
          // the type, until a cart has been observed.
          putString("BUNDLE_ORIGIN_FLOW", fragment.pendingCartId)
          putInt("BUNDLE_DELIVERY_TYPE_ID", fragment.pendingIndex ?: -1)
        }
        fragment.findNavController().navigate(R.id.action_jalbeViaSummaryFragment_to_jalbeViaConfirmFragment,
            bundle, null)
      }

      // Remembers the cart's originFlow and deliveryTypeId so that action 1 can send them on.
      2 -> {
        val it = value as JalbeViaCart
        fragment.pendingCartId = it.originFlow
        fragment.pendingIndex = it.deliveryTypeId
      }

      3 -> {
        @Suppress("UNCHECKED_CAST")
        val items = value as List<Nothing>
        val adapter = fragment.adapter
        // Copies the list before the adapter's list is cleared, so the items survive even when
        // value is the same list the adapter holds.
        val newItems = items.toMutableList()
        (adapter.items as ArrayList<*>).clear()
        adapter.items = newItems
        adapter.notifyDataSetChanged()
      }

      else -> {
        // Any other actionId is a click on a view, which navigates back.
        value as View
        fragment.findNavController().navigateUp()
      }
    }
  }
}
