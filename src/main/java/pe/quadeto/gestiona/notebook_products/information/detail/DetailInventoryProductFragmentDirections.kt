package pe.quadeto.gestiona.notebook_products.information.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import pe.quadeto.gestiona.common.R

/**
 * The navigation actions of the product detail screen: the edit screen takes no arguments.
 */
class DetailInventoryProductFragmentDirections private constructor() {
    companion object {
        fun actionDetailProductFragmentToEditInventoryProductFragment(): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.action_detailProductFragment_to_editInventoryProductFragment
            override val arguments: Bundle = Bundle()
        }
    }
}
