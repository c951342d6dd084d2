package privelia

import pe.quadeto.gestiona.integrator_learn.learn.settings.PriveLiaViewModel

/**
 * The named-argument forms SettingsSwitchListener calls (isShowed for the view model's status).
 */
internal fun PriveLiaViewModel.saveIsShowedTooltipIntegrator(isShowed: Boolean) =
    saveIsShowedTooltipIntegrator(status = isShowed)

internal fun PriveLiaViewModel.saveIsShowedTooltipInvoicing(isShowed: Boolean) =
    saveIsShowedTooltipInvoicing(status = isShowed)

internal fun PriveLiaViewModel.saveIsShowedTooltipNotebook(isShowed: Boolean) =
    saveIsShowedTooltipNotebook(status = isShowed)
