/*
 * Saves one tooltip-shown flag through the fragment's viewModel whenever a settings switch
 * changes, storing the inverse of the switch state.
 */
package privelia

import android.widget.CompoundButton
import pe.quadeto.gestiona.integrator_learn.learn.settings.PriveLiaFragment

class SettingsSwitchListener(
    val fragment: PriveLiaFragment,
    val variant: Int
) : CompoundButton.OnCheckedChangeListener {
    // Variant 0 handles the integrator switch, 1 the invoicing switch, any other the notebook switch
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (variant) {
            // A checked switch saves isShowed false and an unchecked one saves true.
            0 -> fragment.viewModel.saveIsShowedTooltipIntegrator(isShowed = !isChecked)
            1 -> fragment.viewModel.saveIsShowedTooltipInvoicing(isShowed = !isChecked)
            else -> fragment.viewModel.saveIsShowedTooltipNotebook(isShowed = !isChecked)
        }
    }
}
