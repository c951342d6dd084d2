package pe.quadeto.gestiona.invoicing_credits.info.detail

import android.content.Context
import pe.quadeto.gestiona.common.model.CreditNote

/** The credit note documents the detail downloads. */
enum class DownloadOptionEnum { PDF, TXT }

/**
 * The credit note's document of that kind is downloaded; the screen's download observers open it
 * once it is in the folder, so showing and downloading take the same path.
 */
fun DetailCreditNoteViewModel.getDownloadArchive(option: DownloadOptionEnum, isShow: Boolean) {
    when (option) {
        DownloadOptionEnum.PDF -> downloadPdfCreditNoteV1()
        DownloadOptionEnum.TXT -> downloadTxtCreditNote()
    }
}

/** The credit note's barcode content: its electronic document's hash code (none without one). */
val CreditNote?.barcodeIcon: String? get() = this?.document?.hashCode

/** Keeps the barcode content of the credit note just loaded. */
fun DetailCreditNoteViewModel.setBarcode(context: Context, barcodeIcon: String?) {
    barcode = barcodeIcon
}
