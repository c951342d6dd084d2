/*
 * Reports a payment method's error state by id; the view may be null.
 */
package pe.quadeto.gestiona.common.interfaces.component

import android.view.View

interface OnWayPayHasErrorListener {
    fun onWayPayHasError(view: View?, wayPayId: Int, hasError: Boolean)
}
