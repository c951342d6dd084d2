/*
 * Handles UI events for TutorialsFragment, with kind choosing the action: 0 shows or hides the
 * loading overlay from a Boolean, 1 replaces the tutorial list, 2 asks the menu view model to go
 * to main, and any other kind pops the back stack. A value of another type makes the casts throw.
 */
package tutorials.ui

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.integrator_learn.learn.listTutorials.TutorialsFragment
import pe.quadeto.gestiona.common.model.Resource
import resource.diff.ResourceDiffCallback
import tls.NavigationHelper

internal class TutorialsUiHandler(private val fragment: TutorialsFragment, private val kind: kotlin.Int) : (kotlin.Any?) -> kotlin.Unit {
    override fun invoke(p1: kotlin.Any?) {
        when (kind) {
            0 -> {
                fragment.binding.clLoading.setVisibilityFromBoolean(p1 as kotlin.Boolean?)
            }

            1 -> {
                val adapter = fragment.rvTutorialAdapter
                @Suppress("UNCHECKED_CAST")
                val newItems = ArrayList((p1 as kotlin.collections.List<Resource>?)!!)
                // The diff is taken against the old items before they are cleared, then dispatched
                // after the swap so the adapter sees the new contents.
                val diffResult = DiffUtil.calculateDiff(ResourceDiffCallback(adapter.items, newItems))
                adapter.items.clear()
                adapter.items.addAll(newItems)
                diffResult.dispatchUpdatesTo(adapter)
            }

            2 -> {
                (p1 as View).also {
                    fragment.menuViewModel.setGoToMain(true)
                }
            }

            else -> {
                (p1 as View).also {
                    NavigationHelper.findNavController(fragment).popBackStack()
                }
            }
        }
    }
}
