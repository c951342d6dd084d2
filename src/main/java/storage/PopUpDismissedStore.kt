package storage

import app.preferences.PreferenceEditor
import pe.quadeto.gestiona.common.util.CalendarUtil

/**
 * A prediction pop-up closed by the user is stored with the Lima date it was hidden on
 * (PopUpResultListener); it counts as dismissed for the rest of that day.
 */
class PopUpDismissedStore(private val preferencesManager: PreferenceEditor) {

    fun isDismissed(popUpId: String?): Boolean {
        val popUpDateHidden = preferencesManager.preferenceManager.popUpDateHidden ?: return false
        val today = CalendarUtil.convertMillisecondsToDateV6(CalendarUtil.getCalendarLima().timeInMillis)
        return popUpDateHidden.popupId == popUpId && popUpDateHidden.date == today
    }
}
