/*
 * Every lookup member goes through findNavController, which calls
 * NavHostFragment.findNavController, so each one returns the same controller. Both extensions pop
 * the back stack.
 */
package tls

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** NavHostFragment.findNavController under the names the code calls it by. */
object NavigationHelper {
    /**
     * JvmStatic lets Java call NavigationHelper.findNavController(fragment) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun navController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun getNavController(fragment: Fragment): NavController = findNavController(fragment)

    /**
     * Does the same lookup as findNavController, with no extra handling around it.
     */
    @JvmStatic
    fun findNavControllerSafe(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun navControllerOf(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun getController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun navigator(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun getNavigator(fragment: Fragment): NavController = findNavController(fragment)
}

/** NavController.popBackStack under the names R8's pieces call it by: `o` and navigateBack. */
fun NavController.o(): Boolean = popBackStack()

/**
 * Returns popBackStack's result, which is false when nothing was popped.
 */
fun NavController.navigateBack(): Boolean = popBackStack()
