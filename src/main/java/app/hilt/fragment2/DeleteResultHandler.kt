package app.hilt.fragment2

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductFragment

fun DetailInventoryProductFragment.DeleteResultHandler1(): (String?) -> Unit {
    // A null or blank message falls back to the default text. When activity is null, no result is
    // set and nothing finishes.
    return { message ->
        // Define el mensaje de éxito.
        val successMessage = if (message.isNullOrBlank()) {
            getString(R.string.txt_eliminated_product_inventory)
        } else {
            message
        }

        // Crea el intent con el resultado.
        val resultIntent = Intent().apply {
            // The key must match what the launching activity reads.
            putExtra(
                "BUNDLE_MESSAGE_VALUE",
                successMessage
            )
        }

        // Envía el resultado a la Activity que lo lanzó.
        activity?.setResult(Activity.RESULT_OK, resultIntent)

        // Cierra la Activity actual.
        activity?.finish()
    }
}
