/*
 * Builds a FragmentPriveLiaBinding from the fragment_settings_fast_guide layout, following the
 * inflater, parent and attach shape of view binding factories. The view is inflated unattached and
 * added to the parent only on request, then each required child id is looked up in a fixed order.
 * A labelled run block ends at the first missing view and leaves that id for the error message.
 * When every view is found, the root and four kept views go into the binding.
 */
package privelia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Switch
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.integrator_learn.R
import pe.quadeto.gestiona.integrator_learn.databinding.FragmentPriveLiaBinding

/**
 * Inflating with attachToRoot false makes inflate return the layout's own root rather than the
 * parent, which the ConstraintLayout cast below needs; attachToParent true with a null parent
 * throws at the !!.
 */
val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPriveLiaBinding = { inflater, parent, attachToParent ->
        inflater.inflate(R.layout.fragment_settings_fast_guide, parent, false).let { view ->
            if (attachToParent) parent!!.addView(view)
            // Every required child view must be present; the first missing id is reported
            var id = R.id.clIntegrator
            // id is reassigned before every lookup, so it still holds the failing id when
            // return@missingId leaves the block; for example, a layout without ivImage exits at
            // that check and the message names ivImage.
            run missingId@{
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) return@missingId
                id = R.id.clInvoicing
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) return@missingId
                id = R.id.clLoading
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) return@missingId
                id = R.id.clNotebook
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) return@missingId
                id = R.id.constraintLayout
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) return@missingId
                id = R.id.ivClose
                // Only views kept in a val, here and for the three switches, reach the binding;
                // the rest are checked for presence only.
                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missingId
                id = R.id.ivImage
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) == null) return@missingId
                id = R.id.pbLoading
                if (ViewBindings.findChildViewById<ProgressBar>(view, id) == null) return@missingId
                id = R.id.swIntegrator
                val swIntegrator = ViewBindings.findChildViewById<Switch>(view, id) ?: return@missingId
                id = R.id.swInvoicing
                val swInvoicing = ViewBindings.findChildViewById<Switch>(view, id) ?: return@missingId
                id = R.id.swNotebook
                val swNotebook = ViewBindings.findChildViewById<Switch>(view, id) ?: return@missingId
                id = R.id.tvConnectedViaUSB
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) == null) return@missingId
                id = R.id.tvDescription
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) == null) return@missingId
                id = R.id.tvTitleIntegrator
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) == null) return@missingId
                id = R.id.tvTitleInvoicing
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) == null) return@missingId
                id = R.id.tvTitleNotebook
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) == null) return@missingId
                id = R.id.tvTitleSettingFastGuide
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) == null) return@missingId
                // return@let skips the throw below, so that code runs only after a failed lookup;
                // a root that is not a ConstraintLayout throws ClassCastException.
                return@let FragmentPriveLiaBinding(
                    view as ConstraintLayout,
                    ivClose,
                    swIntegrator,
                    swInvoicing,
                    swNotebook
                )
            }
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
