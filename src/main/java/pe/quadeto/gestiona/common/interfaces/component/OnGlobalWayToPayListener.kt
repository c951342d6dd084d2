/*
 * Reports whether the payment method with the given id currently has an error.
 */
package pe.quadeto.gestiona.common.interfaces.component

import android.view.View

interface OnGlobalWayToPayListener {
    fun onGlobalWayToPayError(view: View, wayPayId: Int, isHasError: Boolean)
}
