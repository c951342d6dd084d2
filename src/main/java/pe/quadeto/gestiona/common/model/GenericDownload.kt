package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericDownload(val url: String,
                           val fileName: String,
                           val extension: String) : Parcelable {

    /**
     * Whitespace-only values count as blank, so all three need real text.
     */
    fun isAllAttributesNotBlank(): Boolean {
        return fileName.isNotBlank() && url.isNotBlank() && extension.isNotBlank()
    }

    companion object {

        /**
         * Returns a configured default object to avoid a null, null-pointer exception
         * @param url, represents the path where the file to be downloaded exists
         * @param fileName, indicates the name of the file to be downloaded
         * @param extension, indicates the file extension
         */
        fun createGenericDownload(url: String = "", fileName: String = "",
                                  extension: String = ""): GenericDownload {
            // With the defaults every field is empty, so isAllAttributesNotBlank returns false.
            return GenericDownload(url = url, fileName = fileName, extension = extension)

        }
    }
}
