/*
 * Reads the "voucher resent successfully" text from the fragment's resources each time it is
 * invoked.
 */
package app.status

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment

internal class ResentMessageProvider(
  private val fragment: DetailVoucherFragment
) : () -> String {
  override fun invoke(): String = fragment.resources.getString(R.string.txt_the_voucher_has_been_resent_successfully)
}
