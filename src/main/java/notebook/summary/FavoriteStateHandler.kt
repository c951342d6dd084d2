package notebook.summary

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexFragment

/**
 * Controla el estado de compra frecuente en UI de favoritos.
 * @param fragment Referencia al Fragment padre
 */
class FavoriteStateHandler(
    val fragment: SummaryGarvoNexFragment
) : (Boolean?) -> Unit {
    /**
     * Actualiza colores e iconos según si es compra habitual.
     * @param isEnabledPurchase Indica si la compra es frecuente
     */
    override fun invoke(isEnabledPurchase: Boolean?) {
        // A null state changes nothing, neither the stored flag nor the colors and icon.
        isEnabledPurchase?.let { isEnabledPurchase ->
            fragment.apply {
                // Stored so the next toggle click sends the opposite value.
                hasPendingResult = isEnabledPurchase
                if(isEnabledPurchase) {
                    // Frequent shows colorPrimary with ic_star2. Not frequent shows colorPrimary60
                    // with ic_star1.
                    changeColor(view = this.binding.tvTitleFrequent, colorPrimary = R.color.colorPrimary)
                    changeImageDrawable(view = this.binding.ivChecked, drawableRes = R.drawable.ic_star2)
                } else {
                    changeColor(view = this.binding.tvTitleFrequent, colorPrimary = R.color.colorPrimary60)
                    changeImageDrawable(view = this.binding.ivChecked, drawableRes = R.drawable.ic_star1)
                }
            }
        }
    }
}
