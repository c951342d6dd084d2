/*
 * Builds a ComponentFormBinding for the user data form from the fragment_user_data layout, and is
 * used as a function taking an inflater, an optional parent and an attach flag. invoke inflates
 * the layout without attaching it, then attaches it by hand when asked. It then requires every
 * child id through ViewBindings.findChildViewById and throws NullPointerException, naming the
 * resource, at the first absent child. Only some of the views it finds go into the binding; the
 * others are checked for presence alone. The companion keeps one reusable instance.
 */
package app.user.sync

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.component.binding.ComponentFormBinding
import app.resources.LayoutIds
import app.resources.ViewIds
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import androidx.viewbinding.ViewBindings

class UserDataBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ComponentFormBinding {
    /**
     * p1 inflates, p2 is the optional parent and p3 says whether to attach; the result holds the
     * root plus fifteen child views.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ComponentFormBinding {
        // With attachToRoot false, p2 only supplies layout parameters, and attachment is left to
        // the next step.
        val root = p1.inflate(LayoutIds.fragment_user_data, p2, false)

        // With p3 true, p2 must be non-null, or the !! throws NullPointerException before any view
        // lookup.
        if (p3) {
            p2!!.addView(root)
        }
        // Each id is used twice: once for its lookup and once for the resource name in the error
        // message.
        val btnDUSave = ViewIds.btnDUSave
        val cbgDUAddress = ViewIds.cbgDUAddress
        val cbgDUDepartment = ViewIds.cbgDUDepartment
        val cbgDUDistrict = ViewIds.cbgDUDistrict
        val cbgDUDocument = ViewIds.cbgDUDocument
        val cbgDUEmail = ViewIds.cbgDUEmail
        val cbgDUFirstName = ViewIds.cbgDUFirstName
        val cbgDULastName = ViewIds.cbgDULastName
        val cbgDUNumberDocument = ViewIds.cbgDUNumberDocument
        val cbgDUPhone = ViewIds.cbgDUPhone
        val cbgDUProvince = ViewIds.cbgDUProvince
        val clHeader = ViewIds.clHeader
        val clLoading = ViewIds.clLoading
        val ivClose = ViewIds.ivClose
        val llBodyDataUser = ViewIds.llBodyDataUser
        val pbLoading = ViewIds.pbLoading
        val srlUserData = ViewIds.srlUserData
        val tvTitleSettingFastGuide = ViewIds.tvTitleSettingFastGuide

        // las vistas se comprueban en el orden del layout; la primera que falte lanza la excepción
        val btnDUSaveView = btnDUSave.let {
            // The nullable cast lets an absent view become null and reach the elvis throw, while a
            // view of another class fails with ClassCastException instead.
            ViewBindings.findChildViewById(root, it) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        val cbgDUAddressView = cbgDUAddress.let {
            ViewBindings.findChildViewById(root, it) as ComponentBoxGeneric?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        val cbgDUDepartmentView = cbgDUDepartment.let {
            ViewBindings.findChildViewById(root, it) as ComponentBoxGeneric?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        val cbgDUDistrictView = cbgDUDistrict.let {
            ViewBindings.findChildViewById(root, it) as ComponentBoxGeneric?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        val cbgDUDocumentView = cbgDUDocument.let {
            ViewBindings.findChildViewById(root, it) as ComponentBoxGeneric?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        val cbgDUEmailView = cbgDUEmail.let {
            ViewBindings.findChildViewById(root, it) as ComponentBoxGeneric?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        val cbgDUFirstNameView = cbgDUFirstName.let {
            ViewBindings.findChildViewById(root, it) as ComponentBoxGeneric?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        val cbgDULastNameView = cbgDULastName.let {
            ViewBindings.findChildViewById(root, it) as ComponentBoxGeneric?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        val cbgDUNumberDocumentView = cbgDUNumberDocument.let {
            ViewBindings.findChildViewById(root, it) as ComponentBoxGeneric?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        val cbgDUPhoneView = cbgDUPhone.let {
            ViewBindings.findChildViewById(root, it) as ComponentBoxGeneric?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        val cbgDUProvinceView = cbgDUProvince.let {
            ViewBindings.findChildViewById(root, it) as ComponentBoxGeneric?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }

        // The root itself must be a ConstraintLayout, and this cast runs only after the eleven
        // button and box lookups above succeed, so a missing form view is reported before a wrong
        // root type.
        val layout = root as ConstraintLayout

        // clHeader here, and later pbLoading and tvTitleSettingFastGuide, are looked up only to
        // require them: a missing one still throws, but none of them reaches the binding.
        clHeader.let {
            ViewBindings.findChildViewById(root, it) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        // Example: if both cbgDUEmail and clLoading were absent, the exception would name
        // cbgDUEmail, because the form boxes are checked before this block.
        val clLoadingView = clLoading.let {
            ViewBindings.findChildViewById(root, it) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        val ivCloseView = ivClose.let {
            ViewBindings.findChildViewById(root, it) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        val llBodyDataUserView = llBodyDataUser.let {
            ViewBindings.findChildViewById(root, it) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        pbLoading.let {
            ViewBindings.findChildViewById(root, it) as ProgressBar?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        val srlUserDataView = srlUserData.let {
            ViewBindings.findChildViewById(root, it) as SwipeRefreshLayout?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }
        tvTitleSettingFastGuide.let {
            ViewBindings.findChildViewById(root, it) as AppCompatTextView?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it))
        }

        // The sixteen arguments go by position: the root, the save button, the ten form boxes,
        // then clLoading, ivClose, llBodyDataUser and srlUserData, in the order of the binding's
        // constructor.
        return ComponentFormBinding(

            layout,

            btnDUSaveView,
            cbgDUAddressView,
            cbgDUDepartmentView,
            cbgDUDistrictView,
            cbgDUDocumentView,
            cbgDUEmailView,
            cbgDUFirstNameView,
            cbgDULastNameView,
            cbgDUNumberDocumentView,
            cbgDUPhoneView,
            cbgDUProvinceView,

            clLoadingView,

            ivCloseView,
            llBodyDataUserView,
            srlUserDataView,
        )
    }

     companion object {

        /**
         * One shared instance typed as the function, which works because invoke keeps no state
         * between calls.
         */
        val inflater : (LayoutInflater, ViewGroup?, Boolean) -> ComponentFormBinding = UserDataBindingInflater()
    }

}
