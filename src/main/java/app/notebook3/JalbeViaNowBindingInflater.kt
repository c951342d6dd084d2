/*
 * Builds the delivery-now screen's view binding by hand. It inflates the layout, attaches it to
 * the container if asked, and then looks up each required child by id in a fixed nested order.
 * Once every lookup succeeds, it passes the root and a set of the found views to the binding
 * constructor. The first absent id stops the build with an exception naming that id, so later ids
 * are never checked. Because the object is itself the function, it can be handed anywhere that
 * expects an inflate function taking an inflater, an optional parent and an attach flag.
 */
package app.notebook3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_deliveries.databinding.FragmentJalbeViaNowBinding

/**
 * Holds no state, so the single shared instance can serve every call and every fragment without
 * setup or ordering concerns.
 */
object JalbeViaNowBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentJalbeViaNowBinding {

    /** Fails the same way generated view bindings do when a required child view is absent. */
    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    /**
     * Returns a binding rooted at the freshly inflated view. It throws if any required child is
     * missing, if the root is not a ConstraintLayout, or if attachToParent is true while the
     * container is null.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentJalbeViaNowBinding {
        // Inflating with attachToRoot set to false makes the call return the layout's own root
        // rather than the container. A non-null container still supplies the layout params used
        // when measuring the root.
        val view = inflater.inflate(R.layout.fragment_notebook_delivery_now, container, false)
        // Attachment happens here, after inflation. With attachToParent true and a null container,
        // the !! throws a NullPointerException before any child is looked up.
        if (attachToParent) container!!.addView(view)
        return view.let {
            // findChildViewById returns null when no descendant has the id. Because missingView
            // returns Nothing, the compiler treats the view as non-null inside each else branch,
            // so no further checks or casts are needed when building the binding.
            val btnContinue: AppCompatButton? = ViewBindings.findChildViewById(it, R.id.btnContinue)
            if (btnContinue == null) missingView(it, R.id.btnContinue) else
            {
                val cbgAddressDelivery: ComponentBoxGeneric? = ViewBindings.findChildViewById(it, R.id.cbgAddressDelivery)
                if (cbgAddressDelivery == null) missingView(it, R.id.cbgAddressDelivery) else
                {
                    val cbgDate: ComponentBoxGeneric? = ViewBindings.findChildViewById(it, R.id.cbgDate)
                    if (cbgDate == null) missingView(it, R.id.cbgDate) else
                    {
                        val cbgInfo: ComponentBoxGeneric? = ViewBindings.findChildViewById(it, R.id.cbgInfo)
                        if (cbgInfo == null) missingView(it, R.id.cbgInfo) else
                        {
                            val cbgReference: ComponentBoxGeneric? = ViewBindings.findChildViewById(it, R.id.cbgReference)
                            if (cbgReference == null) missingView(it, R.id.cbgReference) else {
                                // From here on the root is treated as a ConstraintLayout, which is
                                // how it reaches the binding. A root of any other type throws
                                // ClassCastException at this point, after the first five children
                                // have already been found.
                                it as ConstraintLayout
                                // Every id in the remaining chain is required in the same way. A
                                // layout lacking any one of them throws, and the message names the
                                // first missing id in this order.
                                val clHeader: ConstraintLayout? = ViewBindings.findChildViewById(it, R.id.clHeader)
                                if (clHeader == null) missingView(it, R.id.clHeader) else
                                {
                                    val clLoading: ConstraintLayout? = ViewBindings.findChildViewById(it, R.id.clLoading)
                                    if (clLoading == null) missingView(it, R.id.clLoading) else
                                    {
                                        val ivClose: AppCompatImageView? = ViewBindings.findChildViewById(it, R.id.ivClose)
                                        if (ivClose == null) missingView(it, R.id.ivClose) else
                                        {
                                            val pbLoading: ProgressBar? = ViewBindings.findChildViewById(it, R.id.pbLoading)
                                            if (pbLoading == null) missingView(it, R.id.pbLoading) else
                                            {
                                                val rvGenericTypeV3: RecyclerView? = ViewBindings.findChildViewById(it, R.id.rvGenericTypeV3)
                                                if (rvGenericTypeV3 == null) missingView(it, R.id.rvGenericTypeV3) else
                                                {
                                                    val tvTitleDate: AppCompatTextView? = ViewBindings.findChildViewById(it, R.id.tvTitleDate)
                                                    if (tvTitleDate == null) missingView(it, R.id.tvTitleDate) else
                                                    {
                                                        val tvTitleDeliveryData: AppCompatTextView? = ViewBindings.findChildViewById(it, R.id.tvTitleDeliveryData)
                                                        if (tvTitleDeliveryData == null) missingView(it, R.id.tvTitleDeliveryData) else
                                                        {
                                                            val tvTitleDetail: AppCompatTextView? = ViewBindings.findChildViewById(it, R.id.tvTitleDetail)
                                                            if (tvTitleDetail == null) missingView(it, R.id.tvTitleDetail) else
                                                            {
                                                                val tvTitleInfo: AppCompatTextView? = ViewBindings.findChildViewById(it, R.id.tvTitleInfo)
                                                                if (tvTitleInfo == null) missingView(it, R.id.tvTitleInfo) else
                                                                {
                                                                    val tvTitlePlaceOfDelivery: AppCompatTextView? = ViewBindings.findChildViewById(it, R.id.tvTitlePlaceOfDelivery)
                                                                    if (tvTitlePlaceOfDelivery == null) missingView(it, R.id.tvTitlePlaceOfDelivery) else {
                                                                        // The arguments are positional, so their order must
                                                                        // follow the binding constructor's parameter order,
                                                                        // with the inflated root first. Reordering or adding
                                                                        // lookups above means checking this list too.
                                                                        FragmentJalbeViaNowBinding(
                                                                            it,
                                                                            btnContinue,
                                                                            cbgAddressDelivery,
                                                                            cbgDate,
                                                                            cbgInfo,
                                                                            cbgReference,
                                                                            clLoading,
                                                                            ivClose,
                                                                            rvGenericTypeV3,
                                                                            tvTitleDate,
                                                                            tvTitleDeliveryData,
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
        }
    }
}
