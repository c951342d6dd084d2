package androidx.viewpager2.adapter

import androidx.fragment.app.Fragment

/**
 * androidx.viewpager2.adapter.FragmentStateAdapter under its obfuscated name (libmap.tsv). A class,
 * not a typealias, because its one user (app.creditnote.report.ReportsPagerAdapter) is Java.
 */
abstract class e_2(fragment: Fragment) : FragmentStateAdapter(fragment)
