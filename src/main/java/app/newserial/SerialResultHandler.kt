/*
 * Reacts to a result delivered as a request key and Bundle by calling the fragment's view model.
 * Mode 0 creates a new serial, and any other mode links a seller to a series.
 */
package app.newserial

import android.os.Bundle
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialFragment

class SerialResultHandler(
    private val fragment: AssignNewSerialFragment,
    private val mode: Int
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.viewModel.apply {
            when (mode) {
                0 -> createNewSerial()
                else -> {
                    // The key is not consulted; mode alone picks the action, and each id is null
                    // if its key is absent.
                    val idSeller = bundle.getString("BUNDLE_STORE_USER_INFORMATION_ID")
                    val idSerie = bundle.getString("BUNDLE_SERIAL_NUMBER_ID")
                    linkSeries(idSeller, idSerie)
                }
            }
        }
    }
}
