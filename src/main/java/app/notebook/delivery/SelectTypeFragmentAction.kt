/*
 * A no-argument action chosen by a numeric code. Code 0 returns the fragment itself, and any other
 * code finishes the hosting activity and returns Unit.
 */
package app.notebook.delivery

import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeFragment

class SelectTypeFragmentAction(private val jalbeViaSelectTypeFragment: JalbeViaSelectTypeFragment,private val selectTypeFragmentActionName:Int): () -> Any {
    override fun invoke(): Any {
        fun getFragment() = jalbeViaSelectTypeFragment

        fun goHome(){
            jalbeViaSelectTypeFragment.activity?.finish()
        }

        return when(selectTypeFragmentActionName){
            0 -> getFragment()
            else -> goHome()
        }
    }
}
