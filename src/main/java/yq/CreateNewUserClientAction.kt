package yq

import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientActivity

class CreateNewUserClientAction(
    private val activity: NotebookSearchListClientActivity
) : () -> Unit {

    /**
     * Every new client gets the same fixed id, so callers cannot tell two such clients apart by
     * id.
     */
    override fun invoke() {
        val viewModel = activity.viewModel
        // A new client whose name is prefilled with the current search text
        val client = Client.createClient(
            "ID_NEW_USER",
            name = viewModel.wordSearched.orBlank()
        )
        activity.returnSelectedClient(client)
    }

}
