/*
 * Copies edited text into one VoucherTypeFragment property and revalidates its box, with selector
 * 0 for document number, 1 date, 2 client name, 3 address, 4 phone and any other value email. The
 * hasLoaded flag on the fragment is shared state: VoucherTypeDelayedEnableCoroutine sets it and
 * VoucherTypeSelectionHandler clears it.
 */
package app.callbacks3

import android.text.Editable
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeFragment

/**
 * Stores the text of the form field chosen by [selector] in the fragment and validates
 * its box; the document number field also looks up the client once the form has loaded.
 */
internal class VoucherFieldTextWatcher(
  val fragment: VoucherTypeFragment,
  val selector: Int
) : BaseTextWatcher() {
  override fun afterTextChanged(s: Editable?) {
    when (selector) {
      0 -> fragment.run {
        documentNumber = s?.toString().orBlank()
        fragment.binding.cbgDocumentNumber.validateField()
        // Until hasLoaded is true, typing a document number only stores and validates it; the
        // client boxes are kept and no lookup is made.
        if (!hasLoaded) return@run
        // The four client boxes are emptied on every change once loaded, so data found for an
        // earlier number is gone before any new lookup.
        fragment.binding.cbgClientName.setText("")
        fragment.binding.cbgAddress.setText("")
        fragment.binding.cbgPhone.setText("")
        fragment.binding.cbgEmail.setText("")
        // A DNI-length number starts a lookup only for electronic tickets; on other voucher types
        // it falls to the RUC length check, and any other length makes no request.
        if (
          documentNumber.length == DocumentNumberEnum.DNI.length &&
          fragment.voucherTypeId == DocumentsTypeEnum.ELECTRONIC_TICKET.id
        ) {
          viewModel.getClientByDocumentNumber(
              documentNumber,
              DocumentNumberEnum.DNI.alias
          )
        } else if (documentNumber.length == DocumentNumberEnum.RUC.length) {
          viewModel.getClientByDocumentNumber(
              documentNumber,
              DocumentNumberEnum.RUC.alias
          )
        }
      }
      1 -> fragment.run {
        date = s?.toString().orBlank()
        fragment.binding.cbgDate.validateField()
      }
      2 -> fragment.run {
        clientName = s?.toString().orBlank()
        fragment.binding.cbgClientName.validateField()
      }
      3 -> fragment.run {
        address = s?.toString().orBlank()
        fragment.binding.cbgAddress.validateField()
      }
      4 -> fragment.run {
        phone = s?.toString().orBlank()
        fragment.binding.cbgPhone.validateField()
      }
      else -> fragment.run {
        email = s?.toString().orBlank()
        fragment.binding.cbgEmail.validateField()
      }
    }
  }
}
