package pe.quadeto.gestiona.dashboard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.common.util.CalendarUtil

// What the filter screens' tests share: the dashboard's filter icon tapped and the filter screen it starts;
// a date box tapped, and today tapped twice in the calendar it opens (a one-day range), as a user picks it;
// the filter screen's result handed back.
object CalendarPick {

    // The toolbar's filter icon, tapped; the filter screen it starts, built from its intent.
    inline fun <reified A : Activity> openFilter(dashboard: Activity, filterIcon: View): Pair<Intent, A> {
        AppSession.click(filterIcon)
        val started = shadowOf(dashboard).nextStartedActivityForResult.intent
        assertEquals(A::class.java.name, started.component!!.className)
        return started to Robolectric.buildActivity(A::class.java, started).setup().get()
    }

    // The filter screen's result handed back to the dashboard, as the system does when it finishes.
    fun returnResult(dashboard: Activity, started: Intent, filter: Activity) {
        assertEquals(true, filter.isFinishing)
        shadowOf(dashboard).receiveResult(started, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
    }

    fun today(screen: FragmentActivity, dateBox: ComponentBoxGeneric) =
        pick(screen, dateBox, YearMonth.now(CalendarUtil.getZoneIdLima())) { todayCell(it) }

    // The first day of last month tapped twice (a one-day range before today).
    fun firstOfLastMonth(screen: FragmentActivity, dateBox: ComponentBoxGeneric) =
        pick(screen, dateBox, YearMonth.now(CalendarUtil.getZoneIdLima()).minusMonths(1)) { dayOne(it) }

    private fun pick(screen: FragmentActivity, dateBox: ComponentBoxGeneric, month: YearMonth, firstTap: (View) -> View?) {
        AppSession.click(dateBox.edtBox!!)
        var calendar: CalendarRangeDialogFragment? = null
        AppSession.awaitMain {
            calendar = screen.supportFragmentManager.fragments.filterIsInstance<CalendarRangeDialogFragment>().firstOrNull()
            calendar?.view != null
        }
        // Swiped to the month (a screen that hands the calendar no range opens it on the epoch's date).
        calendar!!.binding.calendarView.scrollToMonth(month)
        AppSession.awaitMain { firstTap(calendar!!.requireView()) != null }
        AppSession.click(firstTap(calendar!!.requireView())!!)
        AppSession.click(todayCell(calendar!!.requireView())!!)
    }

    // The first day whose ring is shown: until a day is picked only today's, then the picked day's.
    private fun todayCell(root: View): View? {
        if (root.id == R.id.vRound && root.visibility == View.VISIBLE) return root.parent as View
        if (root is ViewGroup) for (i in 0 until root.childCount) todayCell(root.getChildAt(i))?.let { return it }
        return null
    }

    // The month's first day: the first "1" of its grid (the days before it are the end of the month before).
    private fun dayOne(root: View): View? {
        if (root.id == R.id.itemNumber && (root as TextView).text.toString() == "1") return root.parent as View
        if (root is ViewGroup) for (i in 0 until root.childCount) dayOne(root.getChildAt(i))?.let { return it }
        return null
    }
}
