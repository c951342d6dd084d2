/*
 * Forwards any fragment result to submitFreeProduct on the fragment, passing true for variant 0
 * and false for every other variant, without reading requestKey or bundle.
 */
package freeproduct.callbacks

import android.os.Bundle
import pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductFragment

// Variante 0 envía con true; las demás con false
class FreeProductResultListener(
    private val fragment: GarvoNexFreeProductFragment,
    private val variant: Int
):(String,Bundle)->Unit{
    override operator fun invoke(requestKey: String, bundle: Bundle){
        when (variant) {
            0 -> fragment.submitFreeProduct(fragment, true)
            else -> fragment.submitFreeProduct(fragment, false)
        }
    }
}
