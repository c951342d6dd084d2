package app.hilt.fragments

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.extras.BundleExtractors
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.compareContent
import pe.quadeto.gestiona.notebook_balance.SolnoZoFragment

/**
 * The balance list's results from its income, outflows and profits screens (kinds 0 to 2, handled
 * alike): on RESULT_OK the period chosen there (BUNDLE_COMMON_DATE) replaces the list's one when it
 * differs, and the list reloads with it, as SolnoZoResultHandler does.
 */
class ActivityResultHandler(private val fragment: SolnoZoFragment, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(output: Any?) {
        val result = output as ActivityResult
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data
        val commonDate = data?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleExtractors.extractCommonDate(it) as CommonDate?
            else it.getParcelableExtra<Parcelable>("BUNDLE_COMMON_DATE") as? CommonDate
        }
        val sameFilters = CommonDate.compareContent(fragment.dataViewModel.commonDate.value, commonDate)
        if (!sameFilters) {
            fragment.dataViewModel.clearData()
            val commonFilter = commonDate?.commonFilter
            // A selected date in the filter wins over the date type; with neither, the period
            // component's reset filter is used.
            if (commonFilter?.dateSelected != null) {
                fragment.reloadData(commonFilter = commonFilter, isRefreshing = true)
            } else {
                fragment.reloadData(
                    dateType = commonDate?.dateType ?: fragment.binding.dateFilter.getFilterDateReset(),
                    isRefreshing = true
                )
            }
        }
    }
}
