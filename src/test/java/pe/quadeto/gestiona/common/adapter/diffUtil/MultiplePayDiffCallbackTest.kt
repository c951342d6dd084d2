/*
 * Checks the DiffUtil callback for payment lines: which old and new positions are the same row,
 * and whether a row's content changed.
 */
package pe.quadeto.gestiona.common.adapter.diffUtil

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.model.Bank
import pe.quadeto.gestiona.common.model.LocalPay

// The ways-to-pay list redraws a row only when its content changed (LocalPay.compareContent).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiplePayDiffCallbackTest {

    @Test
    fun sameIdIsTheSameRowAndAChangedAmountOrBankIsNewContent() {
        val old = listOf(LocalPay(1, "Efectivo", 10.0), LocalPay(2, "Transferencia", 5.0, Bank(3, "BCP")))
        val new = listOf(LocalPay(1, "Efectivo", 12.0), LocalPay(2, "Transferencia", 5.0, Bank(3, "BCP")))
        val callback = MultiplePayDiffCallback(old, new)
        // Position 0 holds id 1 in both lists, so it is the same row; old 0 (id 1) against new 1
        // (id 2) is not.
        assertTrue(callback.areItemsTheSame(0, 0))
        assertFalse(callback.areItemsTheSame(0, 1))
        // Only the amount moved, from 10.0 to 12.0, and that is enough to count as changed
        // content.
        assertFalse(callback.areContentsTheSame(0, 0))
        assertTrue(callback.areContentsTheSame(1, 1))
        // Amount and name are equal here and only the bank differs (3 BCP against 4 BBVA), which
        // alone makes the content differ.
        assertFalse(MultiplePayDiffCallback(old, listOf(new[0], LocalPay(2, "Transferencia", 5.0, Bank(4, "BBVA")))).areContentsTheSame(1, 1))
    }
}
