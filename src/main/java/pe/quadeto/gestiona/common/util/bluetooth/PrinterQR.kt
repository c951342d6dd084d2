/*
 * Renders a string as a QR code and converts it into a byte command for a raster printer.
 * qrCodeDataToBytes encodes the string with ZXing, paints a black-and-white Bitmap, pads it toward
 * a 570-pixel width and hands it to decodeBitmapToByteArray. That method turns each pixel row into
 * a string of '0' and '1' characters, converts the rows to hex text and puts a header with width
 * and height in front. hexList2Byte then parses every hex string and joins the bytes. An encoding
 * error or an oversize bitmap ends in an empty array.
 */
package pe.quadeto.gestiona.common.util.bluetooth

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.util.BitmapUtils
import timber.log.Timber
import java.nio.charset.StandardCharsets
import java.util.EnumMap

object PrinterQR {

    /**
     * Index i holds the four-bit pattern of i, so the position of a match is the nibble value.
     */
    private val binaryArray = arrayOf(
        "0000", "0001", "0010", "0011", "0100", "0101", "0110", "0111", "1000",
        "1001", "1010", "1011", "1100", "1101", "1110", "1111"
    )

    private fun binaryListToHexStringList(list: List<String>): List<String> {
        val hexList: MutableList<String> = ArrayList()
        for (binaryStr in list) {
            val sb = StringBuffer()
            var i = 0
            while (i < binaryStr.length) {
                // Every row string has a length that is a multiple of 8 because
                // decodeBitmapToByteArray pads it, so each substring takes a whole byte.
                val str = binaryStr.substring(i, i + 8)
                val hexString = myBinaryStrToHexString(str)
                sb.append(hexString)
                i += 8
            }
            hexList.add(sb.toString())
        }
        return hexList
    }

    private fun charToByte(c: Char): Byte {
        // Characters outside the table give -1; hexStringToBytes uppercases its input first, so
        // lowercase digits from Integer.toHexString still match.
        return "0123456789ABCDEF".indexOf(c).toByte()
    }

    private fun decodeBitmapToByteArray(bmp: Bitmap): ByteArray? {
        val bmpWidth = bmp.width
        val bmpHeight = bmp.height
        val list: MutableList<String> = ArrayList()
        var zeroStr = ""
        // Rows are padded with white bits to a whole byte; a 570-pixel row gets 6 extra bits,
        // making 576 bits or 72 bytes.
        val wless = bmpWidth % 8
        if (wless > 0) {
            for (i in 0 until 8 - wless) {
                zeroStr += "0"
            }
        }
        for (i in 0 until bmpHeight) {
            val sb = StringBuffer()
            for (j in 0 until bmpWidth) {
                val color = bmp.getPixel(j, i)
                val r = color shr 16 and 0xff
                val g = color shr 8 and 0xff
                val b = color and 0xff
                // Only pixels lighter than 160 on all three channels count as white ('0'); every
                // other pixel prints ('1'), whatever its alpha.
                if (r > 160 && g > 160 && b > 160) sb.append("0") else sb.append("1")
            }
            if (wless > 0) {
                sb.append(zeroStr)
            }
            list.add(sb.toString())
        }
        val bmpHexList = binaryListToHexStringList(list)
        val commandHexString = "1D763000"
        // widthBytes matches the padded row length, for example 72 for width 570.
        val widthBytes = if (bmpWidth % 8 == 0) bmpWidth / 8 else bmpWidth / 8 + 1

        // Width in bytes, low and high byte
        var widthHexString = Integer.toHexString(getLowValue(widthBytes))
        var str1 = Integer.toHexString(getHighValue(widthBytes))
        // A high part that needs more than two hex digits means the value is 65536 or more and
        // cannot fit the two-byte field.
        if (str1.length > 2) {
            val logger = Timber.Forest
            logger.tag("decodeBitmap error")
            logger.e(" width is too large")
            return null
        }
        // Each header field must be exactly two hex digits so the header parses as whole bytes;
        // width 72 gives "48" and then "00".
        if (str1.length == 1) {
            str1 = "0$str1"
        }
        if (widthHexString.length == 1) {
            widthHexString = "0$widthHexString"
        }

        // Height in dots, low and high byte
        var heightHexString = Integer.toHexString(getLowValue(bmpHeight))
        var hstr = Integer.toHexString(getHighValue(bmpHeight))
        if (hstr.length > 2) {
            val logger = Timber.Forest
            logger.tag("decodeBitmap error")
            logger.e(" height is too large")
            return null
        }
        if (hstr.length == 1) { hstr = "0$hstr" }
        if (heightHexString.length == 1) { heightHexString = "0$heightHexString" }
        val commandList: MutableList<String> = ArrayList()
        // The header comes first, then one hex string per pixel row, top to bottom.
        commandList.add(commandHexString + widthHexString + str1 + heightHexString + hstr)
        commandList.addAll(bmpHexList)
        return hexList2Byte(commandList)
    }

    /**
     * For non-negative input this equals value / 256; 300 gives 1.
     */
    private fun getHighValue(value: Int): Int {
        var value = value
        var trans = 0
        while (value > 255) {
            trans += 1
            value -= 256
        }
        return trans
    }

    /**
     * For non-negative input this equals value % 256; 300 gives 44, hex 2c.
     */
    private fun getLowValue(value: Int): Int {
        var value = value
        while (value > 255) {
            value -= 256
        }
        return value
    }

    private fun hexList2Byte(list: List<String>): ByteArray {
        val bL: MutableList<ByteArray> = ArrayList()
        for (hex in list) {
            val b = hexStringToBytes(hex)
            // Null results from empty strings are skipped, so they add no bytes.
            if (b != null) bL.add(b)
        }
        return sysCopy(bL)
    }

    private fun hexStringToBytes(hexString: String?): ByteArray? {
        if (hexString == null || hexString == "") {
            return null
        }
        val hexStr = hexString.uppercase()
        // An odd trailing character is dropped because len rounds down.
        val len = hexStr.length / 2
        val hexs = hexStr.toCharArray()
        val bytes = ByteArray(len)
        for (i in 0 until len) {
            val pos = i * 2
            bytes[i] = (charToByte(hexs[pos]).toInt() shl 4 or charToByte(hexs[pos + 1]).toInt()).toByte()
        }
        return bytes
    }

    private fun myBinaryStrToHexString(binaryStr: String): String {
        var hexString = ""
        // Each half is matched against binaryArray and replaced by the character at the same index
        // in PrinterUtils.hexStr.
        val tmp = binaryStr.substring(0, 4)
        val tmp1 = binaryStr.substring(4, 8)
        for (i in binaryArray.indices) {
            if (tmp == binaryArray[i]) {
                hexString += PrinterUtils.hexStr.substring(i, i + 1)
            }
        }
        for (i in binaryArray.indices) {
            if (tmp1 == binaryArray[i]) {
                hexString += PrinterUtils.hexStr.substring(i, i + 1)
            }
        }
        return hexString
    }

    private fun sysCopy(srcArrays: List<ByteArray>): ByteArray {
        var len = 0
        for (srcArray in srcArrays) {
            len += srcArray.size
        }
        val destArray = ByteArray(len)
        var destLen = 0
        for (srcArray in srcArrays) {
            // Copies each array in list order into one buffer sized to the total length.
            System.arraycopy(srcArray, 0, destArray, destLen, srcArray.size)
            destLen += srcArray.size
        }
        return destArray
    }

    /**
     * QRCode data to bytes
     *
     * @param data
     * @return byte[]
     */
    fun qrCodeDataToBytes(data: String?, width: Int, height: Int): ByteArray {
        try {
            val hst: MutableMap<EncodeHintType, Any?> =
                EnumMap(
                    EncodeHintType::class.java
                )
            // UTF-8 lets non-ASCII text be encoded, and level H is the highest QR error-correction
            // level.
            hst[EncodeHintType.CHARACTER_SET] = StandardCharsets.UTF_8.name()
            hst[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            val result = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, width, height, hst)
            val w = result.width
            val h = result.height
            val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            for (x in 0 until w) {
                for (y in 0 until h) {
                    // The BitMatrix is read as [x, y], and set cells become black pixels.
                    bmp.setPixel(x, y, if (result[x, y]) Color.BLACK else Color.WHITE)
                }
            }

            //add padding to fill
            val padding = (570 - bmp.width) / 2
            val paddingBmp = BitmapUtils.setPadding(bmp, padding)
            val data = decodeBitmapToByteArray(paddingBmp)
            // A null from decodeBitmapToByteArray, from an oversize width or height, becomes an
            // empty array.
            return data ?: ByteArray(0)
        } catch (e: WriterException) {
            e.printStackTrace()
            getInstanceCrash().a("PrinterUtils")
            getInstanceCrash().b(e)
        }
        // Reached only after a WriterException, so callers get an empty array instead of an
        // exception.
        return ByteArray(0)
    }
}
