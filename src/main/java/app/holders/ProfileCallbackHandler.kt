/*
 * Routes a two-argument callback by variant. Variants 0 and 1 take the StoreUserInformation at the
 * given position from the list in contextRef and pass it to the first or second listener of the
 * ProfileByRoleAdapter in items. Any other variant centres the balance holder's icon list on the
 * position and sends the response string to the BalanceStatisticAdapter's callback.
 */
package app.holders

import app.adapter.BalanceStatisticAdapter
import app.adapter2.BalanceHolder
import app.hilt.fragments.SolnoZoObserver
import pe.quadeto.gestiona.common.ktx.alignElementCenter
import pe.quadeto.gestiona.common.model.StoreUserInformation

class ProfileCallbackHandler(private val variant: Int, private val items: Any?, private val contextRef: Any?): (Any?, Any?) -> Unit {
    override fun invoke(response: Any?, position: Any?) {
        when(variant) {
            0 -> {
                // The position must be an Int, and contextRef must be a list that long, or a cast
                // or index error is thrown.
                val adapterPosition = (position as Int)
                (items as ProfileByRoleAdapter).firstListener.invoke((contextRef as List<*>)[adapterPosition] as StoreUserInformation, adapterPosition)
            }
            1 -> {
                val adapterPosition = (position as Int)
                (items as ProfileByRoleAdapter).secondListener.invoke((contextRef as List<*>)[adapterPosition] as StoreUserInformation, adapterPosition)
            }
            else -> {
                val option = (response as String)
                val datePosition = (position as Int)
                (items as BalanceHolder).binding.rvItemIcon.alignElementCenter(datePosition)
                ((contextRef as BalanceStatisticAdapter).callback as SolnoZoObserver).invoke(option)
            }
        }
    }
}
