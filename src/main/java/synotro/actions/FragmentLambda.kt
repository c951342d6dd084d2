/*
 * Zero-argument callback on a fragment: case 0 returns the fragment itself, and any other index
 * finishes the hosting activity and returns Unit.
 */
package synotro.actions

import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsFragment

internal class FragmentLambda(
    private val fragment: ListNotebookNotificationsFragment,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> fragment
            else -> Unit.also {
                fragment.run {
                    // The safe call does nothing when the fragment has no activity.
                    activity?.finish()
                }
            }
        }
    }
}
