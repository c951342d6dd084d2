package pe.quadeto.gestiona.invoicing_new_quote.quote.confirm

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import pe.quadeto.gestiona.common.model.InvoicingQuote
import java.io.ByteArrayOutputStream

/**
 * The quote's ticket image (new printer version) as a data URL: "data:image/png;base64," and the
 * base64 of its PNG. The phone and application id do not enter it.
 */
fun Bitmap.getDataUrlFunction(phone: String, applicationId: String?): String {
    val output = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, output)
    return "data:image/png;base64," + Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
}

/**
 * The quote (old printer version) as the WhatsApp web link to the client's phone, as given, with
 * the quote's code as its text.
 */
fun InvoicingQuote.getDataUrlFunction(phone: String, applicationId: String?): String =
    "https://wa.me/$phone?text=" + Uri.encode(code.orEmpty())
