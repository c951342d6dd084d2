/*
 * Extension functions that set up MPAndroidChart bar and pie charts in one call each. They switch
 * off the description, legend and most touch and grid features, start a Y animation, build or
 * refresh the chart data, and end with invalidate() so the view redraws. When no colors are
 * passed, both fall back to getColorsDefault, which gives one random color per entry. The bar
 * chart can keep its existing first data set and only swap its entries, while the pie chart always
 * builds fresh data.
 */
package pe.quadeto.gestiona.common.ktx

import android.content.Context
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.RoundedBarChartRendererAllCorners
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * A negative size copies every element of ColorTemplate.a; any other size gives that many colors
 * from DeviceUtil.generateRandomColor, so zero gives an empty list. The chart functions pass
 * entries.size, which is never negative, so they always get random colors.
 */
fun getColorsDefault(size: Int): List<Int> =
    if (size < 0) ArrayList<Int>().apply { ColorTemplate.a.forEach { add(it) } }
    else ArrayList<Int>().apply { repeat(size) { add(DeviceUtil.generateRandomColor()) } }


fun BarChart.showBarChart(
    entries: ArrayList<BarEntry> = ArrayList(),
    colors: ArrayList<Int> = ArrayList(),
    barBorderWidth: Float = 0f,
    axisMinimum: Float? = null,
    axisMaximum: Float? = null,
    isShowedDrawIcons: Boolean = false,
    isShowedDrawValues: Boolean = false,
    isReset: Boolean = false
) {
    description.isEnabled = false
    setMaxVisibleValueCount(60)
    setScaleEnabled(false)
    highlightValues(null)
    setPinchZoom(false)
    setDrawBarShadow(false)
    setDrawGridBackground(false)
    setDrawValueAboveBar(true)
    setHighlightFullBarEnabled(false)

    val xAxis: XAxis = this.xAxis
    xAxis.labelCount = 3

    val leftAxis: YAxis = axisLeft
    leftAxis.enableGridDashedLine(20f, 20f, 0f)

    axisMinimum?.let {
        leftAxis.axisMinimum = it
    }

    axisMaximum?.let {
        leftAxis.axisMaximum = it
    }
    val rightAxis: YAxis = axisRight
    rightAxis.setEnabled(false)

    xAxis.setDrawGridLines(false)
    leftAxis.setDrawGridLines(false)
    rightAxis.setDrawGridLines(false)

    xAxis.setDrawAxisLine(false)
    leftAxis.setDrawAxisLine(false)
    rightAxis.setDrawAxisLine(false)

    xAxis.setEnabled(false)

    (getAnimator()).animateY(1500, Easing.a)

    // The renderer is replaced on every call, so a renderer set on this chart elsewhere does not
    // survive a call here.
    renderer = RoundedBarChartRendererAllCorners(
        this,
        getAnimator(),
        viewPortHandler,
        10
    )

    legend.setEnabled(false)


    // On the refresh path, when the chart already has a data set and isReset is false, only the
    // entries of the first set are swapped. Colors, border width, value drawing, typeface and bar
    // width keep what the earlier call set, so pass isReset = true to apply new styling.
    if (data != null && data.dataSetCount > 0 && isReset.not()) {
        val set1: BarDataSet = data.getDataSetByIndex(0) as BarDataSet
        set1.values = entries
        data.notifyDataChanged()
        notifyDataSetChanged()

    } else {
        val set1 = BarDataSet(entries, "Data Set").apply {
            this.barBorderWidth = barBorderWidth
            this.colors = if (colors.isEmpty()) getColorsDefault(entries.size) else colors
            setDrawValues(isShowedDrawValues)
            setDrawIcons(isShowedDrawIcons)
            valueTypeface = ResourcesCompat.getFont(this@showBarChart.context, R.font.nunito_semibold)
        }

        val colorPrimaryDark = context.getColor(R.color.colorPrimaryDark)

        set1.valueTextColor = colorPrimaryDark

        ArrayList<IBarDataSet>().apply {
            add(set1)
            // Bar width follows the entry count: 3 entries give 3 / 10f = 0.3, 6 give 0.6, 0 give
            // 0, and 7 or more use 0.85.
            this@showBarChart.data = BarData(this).apply {
                // narrower bars when there are only a few entries
                barWidth = if (entries.size in 0..6) entries.size / 10f else .85f
            }
        }

        // Highlighting is turned off only on a newly built set; on the refresh path it keeps the
        // state from the call that built the set.
        data.dataSets.forEach {
            it.isHighlightEnabled = false
        }
    }

    invalidate()
}

fun PieChart.showPieChart(
    context: Context,
    entries: ArrayList<PieEntry> = ArrayList(),
    colors: ArrayList<Int> = ArrayList(),
    centerText: String = String(),
    holeRadius: Float = 40f,
    transparentCircleRadius: Float = 40f,
    isDrawValues: Boolean = true,
    isDrawEntryLabels: Boolean = true
) {
    setUsePercentValues(true)
    description.isEnabled = false
    setExtraOffsets(0f, 0f, 0f, 0f)

    dragDecelerationFrictionCoef = .95f

    isDrawHoleEnabled = true
    setHoleColor(Color.WHITE)

    this.holeRadius = holeRadius
    this.transparentCircleRadius = transparentCircleRadius

    setDrawCenterText(true)

    rotationAngle = 0f
    // enable rotation of the chart by touch
    isRotationEnabled = true
    isHighlightPerTapEnabled = true

    (getAnimator()).animateY(1400, Easing.b)

    val l: Legend = legend
    l.isEnabled = false

    // entry label styling
    setEntryLabelColor(Color.WHITE)
    setEntryLabelTextSize(12f)

    val set = PieDataSet(entries, "Mobile OS").apply {
        setDrawIcons(false)

        this.sliceSpace = 0f
        this.iconsOffset = MPPointF(0f, 40f)

        this.selectionShift = 5f

        this.colors = if (colors.isEmpty()) getColorsDefault(entries.size) else colors

        setDrawValues(isDrawValues)
        // Entry label drawing is a chart setting, not a data-set one, hence the explicit chart
        // receiver inside the data-set apply block.
        this@showPieChart.setDrawEntryLabels(isDrawEntryLabels)
    }

    setCenterText(centerText)
    setCenterTextSize(16f)

    setCenterTextColor(context.getColor(R.color.colorPrimaryDark))
    setCenterTextTypeface(ResourcesCompat.getFont(context, R.font.nunito_semibold))

    // dataSets holds the same instance that PieData wraps, so the formatter, text size, typeface
    // and color set through it after PieData is built still reach the drawn chart.
    val dataSets: ArrayList<PieDataSet> = ArrayList<PieDataSet>().apply {
        add(set)
    }

    val data = PieData(set)

    val size: Float = 9.75f

    val pFormatter = PercentFormatter(this)

    dataSets.forEach {
        it.valueFormatter = pFormatter
    }

    dataSets.forEach {
        it.valueTextSize = size
    }

    val typeface = ResourcesCompat.getFont(context, R.font.nunito_semibold)
    dataSets.forEach {
        it.valueTypeface = typeface
    }

    val colorPrimaryDark = context.getColor(R.color.colorPrimaryDark)
    dataSets.forEach {
        it.valueTextColor = colorPrimaryDark
    }

    this.data = data

    // undo all highlights
    highlightValues(null)

    invalidate()
}
