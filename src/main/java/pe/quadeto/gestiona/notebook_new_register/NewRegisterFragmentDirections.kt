package pe.quadeto.gestiona.notebook_new_register

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import pe.quadeto.gestiona.common.model.UserNotebookCart

/**
 * The navigation actions of newRegisterFragment in nav_graph_notebook_main_new_register. The cart
 * screen reads its cart under BUNDLE_USER_NOTEBOOK_CART.
 */
class NewRegisterFragmentDirections private constructor() {
    companion object {
        fun navToNewRegisterCart(userNotebookCart: UserNotebookCart): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.action_newRegisterFragment_to_newRegisterCartFragment
            override val arguments: Bundle = bundleOf("BUNDLE_USER_NOTEBOOK_CART" to userNotebookCart)
        }
    }
}
