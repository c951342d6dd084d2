/*
 * Handles the result of a zipped XML download on the voucher detail screen, showing success and
 * opening the file, or showing an error when no pair arrives.
 */
package app.status

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment

internal class DownloadArchiveCallback(
  private val fragment: DetailVoucherFragment
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    val pair = value as Pair<*, *>?
    if (pair != null) {
      fragment.showMessageSuccess(fragment.getString(R.string.txt_zipped_xml_document_downloaded_successfully))
      // Both parts of the pair are joined without a separator, then trimmed.
      fragment.openVoucherFile("${pair.first}${pair.second}".trim())
    } else {
      fragment.showMessageError(fragment.getString(R.string.txt_error_occurred_download_archive_again))
    }
  }
}
