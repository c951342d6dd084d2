/*
 * Builds a BalanceCustomersForProductSoldBinding by hand from the layout
 * SolnoZoLayoutIds.fragment_balance_customers_for_product_sold, taking the same inflater, parent
 * and attach flag as a generated binding's inflate method. It inflates the root detached, adds it
 * to the parent if asked, then looks up each view id under the root in turn. The first id not
 * found stops the call through throwMissing, which raises NullPointerException naming that
 * resource. Only after every lookup succeeds is the binding built, from the root cast to
 * ConstraintLayout and a subset of the found views.
 */
package app.garvonex.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import android.widget.ProgressBar
import app.hilt.fragments.SolnoZoLayoutIds
import app.hilt.fragments.SolnoZoViewIds
import app.ui.binding2.BalanceCustomersForProductSoldBinding

object BalanceCustomersBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BalanceCustomersForProductSoldBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BalanceCustomersForProductSoldBinding {
        // Inflating with attachToParent false returns the layout's own root view, while the parent
        // is still used to build the root's layout params. Passing true would make inflate return
        // the parent instead.
        val root = inflater.inflate(SolnoZoLayoutIds.fragment_balance_customers_for_product_sold, parent, false)
        // The root is attached here by hand so that root stays the inflated view. When
        // attachToParent is true, parent must be non-null or !! throws before any lookup.
        if (attachToParent) parent!!.addView(root)
        // Every view of the layout must be present, also those the binding does not keep.
        val clCustomers = ViewBindings.findChildViewById<ConstraintLayout>(root, SolnoZoViewIds.clCustomers) ?: return throwMissing(root, SolnoZoViewIds.clCustomers)
        // Every lookup uses the same elvis pattern: throwMissing has type Nothing, so it fits
        // after ?: and each value is typed non-null from here on.
        val clEmpty = ViewBindings.findChildViewById<ConstraintLayout>(root, SolnoZoViewIds.clEmpty) ?: return throwMissing(root, SolnoZoViewIds.clEmpty)
        val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(root, SolnoZoViewIds.clHeader) ?: return throwMissing(root, SolnoZoViewIds.clHeader)
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, SolnoZoViewIds.clLoading) ?: return throwMissing(root, SolnoZoViewIds.clLoading)
        val clSummary = ViewBindings.findChildViewById<ConstraintLayout>(root, SolnoZoViewIds.clSummary) ?: return throwMissing(root, SolnoZoViewIds.clSummary)
        val clTotal = ViewBindings.findChildViewById<ConstraintLayout>(root, SolnoZoViewIds.clTotal) ?: return throwMissing(root, SolnoZoViewIds.clTotal)
        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(root, SolnoZoViewIds.ivBack) ?: return throwMissing(root, SolnoZoViewIds.ivBack)
        val ivEmpty = ViewBindings.findChildViewById<AppCompatImageView>(root, SolnoZoViewIds.ivEmpty) ?: return throwMissing(root, SolnoZoViewIds.ivEmpty)
        val pbLoading = ViewBindings.findChildViewById<ProgressBar>(root, SolnoZoViewIds.pbLoading) ?: return throwMissing(root, SolnoZoViewIds.pbLoading)
        val rvCustomersForProductSale = ViewBindings.findChildViewById<RecyclerView>(root, SolnoZoViewIds.rvCustomersForProductSale) ?: return throwMissing(root, SolnoZoViewIds.rvCustomersForProductSale)
        val srlBalance = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, SolnoZoViewIds.srlBalance) ?: return throwMissing(root, SolnoZoViewIds.srlBalance)
        val tvProductName = ViewBindings.findChildViewById<AppCompatTextView>(root, SolnoZoViewIds.tvProductName) ?: return throwMissing(root, SolnoZoViewIds.tvProductName)
        val tvSubTitleEmpty = ViewBindings.findChildViewById<AppCompatTextView>(root, SolnoZoViewIds.tvSubTitleEmpty) ?: return throwMissing(root, SolnoZoViewIds.tvSubTitleEmpty)
        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, SolnoZoViewIds.tvTitle) ?: return throwMissing(root, SolnoZoViewIds.tvTitle)
        val tvTitleEmpty = ViewBindings.findChildViewById<AppCompatTextView>(root, SolnoZoViewIds.tvTitleEmpty) ?: return throwMissing(root, SolnoZoViewIds.tvTitleEmpty)
        val tvTitleTotalLaidClients = ViewBindings.findChildViewById<AppCompatTextView>(root, SolnoZoViewIds.tvTitleTotalLaidClients) ?: return throwMissing(root, SolnoZoViewIds.tvTitleTotalLaidClients)
        val tvTitleTotalProfit = ViewBindings.findChildViewById<AppCompatTextView>(root, SolnoZoViewIds.tvTitleTotalProfit) ?: return throwMissing(root, SolnoZoViewIds.tvTitleTotalProfit)
        val tvTitleTotalPurchases = ViewBindings.findChildViewById<AppCompatTextView>(root, SolnoZoViewIds.tvTitleTotalPurchases) ?: return throwMissing(root, SolnoZoViewIds.tvTitleTotalPurchases)
        val tvTitleTotalSales = ViewBindings.findChildViewById<AppCompatTextView>(root, SolnoZoViewIds.tvTitleTotalSales) ?: return throwMissing(root, SolnoZoViewIds.tvTitleTotalSales)
        val tvTitleTotalSold = ViewBindings.findChildViewById<AppCompatTextView>(root, SolnoZoViewIds.tvTitleTotalSold) ?: return throwMissing(root, SolnoZoViewIds.tvTitleTotalSold)
        val tvTotalLaidClients = ViewBindings.findChildViewById<AppCompatTextView>(root, SolnoZoViewIds.tvTotalLaidClients) ?: return throwMissing(root, SolnoZoViewIds.tvTotalLaidClients)
        val tvTotalProfit = ViewBindings.findChildViewById<AppCompatTextView>(root, SolnoZoViewIds.tvTotalProfit) ?: return throwMissing(root, SolnoZoViewIds.tvTotalProfit)
        val tvTotalPurchases = ViewBindings.findChildViewById<AppCompatTextView>(root, SolnoZoViewIds.tvTotalPurchases) ?: return throwMissing(root, SolnoZoViewIds.tvTotalPurchases)
        val tvTotalSales = ViewBindings.findChildViewById<AppCompatTextView>(root, SolnoZoViewIds.tvTotalSales) ?: return throwMissing(root, SolnoZoViewIds.tvTotalSales)
        val tvTotalSold = ViewBindings.findChildViewById<AppCompatTextView>(root, SolnoZoViewIds.tvTotalSold) ?: return throwMissing(root, SolnoZoViewIds.tvTotalSold)
        // The constructor takes the views in this fixed order, and many neighbours share a type,
        // so the text views must keep their positions. root as ConstraintLayout throws
        // ClassCastException if the layout's top view is of another type.
        return BalanceCustomersForProductSoldBinding(
            root as ConstraintLayout,
            clEmpty, clLoading, clSummary,
            ivBack, ivEmpty, rvCustomersForProductSale, srlBalance,
            tvProductName, tvSubTitleEmpty, tvTitle, tvTitleEmpty, tvTitleTotalSold, tvTotalLaidClients, tvTotalProfit, tvTotalPurchases, tvTotalSales, tvTotalSold
        )
    }

    /**
     * Builds the message from the resource's full name in package:type/entry form, as
     * getResourceName returns it; that call itself throws Resources.NotFoundException for an
     * unknown id. The return type is Nothing, so callers never continue past it.
     */
    private fun throwMissing(root: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }
}
