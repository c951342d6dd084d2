/*
 * Wraps the generated binding's inflate call as a function of inflater, parent and attach flag, so
 * it can be passed wherever a binding factory of that shape is expected.
 */
package subscription.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.common.databinding.FragmentSubscriptionOptionDialogBinding

object SubscriptionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSubscriptionOptionDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSubscriptionOptionDialogBinding {
        return FragmentSubscriptionOptionDialogBinding.inflate(inflater, parent, attachToParent)
    }
}
