/*
 * Ends the search screen by returning a newly made client instead of an existing one. Its code is
 * the fixed "ID_NEW_USER" marker, and its name is the last searched word passed through orBlank.
 */
package app.invoicing.client

import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientActivity
import kotlin.jvm.internal.Lambda

class CreateNewClientAction(private val activity: InvoicingSearchListClientActivity):Lambda<Any?>(0),() -> Any? {

    override fun invoke(): Any? {
        InvoicingSearchListClientActivity.finishWithClient(
            activity = activity,
            client = Client.createClient(
                code = "ID_NEW_USER",
                name = (activity.viewModel).wordSearched.orBlank()
            )
        )
        return Unit
    }
}
