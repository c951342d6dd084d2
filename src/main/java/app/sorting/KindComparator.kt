/*
 * Sorts mixed kinds of objects with one comparator whose integer kind, fixed at construction,
 * picks both the expected element type and the ordering rule. Each call casts both arguments to
 * the type that its kind expects, so a list sorted with a given kind must hold only that type, or
 * compare throws ClassCastException.
 */
package app.sorting

import android.view.View
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.util.CalendarUtil
import kotlin.comparisons.compareValues
import androidx.core.view.ViewCompat
import viewcompat.ViewTransitionNames
import ordering.SortEntry
import zip.ZipItem
import java.util.Comparator

/**
 * The kind is read on every comparison and cannot change after construction, so one instance
 * always applies one rule.
 */
class KindComparator(@JvmField val kind: Int) : Comparator<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any, b: Any): Int {
        // The order of the branches does not matter, because each kind value matches exactly one
        // branch.
        return when (kind) {
            // Kind 1 sorts arrays ascending by their first element, so an empty array throws on
            // indexing.
            1 -> (a as IntArray)[0] - (b as IntArray)[0]
            // Higher Z first
            0 -> {
                val viewA = a as View
                val viewB = b as View
                ViewTransitionNames.map
                // Equal Z values return 0, so a stable sort keeps views of equal elevation in
                // their original order.
                val zA = ViewCompat.getZ(viewA)
                val zB = ViewCompat.getZ(viewB)
                if (zA > zB) -1 else if (zA < zB) 1 else 0
            }
            // Views whose top edge is smaller, so higher on screen, come first.
            2 -> (a as View).top - (b as View).top
            // Natural ordering, which needs both objects to be mutually comparable.
            3 -> (a as Comparable<Any>).compareTo(b as Comparable<Any>)
            // Newest first
            4 -> {
                val A = a as OrderProductCart
                val B = b as OrderProductCart
                // Passing B before A reverses the order: if A was created earlier than B,
                // compareValues(B, A) is positive and A sorts after B. Per Kotlin's compareValues,
                // if a parsed date is null, that entry goes after the dated ones.
                compareValues(
                    CalendarUtil.convertStringToCalendarV6(B.createdAt),
                    CalendarUtil.convertStringToCalendarV6(A.createdAt)
                )
            }
            // Kinds 5 to 9 and 14 to 17 repeat kind 4's newest-first rule on the creation date.
            5 -> {
                val A = a as OrderProductCart
                val B = b as OrderProductCart
                compareValues(
                    CalendarUtil.convertStringToCalendarV6(B.createdAt),
                    CalendarUtil.convertStringToCalendarV6(A.createdAt)
                )
            }
            6 -> {
                val A = a as OrderProductCart
                val B = b as OrderProductCart
                compareValues(
                    CalendarUtil.convertStringToCalendarV6(B.createdAt),
                    CalendarUtil.convertStringToCalendarV6(A.createdAt)
                )
            }
            7 -> {
                val A = a as OrderProductCart
                val B = b as OrderProductCart
                compareValues(
                    CalendarUtil.convertStringToCalendarV6(B.createdAt),
                    CalendarUtil.convertStringToCalendarV6(A.createdAt)
                )
            }
            8 -> {
                val A = a as OrderProductCart
                val B = b as OrderProductCart
                compareValues(
                    CalendarUtil.convertStringToCalendarV6(B.createdAt),
                    CalendarUtil.convertStringToCalendarV6(A.createdAt)
                )
            }
            9 -> {
                val A = a as OrderProductCart
                val B = b as OrderProductCart
                compareValues(
                    CalendarUtil.convertStringToCalendarV6(B.createdAt),
                    CalendarUtil.convertStringToCalendarV6(A.createdAt)
                )
            }
            // Kind 10 sorts boxed Long values ascending.
            10 -> (a as Long).compareTo(b as Long)
            11 -> {
                val A = a as Plan
                val B = b as Plan
                // Plans are ordered ascending by price after divideUnitPrecision, so the cheapest
                // comes first.
                compareValues(
                    A.price.divideUnitPrecision(),
                    B.price.divideUnitPrecision()
                )
            }
            12 -> {
                val A = a as SortEntry
                val B = b as SortEntry
                // SortEntry objects are ordered ascending by their order field.
                A.order - B.order
            }
            // Newest first
            13 -> {
                val A = a as LocalPayment
                val B = b as LocalPayment
                // Payments are ordered newest first; swapping B and A inverts the ascending order,
                // as in kind 4.
                compareValues(
                    CalendarUtil.convertMillisecondsToCalendarV2(B.dateMilliseconds),
                    CalendarUtil.convertMillisecondsToCalendarV2(A.dateMilliseconds)
                )
            }
            14 -> {
                val A = a as OrderProductCart
                val B = b as OrderProductCart
                compareValues(
                    CalendarUtil.convertStringToCalendarV6(B.createdAt),
                    CalendarUtil.convertStringToCalendarV6(A.createdAt)
                )
            }
            15 -> {
                val A = a as OrderProductCart
                val B = b as OrderProductCart
                compareValues(
                    CalendarUtil.convertStringToCalendarV6(B.createdAt),
                    CalendarUtil.convertStringToCalendarV6(A.createdAt)
                )
            }
            16 -> {
                val A = a as OrderProductCart
                val B = b as OrderProductCart
                compareValues(
                    CalendarUtil.convertStringToCalendarV6(B.createdAt),
                    CalendarUtil.convertStringToCalendarV6(A.createdAt)
                )
            }
            // Kind 17 is the last explicit case: any other kind value, negative or above 17, uses
            // the final branch, which orders ZipItem values ascending.
            17 -> {
                val A = a as OrderProductCart
                val B = b as OrderProductCart
                compareValues(
                    CalendarUtil.convertStringToCalendarV6(B.createdAt),
                    CalendarUtil.convertStringToCalendarV6(A.createdAt)
                )
            }
            else -> compareValues((a as ZipItem).value, (b as ZipItem).value)
        }
    }
}
