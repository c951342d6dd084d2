package pe.quadeto.gestiona.common.util.bluetooth

import android.graphics.Bitmap
import java.io.OutputStream
import java.nio.charset.Charset

/**
 * ESC/POS commands written to the printer's output stream. Text is sent in Windows-1252, the code
 * table resetToDefault selects.
 */
class PrinterUtils(private val outputStream: OutputStream) {

    companion object {
        const val JUSTIFICATION_LEFT = 0
        const val JUSTIFICATION_CENTER = 1
        const val JUSTIFICATION_RIGHT = 2

        /**
         * Index i holds the hex digit of value i.
         */
        const val hexStr = "0123456789ABCDEF"

        private const val ESC: Byte = 0x1B
        private const val GS: Byte = 0x1D
        private const val LF: Byte = 0x0A
        private val CHARSET: Charset = Charset.forName("windows-1252")
    }

    fun printByteArray(bytes: ByteArray) {
        outputStream.write(bytes)
        outputStream.flush()
    }

    /**
     * One line: the text and a line feed.
     */
    fun printString(text: String) {
        printByteArray(text.toByteArray(CHARSET) + LF)
    }

    fun printListString(lines: List<String>) {
        lines.forEach { printString(it) }
    }

    /**
     * ESC @ clears bold, size and justification; ESC t 16 selects the Windows-1252 table.
     */
    fun resetToDefault() {
        printByteArray(byteArrayOf(ESC, 0x40, ESC, 0x74, 16))
    }

    fun setJustification(justification: Int) {
        printByteArray(byteArrayOf(ESC, 0x61, justification.toByte()))
    }

    fun setBold(bold: Boolean) {
        printByteArray(byteArrayOf(ESC, 0x45, if (bold) 1 else 0))
    }

    fun setTextSizeNormal() {
        printByteArray(byteArrayOf(GS, 0x21, 0x00))
    }

    fun setTextSizeDoubleWidth() {
        printByteArray(byteArrayOf(GS, 0x21, 0x10))
    }

    /**
     * ESC d n: prints what is buffered and feeds n lines.
     */
    fun feed(lines: Int) {
        printByteArray(byteArrayOf(ESC, 0x64, lines.coerceIn(0, 255).toByte()))
    }

    /**
     * GS V 1: partial cut.
     */
    fun cut() {
        printByteArray(byteArrayOf(GS, 0x56, 0x01))
    }

    fun printQR(data: String, width: Int = 200, height: Int = 200) {
        printByteArray(PrinterQR.qrCodeDataToBytes(data, width, height))
        printByteArray(byteArrayOf(LF))
    }

    /**
     * Prints the bitmap in bands 24 dots tall (ESC * 33, 24-dot double density), each column
     * packed by PrinterImage.recollectSlice.
     */
    fun printBitmap(bitmap: Bitmap) {
        val width = bitmap.width
        val height = bitmap.height
        val img = Array(height) { y -> IntArray(width) { x -> bitmap.getPixel(x, y) } }
        printByteArray(byteArrayOf(ESC, 0x33, 24))
        var y = 0
        while (y < height) {
            val band = java.io.ByteArrayOutputStream()
            band.write(byteArrayOf(ESC, 0x2A, 33, (width and 0xff).toByte(), (width shr 8 and 0xff).toByte()))
            for (x in 0 until width) {
                band.write(PrinterImage.recollectSlice(y, x, img))
            }
            band.write(LF.toInt())
            printByteArray(band.toByteArray())
            y += 24
        }
        printByteArray(byteArrayOf(ESC, 0x32))
    }
}
