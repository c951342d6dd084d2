/*
 * Builds a FragmentDetailBinding by inflating the select-products layout and looking up its child
 * views by ID. invoke inflates without attaching and adds the root to the container only when
 * asked. It then checks each listed view and throws NullPointerException naming the first missing
 * resource. Only some of the found views go into the binding; the others are looked up just to
 * require that the layout contains them.
 */
package selectproducts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import databinding.FragmentDetailBinding

/**
 * A `kotlin.jvm.functions.Function3` wrapper for a `FragmentDetailBinding` object's `inflate()` function.
 */
internal class InflateBindingFunction : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDetailBinding> {
    override fun invoke(
        iflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentDetailBinding {
        // Inflating with attachToRoot false keeps root as the inflated layout itself rather than
        // the container, which the cast below relies on.
        val root = iflater.inflate(R.layout.fragment_notebook_delivery_select_products, container, false)
        if (attachToRoot) {
            // When attachToRoot is true, container must be non-null, or the !! operator throws
            // here.
            container!!.addView(root)
        }

        // Every listed view must exist; the first missing one fails with its resource name.
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val btnContinue            = findRequiredView<AppCompatButton>(R.id.btnContinue)
        val clCart                 = findRequiredView<ConstraintLayout>(R.id.clCart)
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val rootView               = root as ConstraintLayout
        val clEmpty                = findRequiredView<ConstraintLayout>(R.id.clEmpty)
        // These results are discarded; the calls only make the views required.
        findRequiredView<ConstraintLayout>(R.id.clHeader)
        val clInitLoading          = findRequiredView<ConstraintLayout>(R.id.clInitLoading)
        val clLoading              = findRequiredView<ConstraintLayout>(R.id.clLoading)
        val ivCart                 = findRequiredView<AppCompatImageView>(R.id.ivCart)
        val ivClose                = findRequiredView<AppCompatImageView>(R.id.ivClose)
        findRequiredView<AppCompatImageView>(R.id.ivEmptyCart)
        findRequiredView<ProgressBar>(R.id.pbLoading)
        findRequiredView<ProgressBar>(R.id.pbSearchLoading)
        val rvJalbeViaCart = findRequiredView<RecyclerView>(R.id.rvJalbeViaCart)
        findRequiredView<AppCompatTextView>(R.id.tvDescription)
        findRequiredView<AppCompatTextView>(R.id.tvSubTitleEmptyCart)
        findRequiredView<AppCompatTextView>(R.id.tvTitle)
        findRequiredView<AppCompatTextView>(R.id.tvTitleEmptyCart)
        findRequiredView<AppCompatTextView>(R.id.tvTitleTotalProducts)
        val tvTotalTypeOfProducts  = findRequiredView<AppCompatTextView>(R.id.tvTotalTypeOfProducts)

        // The arguments are positional, so their order must match the order of the binding's
        // constructor parameters.
        return FragmentDetailBinding(
            rootView,
            btnContinue,
            clCart,
            clEmpty,
            clInitLoading,
            clLoading,
            ivCart,
            ivClose,
            rvJalbeViaCart,
            tvTotalTypeOfProducts
        )
    }
}
