package pe.quadeto.gestiona.dashboard.invoicing

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AvatarRowBinding
import app.ui.binding2.RecyclerBinding
import app.ui.bindings.StoreSummaryBinding

// The shared bindings DashboardInvoicingBindingInflater builds (app bar variant 3, footer kind 6 from
// StoreSummaryBinding.bind), under the names this screen reads.

val AvatarRowBinding.clAppBarInvoicing: ConstraintLayout get() = root

val AvatarRowBinding.flFreeSignUp: FrameLayout get() = vVerticalGuideLine as FrameLayout

val AvatarRowBinding.flSubscription: FrameLayout get() = vWeek as FrameLayout

val AvatarRowBinding.includeBottomNavigation: RecyclerBinding get() = vVerticalItem as RecyclerBinding

val RecyclerBinding.rvBottomNavigation: RecyclerView get() = rvItemIcon

// Footer: the user-information layout takes the store click, the image beside it opens the upgrade,
// the name line shows the legal name, then the store name, the address and the nickname line.
val StoreSummaryBinding.ctlBusinessName: ConstraintLayout get() = bodyView as ConstraintLayout

val StoreSummaryBinding.imvUpgradeStore: AppCompatImageView get() = headerView as AppCompatImageView

val StoreSummaryBinding.txvBusinessName: AppCompatTextView get() = dateText as AppCompatTextView

val StoreSummaryBinding.txvCompanyName: AppCompatTextView get() = contentView as AppCompatTextView

val StoreSummaryBinding.txvTradeAddress: AppCompatTextView get() = titleText

val StoreSummaryBinding.txvCommercialNickName: AppCompatTextView get() = valueText as AppCompatTextView
