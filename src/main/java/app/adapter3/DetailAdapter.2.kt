package app.adapter3

import androidx.recyclerview.widget.RecyclerView
import app.base2.StringUtils
import app.support2.CommonHelpers
import app.ui.adapter.DocumentViewHolder
import java.util.Calendar
import kotlin.jvm.internal.k_2
import pe.quadeto.gestiona.common.NameStatusDocumentEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.TransportReasonEnum
import pe.quadeto.gestiona.common.TransportTypeEnum
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.GroupBySolsaRex
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder

class DetailAdapter(
	private val viewType: Int,
	private var items: ArrayList<Any>,
	private val editable: Boolean = false,
	private val onItemClick: k_2,
	private var expanded: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	// Binds a remission guide row, or the message-error row, at the given position.
	private fun bindSolsaRexItem(
		holder: RecyclerView.ViewHolder,
		position: Int
	) {
		if (holder is DocumentViewHolder) {
			(items[position] as GroupBySolsaRex).solsaRex!!.apply {
				holder.binding.apply {
					// Delete icon follows the listener's editable flag, not this adapter's
					// constructor flag.
					deleteIcon.visibility = holder.listener.editable.toVisibility()
					quantityView.text = code.ifNullOrBlank { "-" }
					productNameView.text = addressee?.name.ifNullOrBlank { "-" }
					plusButton.text = voucher?.code.ifNullOrBlank { "-" }
					// Hidden first because holders are recycled; it only reappears when a
					// transport type matches, showing the first match.
					weightInput.gone()
					transferData?.transferModalityName?.formatV1()
						.ifNullOrBlank { "-" }.apply {
							for (transportType in TransportTypeEnum.entries.toTypedArray()) {
								if (StringUtils.matchesText(this, transportType.value.formatV1())) {
									weightInput.visible()
									weightInput.text = transportType.value
									break
								}
							}
						}
					// Shown again here since the else branch below may have hidden it on an
					// earlier bind.
					codeBox.visible()

					DeviceUtil.getViewSolsaRex(statusGuideRemission).apply {
						when (first) {
							NameStatusDocumentEnum.PENDING_STATUS_GUIDE_REMISSION -> {
								codeBox.text = second
								codeBox.changeColor(R.color.green_three)
								codeBox.changeBackground(R.drawable.background_green_two_border_green_two_total_r6)
							}

							NameStatusDocumentEnum.ACCEPTED_STATUS_GUIDE_REMISSION -> {
								codeBox.text = second
								codeBox.changeColor(R.color.colorAccent)
								codeBox.changeBackground(R.drawable.background_blue_two_border_blue_two_total_r6)
							}

							NameStatusDocumentEnum.OBSERVED_STATUS_GUIDE_REMISSION -> {
								codeBox.text = second
								codeBox.changeColor(R.color.red_three)
								codeBox.changeBackground(R.drawable.background_red_two_border_red_two_total_r24)
							}

							NameStatusDocumentEnum.ANULADO_STATUS_GUIDE_REMISSION -> {
								codeBox.text = second
								codeBox.changeColor(R.color.mustard_five)
								codeBox.changeBackground(R.drawable.background_mustard_one_border_mustard_one_total_r6)
							}

							else -> {
								codeBox.gone()
							}
						}
					}

					unitWeightLayout.text = CommonHelpers.concatThree(
						CalendarUtil.formatTimeV1(createdAt),
						" - ",
						transferData?.transferReasonName ?: ""
					)
					(transferData?.transferReasonName ?: "").apply {
						// Both sides go through formatV1, so only the sale reason shows the
						// button.
						if (this.formatV1() == TransportReasonEnum.SALE_TRANSPORT_REASON.value.formatV1()) {
							plusButton.visible()
						} else {
							plusButton.gone()
						}
					}
					plusButton.setSafeOnClickListener {

					}
					// The key is this row's creation date, compared with the neighbours' dates
					// below.
					val date = CalendarUtil.convertDateToMillisecondsV2(createdAt)
					val key = CalendarUtil.convertMillisecondsToDateV6(date)
					CalendarUtil.convertMillisecondsToCalendarV2(date).apply {
						// If createdAt cannot be turned into a calendar, the date label is blank.
						unitPriceView.text = if (this != null) {
							CalendarUtil.customizeDate(
								holder.itemView.context,
								this.get(Calendar.YEAR),
								this.get(Calendar.MONTH),
								this.get(Calendar.DAY_OF_MONTH)
							)
						} else {
							""
						}
					}
					// Rows created on the same date form one card: the date shows on the
					// first row only and the borders follow the row's place in the group.
					(holder as DocumentViewHolder).apply {
						// Grouping reads the holder listener's list, not this adapter's items, so
						// both lists must stay in the same order for neighbour checks to line up.
						val actualList = this.listener.items
						val currentIndex = position
						if (currentIndex < actualList.size) {
							val sizeCurrentList = actualList.size
							// A one-row list is always its own group: date shown, fully rounded
							// card, and nothing else runs.
							if (sizeCurrentList == 1) {
								binding.unitPriceView.apply {
									visible()
								}
								binding.rootLayout.apply {
									changeBackground(R.drawable.background_white_border_gray_three_total_r8)
								}
								return
							}
							// Row 0 has no previous row, so it falls to the branch that starts a
							// new group.
							val actual = currentIndex - 1
							if (actual >= 0 && actual < sizeCurrentList) {
								val previous =
									(actualList[actual] as GroupBySolsaRex).solsaRex
								// Same date as the row above: hide the date. The row is a middle
								// piece (open bottom) if the next row shares the date, else the
								// rounded bottom.
								if (CommonHelpers.isSameDate(CalendarUtil, previous?.createdAt, key)) {
									binding.unitPriceView.apply {
										gone()
									}

									val next = currentIndex + 1
									if (next >= 0 && next < sizeCurrentList) {
										val nextDate =
											(actualList[next] as GroupBySolsaRex).solsaRex
										if (CommonHelpers.isSameDate(CalendarUtil, nextDate?.createdAt, key)) {
											binding.rootLayout.apply {
												changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)
											}
										} else {
											binding.rootLayout.apply {
												changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
											}
										}
									} else {
										binding.rootLayout.apply {
											changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
										}
									}
								} else {
									// New date: show it. The row is a rounded top if the next row
									// shares the date, else a complete card.
									binding.unitPriceView.apply {
										visible()
									}

									val next = currentIndex + 1
									if (next >= 0 && next < sizeCurrentList) {
										val nextDate =
											(actualList[next] as GroupBySolsaRex).solsaRex
										if (CommonHelpers.isSameDate(CalendarUtil, nextDate?.createdAt, key)) {
											binding.rootLayout.apply {
												changeBackground(R.drawable.background_white_border_gray_three_top_r8)
											}
										} else {
											binding.rootLayout.apply {
												changeBackground(R.drawable.background_white_border_gray_three_total_r8)
											}
										}
									} else {
										binding.rootLayout.apply {
											changeBackground(R.drawable.background_white_border_gray_three_total_r8)
										}
									}
								}
							} else {
								binding.unitPriceView.apply {
									visible()
								}

								val next = currentIndex + 1
								if (next >= 0 && next < sizeCurrentList) {
									val nextDate =
										(actualList[next] as GroupBySolsaRex).solsaRex
									if (CommonHelpers.isSameDate(CalendarUtil, nextDate?.createdAt, key)) {
										binding.rootLayout.apply {
											changeBackground(R.drawable.background_white_border_gray_three_top_r8)
										}
									} else {
										binding.rootLayout.apply {
											changeBackground(R.drawable.background_white_border_gray_three_total_r8)
										}
									}
								} else {
									binding.rootLayout.apply {
										changeBackground(R.drawable.background_white_border_gray_three_total_r8)
									}
								}
							}
						} else {
							// Position beyond the listener's list: the date is hidden and the
							// background keeps whatever a recycled view last had.
							binding.unitPriceView.apply {
								gone()
							}
						}
					}
				}
			}
		} else if (holder is ItemMessageErrorViewHolder) {
			// Error rows are also GroupBySolsaRex items and carry only messageError.
			val error = items[position] as GroupBySolsaRex
			holder.bind(error.messageError)
		}
	}
}
