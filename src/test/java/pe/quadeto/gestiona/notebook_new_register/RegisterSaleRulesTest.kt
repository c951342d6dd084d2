package pe.quadeto.gestiona.notebook_new_register

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.UnitPrecision

// Rules a notebook sale rests on: the credit form stores its amount scaled by 100
// (CreditPayButtonClickListener, read back in CreditFragmentLambda), and payment types match
// through formatV1 (SummaryCartLoader, CreateNotebookOrderCoroutine).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterSaleRulesTest {

    @Test
    fun creditAmountIsStoredInCentsAndReadBackWithTwoDecimals() {
        val stored = UnitPrecision(0, 12.34.multiplyDefault())
        assertEquals(1234.0, stored.value, 0.0)
        assertEquals(12.34, divideUnitPrecisionS2(stored), 0.0)
    }

    @Test
    fun paymentTypeMatchesCreditIgnoringCaseAndSpaces() {
        assertEquals(WeldaDexTypeEnum.CREDIT.alias.formatV1(), " CRÉDITO ".formatV1())
        assert(WeldaDexTypeEnum.DIRECT.alias.formatV1() != WeldaDexTypeEnum.CREDIT.alias.formatV1())
    }
}
