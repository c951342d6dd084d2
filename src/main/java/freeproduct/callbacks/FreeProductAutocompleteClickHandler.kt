package freeproduct.callbacks

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.databinding2.GarvoNexFreeProductBinding
import pe.quadeto.gestiona.common.ktx.clearFocus
import pe.quadeto.gestiona.common.navigateToActivityWithTransition
import pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductFragment

// Variante 0 abre el autocompletado de unidades; las demás, el de categorías
class FreeProductAutocompleteClickHandler(
    private val fragment: GarvoNexFreeProductFragment,
    private val binding: GarvoNexFreeProductBinding,
    private val variant: Int
     ): (View)->Unit{

    override operator fun invoke(view: View){
        when (variant) {
            0 -> {
                // Focus is cleared before leaving the screen.
                fragment.clearFocus()
                // Llama a la función de utilidad para navegar
                fragment.navigateToActivityWithTransition(
                    "pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity",
                    activityResultLauncher = fragment.firstResultLauncher as ActivityResultLauncher<Intent>, // Pasa el launcher del Fragment
                    view = binding.unitInput   // Pasa la vista del binding
                )
            }
            else -> {
                // Categories use secondResultLauncher, so their result arrives separately from the
                // unit result on firstResultLauncher. The parameter is named firstResultLauncher
                // in both calls.
                fragment.clearFocus()
                // Llama a la función de utilidad para navegar
                fragment.navigateToActivityWithTransition(
                    "pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompletedActivity",
                    activityResultLauncher = fragment.secondResultLauncher as ActivityResultLauncher<Intent>, // Pasa el launcher del Fragment
                    view = binding.categoryInput   // Pasa la vista del binding
                )
            }
        }
    }
}
