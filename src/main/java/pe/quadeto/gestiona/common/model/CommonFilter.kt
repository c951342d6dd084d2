/*
 * Holds a set of filter criteria (a date range in milliseconds plus six lists of Type selections)
 * and carries it between Android components as a Parcelable. The companion builds instances,
 * exposes the CREATOR and compares two filters field by field with null handling. countFilters and
 * getDateSelected treat the date range as set only when both bounds are positive, and
 * resetCalendar clears it. writeToParcel and Creator.createFromParcel must keep the same field
 * order: the two longs first, then each list as a count followed by its items.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import pe.quadeto.gestiona.common.util.CalendarUtil
import kotlinx.parcelize.parcelableCreator

class CommonFilter(
    var timeInMillisStart: Long = 0L,
    var timeInMillisEnd: Long = 0L,
    var listVoucherTypes: List<Type> = emptyList(),
    var listDocumentTypes: List<Type> = emptyList(),
    var listReasonTypes: List<Type> = emptyList(),
    var listStockTypes: List<Type> = emptyList(),
    var listPaymentType: List<Type> = emptyList(),
    var listVoucherStatus: List<Type> = emptyList(),
) : Parcelable {

    /**
     * The companion is also the BaseCompare implementation, so callers bring it into scope to use
     * the compareContent extension on nullable filters.
     */
    companion object : BaseCompare<CommonFilter> {

        @JvmField
        val CREATOR: Parcelable.Creator<CommonFilter> = Creator()

        /**
         * Arguments are passed positionally in constructor order, so reordering the constructor
         * parameters means reordering them here too; isStartDownloadTxt keeps its default false.
         */
        fun createCommonFilter(
            timeInMillisStart: Long = 0L,
            timeInMillisEnd: Long = 0L,
            listVoucherTypes: List<Type> = emptyList(),
            listDocumentTypes: List<Type> = emptyList(),
            listReasonTypes: List<Type> = emptyList(),
            listStockTypes: List<Type> = emptyList(),
            listPaymentType: List<Type> = emptyList(),
            listVoucherStatus: List<Type> = emptyList(),
        ) = CommonFilter(
            timeInMillisStart,
            timeInMillisEnd,
            listVoucherTypes,
            listDocumentTypes,
            listReasonTypes,
            listStockTypes,
            listPaymentType,
            listVoucherStatus
        )

        /**
         * Two nulls count as equal and a single null as unequal; otherwise the two time bounds are
         * compared first and then each pair of lists in turn, and && stops at the first mismatch;
         * isStartDownloadTxt is not part of the comparison.
         */
        override fun CommonFilter?.compareContent(other: CommonFilter?): Boolean {
            return when {
                this == null && other == null -> {
                    true
                }
                this == null -> {
                    false
                }
                other == null -> {
                    false
                }
                else -> {
                    // The receiver is copied into a non-null local because inside
                    // with(Type.Companion) a bare this would refer to Type.Companion, not this
                    // filter.
                    val current: CommonFilter = this
                    // Type.Companion supplies the compareContentList extension used on each list
                    // pair.
                    with(Type.Companion) {
                        (
                            current.timeInMillisStart == other.timeInMillisStart &&
                                current.timeInMillisEnd == other.timeInMillisEnd

                            ) &&
                            (
                                current.listVoucherTypes.compareContentList(
                                    other.listVoucherTypes
                                ) &&
                                    current.listDocumentTypes.compareContentList(
                                        other.listDocumentTypes
                                    ) &&
                                    current.listReasonTypes.compareContentList(
                                        other.listReasonTypes
                                    ) &&
                                    current.listStockTypes.compareContentList(
                                        other.listStockTypes
                                    ) &&
                                    current.listPaymentType.compareContentList(
                                        other.listPaymentType
                                    ) &&
                                    current.listVoucherStatus.compareContentList(
                                        other.listVoucherStatus
                                    )
                                )
                    }
                }
            }
        }
    }

    /**
     * Marks a filter sent for a txt download rather than an Excel one. It is not parcelled.
     */
    var isStartDownloadTxt: Boolean = false

    /**
     * Counts active criteria groups, from 0 to 7: the date range counts once, and each non-empty
     * list counts once; for example start=5, end=0, two voucher types and one status gives 2.
     */
    fun countFilters() = with(this) {
        var counter = 0
        // A half-set range, where either bound is 0 or negative, is not counted, which matches
        // getDateSelected returning null for it.
        if (timeInMillisStart > 0 && timeInMillisEnd > 0)
            counter++
        if (listVoucherTypes.isNotEmpty())
            counter++
        if (listDocumentTypes.isNotEmpty())
            counter++
        if (listReasonTypes.isNotEmpty())
            counter++
        if (listStockTypes.isNotEmpty())
            counter++
        if (listPaymentType.isNotEmpty())
            counter++
        if (listVoucherStatus.isNotEmpty())
            counter++
        counter
    }

    /** getDateSelected() in the property form most callers read. */
    val dateSelected: Pair<String?, String?>?
        @JvmName("dateSelected") get() = getDateSelected()

    /**
     * Returns null unless both bounds are positive; otherwise each bound is formatted separately
     * by CalendarUtil.convertMillisecondsToDateV2, and either string in the pair may be null.
     */
    fun getDateSelected(): Pair<String?, String?>? {
        return if (timeInMillisStart > 0 && timeInMillisEnd > 0) {
            Pair(
                CalendarUtil.convertMillisecondsToDateV2(timeInMillisStart),
                CalendarUtil.convertMillisecondsToDateV2(timeInMillisEnd)
            )
        } else {
            null
        }
    }

    /**
     * Zeroing both bounds makes countFilters drop the date criterion and getDateSelected return
     * null, while the list selections stay as they are.
     */
    fun resetCalendar() {
        timeInMillisStart = 0L
        timeInMillisEnd = 0L
    }

    /**
     * 0 means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order; isStartDownloadTxt is left out, so a filter read
     * back from a parcel always has it false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(timeInMillisStart)
            writeLong(timeInMillisEnd)
            // each list is written as its size followed by its items
            writeInt(listVoucherTypes.size)
            // Each Type writes itself, and the size written just before tells the reader how many
            // items to read back.
            listVoucherTypes.forEach { it.writeToParcel(this, flags) }
            writeInt(listDocumentTypes.size)
            listDocumentTypes.forEach { it.writeToParcel(this, flags) }
            writeInt(listReasonTypes.size)
            listReasonTypes.forEach { it.writeToParcel(this, flags) }
            writeInt(listStockTypes.size)
            listStockTypes.forEach { it.writeToParcel(this, flags) }
            writeInt(listPaymentType.size)
            listPaymentType.forEach { it.writeToParcel(this, flags) }
            writeInt(listVoucherStatus.size)
            listVoucherStatus.forEach { it.writeToParcel(this, flags) }
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes; each list reads its count, pre-sizes an
     * ArrayList and then reads that many Type items through the parcelize-generated creator.
     */
    class Creator : Parcelable.Creator<CommonFilter> {
        override fun createFromParcel(parcel: Parcel): CommonFilter {
            with(parcel) {
                return CommonFilter(
                    timeInMillisStart = readLong(),
                    timeInMillisEnd = readLong(),
                    listVoucherTypes = readInt().let { size ->
                        ArrayList<Type>(size).also { list ->
                            repeat(size) { list.add(parcelableCreator<Type>().createFromParcel(this)) }
                        }
                    },
                    listDocumentTypes = readInt().let { size ->
                        ArrayList<Type>(size).also { list ->
                            repeat(size) { list.add(parcelableCreator<Type>().createFromParcel(this)) }
                        }
                    },
                    listReasonTypes = readInt().let { size ->
                        ArrayList<Type>(size).also { list ->
                            repeat(size) { list.add(parcelableCreator<Type>().createFromParcel(this)) }
                        }
                    },
                    listStockTypes = readInt().let { size ->
                        ArrayList<Type>(size).also { list ->
                            repeat(size) { list.add(parcelableCreator<Type>().createFromParcel(this)) }
                        }
                    },
                    listPaymentType = readInt().let { size ->
                        ArrayList<Type>(size).also { list ->
                            repeat(size) { list.add(parcelableCreator<Type>().createFromParcel(this)) }
                        }
                    },
                    listVoucherStatus = readInt().let { size ->
                        ArrayList<Type>(size).also { list ->
                            repeat(size) { list.add(parcelableCreator<Type>().createFromParcel(this)) }
                        }
                    }
                )
            }
        }

        /**
         * Gives Android typed arrays of the requested size when it unparcels arrays of filters.
         */
        override fun newArray(size: Int): Array<CommonFilter?> {
            return arrayOfNulls(size)
        }
    }
}
