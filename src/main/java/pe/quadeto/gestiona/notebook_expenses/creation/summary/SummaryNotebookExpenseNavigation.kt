package pe.quadeto.gestiona.notebook_expenses.creation.summary

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** Navigates from this fragment's destination along [directions]. */
fun Fragment.navTo(directions: NavDirections) {
    findNavController().navigate(directions)
}

/** Goes up from this fragment's destination. */
fun Fragment.navUp() {
    findNavController().navigateUp()
}
