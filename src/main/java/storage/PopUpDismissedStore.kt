package storage

import pe.quadeto.gestiona.common.util.CalendarUtil
import session.SessionStore

/**
 * Reads the pop-up hidden record that the pop-up result listener saves when a prediction pop-up is
 * closed: its id and the Lima-calendar date it was hidden.
 */
class PopUpDismissedStore(private val preferenceManager: SessionStore) {

    /**
     * True when the pop-up with this id was hidden today.
     */
    fun isDismissed(popUpId: String): Boolean {
        val popUpDateHidden = preferenceManager.getPopUpDateHidden() ?: return false
        val today = CalendarUtil.convertMillisecondsToDateV6(CalendarUtil.getCalendarLima().timeInMillis)
        return popUpDateHidden.popupId == popUpId && popUpDateHidden.date == today
    }
}
