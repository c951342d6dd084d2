package pe.quadeto.gestiona.invoicing_vouchers.info.detail

import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.TYPE_PDF
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/** The documents the voucher detail handles (PDF, XML, its zip, TXT), as the picker reports them. */
private val ACCEPTED_ARCHIVE_MIME_TYPES = setOf(TYPE_PDF, "text/xml", "application/xml", "application/zip", "text/plain")

/**
 * A picked document is loaded only with a name, some content and one of the accepted types.
 */
fun DetailVoucherViewModel.validateLoadFileArchiveByStream(fileName: String, size: Long, mimeType: String): Boolean =
    fileName.isNotBlank() && size > 0 && mimeType in ACCEPTED_ARCHIVE_MIME_TYPES

/**
 * Copies the picked document into the app's documents folder (Downloads/<folderName>, where
 * PathFinder keeps the downloaded ones) under its name, then hands back an ACTION_SEND intent for
 * it: a content Uri of the app's FileProvider ("<applicationId>.fileprovider", its "downloads"
 * path), or a file Uri when no application id is stored. A failed copy hands back nothing.
 */
fun DetailVoucherViewModel.loadFileArchiveByStream(
    stream: InputStream,
    fileName: String,
    mimeType: String,
    onLoaded: (Intent) -> Unit
) {
    val folderName = getFolderName().orEmpty()
    val name = fileName.substringAfterLast('/')
    viewModelScope.launch {
        val file = withContext(Dispatchers.IO) {
            val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderName)
            val file = File(folder, name)
            try {
                folder.mkdirs()
                stream.use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
                file
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        } ?: return@launch
        val applicationId = getApplicationId()
        val uri = if (applicationId.isNullOrBlank()) {
            Uri.fromFile(file)
        } else {
            Uri.Builder().scheme("content").authority("$applicationId.fileprovider")
                .appendPath("downloads").apply { if (folderName.isNotEmpty()) appendPath(folderName) }
                .appendPath(file.name).build()
        }
        onLoaded(
            Intent(Intent.ACTION_SEND)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
