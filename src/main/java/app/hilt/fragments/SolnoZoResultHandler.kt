/*
 * Handles an activity result for SolnoZoFragment. When the result is RESULT_OK, it reads a
 * CommonDate from the returned intent and compares it with the one held by the fragment's
 * dataViewModel. Only if they differ does it clear the data and ask the fragment to reload. kind
 * selects a branch, but kind 0, kind 1 and every other value run the same steps, so the behaviour
 * does not depend on it. Results other than RESULT_OK are ignored.
 */
package app.hilt.fragments

import androidx.activity.result.ActivityResultCallback
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import app.extras.BundleExtractors
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.notebook_balance.SolnoZoFragment
import pe.quadeto.gestiona.common.model.compareContent

class SolnoZoResultHandler : ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    when(this.kind) { 
      0 -> if (result.resultCode == Activity.RESULT_OK) {
        val data = result.data
        // From API 33 the value comes from BundleExtractors. Older versions read the
        // "BUNDLE_COMMON_DATE" parcelable extra, where the safe cast turns a value of another type
        // into null, as does a missing intent.
        val commonDate = data?.let {
          if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleExtractors.extractCommonDate(it) as CommonDate? else
              it.getParcelableExtra<Parcelable>("BUNDLE_COMMON_DATE") as?CommonDate
        }
        val prevCommonDate = this.receiver.dataViewModel.commonDate.value
        val sameFilters = CommonDate.compareContent(prevCommonDate, commonDate)
        // When compareContent reports the same content, nothing is cleared or reloaded, so
        // returning unchanged filters keeps the current data.
        if (!sameFilters) {
          this.receiver.dataViewModel.clearData()
          val dateType = commonDate?.dateType
          val commonFilter = commonDate?.commonFilter
          // A filter with a selected date wins, and the reload uses that commonFilter. Otherwise
          // the reload goes by dateType, and when the result carried no CommonDate or no dateType
          // it falls back to the date filter's reset value from getFilterDateReset.
          if (commonFilter?.dateSelected != null) {
            this.receiver.reloadData(commonFilter = commonFilter, isRefreshing = true)
          } else {
            this.receiver.reloadData(dateType = dateType ?:
                this.receiver.binding.dateFilter.getFilterDateReset(), isRefreshing = true)
          }
        }
      }
      1 -> if (result.resultCode == Activity.RESULT_OK) {
        val data = result.data
        val commonDate = data?.let {
          if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleExtractors.extractCommonDate(it) as CommonDate? else
              it.getParcelableExtra<Parcelable>("BUNDLE_COMMON_DATE") as?CommonDate
        }
        val prevCommonDate = this.receiver.dataViewModel.commonDate.value
        val sameFilters = CommonDate.compareContent(prevCommonDate, commonDate)
        if (!sameFilters) {
          this.receiver.dataViewModel.clearData()
          val dateType = commonDate?.dateType
          val commonFilter = commonDate?.commonFilter
          if (commonFilter?.dateSelected != null) {
            this.receiver.reloadData(commonFilter = commonFilter, isRefreshing = true)
          } else {
            this.receiver.reloadData(dateType = dateType ?:
                this.receiver.binding.dateFilter.getFilterDateReset(), isRefreshing = true)
          }
        }
      }
      else -> if (result.resultCode == Activity.RESULT_OK) {
        val data = result.data
        val commonDate = data?.let {
          if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleExtractors.extractCommonDate(it) as CommonDate? else
              it.getParcelableExtra<Parcelable>("BUNDLE_COMMON_DATE") as?CommonDate
        }
        val prevCommonDate = this.receiver.dataViewModel.commonDate.value
        val sameFilters = CommonDate.compareContent(prevCommonDate, commonDate)
        if (!sameFilters) {
          this.receiver.dataViewModel.clearData()
          val dateType = commonDate?.dateType
          val commonFilter = commonDate?.commonFilter
          if (commonFilter?.dateSelected != null) {
            this.receiver.reloadData(commonFilter = commonFilter, isRefreshing = true)
          } else {
            this.receiver.reloadData(dateType = dateType ?:
                this.receiver.binding.dateFilter.getFilterDateReset(), isRefreshing = true)
          }
        }
      }
    }
  }

  /**
   * Branch selector read by onActivityResult; it is set once in the constructor.
   */
  val kind: Int

  val `receiver`: SolnoZoFragment

  constructor(kind: Int, `receiver`: SolnoZoFragment) {
    this.kind = kind
    this.receiver = `receiver`
  }
}
