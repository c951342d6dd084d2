/*
 * Spells out a money amount in Spanish words, with the cents written as a fraction over 100 and
 * followed by a currency label. convert normalizes the text and picks a helper by the size of the
 * integer part. The helpers split the digit string from the right: getBillones and getMillones
 * pass the last six digits to getMiles, and getMiles passes the last three to getCentenas.
 * getCentenas then hands the rest to getDecenas and getUnidades, which index the word tables.
 * convert catches any exception thrown along the way and returns "".
 */
package pe.quadeto.gestiona.common.util

import java.util.Locale
import java.util.regex.Pattern

class NumbersToLetters {

    private val UNIDADES = arrayOf(
        "",
        "un ",
        "dos ",
        "tres ",
        "cuatro ",
        "cinco ",
        "seis ",
        "siete ",
        "ocho ",
        "nueve "
    )
    /**
     * Indexes 0 to 9 hold ten to nineteen. Indexes 10 to 17 hold the round tens from twenty to
     * ninety, reached as the tens digit plus 8.
     */
    private val DECENAS = arrayOf(
        "diez ",
        "once ",
        "doce ",
        "trece ",
        "catorce ",
        "quince ",
        "dieciseis ",
        "diecisiete ",
        "dieciocho ",
        "diecinueve ",
        "veinte ",
        "treinta ",
        "cuarenta ",
        "cincuenta ",
        "sesenta ",
        "setenta ",
        "ochenta ",
        "noventa "
    )
    private val CENTENAS = arrayOf(
        "",
        "ciento ",
        "doscientos ",
        "trecientos ",
        "cuatrocientos ",
        "quinientos ",
        "seiscientos ",
        "setecientos ",
        "ochocientos ",
        "novecientos "
    )

    private fun getBillones(numero: String): String {
        // The last six digits are passed on to getMiles, and the leading digits give the
        // count of millions, read in thousands.
        val subcadena = numero.substring(numero.length - 6)
        val subcadenaBillon = numero.substring(0, numero.length - 6)
        val strBillones = getMiles(subcadenaBillon) + "millones "
        return strBillones + getMiles(subcadena)
    }

    private fun getCentenas(numero: String): String {
        var salida: String
        if (numero.toInt() > 99) {
            //caso especial con el 100
            if (numero.toInt() == 100) {
                // Exactly 100 gets this word. Any other value from 101 to 199 takes CENTENAS[1].
                salida = " cien "
            } else {
                salida = CENTENAS[numero.substring(0, 1).toInt()]
                salida = salida + getDecenas(numero.substring(1))
            }
        } else {
            // The round trip through toInt drops leading zeros, so "050" reaches getDecenas as
            // "50". This matters because getDecenas reads the first character as the tens digit.
            salida = getDecenas("" + numero.toInt())
        }
        return salida
    }

    private fun getDecenas(cadena: String): String {
        var decenas: String
        if (cadena.toInt() < 10) {
            decenas = getUnidades(cadena)
        } else if (cadena.toInt() > 19) {
            // For "34", u is "cuatro " and tens digit 3 picks DECENAS[11], giving "treinta y
            // cuatro ". For "40", u is empty, so only "cuarenta " is returned.
            val u = getUnidades(cadena)
            decenas =
                if (u == "") DECENAS[cadena.substring(0, 1).toInt() + 8] else DECENAS[cadena.substring(
                        0,
                        1
                    ).toInt() + 8] + "y " + u
        } else {
            decenas = DECENAS[cadena.toInt() - 10]
        }
        return decenas
    }

    /**
     * The input needs at least four digits; with three, m is empty and toInt throws. A zero
     * thousands group is left out, so "000250" gives only "doscientos cincuenta ".
     */
    private fun getMiles(numero: String): String {
        val c = numero.substring(numero.length - 3)
        val m = numero.substring(0, numero.length - 3)
        var salida: String
        salida = if (m.toInt() > 0) {
            getCentenas(m) + "mil " + getCentenas(c)
        } else {
            "" + getCentenas(c)
        }
        return salida
    }

    private fun getMillones(numero: String): String
    {
        val c = numero.substring(numero.length - 6)
        val m = numero.substring(0, numero.length - 6)
        var strMillones = ""
        strMillones = if (m.toInt() > 0) {
            // A count of one takes the singular word. Larger counts, up to three digits, go
            // through getCentenas and take the plural.
            if (m.toInt() == 1) {
                getUnidades(m) + "millon "
            } else {
                getCentenas(m) + "millones "
            }
        } else {
            ""
        }
        return strMillones + getMiles(c)
    }

    private fun getUnidades(numero: String): String        // 1 - 9
    {
        // Only the last character is read, so callers may pass longer strings, as getDecenas does.
        return UNIDADES[numero.substring(numero.length - 1).toInt()]
    }

    fun convert(myNumber: String, currencyType: String, connector: String, isUpperCase: Boolean): String {
        var salida = ""
        try {
            var cent = ""
            var numero =
                myNumber.replace(",", "").replace(".", ",")
            val intIndex = numero.indexOf(",")
            if (intIndex == -1) {
                numero = numero + ",00"
            }
            // At most 12 integer digits and 1 to 2 decimals are accepted. Other input yields "".
            // A single decimal is padded with a zero, so ",5" gives "50/100".
            if (Pattern.matches("\\d{1,12},\\d{1,2}", numero)) {
                val p = numero.split(",").toTypedArray()
                cent = "$connector ${p[1].padEnd(2, '0')}/100 $currencyType"
                // For "1,250.5", 1250 goes to getMiles, giving "un mil doscientos cincuenta "
                // followed by the connector, "50/100" and currencyType.
                salida = if (p[0].toLong() == 0L) {
                    "cero "
                } else if (p[0].toLong() > 999999999L) {
                    getBillones(p[0])
                } else if (p[0].toLong() > 999999L) {
                    getMillones(p[0])
                } else if (p[0].toLong() > 999L) {
                    getMiles(p[0])
                } else if (p[0].toLong() > 99L) {
                    getCentenas(p[0])
                } else if (p[0].toLong() > 9L) {
                    getDecenas(p[0])
                } else {
                    getUnidades(p[0])
                }
                salida = if (isUpperCase) {
                    (salida + cent).uppercase(Locale.getDefault())
                } else {
                    salida + cent
                }
            }
            return salida
        } catch (ex: Exception) {
            ex.printStackTrace()
            return ""
        }
    }
}
