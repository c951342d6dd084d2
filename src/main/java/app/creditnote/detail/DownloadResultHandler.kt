/*
 * Reports the outcome of a download: a non-null Pair means success and opens the file named by its
 * two parts joined and trimmed, while null shows an error.
 */
package app.creditnote.detail

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment.Companion.showArchiveFile

/**
 * Handles download result
 */
class DownloadResultHandler(
    private val fragment: DetailCreditNoteFragment,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? =
        (p1 as Pair<*, *>?).run {
            if (this != null) {
                fragment.showMessageSuccess(fragment.getString(R.string.txt_txt_document_downloaded_successfully))
                // For example, ("nc-01", ".txt") opens "nc-01.txt"; a null inside the pair would
                // appear as the text null.
                fragment.showArchiveFile("$first$second".trim())
            } else {
                fragment.showMessageError(fragment.getString(R.string.txt_error_occurred_download_archive_again))
            }
            Unit
        }
}
