/*
 * Draws each bar as a rounded rectangle whose place this method works out itself. The content area
 * is split into one equal slot per entry, and each bar rises from the bottom edge in proportion to
 * its absolute value.
 */
package pe.quadeto.gestiona.common.component

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Bar renderer whose bars have all four corners rounded by radius (px). The bars sit where the base
 * renderer puts them: equal slots, scaled to the largest value or the left axis maximum.
 */
class RoundedBarChartRendererAllCorners(
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val radius: Int
) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val count = dataSet.entryCount
        if (count == 0) return
        val content = mViewPortHandler.contentRect
        var maxValue = 0f
        for (i in 0 until count) maxValue = max(maxValue, abs(dataSet.getEntryForIndex(i).y))
        if (mChart.axisLeft.axisMaximum > 0f) maxValue = max(maxValue, mChart.axisLeft.axisMaximum)
        // With no nonzero value and no positive axis maximum there is nothing to scale against,
        // and returning here keeps the height from dividing by zero.
        if (maxValue == 0f) return
        val slot = content.width() / count
        val barWidth = slot * min(1f, mChart.data.barWidth)
        for (i in 0 until count) {
            val height = content.height() * abs(dataSet.getEntryForIndex(i).y) / maxValue * mAnimator.phaseY
            // Example: a width of 300 with 3 entries gives slots of 100, and a bar width of 0.5
            // gives 50 px bars, so entry 1 starts 125 px from the left.
            val left = content.left + slot * i + (slot - barWidth) / 2f
            mBarRect.set(left, content.bottom - height, left + barWidth, content.bottom)
            mRenderPaint.color = dataSet.getColor(i)
            c.drawRoundRect(mBarRect, radius.toFloat(), radius.toFloat(), mRenderPaint)
        }
    }
}
