/*
 * Resolves a selected date range from one of two optional sources and compares two instances by
 * content. The range is a nullable pair of nullable strings. A date type, when present, supplies
 * the range; otherwise the common filter does. The companion's comparison checks both sources with
 * the comparators that DateType and CommonFilter provide.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CommonDate(
    val dateType: DateType? = null,
    val commonFilter: CommonFilter? = null
) : Parcelable {

    /** getDateSelected() in the property form most callers read. */
    val dateSelected: Pair<String?, String?>?
        @JvmName("dateSelected") get() = getDateSelected()

    // The date type takes precedence; the filter is only consulted when no date type is set.
    fun getDateSelected(): Pair<String?, String?>? {
        // The filter is skipped whenever dateType is non-null, even if its pairDateSelected is
        // null.
        return if (dateType != null) dateType.pairDateSelected
        else commonFilter?.getDateSelected()
    }

    companion object : BaseCompare<CommonDate> {
        /**
         * A null instance equals only another null instance; for two instances, both fields must
         * compare equal.
         */
        override fun CommonDate?.compareContent(other: CommonDate?): Boolean {
            when {
                this == null && other == null -> {
                    return true
                }
                this == null -> {
                    return false
                }
                other == null -> {
                    return false
                }
                else -> {
                    // Each with block brings that type's companion compareContent into scope, so
                    // the null handling of each field depends on DateType and CommonFilter. If the
                    // date types differ, the && skips the filter check.
                    return with(DateType) {
                        this@compareContent.dateType.compareContent(other.dateType)
                    } && with(CommonFilter) {
                        this@compareContent.commonFilter.compareContent(other.commonFilter)
                    }
                }
            }
        }
    }
}
