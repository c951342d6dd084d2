package tls

import androidx.fragment.app.Fragment

/** Same R8-merged holder as qc.l_2: n = NavHostFragment.findNavController. */
object l_2 {
    @JvmStatic
    fun n(fragment: Fragment): qc.l_2.Nav = qc.l_2.n(fragment)
}
