package pe.quadeto.gestiona.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color

object BitmapUtils {

    /**
     * A copy of the bitmap with padding white pixels added on the left and on the right; the QR
     * printed by PrinterQR is centred on the paper this way.
     */
    fun setPadding(bitmap: Bitmap, padding: Int): Bitmap {
        val side = padding.coerceAtLeast(0)
        val padded = Bitmap.createBitmap(bitmap.width + 2 * side, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(padded)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, side.toFloat(), 0f, null)
        return padded
    }
}
