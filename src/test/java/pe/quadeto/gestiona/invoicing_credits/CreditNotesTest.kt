package pe.quadeto.gestiona.invoicing_credits

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaActivity
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest.Companion.await
import pe.quadeto.gestiona.invoicing_vouchers.CreditNoteIssueTest
import stubs.keystore.AndroidKeyStoreStandIn

// The credit notes list (the invoicing dashboard's drawer row of the credit notes) shows the notes the invoicing
// backend holds; a tap on a note's row opens its detail (ZenlaViaActivity), which loads it.
@RunWith(RobolectricTestRunner::class)
class CreditNotesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun issuedNoteIsListedAndOpensInItsDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // A voucher issued from the cart, cancelled from its detail.
            CreditNoteIssueTest.cancel(app, IssueVoucherTest.issue(app).get("code").asString)
            val note = AppSession.billing(app, "credit-note/paginate").getAsJsonObject("data").getAsJsonArray("list").single().asJsonObject

            val dashboard = AppSession.invoicingDashboard(app, DashboardInvoicingLeftIdEnum.ID_CREDIT_NOTES)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            val list = await("credit notes list") { host.childFragmentManager.primaryNavigationFragment as? CreditNotesFragment }
            val listed = await("note listed", { with(list.creditNoteViewModel) { listOf(groupByCreditNoteList.value, onTotalErrorMessage.value, isFirstLoading.value) } }) {
                list.creditNoteViewModel.groupByCreditNoteList.value?.mapNotNull { it.creditNote }?.takeIf { it.isNotEmpty() }
            }
            assertEquals(listOf(note.get("code").asString), listed.map { it.code })

            AppSession.tapEntry(list.binding.recyclerView, listed[0].code!!)
            val next = await("detail opened") { shadowOf(app).nextStartedActivity }
            assertEquals(ZenlaViaActivity::class.java.name, next.component!!.className)
            val info = Robolectric.buildActivity(ZenlaViaActivity::class.java, next).setup().get()
            val infoHost = AppSession.navHost(info, R.id.nav_host_fragment_credit_note_info)
            val detail = await("note detail") { infoHost.childFragmentManager.primaryNavigationFragment as? DetailCreditNoteFragment }
            assertEquals(note.get("code").asString, await("note loaded") { detail.viewModel.creditNote.value }.code)
        } finally {
            backend.stop()
        }
    }
}
