package pe.quadeto.gestiona.notebook_new_register

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.UnitPrecision

// The rules a notebook sale rests on: the summary raises the cart by the way-to-pay commission
// (SummaryCartLoader), the credit form stores its amount scaled by 100 (CreditPayButtonClickListener,
// read back in CreditFragmentLambda), and payment types match through formatV1 (CreateNotebookOrder).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterSaleRulesTest {

    @Test
    fun commissionPercentRaisesCartTotalsAndLeavesMissingOnesNull() {
        val cart = RegisterOrderCart(
            "cart", "REGISTER", null, null, null, null, null,
            igv = UnitPrecision(value = 3600.0),
            subtotal = UnitPrecision(value = 20000.0),
            total = UnitPrecision(value = 23600.0)
        )
        cart.paymentWithCommission(5.0)
        assertEquals(24780.0, cart.total!!.value, 0.0)
        assertEquals(21000.0, cart.subtotal!!.value, 0.0)
        assertEquals(3780.0, cart.igv!!.value, 0.0)
        assertNull(cart.discount)
    }

    @Test
    fun creditAmountIsStoredInCentsAndReadBackWithTwoDecimals() {
        val stored = UnitPrecision(0, 12.34.multiplyDefault())
        assertEquals(1234.0, stored.value, 0.0)
        assertEquals(12.34, stored.divideUnitPrecisionS2(), 0.0)
    }

    @Test
    fun paymentTypeMatchesCreditIgnoringCaseAndSpaces() {
        assertEquals(WeldaDexTypeEnum.CREDIT.alias.formatV1(), " CRÉDITO ".formatV1())
        assert(WeldaDexTypeEnum.DIRECT.alias.formatV1() != WeldaDexTypeEnum.CREDIT.alias.formatV1())
    }
}
