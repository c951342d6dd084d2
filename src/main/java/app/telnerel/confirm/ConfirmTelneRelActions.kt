/*
 * Routes fragment callbacks to the ConfirmTelneRelFragment and its view model, choosing the branch
 * from a fixed kind number. Each instance is a one-argument function, so the same class can act as
 * an observer or a click handler and picks its branch from kind each time it is invoked. Kinds 7
 * and 8 first record the click, then either start a PDF request or ask for permissions. Every kind
 * above 8 routes printing by the view model's printerTypeId.
 */
package app.telnerel.confirm

import android.graphics.Bitmap
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.navigateToPrinters
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelFragment

class ConfirmTelneRelActions(private val kind: Int, private val fragment: ConfirmTelneRelFragment) : (Any?) -> Unit {
   override fun invoke(value: Any?) {
      when (this.kind) {
         // The value is read as a nullable Boolean and handed, together with the binding's layout,
         // to setVisibilityFromBoolean.
         0 -> setVisibilityFromBoolean(value as Boolean?, false, 1, null, this.fragment.binding.layout)
         1 -> {
            // A null print result is ignored; otherwise status decides between the success and
            // error message, and both show print.message.
            val print = value as GenericPrint?
            if (print != null) {
               if (print.status) {
                  this.fragment.showMessageSuccess(print.message)
               } else {
                  this.fragment.showMessageError(print.message)
               }
            }
         }

         // Expects a non-null String; a null value makes the cast throw.
         2 -> this.fragment.downloadArchive(value as String, this.fragment.quoteCode, this.fragment.viewModel.folderName, ".pdf")
         3 -> this.fragment.connectAndPrint(value as TelneRel?)
         4 -> this.fragment.connectAndPrint(bitmap = value as Bitmap?)
         // Kinds 5 and 6 leave only when no request is loading, so a back action during loading
         // does nothing.
         5 -> if (!this.fragment.viewModel.getIsLoading()) {
            this.fragment.backToDashboard()
         }

         6 -> if (!this.fragment.viewModel.getIsLoading()) {
            this.fragment.backToDashboard()
         }

         7 -> {
            this.fragment.viewModel.fbaDownloadQuoteBntClick(NotebookOriginOptionsEnum.SUMMARY_QUOTATION.value, this.fragment.quoteId, this.fragment.quoteCode)
            // Without the download permission nothing is downloaded here; only the permission
            // request is launched.
            if (this.fragment.requireContext().hasPermissionDownload(this.fragment.permissionDownload)) {
               this.fragment.viewModel.downloadPdfQuoteV1(this.fragment.quoteId)
            } else {
               this.fragment.downloadPermissionLauncher.launch(this.fragment.permissionDownload)
            }
         }

         8 -> {
            this.fragment.viewModel.fbaShareQuoteBtnClick(NotebookOriginOptionsEnum.SUMMARY_QUOTATION.value, this.fragment.quoteId, this.fragment.quoteCode)
            if (this.fragment.hasPermissionDownloadAndContact(this.fragment.permissionDownloadAndContact)) {
               this.fragment.viewModel.downloadPdfQuoteV2(this.fragment.quoteId, this.fragment.quoteCode)
            } else {
               this.fragment.contactPermissionLauncher.launch(this.fragment.permissionDownloadAndContact)
            }
         }

         else -> {
            // Service printers print on the server. Bluetooth printers need gartaTor to be set and
            // then the Bluetooth permission before loadQuote runs. Any other printer type opens
            // printer selection.
            val printerTypeId = this.fragment.viewModel.printerTypeId
            if (printerTypeId == PrintersTypeTypeEnum.SERVICE.id) {
               this.fragment.viewModel.fbaPrintQuoteBtnClick(NotebookOriginOptionsEnum.SUMMARY_QUOTATION.value, true, this.fragment.quoteId, this.fragment.quoteCode)
               this.fragment.viewModel.printQuote(this.fragment.quoteId)
            } else if (printerTypeId == PrintersTypeTypeEnum.BLUETOOTH.id) {
               if (this.fragment.viewModel.gartaTor == null) {
                  this.fragment.navigateToPrinters()
               } else if (this.fragment.hasPermissionBluetooth(this.fragment.permissionBluetooth)) {
                  this.fragment.loadQuote()
               } else {
                  this.fragment.bluetoothPermissionLauncher.launch(this.fragment.permissionBluetooth)
               }
            } else {
               this.fragment.navigateToPrinters()
            }
         }
      }

   }
}
