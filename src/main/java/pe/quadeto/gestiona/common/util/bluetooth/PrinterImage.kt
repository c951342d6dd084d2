/*
 * Turns image pixels into print bytes: recollectSlice packs 24 vertical pixels of one column,
 * starting at row y, into three bytes, and shouldPrintColor decides which pixels become set bits.
 */
package pe.quadeto.gestiona.common.util.bluetooth

object PrinterImage {
    fun recollectSlice(y: Int, x: Int, img: Array<IntArray>): ByteArray {
        val slices = byteArrayOf(0x00, 0x00, 0x00)
        var yy = y
        var idx = 0
        while (yy < y + 24 && idx < 3) {
            var slice: Byte = 0
            for (b in 0..7) {
                val yyy = yy + b
                if (yyy >= img.size) {
                    continue
                }
                val pixel = img[yyy][x]
                val v = if (shouldPrintColor(pixel)) 1 else 0
                // The top pixel of each group of eight lands in the highest bit; rows below the
                // image stay 0.
                slice = (slice.toInt() or (v shl (7 - b))).toByte()
            }
            slices[idx] = slice
            yy += 8
            idx++
        }
        return slices
    }

    private fun shouldPrintColor(col: Int): Boolean {
        val threshold = 127
        var a: Int
        var r: Int
        var g: Int
        var b: Int
        var luminance: Int
        a = col shr 24 and 0xff
        if (a != 0xff) { // Ignore transparency
            return false
        }
        r = col shr 16 and 0xff
        g = col shr 8 and 0xff
        b = col and 0xff
        // Example: opaque pure red gives luminance 76, below 127, so it prints.
        luminance = (0.299 * r + 0.587 * g + 0.114 * b).toInt()
        return luminance < threshold
    }
}
