// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is published on JitPack, not on Maven Central):
// only the members the app calls, under the names it calls them by. Charts draw plain bars and pie slices.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    /** Bars side by side in equal slots, scaled to the largest value (or the left axis' range). */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        int count = dataSet.getEntryCount();
        if (count == 0) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float max = 0f;
        for (int i = 0; i < count; i++) {
            max = Math.max(max, Math.abs(dataSet.getEntryForIndex(i).getY()));
        }
        if (mChart.getAxisLeft().getAxisMaximum() > 0f) {
            max = Math.max(max, mChart.getAxisLeft().getAxisMaximum());
        }
        if (max == 0f) {
            return;
        }
        float slot = content.width() / count;
        float barWidth = slot * Math.min(1f, mChart.getData().getBarWidth());
        for (int i = 0; i < count; i++) {
            BarEntry entry = dataSet.getEntryForIndex(i);
            float height = content.height() * Math.abs(entry.getY()) / max * mAnimator.getPhaseY();
            float left = content.left + slot * i + (slot - barWidth) / 2f;
            mBarRect.set(left, content.bottom - height, left + barWidth, content.bottom);
            mRenderPaint.setColor(dataSet.getColor(i));
            c.drawRect(mBarRect, mRenderPaint);
        }
    }
}
