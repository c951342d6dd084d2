/*
 * Displays Resource items as tutorial cards in a RecyclerView and also defines a load-more view
 * type. getItemViewType picks a type from the position. onCreateViewHolder inflates and wires the
 * row for that type. onBindViewHolder fills tutorial rows with the title, the description, the
 * cover image and a duration text built from the item's contentDetails.duration. The items list
 * given to the constructor is read directly at bind time, so after it changes the RecyclerView
 * sees the change only through the adapter's notify calls.
 */
package app.click

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.support.AppHelpers
import app.ui.bindings.ChartStatsBinding
import app.ui.callbacks.UiActionLambda
import learn.ui.LayoutIds
import learn.ui.ViewIds
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.srcImage
import pe.quadeto.gestiona.common.model.Resource
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder
import java.util.regex.Pattern
import androidx.viewbinding.ViewBindings

class TutorialAdapter(val items: ArrayList<Resource>, val listener: UiActionLambda) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Positions inside items map to VIEW_TUTORIAL, and any position at or past items.size maps to
     * LOAD_MORE_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < items.size) VIEW_TUTORIAL else LOAD_MORE_VIEW_TYPE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each required child is looked up in turn, and id is reassigned before every lookup, so
        // when one is missing the exception below names the resource of the first missing view. A
        // view that has the id but is of another class makes its cast throw ClassCastException
        // instead.
        when (viewType) {
            VIEW_TUTORIAL -> {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_tutorial, parent, false)
                var id = ViewIds.clItemTutorial
                val clItemTutorial = ViewBindings.findChildViewById(view, id) as LinearLayout?
                if (clItemTutorial != null) {
                    id = ViewIds.ivCover
                    val ivCover = ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                    if (ivCover != null) {
                        id = ViewIds.tvDescription
                        val tvDescription = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                        if (tvDescription != null) {
                            id = ViewIds.tvTime
                            val tvTime = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                            if (tvTime != null) {
                                id = ViewIds.tvTitle
                                val tvTitle = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                if (tvTitle != null) {
                                    // The root is cast to ConstraintLayout, so a layout whose root
                                    // has another type fails here rather than with the
                                    // missing-view message.
                                    val viewBinding = ChartStatsBinding(
                                        view as ConstraintLayout,
                                        clItemTutorial,
                                        ivCover,
                                        tvDescription,
                                        tvTime,
                                        tvTitle,
                                        2
                                    )
                                    return ItemViewHolder(this, viewBinding)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            LOAD_MORE_VIEW_TYPE -> {
                val viewBinding = AppHelpers.inflateLoadMore(parent, parent, false, "inflate(...)")
                return LoadMoreDefaultViewHolder(viewBinding)
            }
            else -> throw IllegalArgumentException("not a valid ViewType for RvTutorialAdapter, should be either VIEW_TUTORIAL or LOAD_MORE_VIEW_TYPE")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only tutorial rows are filled; a LoadMoreDefaultViewHolder is left as it was inflated.
        if (holder is ItemViewHolder) {
            val resource = items[position]
            val binding = holder.binding
            binding.tvTitle.text = resource.detail?.snippet?.title.ifNullOrBlank { "" }
            val duration = resource.detail?.contentDetails?.duration.ifNullOrBlank { "" }
            val context = holder.itemView.context
            // Turns an ISO 8601 duration such as PT1H2M3S into readable text
            val hourMatcher = Pattern.compile("\\d+(?=H)").matcher(duration)
            val minuteMatcher = Pattern.compile("\\d+(?=M)").matcher(duration)
            val secondMatcher = Pattern.compile("\\d+(?=S)").matcher(duration)
            val hours = if (hourMatcher.find()) {
                context.getString(R.string.txt_time_hour, hourMatcher.group().toInt())
            } else {
                ""
            }
            val minutes = if (minuteMatcher.find()) {
                context.getString(R.string.txt_time_minute, minuteMatcher.group().toInt())
            } else {
                ""
            }
            val seconds = if (secondMatcher.find()) {
                context.getString(R.string.txt_time_second, secondMatcher.group().toInt())
            } else {
                ""
            }
            // Seconds are shown only when neither hours nor minutes were found. PT1H2M3S gives the
            // hours and minutes texts joined by a space, PT45S gives the seconds text alone, and a
            // duration with no H, M or S digits falls to the zero-minute text.
            binding.tvTime.text = when {
                hours.isNotEmpty() && minutes.isNotEmpty() -> "$hours $minutes"
                hours.isNotEmpty() && minutes.isEmpty() -> hours
                hours.isEmpty() && minutes.isNotEmpty() -> minutes
                hours.isEmpty() && minutes.isEmpty() && seconds.isNotEmpty() -> seconds
                else -> context.getString(R.string.txt_time_minute, 0)
            }
            binding.tvDescription.text = resource.detail?.snippet?.description.ifNullOrBlank { "" }
            binding.ivCover.srcImage(resource.detail?.previewUrl, roundingRadius = 24)
        }
    }

    companion object {
        /**
         * The two view types only need to differ from each other; onCreateViewHolder throws for
         * any other value.
         */
        const val VIEW_TUTORIAL: Int = 132
        const val LOAD_MORE_VIEW_TYPE: Int = 500
    }
}
