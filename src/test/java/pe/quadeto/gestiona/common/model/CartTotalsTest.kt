/*
 * Builds voucher and register carts from UnitPrecision amounts and checks two operations.
 * paymentWithCommission raises the cart amounts, and the line amounts, by a percentage.
 * updateSelmeTo rebuilds the cart's total, subtotal, IGV and discount from its product lines. The
 * line helper makes one product line whose sale price equals its total, so a test can check that
 * both move together.
 */
package pe.quadeto.gestiona.common.model

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.TaxEnum

// The cart rules behind the voucher and register summaries: card commission and the totals
// rebuilt from the lines (amounts are stored times 100).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartTotalsTest {

    /**
     * The tax is built from the TaxEnum's id, alias and value. A null quantity is allowed and is
     * used by the exempt line below.
     */
    private fun line(total: Double, igv: Double, subtotal: Double, discount: Double, quantity: Double?, tax: TaxEnum) =
        OrderProductCart(
            id = "p", createdAt = null, updatedAt = null,
            tax = Tax(tax.id, tax.alias, tax.value),
            quantity = quantity,
            salePrice = UnitPrecision(value = total),
            discount = UnitPrecision(value = discount),
            igv = UnitPrecision(value = igv),
            subtotal = UnitPrecision(value = subtotal),
            total = UnitPrecision(value = total)
        )

    @Test
    fun voucherCommissionRaisesCartAndLines() {
        val cart = VoucherOrderCart(
            "c", "VOUCHER", null, null, null, null, null,
            igv = UnitPrecision(value = 3000.0),
            subtotal = UnitPrecision(value = 17000.0),
            total = UnitPrecision(value = 20000.0),
            listOrderProductCart = listOf(line(20000.0, 3000.0, 17000.0, 0.0, 1.0, TaxEnum.GRAVADO))
        )
        // A 10 % commission multiplies each amount by 1.1: total 20000 becomes 22000, subtotal
        // 17000 becomes 18700, and IGV 3000 becomes 3300.
        cart.paymentWithCommission(10.0)
        assertEquals(22000.0, cart.total!!.value, 1e-9)
        assertEquals(18700.0, cart.subtotal!!.value, 1e-9)
        assertEquals(3300.0, cart.igv!!.value, 1e-9)
        // The single line follows the cart: its total and its sale price both go from 20000 to
        // 22000.
        val item = cart.listOrderProductCart!!.first()
        assertEquals(22000.0, item.total!!.value, 1e-9)
        assertEquals(22000.0, item.salePrice!!.value, 1e-9)
    }

    @Test
    fun registerCommissionLeavesMissingAmountsNull() {
        val cart = RegisterOrderCart(
            "r", "REGISTER", null, null, null, null, null,
            total = UnitPrecision(value = 10000.0)
        )
        // At 5 %, 10000 becomes 10500, while IGV, never set, stays null rather than being created
        // as zero.
        cart.paymentWithCommission(5.0)
        assertEquals(10500.0, cart.total!!.value, 1e-9)
        assertNull(cart.igv)
    }

    @Test
    fun updateSelmeToSumsLinesAndGrossesUpExemptDiscount() {
        val cart = VoucherOrderCart(
            "c", "VOUCHER", null, null, null, null, null,
            listOrderProductCart = listOf(
                line(1180.0, 180.0, 1000.0, 100.0, 2.0, TaxEnum.GRAVADO),
                line(500.0, 0.0, 500.0, 100.0, null, TaxEnum.EXONERADO)
            )
        )
        // The totals are sums over the lines: total 1180 + 500 = 1680, subtotal 1000 + 500 = 1500,
        // and IGV 180 + 0 = 180.
        cart.updateSelmeTo()
        assertEquals(1680.0, cart.total!!.value, 1e-9)
        assertEquals(1500.0, cart.subtotal!!.value, 1e-9)
        assertEquals(180.0, cart.igv!!.value, 1e-9)
        // 100 x 2 on the taxed line, 100 x 1 x 1.18 on the exempt one
        assertEquals(318.0, cart.discount!!.value, 1e-9)
    }
}
