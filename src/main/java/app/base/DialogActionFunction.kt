/*
 * No-argument callback whose type chooses the action: types 0 and 1 cancel the activity's pop-up
 * Job, type 2 opens the support dialog, and other types show a new SubscriptionOptionDialog.
 */
package app.base

import subscription.dialog.SubscriptionOptionDialog

class DialogActionFunction(val activity: BaseSupportActivity<*>, val type: Int) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                activity.popUpLauncher?.cancel(null)
            }
            1 -> {
                activity.popUpLauncher?.cancel(null)
            }
            2 -> {
                activity.showSupportDialog()
            }
            else -> {
                // Nothing is shown while the activity is finishing, and any earlier dialog is
                // dismissed before the field is replaced.
                if (!activity.isFinishing) {
                    activity.subscriptionLayout?.dismiss()
                    activity.subscriptionLayout = SubscriptionOptionDialog()
                    activity.subscriptionLayout?.show(
                        activity.supportFragmentManager,
                        SubscriptionOptionDialog::class.simpleName.toString()
                    )
                }
            }
        }
    }

}
