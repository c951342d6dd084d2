/*
 * Handles the dialog's buttons by action code. Code 0 closes the dialog. Any other code prints
 * every permission group and each of its permissions, with their enabled flags, to standard
 * output. It then sends the adapter's current items and the fragment's userId to the view model,
 * which updates all permission states.
 */
package app.permissions.update

import android.view.View

class DialogClickListener(
    private val fragment: UserPermissionsDialogFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(viewer: View?) {
        when (action) {
            0 -> {
                fragment.dismiss()
            }

            else -> {
                // Imprimir todos los permisos agrupados
                val items = fragment.permissionsAdapter.getItems()
                // The list is read once, so the printed lines and the update request show the same
                // items.
                items.forEach { sumPermGroup ->
                    val nameGroup = sumPermGroup.permissionGroup?.name
                    val isEnabled = sumPermGroup.isEnabled
                    println("$nameGroup - $isEnabled")

                    sumPermGroup.summaryPermissions.forEach { sumPerm ->
                        val permissionGroupName = sumPerm.permissionGroupPermission.name
                        val isPermissionEnabled = sumPerm.isEnabled
                        println("$permissionGroupName - $isPermissionEnabled")
                    }
                }
                fragment.permissionsViewModel.updateAllPermissionState(
                    fragment.userId,
                    items
                )
            }
        }
    }
}
