// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is published on JitPack, not on Maven Central):
// only the members the app calls, under the names it calls them by. Charts draw plain bars and pie slices.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected final PieChart mChart;
    private final RectF mCircle = new RectF();
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        RectF content = mViewPortHandler.getContentRect();
        float radius = mChart.getRadius();
        mCircle.set(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
        if (data != null && data.getDataSetCount() > 0) {
            IPieDataSet dataSet = data.getDataSetByIndex(0);
            float total = 0f;
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                total += Math.abs(dataSet.getEntryForIndex(i).getValue());
            }
            if (total > 0f) {
                float angle = mChart.getRotationAngle();
                // Slices are drawn as plain wedges with no gap and no labels, unlike
                // MPAndroidChart, which applies the data set's slice space and draws value labels.
                for (int i = 0; i < dataSet.getEntryCount(); i++) {
                    float sweep = 360f * Math.abs(dataSet.getEntryForIndex(i).getValue()) / total
                            * mAnimator.getPhaseY();
                    mRenderPaint.setColor(dataSet.getColor(i));
                    c.drawArc(mCircle, angle, sweep, true, mRenderPaint);
                    angle += sweep;
                }
            }
        }
        // This stub draws the hole and centre text inside drawData, while MPAndroidChart leaves
        // them to a separate drawExtras pass.
        if (mChart.isDrawHoleEnabled()) {
            mHolePaint.setColor(mChart.getHoleColor());
            c.drawCircle(content.centerX(), content.centerY(), radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }
        CharSequence centerText = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && centerText != null && centerText.length() > 0) {
            mCenterTextPaint.setColor(mChart.getCenterTextColor());
            mCenterTextPaint.setTextSize(mChart.getCenterTextSizePx());
            mCenterTextPaint.setTypeface(mChart.getCenterTextTypeface());
            float y = content.centerY() - (mCenterTextPaint.descent() + mCenterTextPaint.ascent()) / 2f;
            c.drawText(centerText.toString(), content.centerX(), y, mCenterTextPaint);
        }
    }
}
