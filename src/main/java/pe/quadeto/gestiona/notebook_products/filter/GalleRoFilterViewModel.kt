/*
 * Backs the stock filter screen with a demo-user lookup and two analytics events, one for applying
 * the stock filter and one for the sign-up button.
 */
package pe.quadeto.gestiona.notebook_products.filter

import android.os.Bundle
import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.util.DeviceUtil
import preferences.PreferenceEditorUseCase
import productanalytics.GalleRoAnalytics

@HiltViewModel
class GalleRoFilterViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditorUseCase,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val galleRoAnalytics: GalleRoAnalytics
) : BaseViewModel() {

    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferenceRepository.getIsUserDemo()
    }

    /**
     * Nothing is sent unless DeviceUtil.isAnalyticsEnabled() is true. Otherwise a fresh bundle
     * from createBundle carries the flag under sin_stock and is logged as
     * products_filtrar_por_stock_btn_click, and clearEvent is called only after that log call.
     */
    fun fbaFilterProductsByStockBtnClick(withoutStock: Boolean) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle: Bundle = galleRoAnalytics.createBundle()
            bundle.putBoolean("sin_stock", withoutStock)
            galleRoAnalytics.logEvent(bundle, "products_filtrar_por_stock_btn_click")
            galleRoAnalytics.clearEvent()
        }
    }

    /**
     * Forwards the caller's domain string unchanged to the shared authentication analytics.
     */
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.fbaSignUpUserBtnClick(domain)
    }
}
