package tls

import com.kizitonwose.calendar.core.previousMonth
import java.time.YearMonth

/** The calendar's YearMonth.previousMonth under its obfuscated name (as qc.l_2.p). */
fun YearMonth.p(): YearMonth = previousMonth
