package app.support2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Intrinsics
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil

object CommonHelpers {
    /**
     * Always throws, and the generic return type lets it stand as any `when` branch.
     */
    private inline fun <T> throwNPE(): T = throw NullPointerException()

    /** Возвращает значения 1..4 без изменений, для остальных бросает NullPointerException. */
    @JvmStatic
    fun normalizeIndex(i: Int): Int =
        when (i) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throwNPE()
        }

    @JvmStatic
    fun newStringBundle(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }

    /** Проверяет value и bundle на null (с переданными именами параметров) и читает строку по ключу. */
    @JvmStatic
    fun getStringFromBundle(bundle: Bundle?, value: String?, valueName: String, bundleName: String, key: String?): String? {
        // The value check runs first, so with both null the exception names valueName; the message
        // uses the caller's names.
        Intrinsics.checkNotNullParameter(value, valueName)
        Intrinsics.checkNotNullParameter(bundle, bundleName)
        return bundle!!.getString(key)
    }

    @JvmStatic
    fun concatThree(a: String?, b: String?, c: String?): String = a + b + c

    /**
     * A null builder is appended as the text "null".
     */
    @JvmStatic
    fun concatWithBuilder(a: String, builder: StringBuilder?): String = StringBuilder(a).append(builder).toString()

    /**
     * Mutates the caller's builder, and the result keeps its earlier content: builder "x", n 5, s
     * "y" gives "x5y".
     */
    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, n: Int, s: String?): String = builder.append(n).append(s).toString()

    /** Шаблон формирования строки: StringBuilder → несколько append → builder.toString() */
    @JvmStatic
    fun appendListAndString(builder: StringBuilder, list: List<Any?>?, s: String?): String =
        builder.append(list).append(s).toString()

    /** Общий сниппет: trim().toString() для текста из вью. */
    @JvmStatic
    fun getTrimmedText(view: ComponentBoxGeneric): String =
        view.text.toString().trim().toString()

    @JvmStatic
    fun concatTwo(a: String?, b: String?): String = a + b

    /** Устанавливает результат активити с пустым Intent. */
    @JvmStatic
    fun setResultCode(activity: FragmentActivity, code: Int) {
        // The caller receives a non-null Intent with no extras.
        activity.setResult(code, Intent())
    }

    /** Устанавливает visibility layout по флагу; defaultsMask отмечает аргументы toVisibility, взятые по умолчанию. */
    @JvmStatic
    fun setVisibilityFromBoolean(value: Boolean?, flag: Boolean, defaultsMask: Int, marker: Any?, layout: ConstraintLayout) {
        // Throws NullPointerException when value is null.
        val visible = value!!
        // If bit 0 of defaultsMask is set, flag is ignored and toVisibility's own default applies.
        // With mask 1 flag is dropped, with mask 0 it is passed.
        val visibility = if ((defaultsMask and 1) != 0) visible.toVisibility() else visible.toVisibility(flag)
        layout.setVisibility(visibility)
    }

    /** The two-argument form its observers call: the view follows the flag with toVisibility's default. */
    @JvmStatic
    fun setVisibilityFromBoolean(condition: Boolean?, viewShow: View) {
        // Throws NullPointerException when condition is null, as the five-argument form does.
        viewShow.setVisibility(condition!!.toVisibility())
    }

    /** The three-argument form the step-two click piece calls: keepSpace passed on to toVisibility. */
    @JvmStatic
    fun setVisibilityFromBoolean(condition: Boolean?, keepSpace: Boolean, viewShow: View) {
        // Throws NullPointerException when condition is null, as the five-argument form does.
        viewShow.setVisibility(condition!!.toVisibility(keepSpace))
    }

    /** The form the credit note report's observer calls, naming the loading layout binding. */
    @JvmStatic
    fun setVisibilityFromBoolean(condition: Boolean?, binding: ConstraintLayout) =
        setVisibilityFromBoolean(condition, viewShow = binding)

    /** Записывает число (или 0 вместо null) в SingleLiveEvent. */
    @JvmStatic
    fun setValueOrZero(value: Int?, liveEvent: SingleLiveEvent<Int>) {
        // A null value becomes 0, so observers never receive null.
        liveEvent.setValue(value.orZero())
    }

    /** Дописывает три строки в StringBuilder. */
    @JvmStatic
    fun appendThree(builder: StringBuilder, firstField: String?, secondField: String?, thirdField: String?) {
        builder.append(firstField).append(secondField).append(thirdField)
    }

    @JvmStatic
    fun appendFour(builder: StringBuilder, firstField: String?, secondField: String?, thirdField: String?, fourthField: String?) {
        builder.append(firstField).append(secondField).append(thirdField).append(fourthField)
    }

    /** Проверяет, что date2 совпадает с date1 после конвертации в миллисекунды и обратно в формат V6. */
    @JvmStatic
    fun isSameDate(calendarUtil: CalendarUtil, date1: String?, date2: String?): Boolean {
        // True only if date2 equals date1 re-rendered through the V6 format. A date2 in any other
        // format never matches, even for the same day.
        val convertedDate1 = calendarUtil.convertDateToMillisecondsV2(date1)
        val convertedDate2 = calendarUtil.convertMillisecondsToDateV6(convertedDate1)
        return date2 == convertedDate2
    }

    /** Имя якоря ограничения по его номеру (1..9), для остальных бросает NullPointerException. */
    @JvmStatic
    fun toConstraintName(anchor: Int): String = when (anchor) {
        // Numbering starts at 1. A value of 0 or above 9 throws NullPointerException.
        1 -> "NONE"
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> "CENTER"
        8 -> "CENTER_X"
        9 -> "CENTER_Y"
        else -> throwNPE()
    }

    /** setResultCode under the name the tooltip pieces call. */
    @JvmStatic
    fun setActivityResult(activity: FragmentActivity, code: Int) = setResultCode(activity, code)

    /** Sets the activity's result code; callers finish the activity right after. */
    fun prepareFinish(activity: android.app.Activity, resultCode: Int) = activity.setResult(resultCode)
}
