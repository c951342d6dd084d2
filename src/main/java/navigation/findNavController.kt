package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** androidx.navigation.fragment.findNavController under the name the code imports. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
