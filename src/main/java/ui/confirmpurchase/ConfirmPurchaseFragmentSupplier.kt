/*
 * Supplier whose index picks the result: 0 returns the fragment itself, and any other index calls
 * setResultAndFinish and returns Unit.
 */
package ui.confirmpurchase

import pe.quadeto.gestiona.jalrovo.creation.confirm.ConfirmGarvoNexFragment

class ConfirmPurchaseFragmentSupplier(private val fragment: ConfirmGarvoNexFragment, private val index:Int) : () -> Any{
    override fun invoke(): Any {
        return when(index){
            0 -> {
                fragment
            }
            else -> {
                fragment.setResultAndFinish()
                Unit
            }
        }
    }
}
