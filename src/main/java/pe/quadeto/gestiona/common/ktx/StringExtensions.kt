/*
 * Extension helpers for strings and ints: character-class checks used for password-style
 * validation, counting and position tests, null and blank fallbacks, guards that run a block only
 * when every string is present, trimming and case formatting, Spanish-aware title casing, accent
 * stripping, Base64 decoding, and building styled Spanned text. Several helpers call removeSpaces
 * first, so positions and last-character tests ignore ASCII spaces. capitalizeAllWords depends on
 * capitalized and on the two word lists at the end of the file.
 */
package pe.quadeto.gestiona.common.ktx

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.util.Patterns

import androidx.core.text.HtmlCompat
import logging.logAndReport

import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

fun String.containAtLeastOneLowercaseLetter(): Boolean {
    // True when upper-casing changes the string, e.g. "ABc" differs from "ABC"; a string with no
    // letters returns false.
    return this != this.uppercase(Locale.ROOT)
}

fun String?.containNumbersAndDecimals(): Boolean {
    // Null and blank input return false; otherwise the whole string must be digits and dots only,
    // so "12.5" and "1.2.3" pass but "12,5" does not.
    if (this != null && this.isNotBlank()) {
        val string = this
        return Pattern.compile("[0-9.]*").matcher(string).matches()
    }
    return false
}

fun String.containAtLeastOneUppercaseLetter(): Boolean {
    return this != this.lowercase(Locale.ROOT)
}

fun String.containAtLeastOneNumber(): Boolean {
    // find() succeeds on any single digit anywhere in the string.
    return Pattern.compile("[0-9]").matcher(this).find()
}

fun String.containAtLeastOneSpecialCharacter(): Boolean {
    return Pattern.compile("[!\"#$%&'()*+,-./:;\\\\<=>?@\\[\\]^_`{|}~]").matcher(this).find()
}

fun String.containAtLeastSpecificsSpecialCharacter(): Boolean {
    return this.contains('#') ||
            this.contains('$') ||
            this.contains('&') ||
            this.contains('%')
}

/**
 * Counts every character for which isDigit is true, e.g. "a1b23" gives 3.
 */
fun String.countNumber(): Int {
    if (this.isBlank()) {
        return 0
    }
    val sb = StringBuilder()
    this.toCharArray().map {
        if (it.isDigit()) {
            sb.append(it)
        }
    }
    return sb.length
}

/**
 * Returns the length of the run of digits at the end, because any non-digit resets the counter:
 * "ab12" gives 2, "1a2" gives 1, "12a" gives 0.
 */
fun String.countIfLastCharactersAreNumbers(): Int {
    if (this.isBlank()) {
        return 0
    }
    var counter: Int = 0
    this.toCharArray().map {
        if (it.isDigit()) {
            ++counter
        } else {
            counter = 0
        }
    }
    return counter
}

/**
 * The counter resets on every other character, so the result is the length of the trailing run of
 * that character: "a--b-" gives 1, "ab--" gives 2.
 */
fun String?.countCharacter(character: Char): Int {
    if (this != null && this.isNotBlank()) {
        var counter: Int = 0
        this.toCharArray().map {
            if (it == character) {
                ++counter
            } else {
                counter = 0
            }
        }
        return counter
    }
    return 0
}

/**
 * The position indexes the string after spaces are removed: "a b" with 'b' at position 1 is true;
 * a position beyond the end returns false.
 */
fun String?.isHasCharacterByPosition(character: Char, position: Int = 0): Boolean {
    val value = this?.removeSpaces()
    if (value != null && value.isNotBlank() && value.length - 1 >= position) {
        value.toCharArray().mapIndexed { index, c ->
            if (index == position && c == character) {
                return true
            }
        }
    }
    return false
}

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Ignores spaces, so "12 ." ends with '.'.
 */
fun String?.lastCharacter(character: Char): Boolean {
    val value = this?.removeSpaces()
    return value != null && value.isNotBlank() &&
            value[value.length - 1] == character
}

/**
 * True only when the string without spaces is exactly that one character, e.g. " . " for '.'.
 */
fun String?.oneCharacter(character: Char): Boolean {
    val value = this?.removeSpaces()
    return value != null && value.isNotBlank() &&
            value.toCharArray().size == 1 && value[0] == character
}

fun String?.ifNullOrBlank(defaultValue: () -> String): String {
    // The default lambda runs only when the value is null or blank.
    return if (this.isNullOrBlank()) defaultValue.invoke() else this
}

fun String?.orEmpty(): String {
    return if (this == null) "" else this
}

fun String?.orBlank(): String {
    // Unlike orEmpty, a non-blank value comes back trimmed, and a blank one becomes "".
    return if (this != null && this.isNotBlank()) this.trim() else ""
}

fun String.plusIf(value: String, predicate: () -> Boolean): String {
    return if (predicate.invoke()) this.plus(value) else this
}

/**
 * The block runs only when no argument is null, receiving the values in order; with no arguments
 * it runs with an empty list.
 */
fun requireNotNull(vararg strings: String?, block: (List<String>) -> Unit) {
    strings.filterNotNull().apply {
        if (size == strings.size) {
            block(this)
        }
    }
}

/**
 * Blank values count as missing too, so ("a", " ") skips the block.
 */
fun requireNotNullAndNotBlank(vararg others: String?, block: (List<String>) -> Unit) {
    others.filterNotNull().filter { e -> e.isNotBlank() }.apply {
        if (size == others.size) {
            block(this)
        }
    }
}

/**
 * Same check as requireNotNullAndNotBlank, but calls failed instead of doing nothing when any
 * entry is null or blank.
 */
fun requireNotNullAndNotBlankV2(
    list: List<String?>,
    successful: (List<String>) -> Unit,
    failed: () -> Unit
) {
    list.filterNotNull().filter { e -> e.isNotBlank() }.apply {
        if (size == list.size) {
            successful(this)
        } else {
            failed()
        }
    }
}

/**
 * Null and "" are returned unchanged; "abc" gives "ab".
 */
fun String?.removeLastCharacter(): String? {
    var default = this
    if (!default.isNullOrEmpty()) {
        default = default?.substring(0, default.length - 1)
    }
    return default
}

fun String.removeCharacter(letter: String): String {
    if (this.isBlank()) {
        return this
    }
    return this.replace(letter, "")
}

fun String.formatV1(): String {
    return this.trim().lowercase(Locale.ROOT)
}

fun String.formatV2(): String {
    return this.trim().uppercase(Locale.ROOT)
}

fun String.removeSpaces(): String {
    // Only the plain space character is removed, and a blank string such as "   " is returned as
    // is.
    if (this.isBlank()) {
        return this
    }
    return this.replace(" ", "")
}

/**
 * Inserts a space after every group of characters and trims the trailing one: "987654321" with
 * group 3 gives "987 654 321".
 */
fun String.formatNumberPhone(group: Int = 3): String {
    return this.foldIndexed("") { index: Int, acc: String, c: Char ->
        acc + c + if ((index + 1) % group == 0) " " else ""
    }.trim()
}

/**
 * Splits on single spaces, rebuilds the text with a leading space per word and trims at the end:
 * "empresa del norte sac" gives "Empresa del Norte SAC".
 */
fun String.capitalizeAllWords(): String {
    if (this.isBlank()) {
        return this
    }
    var result = ""
    this.split(" ").map {
        result = result
            .plus(" ")
            .plus(
                if (listAcronymToUpperCase.contains(it.trim().uppercase())) {
                    it.uppercase()
                } else if (listAcronymToLowerCase.contains(it.trim().lowercase())) {
                    it.lowercase()
                } else {
                    it.capitalized()
                }
            )
    }
    return result.trim()
}

fun String.capitalized(): String {
    // Lowercases everything first, then rebuilds the first character; a non-lowercase first
    // character, such as a digit, is kept.
    var result = this.lowercase(Locale.ROOT)
    if (result.isNotEmpty()) {
        result = result[0].let {
            if (it.isLowerCase()) {
                it.toString().uppercase(Locale.getDefault()).let { upper ->
                    if (upper.length > 1) {
                        if (it == 'ŉ') upper else upper[0] + upper.substring(1)
                            .lowercase(Locale.ROOT)
                    } else {
                        // If the default locale upper-cases like the root locale, the title-case
                        // form is used; otherwise the locale-specific upper form wins, as with a
                        // Turkish dotted I.
                        if (upper == it.toString().uppercase()) it.titlecaseChar().toString() else upper
                    }
                }
            } else {
                it.toString()
            }
        } + result.substring(1)
    }
    return result
}

fun String.unAccent(): String {
    // NFD splits accented letters into base letter plus combining mark, and the marks are then
    // deleted: "canción" gives "cancion", "ñ" gives "n".
    val temp: String = Normalizer.normalize(this, Normalizer.Form.NFD)
    val pattern: Pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    return pattern.matcher(temp).replaceAll("")
}

fun String.containNumbersAndLetters(): Boolean {
    if (this.isBlank()) {
        return false
    }
    // Letters here are ASCII only, so "ñ1" returns false.
    return Pattern.compile(".*[a-zA-Z].*").matcher(this).matches() &&
            Pattern.compile(".*[0-9].*").matcher(this).matches()
}

fun String.decodeBase64ToByteArray(): ByteArray? {
    // Malformed input makes Base64.decode throw; the error is passed to logAndReport and null is
    // returned.
    try {
        return Base64.decode(this, Base64.DEFAULT)
    } catch (error: Exception) {
        error logAndReport error
        return null
    }
}

fun Int.formatNumber(): String {
    // Zero-pads only 0 through 9: 7 gives "07", 12 gives "12", -3 gives "-3".
    return if (this in 0..9) "0$this" else this.toString()
}

fun String.getSpannedText(): Spanned {
    // Android N and above take the HtmlCompat legacy mode; older versions use the single-argument
    // Html.fromHtml.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY) else Html.fromHtml(this)
}

val String.spannedText: Spanned
    /**
     * The JvmName keeps this getter from clashing on the JVM with the getSpannedText function of
     * the same signature.
     */
    @JvmName("spannedTextOf") get() = getSpannedText()

fun String.colorizeSubstringBold(subText: String, subTextColor: Int): SpannableString {
    // Only the first occurrence of subText gets the color and bold spans; exclusive flags keep
    // text inserted at its edges unstyled.
    val start = this.indexOf(subText)
    val end = start + subText.length

    return SpannableString(this).apply {
        setSpan(
            ForegroundColorSpan(subTextColor), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            StyleSpan(Typeface.BOLD), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun String.concatCodeError(code: Int): String {
    // "Error" with 500 gives "Error (500)".
    return "$this ($code)"
}

/**
 * Words capitalizeAllWords keeps in upper case: company forms and document names.
 */
private val listAcronymToUpperCase = listOf("SAC", "S.A.C.", "SA", "S.A.", "SAA", "S.A.A.", "SRL", "S.R.L.", "EIRL", "E.I.R.L.", "RUC", "DNI", "IGV")

/**
 * Words capitalizeAllWords keeps in lower case: Spanish articles, prepositions and conjunctions.
 */
private val listAcronymToLowerCase = listOf("de", "del", "la", "las", "los", "el", "y", "e", "o", "u", "a", "en", "con", "por", "para")
