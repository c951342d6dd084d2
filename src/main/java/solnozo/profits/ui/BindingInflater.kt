/*
 * Inflates the profits fragment layout, finds each view the binding needs by ID, and either
 * returns a FragmentSolnoZoProfitsBinding or throws naming the first ID that was not found. The
 * class is a three-argument function taking the same arguments as LayoutInflater.inflate, so it
 * can be handed to code that expects an inflate-style function. It holds no state, which is why
 * every caller can share the one companion instance.
 */
package solnozo.profits.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.notebook_balance.R
import pe.quadeto.gestiona.notebook_balance.databinding.FragmentSolnoZoProfitsBinding

/**
 * Builds FragmentSolnoZoProfitsBinding from fragment_notebook_balance_profits, and callers
 * share the single INFLATE_REFERENCE instance.
 */
class BindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSolnoZoProfitsBinding> {
    /**
     * Does the work in three steps: inflate detached, optionally attach, then look up each
     * required ID and check them in a fixed order. No view is cached, so each call returns a new
     * view tree and a new binding.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSolnoZoProfitsBinding {
        // Passing false here makes inflate return the layout's own root rather than the parent,
        // which the lookups and the root cast below depend on.
        val view =
            inflater.inflate(R.layout.fragment_notebook_balance_profits, parent, false)
        // A null parent is accepted only when attachToParent is false; otherwise the !! throws
        // before any view lookup happens.
        if (attachToParent) parent!!.addView(view)
        // Each lookup is typed as nullable so that a missing ID becomes null and is reported
        // below, instead of failing at the point of lookup.
        val acTvSearch: ComponentAutoCompleteTextView? =
            view.findViewById<ComponentAutoCompleteTextView?>(R.id.acTvSearch)
        val cfdPeriod: ComponentDateType? =
            view.findViewById<ComponentDateType?>(R.id.cfdPeriod)
        val clEmpty: ConstraintLayout? =
            view.findViewById<ConstraintLayout?>(R.id.clEmpty)
        val clFilterByRange: ConstraintLayout? =
            view.findViewById<ConstraintLayout?>(R.id.clFilterByRange)
        val clHeader: ConstraintLayout? =
            view.findViewById<ConstraintLayout?>(R.id.clHeader)
        val clLoading: ConstraintLayout? =
            view.findViewById<ConstraintLayout?>(R.id.clLoading)
        val clProducts: ConstraintLayout? =
            view.findViewById<ConstraintLayout?>(R.id.clProducts)
        val clSearchLoading: ConstraintLayout? =
            view.findViewById<ConstraintLayout?>(R.id.clSearchLoading)
        val ivBack: AppCompatImageView? =
            view.findViewById<AppCompatImageView?>(R.id.ivBack)
        val ivEmpty: AppCompatImageView? =
            view.findViewById<AppCompatImageView?>(R.id.ivEmpty)
        val ivFilter: AppCompatImageView? =
            view.findViewById<AppCompatImageView?>(R.id.ivFilter)
        val pbLoading: ProgressBar? =
            view.findViewById<ProgressBar?>(R.id.pbLoading)
        val pbSearchLoading: ProgressBar? =
            view.findViewById<ProgressBar?>(R.id.pbSearchLoading)
        val rvBalanceTotalMoney: RecyclerView? =
            view.findViewById<RecyclerView?>(R.id.rvBalanceTotalMoney)
        val rvBalances: RecyclerView? = view.findViewById<RecyclerView?>(R.id.rvBalances)
        val srlBalance: SwipeRefreshLayout? =
            view.findViewById<SwipeRefreshLayout?>(R.id.srlBalance)
        val tvFilterProducts: AppCompatTextView? =
            view.findViewById<AppCompatTextView?>(R.id.tvFilterProducts)
        val tvNumber: AppCompatTextView? =
            view.findViewById<AppCompatTextView?>(R.id.tvNumber)
        val tvSubTitleEmpty: AppCompatTextView? =
            view.findViewById<AppCompatTextView?>(R.id.tvSubTitleEmpty)
        val tvTitle: AppCompatTextView? =
            view.findViewById<AppCompatTextView?>(R.id.tvTitle)
        val tvTitleEmpty: AppCompatTextView? =
            view.findViewById<AppCompatTextView?>(R.id.tvTitleEmpty)
        // The first required view that is missing decides the reported ID
        val missingId = when {
            // The branches follow the order in which the views are declared, so only one ID is
            // ever reported. For example, if both cfdPeriod and tvTitle are missing, acTvSearch
            // passes this check and cfdPeriod is reported.
            acTvSearch == null -> R.id.acTvSearch
            cfdPeriod == null -> R.id.cfdPeriod
            clEmpty == null -> R.id.clEmpty
            clFilterByRange == null -> R.id.clFilterByRange
            clHeader == null -> R.id.clHeader
            clLoading == null -> R.id.clLoading
            clProducts == null -> R.id.clProducts
            clSearchLoading == null -> R.id.clSearchLoading
            ivBack == null -> R.id.ivBack
            ivEmpty == null -> R.id.ivEmpty
            ivFilter == null -> R.id.ivFilter
            pbLoading == null -> R.id.pbLoading
            pbSearchLoading == null -> R.id.pbSearchLoading
            rvBalanceTotalMoney == null -> R.id.rvBalanceTotalMoney
            rvBalances == null -> R.id.rvBalances
            srlBalance == null -> R.id.srlBalance
            tvFilterProducts == null -> R.id.tvFilterProducts
            tvNumber == null -> R.id.tvNumber
            tvSubTitleEmpty == null -> R.id.tvSubTitleEmpty
            tvTitle == null -> R.id.tvTitle
            // The else branch is reached only when all 21 lookups found a view. Five of them
            // (clHeader, ivFilter, pbLoading, pbSearchLoading and tvTitle) must exist but are not
            // passed to the constructor. The root is cast to ConstraintLayout, so a layout with a
            // different root type throws ClassCastException even when every ID is present.
            tvTitleEmpty == null -> R.id.tvTitleEmpty
            else -> return FragmentSolnoZoProfitsBinding(
                view as ConstraintLayout,
                acTvSearch!!,
                cfdPeriod!!,
                clEmpty!!,
                clFilterByRange!!,
                clLoading!!,
                clProducts!!,
                clSearchLoading!!,
                ivBack!!,
                ivEmpty!!,
                rvBalanceTotalMoney!!,
                rvBalances!!,
                srlBalance!!,
                tvFilterProducts!!,
                tvNumber!!,
                tvSubTitleEmpty!!,
                tvTitleEmpty!!
            )
        }
        // getResourceName returns the full "package:type/entry" name, which makes the message more
        // readable than the raw integer ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The single shared instance can be reused because invoke keeps no state between calls.
     */
    companion object {
        val INFLATE_REFERENCE: BindingInflater =
            BindingInflater()
    }
}
