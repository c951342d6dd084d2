/*
 * Shows serial assignments in a RecyclerView whose first row is always a header entry, followed by
 * one row per assignment. update refills the list and puts that header first. getItemViewType maps
 * the header's id to view type 185 and every other row to 186. onCreateViewHolder inflates the
 * layout for the type, requires every listed child view to exist, and wraps the kept ones in a
 * binding and holder. onBindViewHolder then fills them. ClickDispatcher kind 1 reads items and
 * handler from this adapter by layout position, so the list contents and the row positions must
 * stay in step.
 */
package app.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder
import app.fentelio.FenteLioNavigator
import app.callbacks2.LambdaDispatcher
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.ui.binding.ViewTypeDividerBinding
import app.ui.binding3.InfoRowBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.StoreUserInformationSerial

/**
 * items is stored as the caller's ArrayList, and update clears and refills it in place, so any
 * other holder of that list sees the same changes.
 */
class UserByFenteLioAdapter(val items: ArrayList<StoreUserInformationSerial>, val callback: FenteLioNavigator, val handler: LambdaDispatcher) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The first entry is always the "assign new serial" header item.
    @SuppressLint("NotifyDataSetChanged")
    fun update(mUsersByFenteLio: List<StoreUserInformationSerial>) {
        items.clear()
        // The header id must match the string tested in getItemViewType. If either is changed
        // alone, the header renders as an ordinary row.
        items.add(StoreUserInformationSerial.createStoreUserInformationSerial("ID_ITEM_ASSIGN_NEW_SERIAL"))
        items.addAll(mUsersByFenteLio)
        // The whole list is replaced, so a full refresh is signalled instead of per-item changes;
        // the lint warning for this is suppressed above.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type values come from getItemViewType, and anything other than 185 or 186 is
        // rejected with IllegalArgumentException.
        return when (viewType) {
            185 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    LayoutIds.item_assign_new_serial, parent, false)
                // Each required child view is looked up in turn; the id of the first missing one is reported.
                var id = ViewIds.clAssignNewSeries
                // Only clAssignNewSeries, tvAssignedSeries and tvDescriptionAssignedSeries are
                // kept for the binding. The other lookups only confirm that those views are
                // present.
                val clAssignNewSeries = ViewFinder.findChildViewById<ConstraintLayout>(view, id)
                if (clAssignNewSeries != null) {
                    id = ViewIds.ivAdd
                    if (ViewFinder.findChildViewById<AppCompatImageView>(view, id) != null) {
                        id = ViewIds.ivPerson
                        if (ViewFinder.findChildViewById<AppCompatImageView>(view, id) != null) {
                            id = ViewIds.tvAssignNewSeries
                            if (ViewFinder.findChildViewById<AppCompatTextView>(view, id) != null) {
                                id = ViewIds.tvAssignedSeries
                                val tvAssignedSeries = ViewFinder.findChildViewById<AppCompatTextView>(view, id)
                                if (tvAssignedSeries != null) {
                                    id = ViewIds.tvBtnAssignNewSeries
                                    if (ViewFinder.findChildViewById<AppCompatTextView>(view, id) != null) {
                                        id = ViewIds.tvDescriptionAssignNewSeries
                                        if (ViewFinder.findChildViewById<AppCompatTextView>(view, id) != null) {
                                            id = ViewIds.tvDescriptionAssignedSeries
                                            val tvDescriptionAssignedSeries = ViewFinder.findChildViewById<AppCompatTextView>(view, id)
                                            if (tvDescriptionAssignedSeries != null) {
                                                // The root is cast only after every lookup succeeds.
                                                // A layout with a different root type throws
                                                // ClassCastException here.
                                                val root = view as ConstraintLayout
                                                val binding = ViewTypeDividerBinding(root, clAssignNewSeries, tvAssignedSeries, tvDescriptionAssignedSeries, 4)
                                                return TermsHolder(this, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached when any lookup returns null, and id still holds that view's id.
                // For example, if ivPerson is absent, the message names ivPerson's resource.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            186 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    LayoutIds.item_user_by_assigned_correlative, parent, false)
                // Unlike the header branch, this cast runs before the child lookups, so a wrong
                // root type fails before any missing view is reported.
                val root = view as ConstraintLayout
                // Each required child view is looked up in turn; the id of the first missing one is reported.
                var id = ViewIds.ivPerson
                if (ViewFinder.findChildViewById<AppCompatImageView>(view, id) != null) {
                    id = ViewIds.ivShadow
                    if (ViewFinder.findChildViewById<AppCompatImageView>(view, id) != null) {
                        id = ViewIds.tvAssignedSerialNumber
                        val tvAssignedSerialNumber = ViewFinder.findChildViewById<AppCompatTextView>(view, id)
                        if (tvAssignedSerialNumber != null) {
                            id = ViewIds.tvDocument
                            val tvDocument = ViewFinder.findChildViewById<AppCompatTextView>(view, id)
                            if (tvDocument != null) {
                                id = ViewIds.tvOption
                                val tvOption = ViewFinder.findChildViewById<AppCompatImageView>(view, id)
                                if (tvOption != null) {
                                    id = ViewIds.tvSellerName
                                    val tvSellerName = ViewFinder.findChildViewById<AppCompatTextView>(view, id)
                                    if (tvSellerName != null) {
                                        id = ViewIds.tvSeries
                                        val tvSeries = ViewFinder.findChildViewById<AppCompatTextView>(view, id)
                                        if (tvSeries != null) {
                                            id = ViewIds.vLine
                                            if (ViewFinder.findChildViewById<View>(view, id) != null) {
                                                // ivPerson, ivShadow and vLine are checked but not
                                                // passed to the binding.
                                                val binding = InfoRowBinding(root, tvAssignedSerialNumber, tvDocument, tvOption, tvSellerName, tvSeries, 1)
                                                return ItemHolder(this, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            else -> throw IllegalArgumentException(
                "not a valid ViewType for RvUserByFenteLioAdapter, should be either VIEW_ASSIGN_NEW_SERIAL or VIEW_SELLER_BY_ASSIGNED_CORRELATIVE")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TermsHolder -> {
                val binding = holder.binding
                // The two extra views show only when a row exists after this one. With just the
                // header (size 1, position 0), index 1 is out of range and both are hidden. With
                // one assignment added, both are shown.
                if (position + 1 in holder.presenter.items.indices) {
                    binding.secondView.visible()
                    binding.thirdView.visible()
                } else {
                    binding.secondView.gone()
                    binding.thirdView.gone()
                }
            }
            is ItemHolder -> {
                // Rows of type 186 are never the header, so position indexes an assignment entry
                // directly.
                val item = items[position]
                val user = item.storeUserInformation?.userInformation
                val binding = holder.binding

                // A null user or a null or blank full name shows "-".
                binding.valueView.text = user?.fullName().ifNullOrBlank { "-" }
                // The label is joined to the DNI with a space, and a missing DNI becomes "-". For
                // example, a null user gives the label followed by " -". The final trim and blank
                // check replace an all-blank result with "-".
                binding.subtitleView.text = holder.itemView.context.getString(R.string.txt_dni_double_point).plus(" ${user?.dni.ifNullOrBlank { "-" }}").trim().let { if (it.isBlank()) "-" else it }
                // The serial is formatted into the localized assigned-serial string, with "-" when
                // it is missing or blank.
                binding.titleView.text = holder.itemView.context.getString(R.string.txt_assigned_serial_number_string, item.serialNumber?.serial.ifNullOrBlank { "-" })
                // There is no placeholder here; a null description sets null text, which leaves
                // the TextView empty.
                binding.footerView.text = item.serialNumber?.description?.uppercase()
            }
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // The header is recognised only by its id, so any entry passed to update with the same id
        // is also rendered as a header.
        return if (items[position].id == "ID_ITEM_ASSIGN_NEW_SERIAL") 185 else 186
    }
}
