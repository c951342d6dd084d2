/*
 * Reports a save result through the fragment: true shows the success text and asks the view model
 * to refetch store information, while false shows the could-not-save error and triggers no
 * refetch.
 */
package drarotra.storeData

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataFragment

class SaveResultHandler(
    private val fragment: StoreDataFragment
): (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        val currentFragment = fragment
        if (booleanValue) {
            currentFragment.showMessageSuccess(
                currentFragment.resources.getString(R.string.txt_it_was_successfully_updated)
            )
            currentFragment.viewModel().getStoreUserInformation()
        } else {
            currentFragment.showMessageError(
                currentFragment.resources.getString(R.string.txt_could_not_save_changes_please_try_again)
            )
        }
    }
}
