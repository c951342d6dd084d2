/*
 * Reports which payment method id was chosen; the view may be null.
 */
package pe.quadeto.gestiona.common.interfaces.component

import android.view.View

interface OnWayPaySelectedListener {
    fun onWayPaySelected(view: View?, wayPayId: Int)
}
