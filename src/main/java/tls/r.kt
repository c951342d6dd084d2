package tls

import com.kizitonwose.calendar.core.nextMonth
import java.time.YearMonth

/** The calendar's YearMonth.nextMonth under its obfuscated name (as qc.l_2.r). */
fun YearMonth.r(): YearMonth = nextMonth
