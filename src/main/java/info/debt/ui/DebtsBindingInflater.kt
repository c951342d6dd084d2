/*
 * Inflates the debts layout, attaches it to the parent if asked, then looks up each required child
 * view by ID and builds the binding from them. It takes three arguments: the inflater, the parent
 * container and the attach flag. The lookups run in a fixed order, and the first view that is not
 * found stops the process with a NullPointerException that names its resource. Three views,
 * clHeader, pbLoading and tvTitle, are checked for presence but are not passed to the binding.
 */
package info.debt.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.ProgressBar
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_registers.databinding.FragmentInformationRegisterDebtsBinding

/**
 * Inflates the debts layout and binds its views, failing on the first missing one.
 */
internal object DebtsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentInformationRegisterDebtsBinding> {
    /**
     * p1 is the inflater, p2 the parent container, and p3 says whether to attach the inflated root
     * to p2.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentInformationRegisterDebtsBinding {
        // Inflating with attachToRoot false makes the call return the layout root rather than the
        // parent, and the attachment happens separately below.
        val root: android.view.View = p1.inflate(R.layout.fragment_information_register_debts, p2, false)
        if (p3) {
            // When p3 is true, p2 must be non-null, or the !! throws before any view is looked up.
            p2!!.addView(root)
        }

        // If the layout root is not a ConstraintLayout, this cast throws a ClassCastException.
        val constraintLayout: ConstraintLayout = root as ConstraintLayout
        val clEmpty: ConstraintLayout = root.findViewById(R.id.clEmpty)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.clEmpty)))

        // Only the view's presence is checked here, and the result is discarded.
        root.findViewById<ConstraintLayout>(R.id.clHeader)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.clHeader)))

        val clLoading: ConstraintLayout = root.findViewById(R.id.clLoading)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.clLoading)))

        val ivClose: AppCompatImageView = root.findViewById(R.id.ivClose)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivClose)))

        val ivEmpty: AppCompatImageView = root.findViewById(R.id.ivEmpty)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivEmpty)))

        root.findViewById<ProgressBar>(R.id.pbLoading)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.pbLoading)))

        val rvDetailDebts: RecyclerView = root.findViewById(R.id.rvDetailDebts)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rvDetailDebts)))

        val srlDetailDebts: SwipeRefreshLayout = root.findViewById(R.id.srlDetailDebts)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.srlDetailDebts)))

        val tvStatus: AppCompatTextView = root.findViewById(R.id.tvStatus)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvStatus)))

        val tvSubTitleEmpty: AppCompatTextView = root.findViewById(R.id.tvSubTitleEmpty)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvSubTitleEmpty)))

        root.findViewById<AppCompatTextView>(R.id.tvTitle)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvTitle)))

        val tvTitleEmpty: AppCompatTextView = root.findViewById(R.id.tvTitleEmpty)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvTitleEmpty)))

        // The argument order must match the binding's constructor parameters, and the header,
        // progress bar and title views are not among them.
        return FragmentInformationRegisterDebtsBinding(constraintLayout, clEmpty, clLoading, ivClose, ivEmpty, rvDetailDebts, srlDetailDebts, tvStatus, tvSubTitleEmpty, tvTitleEmpty)
    }
}
