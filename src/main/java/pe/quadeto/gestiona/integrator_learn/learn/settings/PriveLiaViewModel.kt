/*
 * Thin pass-through between the settings fragment and PreferenceEditor. Each getter reads one flag
 * from the editor's preferences, and each saver writes one flag through the editor's matching
 * setter. No inversion or loading state happens here; the fragment applies the negation.
 */
package pe.quadeto.gestiona.integrator_learn.learn.settings

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

@HiltViewModel
class PriveLiaViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * Returns the value directly to the caller, so the fragment can read it while building its
     * view.
     */
    fun getIsShowedTooltipIntegrator(): Boolean =
        preferenceUseCase.preferences.getIsShowedTooltipIntegrator()

    fun getIsShowedTooltipInvoicing(): Boolean =
        preferenceUseCase.preferences.getIsShowedTooltipInvoicing()

    fun getIsShowedTooltipNotebook(): Boolean =
        preferenceUseCase.preferences.getIsShowedTooltipNotebook()

    /**
     * As an expression body, it returns whatever the editor's setter returns.
     */
    fun saveIsShowedTooltipIntegrator(status: Boolean) =
        preferenceUseCase.setShowedTooltipIntegrator(status)

    fun saveIsShowedTooltipInvoicing(status: Boolean) =
        preferenceUseCase.setShowedTooltipInvoicing(status)

    fun saveIsShowedTooltipNotebook(status: Boolean) =
        preferenceUseCase.setShowedTooltipNotebook(status)

}
