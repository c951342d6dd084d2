package inventory.search

import android.view.LayoutInflater
import pe.quadeto.gestiona.notebook_products.databinding.ActivitySearchInventoryProductBinding

/**
 * Singleton function object, so it can be passed wherever a (LayoutInflater) -> binding factory is
 * expected.
 */
internal object SearchInventoryProductBindingInflater: (LayoutInflater) -> ActivitySearchInventoryProductBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivitySearchInventoryProductBinding {
        return ActivitySearchInventoryProductBinding.inflate(layoutInflater)
    }
}
