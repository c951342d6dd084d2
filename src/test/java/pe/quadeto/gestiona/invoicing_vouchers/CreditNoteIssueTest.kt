package pe.quadeto.gestiona.invoicing_vouchers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.voucher.option.VoucherOptionDialog
import app.creditnote.product.ParentedHolder
import app.creditnote.product.ParentedTotalsHolder
import app.vouchers.dialog.CreditNoteVoucherInfoDialog
import app.vouchers.dialog.ReturnItemDialogFragment
import app.voucher.resource.VoucherViewIds
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.CreditNotePreviewFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import stubs.keystore.AndroidKeyStoreStandIn

// A credit note issued from a voucher's detail: its options, credit note, the preview (the
// operation chosen), the operation's screen and its register; the stand-in then holds a note of
// that type on the voucher, and the detail is back on top. A canceled voucher gets none.
@RunWith(RobolectricTestRunner::class)
class CreditNoteIssueTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // The voucher [code]'s credit note as a user issues it: the voucher's detail (its row in the vouchers list), its
        // options' credit note, the operation at [operation] in the preview and continue; [register] issues it on the
        // operation's screen and names its type; the detail is back on top. The type.
        fun issueNote(app: GestionaApplication, code: String, operation: Int, register: (Fragment) -> String): String {
            val (host, detail) = VoucherDetailTest.openDetail(app, code)
            chooseCreditNote(detail)
            var preview: CreditNotePreviewFragment? = null
            AppSession.awaitMain { preview = shown(host) as? CreditNotePreviewFragment; preview?.creditNote != null }

            var types: RecyclerView? = null
            // The preview scrolled down to its operations (its last section), as a user scrolls it.
            AppSession.awaitMain {
                preview!!.binding.listView.scrollToPosition(preview!!.binding.listView.adapter!!.itemCount - 1)
                types = preview!!.view?.findViewById(VoucherViewIds.rvCreditNoteTypesOperation)
                types?.findViewHolderForAdapterPosition(operation) != null
            }
            AppSession.click(types!!.findViewHolderForAdapterPosition(operation)!!.itemView)
            AppSession.click(preview!!.binding.button)
            var screen: Fragment? = null
            AppSession.awaitMain { screen = shown(host); screen !is CreditNotePreviewFragment && screen !is DetailVoucherFragment }

            val type = register(screen!!)
            AppSession.awaitMain { shown(host) is DetailVoucherFragment }
            return type
        }

        // The cancellation's screen: its button, once its products are listed.
        private val cancellation: (Fragment) -> String = { screen ->
            val cancellation = screen as CreditNoteCancellationFragment
            AppSession.awaitMain { cancellation.adapter.itemCount > 0 && cancellation.binding.button.isEnabled }
            AppSession.click(cancellation.binding.button)
            "Anulación de la operación"
        }

        // The voucher [code] cancelled by a credit note, issued from its detail.
        fun cancel(app: GestionaApplication, code: String) = issueNote(app, code, 0, cancellation)

        // Its options, then credit note.
        private fun chooseCreditNote(detail: DetailVoucherFragment) {
            AppSession.click(detail.binding.btnOptions)
            val options = detail.parentFragmentManager.findFragmentByTag(VoucherOptionDialog::class.simpleName) as VoucherOptionDialog
            AppSession.click(options.binding.txtGenerateCreditNote)
        }

        private fun shown(host: NavHostFragment): Fragment? = host.childFragmentManager.primaryNavigationFragment
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun returnPerTotalIsIssuedFromTheVoucherDetail() = issue(1) { screen ->
        val perTotal = screen as CreditNoteReturnPerTotalFragment
        AppSession.awaitMain { perTotal.adapter.itemCount > 0 }
        AppSession.click(perTotal.binding.confirmButton)
        "Devolución total"
    }

    @Test
    fun cancellationIsIssuedFromTheVoucherDetail() = issue(0, cancellation)

    // Return per item: the voucher's products come checked in full; the second is unchecked and one
    // of the first's two units chosen in its quantity dialog (which refuses more than were sold).
    @Test
    fun returnPerItemIsIssuedFromTheVoucherDetail() = issue(2, { screen ->
        val perItem = screen as CreditNoteReturnPerItemFragment
        var products: RecyclerView? = null
        AppSession.awaitMain {
            products = (perItem.binding.rvCreditNote.findViewHolderForAdapterPosition(1) as? ParentedTotalsHolder)?.binding?.variantListR
            products?.findViewHolderForAdapterPosition(1) != null
        }
        fun row(position: Int) = (products!!.findViewHolderForAdapterPosition(position) as ParentedHolder).binding
        AppSession.click(row(1).cbProduct)
        AppSession.click(row(0).btnQuantity)
        val dialog = perItem.parentFragmentManager.findFragmentByTag(ReturnItemDialogFragment::class.simpleName) as ReturnItemDialogFragment
        AppSession.type(dialog.binding.cbgQuantity, "3") // more than the two sold: refused, the dialog stays
        AppSession.click(dialog.binding.btnAccept)
        assertTrue(dialog.isAdded && dialog.binding.tvMessageError.visibility == View.VISIBLE)
        AppSession.type(dialog.binding.cbgQuantity, "1")
        AppSession.click(dialog.binding.btnAccept)
        assertEquals("1", row(0).btnQuantity.text.toString())
        assertTrue(perItem.binding.btnRegisterCreditNote.isEnabled)
        AppSession.click(perItem.binding.btnRegisterCreditNote)
        "Devolución por ítem"
    }) { note ->
        val returned = note.getAsJsonArray("creditNoteProducts").single().asJsonObject
        assertEquals("Producto de prueba" to 1.0, returned.getAsJsonObject("product").get("name").asString to returned.get("quantity").asDouble)
    }

    // A line sold at a discount (two units of S/ 10.00, S/ 1.00 off each, typed in its product detail): its row on
    // the return per item shows what the line cost, S/ 18.00; the service unchecked, the note is issued.
    @Test
    fun returnPerItemShowsADiscountedLineAtItsCost() = issue(2, { screen ->
        val perItem = screen as CreditNoteReturnPerItemFragment
        var products: RecyclerView? = null
        AppSession.awaitMain {
            products = (perItem.binding.rvCreditNote.findViewHolderForAdapterPosition(1) as? ParentedTotalsHolder)?.binding?.variantListR
            products?.findViewHolderForAdapterPosition(1) != null
        }
        fun row(position: Int) = (products!!.findViewHolderForAdapterPosition(position) as ParentedHolder).binding
        assertEquals("S/. 18.00", row(0).tvTotal.text.toString())
        AppSession.click(row(1).cbProduct)
        AppSession.click(perItem.binding.btnRegisterCreditNote)
        "Devolución por ítem"
    }, { cart ->
        IssueVoucherTest.addProduct(app, cart, "Producto de prueba")
        val line = IssueVoucherTest.lineDetail(app, cart)
        AppSession.type(line.binding.boxDiscount, "1")
        AppSession.type(line.binding.boxQuantity, "2")
        AppSession.click(line.binding.btnAddProduct)
        AppSession.awaitMain { line.isFinishing && cart.adapter!!.getItems().single().quantity == 2.0 }
        IssueVoucherTest.addProduct(app, cart, "Servicio de prueba")
    }) {}

    // A voucher already credited in full (cancelled) gets no new note: its credit note is shown.
    @Test
    fun aCanceledVoucherShowsItsCreditNote() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val code = IssueVoucherTest.issue(app).get("code").asString
            cancel(app, code)
            val (host, detail) = VoucherDetailTest.openDetail(app, code)
            chooseCreditNote(detail)
            AppSession.awaitMain { detail.parentFragmentManager.findFragmentByTag(CreditNoteVoucherInfoDialog::class.simpleName) != null }
            assertTrue(shown(host) is DetailVoucherFragment)
        } finally {
            backend.stop()
        }
    }

    // Opens a new voucher's detail, chooses credit note, the operation at [operation] in the
    // preview and continues; [register] issues it on the operation's screen and names its type.
    private fun issue(operation: Int, register: (Fragment) -> String) = issue(operation, register) {}

    // The voucher issued from the cart with what [fill] takes (two units of a product and a service).
    private fun issue(operation: Int, register: (Fragment) -> String,
                      fill: (NewVoucherCartFragment) -> Unit = { IssueVoucherTest.twoUnitsAndAService(app, it) }, check: (JsonObject) -> Unit) {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val voucher = IssueVoucherTest.issue(app, fill = fill)
            val voucherId = voucher.get("id").asString
            val type = issueNote(app, voucher.get("code").asString, operation, register)
            val note = AppSession.billing(app, "credit-note/paginate").getAsJsonObject("data").getAsJsonArray("list").single().asJsonObject
            assertEquals(voucherId, note.getAsJsonObject("voucher").get("id").asString)
            assertEquals(type, note.get("type").asString)
            check(note)
        } finally {
            backend.stop()
        }
    }
}
