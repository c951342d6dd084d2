/*
 * Inflates the stores screen layout and builds a FragmentStoresBinding from its root and the child
 * views the binding keeps. Every expected view, including the ones the binding does not keep, is
 * looked up by ID through findRequiredView, which throws if one is missing. A layout that drifts
 * from the binding therefore fails on inflation rather than later. The private constructor leaves
 * the companion FACTORY as the single instance.
 */
package app.resources3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.drarotra.databinding.FragmentStoresBinding

//region API
class StoresBindingFactory private constructor() : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentStoresBinding> {
    override operator fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentStoresBinding {
        // Inflating detached returns the layout root, which is cast to ConstraintLayout for the
        // binding.
        val root = inflater.inflate(LayoutIds.fragment_stores, group, false)
        // A null group with attachToParent true throws at the !!.
        if (attachToParent) group!!.addView(root)

        // Views that must exist in the layout even though the binding does not keep them
        root.findRequiredView<ConstraintLayout>(ViewIds.clHeader)
        val clLoading = root.findRequiredView<ConstraintLayout>(ViewIds.clLoading)
        val ivClose = root.findRequiredView<AppCompatImageView>(ViewIds.ivClose)
        root.findRequiredView<ProgressBar>(ViewIds.pbLoadingTotal)
        val rvStores = root.findRequiredView<RecyclerView>(ViewIds.rvStores)
        val srlStores = root.findRequiredView<SwipeRefreshLayout>(ViewIds.srlStores)
        val tvDescription = root.findRequiredView<AppCompatTextView>(ViewIds.tvDescription)
        root.findRequiredView<AppCompatTextView>(ViewIds.tvTitleStores)

        return FragmentStoresBinding(
            root as ConstraintLayout,
            clLoading,
            ivClose,
            rvStores,
            srlStores,
            tvDescription
        )
    }

    /**
     * The exception message carries the resource name of the missing ID.
     */
    private fun <T : View> View.findRequiredView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

    companion object {
        val FACTORY = StoresBindingFactory()
    }
}
//endregion
