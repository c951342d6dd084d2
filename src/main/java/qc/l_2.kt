package qc

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import java.time.YearMonth

/**
 * R8-merged holder: n = NavHostFragment.findNavController (its o = popBackStack, m = navigate),
 * p/r = the calendar's YearMonth.previousMonth/nextMonth.
 */
object l_2 {
    class Nav(val controller: NavController) {
        fun o(): Boolean = controller.popBackStack()

        fun m(resId: Int, args: Bundle?, navOptions: NavOptions?) = controller.navigate(resId, args, navOptions)

        fun v(graphResId: Int) = controller.setGraph(graphResId)

        fun w(graphResId: Int, startDestinationArgs: Bundle?) = controller.setGraph(graphResId, startDestinationArgs)
    }

    @JvmStatic
    fun n(fragment: Fragment): Nav = Nav(NavHostFragment.findNavController(fragment))

    @JvmStatic
    fun p(yearMonth: YearMonth): YearMonth = yearMonth.previousMonth

    @JvmStatic
    fun r(yearMonth: YearMonth): YearMonth = yearMonth.nextMonth
}
