/*
 * Provides the dash string "-" as a no-argument function, through five shared instances that
 * differ only in `type`. Because `invoke` ignores `type`, every instance and every alias returns
 * the same value.
 */
package app.invoicing.list

import kotlin.jvm.internal.Lambda

class DashSupplier(
    arity: Int,
    val type: Int
) : Lambda<String>(arity), () -> String {

    companion object {
        @JvmField
        val one = DashSupplier(0, 0)

        @JvmField
        val two = DashSupplier(0, 1)

        @JvmField
        val three = DashSupplier(0, 2)

        @JvmField
        val four = DashSupplier(0, 3)

        @JvmField
        val five = DashSupplier(0, 4)

        // The names the delivery binds read.
        @JvmField
        val DASH_1 = one

        /**
         * Each fallback name points to the same object as its numbered instance, so
         * `ADDRESS_FALLBACK === two` holds.
         */
        @JvmField
        val ADDRESS_FALLBACK = two

        @JvmField
        val REFERENCE_FALLBACK = three

        @JvmField
        val CONSTRUCTION_INFO_FALLBACK = four

        @JvmField
        val STORE_INFO_FALLBACK = five
    }

    override fun invoke(): String = "-"
}
