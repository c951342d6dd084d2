/*
 * Checks that RvBankAdapter.updateById leaves at most the bank with the given id selected.
 */
package pe.quadeto.gestiona.common.adapter

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.model.Bank

// The bank picker of the payment forms keeps one bank selected.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RvBankAdapterTest {

    @Test
    fun updateByIdSelectsOnlyTheMatchingBank() {
        val adapter = RvBankAdapter(mutableListOf(Bank(1, "BCP", true), Bank(2, "BBVA"))) { _, _ -> }
        // Selecting id 2 also clears bank 1, which started selected, so the flags become false,
        // true.
        adapter.updateById(2)
        assertEquals(listOf(false, true), adapter.getItems().map { it.isSelected })
        // No bank has id 9, so the earlier selection is cleared and no bank is selected.
        adapter.updateById(9)
        assertEquals(listOf(false, false), adapter.getItems().map { it.isSelected })
    }
}
