/*
 * Reacts to a fragment event according to its fixed eventType and ignores the observed value. Type
 * 0 reloads with a reset period, type 1 opens the guide creation screen, and any other type shows
 * the message that no series and correlative are assigned.
 */
package app.callbacks2

import android.os.Bundle
import androidx.lifecycle.Observer
import app.base.NavigateExtrasFunction
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesFragment

/** Observador de eventos del fragmento; el valor recibido no se usa, solo el tipo de evento. */
internal class RemissionGuidesEventObserver(
    private val fragment: RemissionGuidesFragment,
    private val eventType: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (eventType) {
            // This resets the period and clears both the filter and the search word, then reloads
            // as a first load without load-more.
            0 -> fragment.reloadWithFilterAndSearch(
                dateType = fragment.binding.cfdPeriod.getFilterDateReset(),
                filter = null,
                wordSearched = null,
                isFirstLoadingEnable = true,
                isLoadMoreEnable = false
            )
            // The target activity is named by its class string and launched through
            // remissionGuidesLauncher with setup type 25.
            1 -> fragment.navigateToActivity(
                "pe.quadeto.gestiona.invoicing_remission_guides.creation.CreationSolsaRexActivity",
                false,
                activityResultLauncher = fragment.remissionGuidesLauncher,
                setup = NavigateExtrasFunction(
                    type = 25,
                    extras = Bundle().apply {
                        // This extra tells the creation screen to open on reason selection.
                        putString("BUNDLE_SCREEN_TYPE", "BUNDLE_SCREEN_SELECT_REASON")
                    }
                )
            )
            else -> fragment.showMessageError(fragment.resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned))
        }
    }
}
