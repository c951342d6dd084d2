/*
 * Inflates the invoicing dashboard layout and builds a DrawerListBinding from it by hand. The root
 * must be a DrawerLayout. Inside it, the app bar include holds a content include, and each include
 * is bound before the binding that contains it: the content binding feeds the app bar binding,
 * which feeds the drawer binding together with the footer, header and left list. Each required
 * view is looked up by id, and a missing one throws NullPointerException naming the resource,
 * while a wrong view type fails its cast instead. The extension properties below read those
 * bindings back under dashboard names.
 */
package app.dashboard.invoicing

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.SpinnerItemBinding
import app.di.LayoutIds
import app.di.ViewIds
import app.ui.binding2.AvatarRowBinding
import app.ui.binding2.RecyclerBinding
import app.ui.bindings.StoreSummaryBinding
import com.google.android.material.navigation.NavigationView
import bindings.DrawerListBinding
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

object DashboardInvoicingBindingInflater : (LayoutInflater) -> DrawerListBinding {

    /**
     * Inflating with a null parent and attachToRoot false returns the layout root detached, with
     * no parent layout params applied.
     */
    override fun invoke(p1: LayoutInflater): DrawerListBinding {
        val rootView = p1.inflate(LayoutIds.activity_dashboard_invoicing, null, false)
        // findChildViewById searches below the view passed in, not that view itself, so each
        // lookup is scoped to its include. App bar ids are searched under the root, content ids
        // under the app bar, and so on.
        val appBarInvoicing = ViewBindings.findChildViewById<View>(rootView, ViewIds.appBarInvoicing)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.appBarInvoicing)}")
        // The include's root also serves as its view; if that root is not a ConstraintLayout the
        // cast throws ClassCastException.
        val appBarRoot = appBarInvoicing as ConstraintLayout
        val contentInvoicing = ViewBindings.findChildViewById<View>(appBarInvoicing, ViewIds.contentInvoicing)
            ?: throw NullPointerException("Missing required view with ID: ${appBarInvoicing.resources.getResourceName(ViewIds.contentInvoicing)}")
        val contentRoot = contentInvoicing as ConstraintLayout
        // This result is not kept, and neither are the vLine, toolbar and navViewLeft lookups; the
        // calls only make inflation fail early when those views are absent.
        ViewBindings.findChildViewById<FragmentContainerView>(contentInvoicing, ViewIds.nav_host_fragment_dashboard_invoicing)
            ?: throw NullPointerException("Missing required view with ID: ${contentInvoicing.resources.getResourceName(ViewIds.nav_host_fragment_dashboard_invoicing)}")
        val rvBottomNavigates = ViewBindings.findChildViewById<RecyclerView>(contentInvoicing, ViewIds.rvBottomNavigates)
            ?: throw NullPointerException("Missing required view with ID: ${contentInvoicing.resources.getResourceName(ViewIds.rvBottomNavigates)}")
        ViewBindings.findChildViewById<View>(contentInvoicing, ViewIds.vLine)
            ?: throw NullPointerException("Missing required view with ID: ${contentInvoicing.resources.getResourceName(ViewIds.vLine)}")
        // The content binding has to exist before the app bar binding, which takes it as an
        // argument.
        val contentBinding = RecyclerBinding(contentRoot, rvBottomNavigates, 3)
        val flFreeSignUp = ViewBindings.findChildViewById<FrameLayout>(appBarInvoicing, ViewIds.flFreeSignUp)
            ?: throw NullPointerException("Missing required view with ID: ${appBarInvoicing.resources.getResourceName(ViewIds.flFreeSignUp)}")
        val flSubscription = ViewBindings.findChildViewById<FrameLayout>(appBarInvoicing, ViewIds.flSubscription)
            ?: throw NullPointerException("Missing required view with ID: ${appBarInvoicing.resources.getResourceName(ViewIds.flSubscription)}")
        ViewBindings.findChildViewById<Toolbar>(appBarInvoicing, ViewIds.toolbar)
            ?: throw NullPointerException("Missing required view with ID: ${appBarInvoicing.resources.getResourceName(ViewIds.toolbar)}")
        // appBarRoot is passed twice; the other views come from the lookups above.
        val appBarBinding = AvatarRowBinding(appBarRoot, appBarRoot, contentBinding, flFreeSignUp, flSubscription, 3)
        // Casting the inflated root throws ClassCastException unless the layout's top element is a
        // DrawerLayout, and the same object is passed twice to the drawer binding.
        val drawerLayout = rootView as DrawerLayout
        val navFooterUser = ViewBindings.findChildViewById<View>(rootView, ViewIds.navFooterUser)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.navFooterUser)}")
        val navFooterUserBinding = StoreSummaryBinding.bind(navFooterUser)
        val navHeaderProductType = ViewBindings.findChildViewById<View>(rootView, ViewIds.navHeaderProductType)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.navHeaderProductType)}")
        val navHeaderBinding = SpinnerItemBinding.bind(navHeaderProductType)
        ViewBindings.findChildViewById<NavigationView>(rootView, ViewIds.navViewLeft)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.navViewLeft)}")
        val rvLeftNavigates = ViewBindings.findChildViewById<RecyclerView>(rootView, ViewIds.rvLeftNavigates)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.rvLeftNavigates)}")
        return DrawerListBinding(drawerLayout, appBarBinding, drawerLayout, navFooterUserBinding, navHeaderBinding, rvLeftNavigates)
    }

}

// The shared bindings DashboardInvoicingBindingInflater builds (app bar variant 3, footer kind 6 from
// StoreSummaryBinding.bind), under the names DashboardInvoicingActivity reads.

val AvatarRowBinding.clAppBarInvoicing: ConstraintLayout get() = root

/**
 * Each of these getters casts a stored field back to a concrete type on every read, so a field
 * holding another view type throws ClassCastException at access time, not at inflation.
 */
val AvatarRowBinding.flFreeSignUp: FrameLayout get() = vVerticalGuideLine as FrameLayout

val AvatarRowBinding.flSubscription: FrameLayout get() = vWeek as FrameLayout

val AvatarRowBinding.includeBottomNavigation: RecyclerBinding get() = vVerticalItem as RecyclerBinding

/**
 * This is the same RecyclerView as rvItemIcon, returned without a cast.
 */
val RecyclerBinding.rvBottomNavigation: RecyclerView get() = rvItemIcon

// Footer: the user-information layout takes the store click, the image beside it opens the upgrade,
// the name line shows the legal name, then the store name, the address and the nickname line.
val StoreSummaryBinding.ctlBusinessName: ConstraintLayout get() = bodyView as ConstraintLayout

val StoreSummaryBinding.imvUpgradeStore: AppCompatImageView get() = headerView as AppCompatImageView

val StoreSummaryBinding.txvBusinessName: AppCompatTextView get() = dateText as AppCompatTextView

val StoreSummaryBinding.txvCompanyName: AppCompatTextView get() = contentView as AppCompatTextView

/**
 * titleText is returned without a cast, unlike the other footer views.
 */
val StoreSummaryBinding.txvTradeAddress: AppCompatTextView get() = titleText

val StoreSummaryBinding.txvCommercialNickName: AppCompatTextView get() = valueText as AppCompatTextView
