package pe.quadeto.gestiona.dashboard.notebook

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AvatarRowBinding
import app.ui.binding2.RecyclerBinding
import app.ui.bindings.StoreSummaryBinding

// The shared bindings ActivityDashboardNotebookBindingInflater builds (app bar variant 4, footer kind 6
// from StoreSummaryBinding.bind), under the names this screen reads.

val AvatarRowBinding.clAppBarNotebook: ConstraintLayout get() = root

val AvatarRowBinding.flFreeSignUp: FrameLayout get() = vVerticalGuideLine as FrameLayout

val AvatarRowBinding.flSubscription: FrameLayout get() = vWeek as FrameLayout

val AvatarRowBinding.bottomNavigation: RecyclerBinding get() = vVerticalItem as RecyclerBinding

val RecyclerBinding.rvBottomNavigation: RecyclerView get() = rvItemIcon

// Footer: the user-information layout takes the store click, the image beside it is the arrow, the
// name line shows the legal name, then the store name, the address and the nickname line.
val StoreSummaryBinding.clStore: ConstraintLayout get() = bodyView as ConstraintLayout

val StoreSummaryBinding.ivArrow: AppCompatImageView get() = headerView as AppCompatImageView

val StoreSummaryBinding.tvLegalName: AppCompatTextView get() = dateText as AppCompatTextView

val StoreSummaryBinding.tvStoreName: AppCompatTextView get() = contentView as AppCompatTextView

val StoreSummaryBinding.tvAddress: AppCompatTextView get() = titleText

val StoreSummaryBinding.tvNickname: AppCompatTextView get() = valueText as AppCompatTextView
