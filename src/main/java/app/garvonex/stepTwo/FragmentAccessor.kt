/*
 * Wraps the step-two fragment as a no-argument function whose result depends on the operation code
 * fixed at construction.
 */
package app.garvonex.stepTwo

import tls.o
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoFragment

class FragmentAccessor(
    private val screen: GarvoNexDataStepTwoFragment,
    private val operation: Int,
) : () -> Any {

    // Operation 0 supplies the fragment itself; any other operation navigates back.
    override fun invoke(): Any = when (operation) {
        0 -> screen
        else -> {
            screen.findNavController().o()
            // Returning Unit lets this branch still yield an Any value.
            Unit
        }
    }
}
