/*
 * Click listener for the confirmation fragment; every index, including 0, calls
 * setResultAndFinish, so the index does not change what a click does.
 */
package ui.confirmpurchase

import android.view.View
import pe.quadeto.gestiona.jalrovo.creation.confirm.ConfirmGarvoNexFragment

class ConfirmPurchaseClickListener(private val fragment: ConfirmGarvoNexFragment, private val index:Int) : View.OnClickListener{
    override fun onClick(view: View) {
        when(index){
            0 -> {
                fragment.setResultAndFinish()
            }
            else -> {
                fragment.setResultAndFinish()
            }
        }
    }
}
