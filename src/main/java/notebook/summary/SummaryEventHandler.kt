package notebook.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import extensions.setResultCode
import extensions.setVisibility
import tls.NavigationHelper
import pe.quadeto.gestiona.common.model.Purchase
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexFragment

/**
 * Maneja eventos que pueden ocurrir en diferentes contextos.
 * @param fragment Referencia al Fragment padre
 * @param type     Identificador del tipo de contexto
 */
class SummaryEventHandler(
    val fragment: SummaryGarvoNexFragment,
    val type    : Int
) : (Any?) -> Unit {
    /**
     * Invocación genérica de eventos con lógica específica.
     * @param o Objeto pasado al handler (puede ser de diversos tipos)
     */
    override fun invoke(o: Any?) {
        // type picks the event: 0 and 1 for loading, 2 for the list, 3 for confirmation, 4 for
        // success, 5 for an error message, any other value for back navigation.
        when (type) {
            // Manejo de loading general
            0,1 -> fragment.binding.clLoading.setVisibility(
                boolean = (o as Boolean?)
            )
            // Manejo de lista de compras
            2 -> {
                // Empties the adapter's current list, replaces it with a copy of the new items,
                // then redraws the whole list.
                val adapter = fragment.rvSummaryGarvoNexAdapter
                val items = (o as List<Nothing>).toMutableList()
                (adapter.items as ArrayList<*>).clear()
                adapter.items = items
                adapter.notifyDataSetChanged()
            }
            // Navegar a la confirmación de la compra
            3 -> {
                val purchase = o as Purchase
                val bundle = Bundle()
                // A null voucher code is sent as an empty string, so the key is always present.
                bundle.putString("BUNDLE_PURCHASE_CODE", purchase.voucherCode.orEmpty())
                NavigationHelper.findNavController(fragment).navigate(
                    R.id.action_summaryGarvoNexFragment_to_confirmGarvoNexFragment,
                    bundle,
                    null
                )
            }
            // Finalizar pantalla con resultado positivo
            4 -> if (o as Boolean) {
                // Runs only for true. RESULT_OK is set before finish so the caller receives it.
                fragment.activity?.setResultCode(code = Activity.RESULT_OK)
                fragment.activity?.finish()
            }
            // Finalizar pantalla con mensaje de error
            5 -> (o as String?)?.let { emergingMessages ->
                if (!emergingMessages.isBlank()) {
                    // Null or blank messages are ignored. Otherwise the message goes back with
                    // RESULT_OK under BUNDLE_MESSAGE_ERROR.
                    fragment.activity?.setResult(Activity.RESULT_OK, Intent().also { intent ->
                        intent.putExtra("BUNDLE_MESSAGE_ERROR", emergingMessages)
                    })
                    fragment.activity?.finish()
                }
            }
            // Navegación hacia atrás
            else -> NavigationHelper.findNavController(fragment).navigateUp()
        }
    }
}
