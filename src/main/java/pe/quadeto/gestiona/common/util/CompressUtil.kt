/*
 * Shrinks an image file below a byte limit by re-encoding it as JPEG at falling quality levels.
 * processBitmap runs the loop, and each pass calls compressBitmap. compressBitmap decodes the
 * source through decodeBitmapFromFile, which applies any rotation reported by PathFinder, then
 * writes the result to one fixed cache file. Every pass starts again from the source file, not
 * from the previous output, and every pass overwrites that same cache file.
 */
package pe.quadeto.gestiona.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.core.net.toUri
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import pe.quadeto.gestiona.common.getInstanceCrash
import logging.logWithKeyAndReport
import timber.log.Timber

object CompressUtil {

    /**
     * IMG -> File
     */
    private fun compressBitmap(context: Context, uri: Uri, quality: Int): File? {
        // Returns null when decoding yields no bitmap; use closes the stream whether or not
        // compress succeeds.
        val bitmap = decodeBitmapFromFile(context, uri)
        bitmap?.let {
            val file = getOutputFile(context)
            val outputStream = FileOutputStream(file)
            outputStream.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                outputStream.flush()
            }
            return file
        }
        return null
    }

    /**
     * - File -> IMG
     */
    private fun decodeBitmapFromFile(context: Context, sourceUri: Uri): Bitmap? {
        val parcelFileDescriptor: ParcelFileDescriptor?
        try {
            // A null path throws here and the catch below handles it, so a URI without a path
            // yields null rather than a crash.
            val path = sourceUri.path!!
            parcelFileDescriptor = context.contentResolver.openFileDescriptor(
                File(path).toUri(), "r"
            )
        } catch (e: Exception) {
            e.logWithKeyAndReport("CompressUtil")
            return null
        }
        val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor

        var image: Bitmap? = try {
            // Setting inJustDecodeBounds to false decodes the full pixels, not just the size, and
            // inTempStorage gives the decoder a 16 KB working buffer.
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, BitmapFactory.Options().apply {
                inJustDecodeBounds = false
                inTempStorage = ByteArray(16 * 1024)
            })
        } catch (e: Exception) {
            e.logWithKeyAndReport("CompressUtil")
            runCatching { parcelFileDescriptor?.close() }
            return null
        }

        try {
            parcelFileDescriptor?.close()
        } catch (e: Exception) {
            e.logWithKeyAndReport("CompressUtil")
            return null
        }
        image?.let {
            // Only a positive angle triggers rotation. For 90, createBitmap builds a new bitmap
            // turned a quarter turn, with width and height swapped.
            val rotationAngle: Int = PathFinder.getImageRotation(context, sourceUri)
            if (rotationAngle > 0) {
                val matrix = Matrix()
                matrix.postRotate(rotationAngle.toFloat())
                image = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, false)
            }
            return image
        }
        return null
    }

    private fun getOutputFile(context: Context): File {
        val cacheDir: File = File("${context.externalCacheDir?.absolutePath}${File.separator}")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        // The name is fixed, so each call deletes and replaces the previous output, and a returned
        // File holds its content only until the next compression.
        val output = File(cacheDir, "output_image.jpg")
        if (output.exists()) {
            output.delete()
        }
        return output
    }

    /**
     * Sizes are bytes from File.length. A file at or under maxSize comes back unchanged with true.
     * Otherwise quality steps through 90, 80 … 10, and reaching 0 returns the last output with
     * false, so at most nine encodes run. Example: a 2,500,000-byte photo that shrinks to
     * 1,200,000 at 90 and 800,000 at 80 returns the quality-80 file with true. A failed decode or
     * any exception returns null with false.
     */
    fun processBitmap(context: Context, path: String, maxSize: Double = 1000000.0): Pair<File?, Boolean> {
        try {
            var file = File(path)
            val uri = file.toUri()
            var sizeImage = file.length()
            var quality = 100
            Timber.Forest.also { logger ->
                logger.tag("RCS-IMAGE-COMPRESS-INIT")
                logger.d("$sizeImage")
                while (sizeImage > maxSize) {
                    quality -= 10
                    if (quality == 0) {
                        logger.tag("RCS-IMAGE-COMPRESS-FINAL")
                        logger.d("$sizeImage")
                        return file to false
                    }
                    file = compressBitmap(context, uri, quality) ?: return null to false
                    sizeImage = file.length()
                }
                // Timber's tag applies only to the next log call, so it is set again just before
                // each size is logged.
                logger.tag("RCS-IMAGE-COMPRESS-FINAL")
                logger.d("$sizeImage")
                return file to true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getInstanceCrash().log("CompressUtil")
            getInstanceCrash().recordException(e)
            return null to false
        }
    }
}
