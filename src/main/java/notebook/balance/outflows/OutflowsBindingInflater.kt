/*
 * Builds the view binding for the outflows balance screen. It inflates the layout, optionally adds
 * it to the parent, then checks thirteen child ids one after another, each lookup nested inside
 * the previous success. When every view is present it returns a binding over the ConstraintLayout
 * root and the found views, which the fragment's listeners and observers then read. The first
 * absent view stops the chain, and its resource name is reported in a NullPointerException.
 */
package notebook.balance.outflows

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.hilt.fragments.SolnoZoLayoutIds
import app.hilt.fragments.SolnoZoViewIds
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.notebook_balance.databinding.FragmentSolnoZoOutflowsBinding
import androidx.viewbinding.ViewBindings

object OutflowsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSolnoZoOutflowsBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): FragmentSolnoZoOutflowsBinding {
        // attachToRoot is false so inflate returns the layout root itself, not the parent; the
        // root is later cast to ConstraintLayout.
        val resources = p0.inflate(SolnoZoLayoutIds.fragment_notebook_balance_outflows, p1, false)
        if (p2) {
            // A true attach flag needs a non-null parent; with a null parent the !! throws.
            p1!!.addView(resources)
        }
        // id ends up holding the first required view that could not be found
        var id = SolnoZoViewIds.cfdPeriod
        // cfdPeriod is the period picker whose selected date the outflows observer falls back to
        // when no stored date or filter exists.
        val componentDateType = ViewBindings.findChildViewById(resources, id) as ComponentDateType?
        if (componentDateType != null) {
            // The root is cast only after the first lookup succeeds. A layout whose root is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view
            // exception.
            val constraintLayout = resources as ConstraintLayout
            // id is reassigned just before each lookup. When any nested check fails, control falls
            // out of every enclosing if and reaches the throw with that lookup's id still set.
            id = SolnoZoViewIds.clEmpty
            val constraintLayout2 = ViewBindings.findChildViewById(resources, id) as ConstraintLayout?
            if (constraintLayout2 != null) {
                // clFilterByRange is the view the result handler and observer make visible after
                // each load.
                id = SolnoZoViewIds.clFilterByRange
                val constraintLayout3 = ViewBindings.findChildViewById(resources, id) as ConstraintLayout?

                if (constraintLayout3 != null) {
                    id = SolnoZoViewIds.clHeader
                    val constraintLayout4 = ViewBindings.findChildViewById(resources, id) as ConstraintLayout?

                    if (constraintLayout4 != null) {
                        // clLoading is the view the result handler's kind 4 passes to the
                        // visibility helper.
                        id = SolnoZoViewIds.clLoading
                        val constraintLayout5 = ViewBindings.findChildViewById(resources, id) as ConstraintLayout?
                        if (constraintLayout5 != null) {
                            id = SolnoZoViewIds.ivBack
                            val appCompatImageView = ViewBindings.findChildViewById(resources, id) as AppCompatImageView?

                            if (appCompatImageView != null) {
                                id = SolnoZoViewIds.ivEmpty
                                val appCompatImageView2 = ViewBindings.findChildViewById(resources, id) as AppCompatImageView?
                                if (appCompatImageView2 != null) {
                                    id = SolnoZoViewIds.ivFilter
                                    val appCompatImageView3 = ViewBindings.findChildViewById(resources, id) as AppCompatImageView?
                                    if (appCompatImageView3 != null) {
                                        id = SolnoZoViewIds.pbLoading
                                        val progressBar = ViewBindings.findChildViewById(resources, id) as ProgressBar?
                                        if (progressBar != null) {
                                            id = SolnoZoViewIds.rvBalances
                                            // rvBalances is the list the result handler posts
                                            // runnables to after loading or appending pages.
                                            val recyclerView = ViewBindings.findChildViewById(resources, id) as RecyclerView?

                                            if (recyclerView != null) {
                                                id = SolnoZoViewIds.srlBalance
                                                // srlBalance is the swipe-refresh container whose
                                                // refreshing flag the result handler's kind 8 sets.
                                                val swipeRefreshLayout = ViewBindings.findChildViewById(resources, id) as SwipeRefreshLayout?
                                                if (swipeRefreshLayout != null) {
                                                    id = SolnoZoViewIds.tvNumber
                                                    val appCompatTextView = ViewBindings.findChildViewById(resources, id) as AppCompatTextView?

                                                    if (appCompatTextView != null) {
                                                        id = SolnoZoViewIds.tvSubTitleEmpty
                                                        val appCompatTextView2 = ViewBindings.findChildViewById(resources, id) as AppCompatTextView?
                                                        if (appCompatTextView2 != null) {
                                                            id = SolnoZoViewIds.tvTitle
                                                            val appCompatTextView3 = ViewBindings.findChildViewById(resources, id) as AppCompatTextView?

                                                            if (appCompatTextView3 != null) {
                                                                id = SolnoZoViewIds.tvTitleEmpty
                                                                val appCompatTextView4 = ViewBindings.findChildViewById(resources, id) as AppCompatTextView?
                                                                if (appCompatTextView4 != null) {
                                                                    // This return is reached only when all thirteen
                                                                    // lookups succeeded, in the fixed order above.
                                                                    return FragmentSolnoZoOutflowsBinding(
                                                                        constraintLayout,
                                                                        componentDateType,
                                                                        constraintLayout2,
                                                                        constraintLayout3,
                                                                        constraintLayout5,
                                                                        appCompatImageView,
                                                                        appCompatImageView2,
                                                                        recyclerView,
                                                                        swipeRefreshLayout,
                                                                        appCompatTextView,
                                                                        appCompatTextView2,
                                                                        appCompatTextView4
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
        // Example: if cfdPeriod through pbLoading are found but rvBalances is missing, id is the
        // rvBalances id, the later checks never run, and the message names rvBalances.
        // getResourceName turns the numeric id into its package:type/name form.
        val value = resources.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + value)
    }
}
