package pe.quadeto.gestiona.common.model

/**
 * Writes a positive number in upper-case Roman numerals (4 is "IV", 9 is "IX"); the bullet
 * adapters pass the one-based row position.
 */
class RomanNumber {

    private val values = intArrayOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
    private val symbols = arrayOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")

    fun toRoman(number: Int): String {
        var rest = number
        val roman = StringBuilder()
        for (i in values.indices) {
            while (rest >= values[i]) {
                roman.append(symbols[i])
                rest -= values[i]
            }
        }
        return roman.toString()
    }
}
