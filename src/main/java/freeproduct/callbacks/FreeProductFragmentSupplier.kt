package freeproduct.callbacks

import tls.NavigationHelper
import pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductFragment

// Variante 0 devuelve el Fragment; las demás vuelven atrás si no hay carga en curso
class FreeProductFragmentSupplier(
    private val fragment: GarvoNexFreeProductFragment,
    private val variant: Int
): () -> Any{
    override operator fun invoke(): Any{
        return when (variant) {
            // Variant 0 returns the fragment itself. Other variants navigate up only when no load
            // is running.
            0 -> fragment
            else -> {
                if (!fragment.viewModel.getIsLoading()) {
                    NavigationHelper.findNavController(fragment).navigateUp()
                }
                // Unit is returned because the function type requires a value.
                Unit
            }
        }
    }
}
