package pe.quadeto.gestiona.invoicing_remission_guides.creation

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.binding2.RemissionOptionBinding
import app.remission.dialog.RemissionOptionDialogFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.invoicing_remission_guides.GuideRoad
import pe.quadeto.gestiona.invoicing_remission_guides.GuideRoad.DRIVER
import pe.quadeto.gestiona.invoicing_remission_guides.GuideRoad.DRIVER_DNI
import pe.quadeto.gestiona.invoicing_remission_guides.GuideRoad.PLATE
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// A remission guide issued from the guides list's new-guide button through its screens to the confirmation (a
// priced plan's feature; the driver one the back office registered), then its row in the list opens its detail as
// the stand-in keeps it: a transfer between establishments with a free product, and a sale with the product of a
// voucher issued from the cart. The confirmation's and the detail's PDF and WhatsApp.
@RunWith(RobolectricTestRunner::class)
class IssueGuideTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    private fun <T> withBackend(run: () -> T): T {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            BackOffice.recordDriver(backend, AppSession.EMAIL, DRIVER_DNI, DRIVER, "Q40123456")
            return run()
        } finally {
            backend.stop()
        }
    }

    // What the addressee's steps typed, as the guide's detail shows it.
    private fun typed(guide: SolsaRex) = listOf(guide.addressee?.name, guide.transferData?.startPointUbigeo?.district,
        guide.transferData?.endPointUbigeo?.district, guide.transferData?.transferDate?.take(10), guide.transferData?.guideRemissionTransport?.name,
        guide.transferData?.guideRemissionTransport?.documentNumber, guide.transferData?.guideRemissionTransport?.licencePlate)

    private fun expected(addressee: String) = listOf(addressee, GuideRoad.ORIGIN, GuideRoad.DESTINATION,
        LocalDate.now(CalendarUtil.getZoneIdLima()).toString(), DRIVER, DRIVER_DNI, PLATE)

    @Test
    fun transferGuideIsIssuedAndListed() = withBackend {
        val (dashboard, guides) = GuideRoad.openGuides()
        val (creation, host) = GuideRoad.newGuide(dashboard, guides, 1)
        val unit = GuideRoad.freeProduct(creation, host, "Cajas de fruta")
        val guide = GuideRoad.listedDetail(GuideRoad.addresseeToConfirm(creation, host, "Almacén Central SAC"))
        assertEquals(expected("Almacén Central SAC"), typed(guide))
        val line = guide.listOrderProducts!!.single()
        assertEquals(listOf("Cajas de fruta", unit, "Traslado entre establecimientos"), listOf(line.name, line.unitProduct?.name, guide.transferData?.transferReasonName))
    }

    @Test
    fun saleGuideIsIssuedFromAVouchersProducts() = withBackend {
        val voucher = IssueVoucherTest.issue(app)
        val (dashboard, guides) = GuideRoad.openGuides()
        val (creation, host) = GuideRoad.newGuide(dashboard, guides, 0)
        GuideRoad.voucherProduct(creation, host)
        val guide = GuideRoad.listedDetail(GuideRoad.addresseeToConfirm(creation, host, "Rosa Quispe"))
        assertEquals(expected("Rosa Quispe"), typed(guide))
        assertEquals(listOf(voucher.get("id").asString, "Producto de prueba", "Venta"),
            listOf(guide.voucher?.id, guide.listOrderProducts!!.single().name, guide.transferData?.transferReasonName))
    }

    // The confirmation's PDF (handed to the download manager) and its WhatsApp (the PDF sent to the addressee's phone)
    // leave it usable: its close then closes the creation screen with an OK result (GuideRoad).
    @Test
    fun confirmationStaysUsableAfterItsPdfAndShare(): Unit = withBackend {
        val (dashboard, guides) = GuideRoad.openGuides()
        val (creation, host) = GuideRoad.newGuide(dashboard, guides, 1)
        GuideRoad.freeProduct(creation, host, "Cajas de fruta")
        GuideRoad.addresseeToConfirm(creation, host, "Almacén Central SAC") { confirm ->
            shadowOf(app).grantPermissions(*getPermissionDownloadAndContact())
            val folder = AppSession.sharedDownloads(app)
            AppSession.click(confirm.binding.downloadButton)
            assertEquals("${confirm.addressPhone}.pdf", AppSession.completeDownload(confirm.requireActivity()).title.toString())
            AppSession.click(confirm.binding.contactButton)
            AppSession.assertWhatsApp(app, "51987654321", listOf("downloads", folder.name, "${confirm.addressPhone}.pdf"))
        }
    }

    // The detail's options: its PDF downloaded opens in a viewer, and its WhatsApp (enabled: the addressee has a
    // phone) sends the PDF to the addressee's phone.
    @Test
    fun detailOpensItsPdfAndSharesItByWhatsApp() = withBackend {
        val (dashboard, guides) = GuideRoad.openGuides()
        val (creation, host) = GuideRoad.newGuide(dashboard, guides, 1)
        GuideRoad.freeProduct(creation, host, "Cajas de fruta")
        val detail = GuideRoad.openDetail(GuideRoad.addresseeToConfirm(creation, host, "Almacén Central SAC"))
        shadowOf(app).grantPermissions(*getPermissionDownloadAndContact())
        val pdf = listOf("downloads", AppSession.sharedDownloads(app).name, "${detail.viewModel.solsaRex.value!!.code}.pdf")
        fun option(view: (RemissionOptionBinding) -> View) {
            AppSession.click(detail.binding.btnPrint)
            val options = detail.parentFragmentManager.findFragmentByTag(RemissionOptionDialogFragment::class.simpleName) as RemissionOptionDialogFragment
            assertTrue(view(options.binding).isEnabled)
            AppSession.click(view(options.binding))
        }
        option { it.clDownload }
        AppSession.completeDownload(detail.requireActivity())
        AppSession.assertOpened(app, pdf, "application/pdf")
        option { it.clShareByWhatsapp }
        AppSession.assertWhatsApp(app, "51987654321", pdf)
    }
}
