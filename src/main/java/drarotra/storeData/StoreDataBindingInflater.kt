/*
 * Builds FragmentStoreDataBinding by hand from the fragment_store_data layout. The layout is
 * inflated detached and optionally added to the parent. Each required child is then looked up by
 * ID, and a missing one aborts with a NullPointerException naming the resource. Some children are
 * looked up only to enforce their presence and never reach the binding. The found views are passed
 * positionally to the binding constructor together with the root, which must be a
 * ConstraintLayout.
 */
package drarotra.storeData

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.drarotra.databinding.FragmentStoreDataBinding
import app.resources3.LayoutIds
import app.resources3.ViewIds

object StoreDataBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentStoreDataBinding {

    /**
     * The signature has the inflater, parent and attach-flag shape, so the object can be passed
     * wherever such a function is expected.
     */
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentStoreDataBinding {
        // Passing false makes inflate return the layout's own root rather than the parent, and the
        // cast to ConstraintLayout at the end depends on that.
        val view = inflater.inflate(LayoutIds.fragment_store_data, group, false)
        if (attachToParent) {
            // With attachToParent true the parent must be non-null; a null group throws here
            // before any lookup.
            group!!.addView(view)
        }

        // Every required child view must be present in the inflated layout
        fun missId(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The local id serves only this first lookup; later lookups pass the ViewIds constant
        // directly to both the search and missId.
        val id = ViewIds.btnDSSave
        val btnDSSave = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: throw missId(id)
        val cbgDSStoreAddress = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, ViewIds.cbgDSStoreAddress)
            ?: throw missId(ViewIds.cbgDSStoreAddress)

        val cbgDSStoreLocation = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, ViewIds.cbgDSStoreLocation)
            ?: throw missId(ViewIds.cbgDSStoreLocation)

        val cbgDSStoreMainNumberPhone =
            ViewBindings.findChildViewById<ComponentBoxGeneric>(view, ViewIds.cbgDSStoreMainNumberPhone)
                ?: throw missId(ViewIds.cbgDSStoreMainNumberPhone)

        val cbgDSStoreName = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, ViewIds.cbgDSStoreName)
            ?: throw missId(ViewIds.cbgDSStoreName)

        val cbgDSStoreOptionalNumberPhone =
            ViewBindings.findChildViewById<ComponentBoxGeneric>(view, ViewIds.cbgDSStoreOptionalNumberPhone)
                ?: throw missId(ViewIds.cbgDSStoreOptionalNumberPhone)

        val clEmptyPhoto = ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.clEmptyPhoto)
            ?: throw missId(ViewIds.clEmptyPhoto)

        // The result is discarded. clHeader, like ivAddLogo, pbLoading, tvAddLogo and the
        // tvDSStoreAddress, tvDSStoreLocation and tvHardwareStoreLogo text views, is only checked
        // to exist and is not part of the binding.
        ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.clHeader)
            ?: throw missId(ViewIds.clHeader)

        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.clLoading)
            ?: throw missId(ViewIds.clLoading)

        val clUploadedPhoto = ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.clUploadedPhoto)
            ?: throw missId(ViewIds.clUploadedPhoto)

        ViewBindings.findChildViewById<AppCompatImageView>(view, ViewIds.ivAddLogo)
            ?: throw missId(ViewIds.ivAddLogo)

        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, ViewIds.ivClose)
            ?: throw missId(ViewIds.ivClose)

        val ivPhoto = ViewBindings.findChildViewById<AppCompatImageView>(view, ViewIds.ivPhoto)
            ?: throw missId(ViewIds.ivPhoto)

        val llBodyStoreData = ViewBindings.findChildViewById<LinearLayout>(view, ViewIds.llBodyStoreData)
            ?: throw missId(ViewIds.llBodyStoreData)

        val llChangeLogo = ViewBindings.findChildViewById<LinearLayout>(view, ViewIds.llChangeLogo)
            ?: throw missId(ViewIds.llChangeLogo)

        ViewBindings.findChildViewById<ProgressBar>(view, ViewIds.pbLoading)
            ?: throw missId(ViewIds.pbLoading)

        val srlStoreData = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, ViewIds.srlStoreData)
            ?: throw missId(ViewIds.srlStoreData)

        ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvAddLogo)
            ?: throw missId(ViewIds.tvAddLogo)

        val tvChangeLogo = ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvChangeLogo)
            ?: throw missId(ViewIds.tvChangeLogo)

        ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvDSStoreAddress)
            ?: throw missId(ViewIds.tvDSStoreAddress)

        ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvDSStoreLocation)
            ?: throw missId(ViewIds.tvDSStoreLocation)

        ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvHardwareStoreLogo)
            ?: throw missId(ViewIds.tvHardwareStoreLogo)

        val tvSizeOfTheImage = ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvSizeOfTheImage)
            ?: throw missId(ViewIds.tvSizeOfTheImage)

        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvTitle) ?: throw missId(
            ViewIds.tvTitle
        )

        // Arguments are positional and several share a type, such as five ComponentBoxGeneric and
        // three ConstraintLayout children, so swapping two still compiles but binds the wrong
        // view; the order must follow the constructor's parameters. A root of another type throws
        // ClassCastException.
        return FragmentStoreDataBinding(
            view as ConstraintLayout,
            btnDSSave,
            cbgDSStoreAddress,
            cbgDSStoreLocation,
            cbgDSStoreMainNumberPhone,
            cbgDSStoreName,
            cbgDSStoreOptionalNumberPhone,
            clEmptyPhoto,
            clLoading,
            clUploadedPhoto,
            ivClose,
            ivPhoto,
            llBodyStoreData,
            llChangeLogo,
            srlStoreData,
            tvChangeLogo,
            tvSizeOfTheImage,
            tvTitle
        )
    }
}
