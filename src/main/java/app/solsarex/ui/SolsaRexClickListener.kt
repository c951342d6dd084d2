/*
 * Handles two buttons on the remission-guide detail screen, chosen by the kind passed at
 * construction. Clicking either closes the screen or opens an option dialog and keeps it in the
 * fragment's fileDownloader field.
 */
package app.solsarex.ui

import android.os.Bundle
import android.view.View
import app.remission.dialog.RemissionOptionDialogFragment
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment

class SolsaRexClickListener(
    private val fragment: DetailSolsaRexFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kind 0 closes the screen; any other value opens the option dialog with the addressee's
        // phone in its arguments.
        when (kind) {
            0 -> fragment.exitScreen()
            else -> {
                val bundle = Bundle()
                bundle.putString("BUNDLE_TXT_PHONE", fragment.addresseePhone)
                // Dismissing the previously held dialog first keeps repeated clicks from leaving
                // an earlier option dialog on screen.
                fragment.fileDownloader?.dismiss()
                fragment.fileDownloader = RemissionOptionDialogFragment().apply { arguments = bundle }
                fragment.fileDownloader?.show(
                    fragment.parentFragmentManager,
                    RemissionOptionDialogFragment::class.simpleName.toString(),
                )
            }
        }
    }
}
