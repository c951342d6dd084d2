/*
 * Builds the notebook dashboard's view binding by hand. The layout is inflated without a parent,
 * and each required child is looked up by ID inside the container found before it: first the root,
 * then the app bar, then the content area. Any missing ID aborts with a NullPointerException that
 * names the resource. The found views are wrapped bottom-up into RecyclerBinding, then
 * AvatarRowBinding, plus StoreSummaryBinding and SpinnerItemBinding, and the root
 * ActivityDashboardNotebookBinding holds them all. The extension properties below expose the
 * generic binding fields as typed, named views.
 */
package app.dashboard.click

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SpinnerItemBinding
import app.di.LayoutIds
import app.di.ViewIds
import app.ui.binding2.AvatarRowBinding
import app.ui.binding2.RecyclerBinding
import app.ui.bindings.StoreSummaryBinding
import com.google.android.material.navigation.NavigationView
import kotlin.jvm.internal.FunctionReferenceImpl
import databinding.ActivityDashboardNotebookBinding
import views.ViewFinder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

// Function reference to ActivityDashboardNotebookBinding.inflate
class ActivityDashboardNotebookBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (LayoutInflater) -> Any? {
    /**
     * Each search is scoped to the container found in an earlier step, so moving a view out of
     * that container in the layout makes its lookup here fail.
     */
    override fun invoke(sources: LayoutInflater): ActivityDashboardNotebookBinding {
        // With a null parent and attachToRoot false, the view comes back detached and without
        // parent layout params.
        val view: View = sources.inflate(LayoutIds.activity_dashboard_notebook, null, false)
        val layout = ViewIds.appBarNotebook
        // Missing views fail fast: the elvis throws with the resource name from getResourceName
        // rather than returning a partial binding.
        val view2: View =
            ViewFinder.findChildView(view, layout)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.getResources().getResourceName(layout)
                    )
                )
        // The app bar must be a ConstraintLayout; any other type throws ClassCastException before
        // the later lookups run.
        val layout2 = view2 as ConstraintLayout
        val layout3: Int = ViewIds.contentNotebook
        val view3: View =
            ViewFinder.findChildView(view2, layout3)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view2.getResources().getResourceName(layout3)
                    )
                )
        val layout4 = view3 as ConstraintLayout
        val layout5: Int = ViewIds.nav_host_fragment_dashboard_notebook
        // The nullable cast lets absence reach the elvis, but a present view of another type
        // throws ClassCastException instead of the NullPointerException.
        val view4: View =
            ViewFinder.findChildView(view3, layout5) as FragmentContainerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view3.getResources().getResourceName(layout5)
                    )
                )

        val layout6: Int = ViewIds.rvBottomNavigates
        val view5: RecyclerView =
            ViewFinder.findChildView(view3, layout6) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view3.getResources().getResourceName(layout6)
                    )
                )

        val layout7: Int = ViewIds.vLine
        val view6: View =
            ViewFinder.findChildView(view3, layout7)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view3.getResources().getResourceName(layout7)
                    )
                )
        // The content binding is built before the app bar binding because AvatarRowBinding takes
        // it as a constructor argument.
        val contentNotebookBinding = RecyclerBinding(
            layout4,
            view5,
            4
        )
        // The two frame containers and the toolbar are searched in the app bar, one level above
        // the content.
        val layout9: Int = ViewIds.flFreeSignUp
        val view8: FrameLayout =
            ViewFinder.findChildView(view2, layout9) as FrameLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view2.getResources().getResourceName(layout9)
                    )
                )
        val layout10: Int = ViewIds.flSubscription
        val view9: FrameLayout =
            ViewFinder.findChildView(view2, layout10) as FrameLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view2.getResources().getResourceName(layout10)
                    )
                )
        val layout11: Int = ViewIds.toolbar
        val view10: View = ViewFinder.findChildView(view2, layout11) as Toolbar?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view2.getResources().getResourceName(layout11)
                )
            )
        val appBarBinding = AvatarRowBinding(
            layout2, layout2, contentNotebookBinding, view8, view9, 4
        )
        // The inflated root must be a DrawerLayout; it is passed twice to the final binding.
        val layout12 = view as DrawerLayout
        val layout13: Int = ViewIds.navFooterUser
        // Footer, header, navigation view and left list are searched from the root again, not
        // inside the app bar.
        val view11: View =
            ViewFinder.findChildView(view, layout13)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.getResources().getResourceName(layout13)
                    )
                )

        val footerBinding = StoreSummaryBinding.bind(view11)
        val layout14: Int = ViewIds.navHeaderProductType
        val view12: View =
            ViewFinder.findChildView(view, layout14)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.getResources().getResourceName(layout14)
                    )
                )

        val headerBinding = SpinnerItemBinding.bind(view12)
        val layout15: Int = ViewIds.navView
        val view13: View = ViewFinder.findChildView(view, layout15) as NavigationView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.getResources().getResourceName(layout15)
                )
            )
        val layout16: Int = ViewIds.rvLeftNavigates
        val view14: RecyclerView = ViewFinder.findChildView(view, layout16) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.getResources().getResourceName(layout16)
                )
            )
        // Only the left RecyclerView goes in directly; the app bar, footer and header views reach
        // the result through their own bindings.
        return ActivityDashboardNotebookBinding(
            layout12, appBarBinding, layout12, footerBinding, headerBinding,
            view14
        )
    }

    companion object {
        /**
         * Arity 1 matches the single LayoutInflater parameter of invoke, and flags is 0.
         */
        @JvmField
        val INSTANCE = ActivityDashboardNotebookBindingInflater(
            1,
            ActivityDashboardNotebookBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lpe/quadeto/gestiona/databinding/ActivityDashboardNotebookBinding;",
            0
        )
    }
}

// The shared bindings ActivityDashboardNotebookBindingInflater builds (app bar variant 4, footer kind 6
// from StoreSummaryBinding.bind), under the names DashboardNotebookActivity reads.

val AvatarRowBinding.clAppBarNotebook: ConstraintLayout get() = root

/**
 * These getters cast generic binding fields to concrete widgets; if the layout holds another
 * widget type in that slot, access throws ClassCastException rather than returning null.
 */
val AvatarRowBinding.flFreeSignUp: FrameLayout get() = vVerticalGuideLine as FrameLayout

val AvatarRowBinding.flSubscription: FrameLayout get() = vWeek as FrameLayout

val AvatarRowBinding.bottomNavigation: RecyclerBinding get() = vVerticalItem as RecyclerBinding

/**
 * Chains with bottomNavigation, so appBar.bottomNavigation.rvBottomNavigation reaches the bottom
 * list.
 */
val RecyclerBinding.rvBottomNavigation: RecyclerView get() = rvItemIcon

// Footer: the user-information layout takes the store click, the image beside it is the arrow, the
// name line shows the legal name, then the store name, the address and the nickname line.
val StoreSummaryBinding.clStore: ConstraintLayout get() = bodyView as ConstraintLayout

val StoreSummaryBinding.ivArrow: AppCompatImageView get() = headerView as AppCompatImageView

val StoreSummaryBinding.tvLegalName: AppCompatTextView get() = dateText as AppCompatTextView

val StoreSummaryBinding.tvStoreName: AppCompatTextView get() = contentView as AppCompatTextView

val StoreSummaryBinding.tvAddress: AppCompatTextView get() = titleText

val StoreSummaryBinding.tvNickname: AppCompatTextView get() = valueText as AppCompatTextView
