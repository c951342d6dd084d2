/*
 * Gives step one of the addressee flow a NavDirections value for its single action, built only
 * through the companion factory because the class cannot be instantiated.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone

import android.os.Bundle
import androidx.navigation.NavDirections
import pe.quadeto.gestiona.common.R

/**
 * The navigation action of addresseDetailsStepOneFragment in nav_graph_invoicing_addressee_details: to step
 * two, carrying the addressee's document number as the "numberDocument" argument.
 */
class AddresseeDetailsStepOneFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same document number are equal.
     */
    private data class ActionAddresseeDetailsStepOneFragmentToAddresseeDetailStepTwoFragment(
        val numberDocument: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_addresseDetailsStepOneFragment_to_addresseDetailsStepTwoFragment

        /**
         * The getter builds a fresh Bundle on each read, so changes to one returned Bundle do not
         * carry into the next.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putString("numberDocument", numberDocument) }
    }

    companion object {
        fun actionAddresseeDetailsStepOneFragmentToAddresseeDetailStepTwoFragment(numberDocument: String): NavDirections =
            ActionAddresseeDetailsStepOneFragmentToAddresseeDetailStepTwoFragment(numberDocument)
    }
}
