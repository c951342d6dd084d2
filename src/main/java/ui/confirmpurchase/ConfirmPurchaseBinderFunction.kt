/*
 * Builds the binding for the purchase confirmation screen by hand. It inflates the layout,
 * optionally adds it to the parent, and checks that each required view exists. Only the root, the
 * go-to-purchases button, the back icon and the number-code text are kept. A missing view stops
 * inflation with a NullPointerException naming its resource.
 */
package ui.confirmpurchase

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding2.ConfirmGarvoNexBinding
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts

/**
 * Holds no state, so the same object serves every inflation; its signature matches an inflate
 * function taking inflater, parent and attach flag.
 */
object ConfirmPurchaseBinderFunction : (LayoutInflater, ViewGroup?, Boolean) -> ConfirmGarvoNexBinding{
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        isAdd:Boolean
    ): ConfirmGarvoNexBinding {
        // A non-null parent supplies layout parameters to the root here, even though attachment is
        // left to the next line.
        val root = layoutInflater.inflate(GarvoNexLayouts.fragment_confirm_notebook_purchase, viewGroup, false)
        // isAdd true with a null parent throws NullPointerException from the !! operator.
        if(isAdd) viewGroup!!.addView(root)
        val btnGoToPurchases = ViewBindings.findChildViewById<AppCompatButton>(
            root,
            GarvoNexIds.btnGoToPurchases
        )  ?: throw  NullPointerException("Missing required view with ID: ".plus(
            root.resources.getResourceName(GarvoNexIds.btnGoToPurchases)
        ))
        // Views that must be present but are not kept by the binding are only checked
        ViewBindings.findChildViewById<ConstraintLayout>(root, GarvoNexIds.clBody)  ?:
            throw  NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(GarvoNexIds.clBody)
            ))
        // The root must be a ConstraintLayout; this cast follows the btnGoToPurchases and clBody
        // checks, so either of those missing is reported before a wrong root type.
        val rootView = root as ConstraintLayout
        // These checks run in source order and stop at the first miss, so with both pbLoading and
        // tvPurchase absent only pbLoading is named.
        ViewBindings.findChildViewById<ConstraintLayout>(root, GarvoNexIds.clLoading)  ?:
            throw  NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(GarvoNexIds.clLoading)
                )
            )
        ViewBindings.findChildViewById<AppCompatImageView>(root, GarvoNexIds.idShadow)  ?:
            throw  NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(GarvoNexIds.idShadow)
                )
            )
        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(
            root,
            GarvoNexIds.ivBack
        )  ?: throw  NullPointerException("Missing required view with ID: ".plus(
            root.resources.getResourceName(GarvoNexIds.ivBack)
        ))
        ViewBindings.findChildViewById<AppCompatImageView>(root, GarvoNexIds.ivSummary)  ?:
            throw  NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(GarvoNexIds.ivSummary)
                )
            )
        ViewBindings.findChildViewById<ProgressBar>(root, GarvoNexIds.pbLoading)  ?:
            throw  NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(GarvoNexIds.pbLoading)
                )
            )
        ViewBindings.findChildViewById<AppCompatTextView>(root, GarvoNexIds.tvDescriptionPurchase)  ?:
            throw  NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(GarvoNexIds.tvDescriptionPurchase)
                )
            )
        // tvNumberCode is kept for the binding, unlike the surrounding text views, which are only
        // checked.
        val tvNumberCode = ViewBindings.findChildViewById<AppCompatTextView>(
            root,
            GarvoNexIds.tvNumberCode
        )  ?: throw  NullPointerException("Missing required view with ID: ".plus(
            root.resources.getResourceName(GarvoNexIds.tvNumberCode)
        ))
        ViewBindings.findChildViewById<AppCompatTextView>(root, GarvoNexIds.tvPurchase)  ?:
            throw  NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(GarvoNexIds.tvPurchase)
                )
            )
        ViewBindings.findChildViewById<AppCompatTextView>(root, GarvoNexIds.tvTitleSummarySale)  ?:
            throw  NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(GarvoNexIds.tvTitleSummarySale)
                )
            )
        // Positional arguments must follow the binding constructor's order: root first, then the
        // button, the back icon and the number-code text.
        return ConfirmGarvoNexBinding(
            rootView,
            btnGoToPurchases,
            ivBack,
            tvNumberCode
        )
    }
}
