package pe.quadeto.gestiona.invoicing_remission_guides

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.adapter.ProductViewHolder
import app.ui.adapter.TotalsViewHolder
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.AppSession.click
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.CalendarLimitFromADayDialogFragment
import pe.quadeto.gestiona.common.model.GroupBySolsaRex
import pe.quadeto.gestiona.common.model.GroupByUbigeo
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.CreationSolsaRexActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.AddresseeDetailsActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.reason.SelectReasonFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexFragment
import pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoActivity
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity

// The road a user takes to a remission guide, for the guides' tests: the invoicing dashboard's drawer row, the guides
// list's new-guide button, the creation screens and the addressee's three steps (ubigeos, driver and unit from their
// pickers' rows), the summary's create, the confirmation and its close; the list's row and the guide's detail. Each
// next screen is built from the Intent the app started or found at the destination it navigated to.
object GuideRoad {
    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // The driver the back office registers (BackOffice.recordDriver) and the transport typed with it.
    const val DRIVER_DNI = "40123456"
    const val DRIVER = "Luis Mamani"
    const val PLATE = "ABC-123"
    const val ORIGIN = "SAN ISIDRO"
    const val DESTINATION = "BARRANCO"

    // A list's row at position once it is bound, the list scrolled to show it.
    fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        awaitMain { list.scrollToPosition(position); AppSession.row(list, position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    // The Intent the screen started for a result, and that screen built from it.
    inline fun <reified A : Activity> started(from: Activity): Pair<Intent, A> = built<A>(from).let { it.first to it.second.get() }

    // The same, with the screen's controller.
    inline fun <reified A : Activity> built(from: Activity): Pair<Intent, ActivityController<A>> {
        var intent: Intent? = null
        awaitMain { intent = shadowOf(from).nextStartedActivityForResult?.intent; intent != null }
        assertEquals(A::class.java.name, intent!!.component!!.className)
        return intent!! to Robolectric.buildActivity(A::class.java, intent).setup()
    }

    // A picker's result handed back to the screen that started it, as the system does when the picker finishes.
    fun returned(to: Activity, intent: Intent, picker: Activity) {
        awaitMain { picker.isFinishing }
        shadowOf(to).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun current(host: NavHostFragment) = host.childFragmentManager.primaryNavigationFragment

    // The invoicing dashboard (a stored session) with its guides section opened from the drawer's row.
    fun openGuides(): Pair<DashboardInvoicingActivity, RemissionGuidesFragment> {
        val dashboard = AppSession.invoicingDashboard(app, DashboardInvoicingLeftIdEnum.ID_REMISSION_GUIDES)
        val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
        awaitMain { current(host) is RemissionGuidesFragment }
        // What the dashboard's first screen started for a result (the voucher cart's tutorial), left unopened.
        while (shadowOf(dashboard).nextStartedActivityForResult != null) Unit
        return dashboard to current(host) as RemissionGuidesFragment
    }

    // The list's new-guide button: the creation screen it starts, with the reason tapped (0 sale, 1 transfer).
    fun newGuide(dashboard: DashboardInvoicingActivity, guides: RemissionGuidesFragment, reason: Int): Pair<CreationSolsaRexActivity, NavHostFragment> {
        click(guides.binding.clCreateNewSolsaRex)
        val creation = started<CreationSolsaRexActivity>(dashboard).second
        val host = AppSession.navHost(creation, R.id.nav_host_fragment_remission_guide_creation)
        click(row((current(host) as SelectReasonFragment).binding.rvReasons, reason).itemView.findViewById(R.id.clItem))
        awaitMain { host.navController.currentDestination!!.id != R.id.selectReasonFragment }
        return creation to host
    }

    // A transfer's products: the cart's free-product row, its boxes, its unit from the unit screen's first row, its add
    // button; the cart's continue to the cart's detail.
    fun freeProduct(creation: CreationSolsaRexActivity, host: NavHostFragment, name: String): String {
        val products = current(host) as RemissionProductsFragment
        click(row(products.binding.productsRecyclerView, 0).itemView.findViewById(R.id.clItemProductFree))
        val free = current(host) as FreeProductFragment
        AppSession.type(free.binding.c, name)
        AppSession.type(free.binding.d, "3")
        AppSession.type(free.binding.e, "2")
        click(free.binding.k)
        val (picker, units) = started<JaldeRixAutocompletedActivity>(creation)
        click(row(units.binding.f, 0).itemView)
        returned(creation, picker, units)
        val unit = shadowOf(units).resultIntent.getStringExtra("BUNDLE_UNIT_NAME")!!
        click(free.binding.b)
        awaitMain { current(host) === products && products.isInitialized }
        click(products.binding.continueButton)
        return unit
    }

    // A sale's products: the issued voucher's row, its products' screen, the first product ticked, its continue; its
    // weight typed on the cart's detail.
    fun voucherProduct(creation: CreationSolsaRexActivity, host: NavHostFragment) {
        val vouchers = current(host) as ListVouchersFragment
        awaitMain { vouchers.rvSelectVoucherAdapter.itemCount > 0 && (0 until vouchers.rvSelectVoucherAdapter.itemCount)
            .any { AppSession.row(vouchers.binding.rvList, it) is TotalsViewHolder } }
        val voucher = (0 until vouchers.rvSelectVoucherAdapter.itemCount).firstNotNullOf { vouchers.binding.rvList.findViewHolderForAdapterPosition(it) as? TotalsViewHolder }
        click(voucher.binding.contentLayout)
        val (picker, select) = started<SelectProductVoucherActivity>(creation)
        awaitMain { select.rvOrderProductSelectAdapter.itemCount > 0 }
        click(row(select.binding.list, 0).itemView.findViewById<CheckBox>(R.id.chkSelectProduct))
        click(select.binding.button)
        returned(creation, picker, select)
        awaitMain { (current(host) as? DetailVoucherSelectedFragment)?.view != null }
        val cart = (current(host) as DetailVoucherSelectedFragment).binding.rvProducts
        awaitMain { AppSession.row(cart, 0) is ProductViewHolder }
        AppSession.type((cart.findViewHolderForAdapterPosition(0) as ProductViewHolder).binding.weightInput, "2")
    }

    // The cart's finish: the addressee's screens it starts, each step typed and its pickers' rows tapped, the summary's
    // create; on the confirmation what [atConfirm] taps, then its close; the guide id.
    fun addresseeToConfirm(creation: CreationSolsaRexActivity, host: NavHostFragment, addressee: String,
                           atConfirm: (ConfirmSolsaRexFragment) -> Unit = {}): String {
        awaitMain { (current(host) as? DetailVoucherSelectedFragment)?.extraDescription != null }
        click((current(host) as DetailVoucherSelectedFragment).binding.btnFinish)
        val (addresseeIntent, addresseeScreen) = built<AddresseeDetailsActivity>(creation)
        val screen = addresseeScreen.get()
        val steps = AppSession.navHost(screen, R.id.nav_host_fragment_invoicing_creation_addressee)
        // Step one: the addressee (a RUC, the screen's default document type).
        val one = current(steps) as AddresseeDetailsStepOneFragment
        AppSession.type(one.binding.boxView3, "20601234567")
        AppSession.type(one.binding.boxView2, addressee)
        AppSession.type(one.binding.boxView, "Av. Grau 120, Barranco")
        AppSession.type(one.binding.boxView4, "987654321")
        click(one.binding.button)
        awaitMain { current(steps) is AddresseeDetailsStepTwoFragment && current(steps)!!.view != null }
        // Step two: today in the calendar, origin and destination searched in the ubigeo screen and tapped, their addresses.
        val two = current(steps) as AddresseeDetailsStepTwoFragment
        click(two.binding.boxView.edtBox!!)
        var calendar: CalendarLimitFromADayDialogFragment? = null
        awaitMain { calendar = steps.childFragmentManager.fragments.filterIsInstance<CalendarLimitFromADayDialogFragment>().firstOrNull(); calendar?.view != null }
        awaitMain { selectedDay(calendar!!.requireView()) != null }
        click(selectedDay(calendar!!.requireView())!!)
        for ((opener, district) in listOf(two.binding.icon to ORIGIN, two.binding.layout2 to DESTINATION)) {
            click(opener)
            val (picker, ubigeos) = started<ZenriLiaActivity>(screen)
            AppSession.type(ubigeos.binding.searchField, district)
            awaitMain { (ubigeos.adapter.items.singleOrNull() as? GroupByUbigeo)?.ubigeo?.district == district }
            click(row(ubigeos.binding.list, 0).itemView.findViewById(R.id.clUbigeo))
            returned(screen, picker, ubigeos)
        }
        AppSession.type(two.binding.boxView4, "Jr. Lima 300, Lima")
        AppSession.type(two.binding.boxView2, "Av. Grau 120, Barranco")
        click(two.binding.button)
        awaitMain { current(steps) is AddresseeDetailsStepThreeFragment && current(steps)!!.view != null }
        // Step three: a private carrier from the modality's list, the driver from the driver screen's row, its DNI, the
        // vehicle's plate and load.
        val three = current(steps) as AddresseeDetailsStepThreeFragment
        awaitMain { three.viewModel.solsaRexCart.value != null }
        click(three.binding.dropdownTransferModality.getEdtBox()!!)
        val modalities = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvGenericDropdown)
        click(row(modalities, 0).itemView.findViewById(R.id.tvName))
        click(three.binding.btnSelectDriver)
        val (picker, drivers) = started<InvoicingSearchListDriverActivity>(screen)
        click(row(drivers.binding.list, 0).itemView)
        returned(screen, picker, drivers)
        AppSession.type(three.binding.boxDocumentNumber, DRIVER_DNI)
        // The DNI's lookup holds the form's boxes until it ends.
        awaitMain { three.binding.boxName.text.toString() == DRIVER && three.binding.boxVehiclePlate.edtBox!!.isEnabled }
        AppSession.type(three.binding.boxVehiclePlate, PLATE)
        AppSession.type(three.binding.boxMaximumLoad, "2")
        click(three.binding.btnContinue)
        awaitMain { current(steps) is SummarySolsaRexFragment && current(steps)!!.view != null }
        click((current(steps) as SummarySolsaRexFragment).binding.btnCreate)
        awaitMain { current(steps) is ConfirmSolsaRexFragment && current(steps)!!.view != null }
        // The confirmation's close: the creation screen closes with it (back on the list).
        val confirm = current(steps) as ConfirmSolsaRexFragment
        atConfirm(confirm)
        awaitMain { !confirm.viewModel.getIsLoading() }
        click(confirm.binding.closeButton)
        returned(creation, addresseeIntent, screen)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        awaitMain { creation.isFinishing }
        // Closed, it is destroyed as the system destroys it (the confirmation hears no later download's broadcast).
        addresseeScreen.pause().stop().destroy()
        return confirm.solsaRexId
    }

    // The calendar's day shown picked (today, until another is tapped): its number in white.
    private fun selectedDay(root: View): View? {
        if (root.id == R.id.itemNumber && (root as TextView).currentTextColor == root.context.getColor(R.color.white)) return root.parent as View
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) selectedDay(root.getChildAt(i))?.let { return it }
        return null
    }

    // The guide's row in the list (opened afresh from the drawer) and the detail it opens, as the stand-in keeps it.
    fun listedDetail(guideId: String): SolsaRex = openDetail(guideId).viewModel.solsaRex.value!!

    // The guide's row in the list (opened afresh from the drawer): the detail screen it opens, once loaded.
    fun openDetail(guideId: String): DetailSolsaRexFragment {
        val (dashboard, guides) = openGuides()
        awaitMain { guides.rvSolsaRexAdapter.items.any { (it as? GroupBySolsaRex)?.solsaRex?.id == guideId } }
        val position = guides.rvSolsaRexAdapter.items.indexOfFirst { (it as? GroupBySolsaRex)?.solsaRex?.id == guideId }
        click(row(guides.binding.rvRemissionGuides, position).itemView.findViewById(R.id.clItemSolsaRex))
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(SolsaRexInfoActivity::class.java.name, next.component!!.className)
        val info = Robolectric.buildActivity(SolsaRexInfoActivity::class.java, next).setup().get()
        val detail = current(AppSession.navHost(info, R.id.nav_host_fragment_remission_guide_info)) as DetailSolsaRexFragment
        awaitMain { detail.viewModel.solsaRex.value != null }
        return detail
    }
}
