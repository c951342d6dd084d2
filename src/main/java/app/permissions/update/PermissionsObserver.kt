/*
 * Observer shared by three view model streams, with the action code choosing the branch. Code 0
 * treats the value as a nullable Boolean for the loading overlay's visibility. Code 1 treats it as
 * the grouped permission list and refreshes the adapter. Any other code treats it as a finish
 * flag.
 */
package app.permissions.update

import android.os.Bundle
import results.FragmentResults
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.databinding.FragmentListUserPermissionsDialogBinding
import pe.quadeto.gestiona.common.model.SummaryPermissionGroup

class PermissionsObserver(
    private val fragment: UserPermissionsDialogFragment,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                CommonHelpers.setVisibilityFromBoolean(
                    value as Boolean?,
                    false,
                    1,
                    null,
                    (fragment.binding as FragmentListUserPermissionsDialogBinding).clLoading
                )
            }

            1 -> {
                val mubtableGroupList = value as List<SummaryPermissionGroup>
                // toMutableList builds a new list, so the adapter never holds the emitted list
                // itself.
                val items = mubtableGroupList.toMutableList()
                fragment.permissionsAdapter.update(items)
            }

            else -> {
                // Only true sets the BUNDLE_UPDATE_PERMISSIONS_OK result and closes the dialog;
                // false leaves it open.
                if (value as Boolean) {
                    FragmentResults.setFragmentResult(
                        Bundle(),
                        fragment,
                        "BUNDLE_UPDATE_PERMISSIONS_OK"
                    )
                    fragment.dismiss()
                }
            }
        }
    }
}
