/*
 * Builds the SettingsBinding for the printers-by-Bluetooth screen. It inflates the layout
 * detached, attaches it to the container only when asked, then looks up fifteen child views by ID
 * in a fixed order. Every lookup is required, so a layout missing any of them fails with a
 * NullPointerException naming that ID. Only eight of these views go into the binding, next to the
 * ConstraintLayout root.
 */
package printer.bluetooth.tasks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Switch
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.bindings3.SettingsBinding
import printers.DrasaLinIds
import printers.DrasaLinLayouts

/**
 * As an object with no fields, one shared instance serves every caller wherever a three-argument
 * inflate function returning SettingsBinding is expected.
 */
object PrintersByBluetoothBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SettingsBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): SettingsBinding {

        // With attachToRoot false, a non-null container only supplies layout parameters for the
        // root, and the conditional addView below does the attaching.
        val root = inflater.inflate(
            DrasaLinLayouts.fragment_printers_by_bluetooth,
            container,
            false
        )

        // A true attachToParent with a null container throws at the !!. Because the view is added
        // before the lookups, a later missing-ID failure leaves root already inside the container.
        if (attachToParent) {
            container!!.addView(root)
        }

        // findChildViewById searches root's descendants, not root itself. When several IDs are
        // missing, only the first in this order is reported: with pbLoading and vLine both absent
        // the message reads "Missing required view with ID: <package>:id/pbLoading", since
        // getResourceName gives the package:type/entry form.
        val btnAddDevice = ViewBindings.findChildViewById<AppCompatButton>(root, DrasaLinIds.btnAddDevice)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.btnAddDevice)}")

        val clActions = ViewBindings.findChildViewById<ConstraintLayout>(root, DrasaLinIds.clActions)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.clActions)}")

        val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(root, DrasaLinIds.clHeader)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.clHeader)}")

        val clInitLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, DrasaLinIds.clInitLoading)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.clInitLoading)}")

        val clGartaTor = ViewBindings.findChildViewById<ConstraintLayout>(root, DrasaLinIds.clGartaTor)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.clGartaTor)}")

        val clSearchDevices = ViewBindings.findChildViewById<ConstraintLayout>(root, DrasaLinIds.clSearchDevices)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.clSearchDevices)}")

        val clSecondLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, DrasaLinIds.clSecondLoading)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.clSecondLoading)}")

        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, DrasaLinIds.ivClose)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.ivClose)}")

        val pbLoading = ViewBindings.findChildViewById<ProgressBar>(root, DrasaLinIds.pbLoading)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.pbLoading)}")

        val pbSecondLoading = ViewBindings.findChildViewById<ProgressBar>(root, DrasaLinIds.pbSecondLoading)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.pbSecondLoading)}")

        val rvGartaTor = ViewBindings.findChildViewById<RecyclerView>(root, DrasaLinIds.rvGartaTor)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.rvGartaTor)}")

        val swSearchDevices = ViewBindings.findChildViewById<Switch>(root, DrasaLinIds.swSearchDevices)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.swSearchDevices)}")

        val tvSearchDevices = ViewBindings.findChildViewById<AppCompatTextView>(root, DrasaLinIds.tvSearchDevices)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.tvSearchDevices)}")

        val tvTitleConfigureTicketing = ViewBindings.findChildViewById<AppCompatTextView>(root, DrasaLinIds.tvTitleConfigureTicketing)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.tvTitleConfigureTicketing)}")

        val vLine = ViewBindings.findChildViewById<View>(root, DrasaLinIds.vLine)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(DrasaLinIds.vLine)}")

        // The arguments are positional, so their order must follow SettingsBinding's constructor.
        // Swapping two ConstraintLayouts such as clInitLoading and clSecondLoading would still
        // compile but bind the wrong views. The root cast throws ClassCastException if the
        // layout's top view is not a ConstraintLayout.
        return SettingsBinding(
            root as ConstraintLayout,
            btnAddDevice,
            clInitLoading,
            clGartaTor,
            clSearchDevices,
            clSecondLoading,
            ivClose,
            rvGartaTor,
            swSearchDevices
        )
    }
}
