/*
 * Exposes one flag saying whether the locally stored notebook permissions allow editing a quote.
 * Nothing is cached: each read of the flag loads the permission list again and checks it against
 * the quote module's codes.
 */
package pe.quadeto.gestiona.notebook_quotes.dialog.option

import app.permissions.notebook.NotebookPermissions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.NotebookPermissionItem

@HiltViewModel
class TelneRelOptionViewModel @Inject constructor(
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
) : BaseViewModel() {

    val isHasAccessEditQuote: Boolean
        get() {
            val localListPermissions = getNotebookLocalListPermissionsUseCase.loadPermissions()
            val cardPermission = NotebookPermissionItem.QuotePermission
            // Both codes come from the QuotePermission entry, so changing that entry changes what
            // this flag checks.
            return localListPermissions.validatePermissionAndActionsByCodes(
                cardPermission.moduleCode,
                cardPermission.accessEditQuoteCode,
            )
        }

}
