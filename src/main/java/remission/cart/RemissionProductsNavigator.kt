/*
 * Function object giving the products fragment two zero-argument actions, picked by caseId. Case 0
 * returns the fragment itself; any other value navigates up and returns Unit.
 */
package remission.cart

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsFragment

data class RemissionProductsNavigator(
    val fragment: RemissionProductsFragment,
    val caseId: Int
) : () -> Any {

    override fun invoke(): Any {

        return when(caseId){

            /*- The fragment itself*/
            0 -> {
                fragment
            }

            /*- Navigate up*/
            else ->{
                fragment.findNavController().navigateUp()
                Unit
            }
        }

    }
}
