/*
 * Draws a dimming overlay over the whole view, leaving a rounded-rectangle hole open and stroking
 * a border along the hole's edge. The constructor reads radius, margins, hole size, colours,
 * stroke width and two alignment codes from XML, converting dp counts through DeviceUtil.dpToPx,
 * then builds the two paints. On every draw, mRectF turns alignments, margins and hole size into
 * the hole's bounds for the current view size. onDraw then strokes that rectangle and fills
 * everything outside it. addMarginTop and setMarginTop move the hole after inflation.
 */
package pe.quadeto.gestiona.common.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import pe.quadeto.gestiona.common.AlignmentTooltip
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getDp
import pe.quadeto.gestiona.common.util.DeviceUtil

@SuppressLint("CustomViewStyleable")
class BackgroundTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mPaint: Paint? = null
    private var mStrokePaint: Paint? = null
    private val mPath = Path()

    /**
     * Horizontal alignment code, matched against AlignmentTooltip values in mRectF; the vertical
     * code follows. Any value mRectF does not handle makes it throw during drawing.
     */
    private var alignmentLandscape = AlignmentTooltip.ALIGNMENT_LEFT.value
    private var alignmentPortrait = AlignmentTooltip.ALIGNMENT_TOP.value
    private var radius: Int = 0
    private var marginLeft = 0
    private var marginTop = 0
    private var marginRight = 0
    private var marginBottom = 0
    /**
     * Hole size in pixels; widthRemove may instead hold the raw MATCH_PARENT value.
     */
    private var widthRemove = 0
    private var heightRemove = 0
    private var background: Int = 0
    private var border: Int = 0
    private var strokeWidth: Int = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ComponentBackgroundTooltip).apply {
            try {
                radius = DeviceUtil.dpToPx(
                    context,
                    getInteger(R.styleable.ComponentBackgroundTooltip_tooltip_radius, 0)
                ).toInt()
                marginLeft = DeviceUtil.dpToPx(
                    context,
                    getInteger(
                        R.styleable.ComponentBackgroundTooltip_tooltip_margin_left,
                        0
                    )
                ).toInt()
                marginTop = DeviceUtil.dpToPx(
                    context,
                    getInteger(
                        R.styleable.ComponentBackgroundTooltip_tooltip_margin_top,
                        0
                    )
                ).toInt()
                marginRight = DeviceUtil.dpToPx(
                    context, getInteger(R.styleable.ComponentBackgroundTooltip_tooltip_margin_right, 0)
                ).toInt()
                marginBottom = DeviceUtil.dpToPx(
                    context,
                    getInteger(
                        R.styleable.ComponentBackgroundTooltip_tooltip_margin_bottom,
                        0
                    )
                ).toInt()

                // The MATCH_PARENT marker is kept unconverted so mRectF can still compare against
                // it; any other width is converted to pixels. The height below has no such check.
                getInteger(R.styleable.ComponentBackgroundTooltip_tooltip_width, 0).apply {
                    widthRemove =
                        if (this != AlignmentTooltip.MATCH_PARENT.value) DeviceUtil.dpToPx(
                            context, this
                        ).toInt() else this
                }
                heightRemove = DeviceUtil.dpToPx(
                    context,
                    getInteger(
                        R.styleable.ComponentBackgroundTooltip_tooltip_height,
                        0
                    )
                ).toInt()

                // Absent colour attributes fall back to theme colours from resources.
                background = getColor(
                    R.styleable.ComponentBackgroundTooltip_tooltip_background,
                    context.getColor(R.color.colorPrimaryDark95)
                )
                border = getColor(
                    R.styleable.ComponentBackgroundTooltip_tooltip_border,
                    context.getColor(R.color.colorPrimary)
                )
                strokeWidth = DeviceUtil.dpToPx(
                    context, getColor(R.styleable.ComponentBackgroundTooltip_tooltip_stroke_width, 2)
                ).toInt()

                alignmentLandscape = getInteger(
                    R.styleable.ComponentBackgroundTooltip_tooltip_alignment_landscape,
                    AlignmentTooltip.ALIGNMENT_LEFT.value
                )
                alignmentPortrait = getInteger(
                    R.styleable.ComponentBackgroundTooltip_tooltip_alignment_portrait,
                    AlignmentTooltip.ALIGNMENT_TOP.value
                )
            } finally {
                recycle()
            }
        }
        // Paints are built once here from the colours read above.
        initPaints()
    }

    private fun initPaints() {
        mPaint = Paint().apply {
            color = background
        }
        mStrokePaint = Paint().apply {
            color = border
        }
        mStrokePaint?.strokeWidth = DeviceUtil.dpToPx(context, strokeWidth.getDp())
        mStrokePaint?.style = Paint.Style.STROKE
    }

    // Bounds of the highlighted (uncovered) area according to the configured alignment
    private fun mRectF() = RectF(
        when (alignmentLandscape) {
            // Arguments are left, top, right, bottom, recomputed from the current width and height
            // on each call, so the hole follows resizes.
            AlignmentTooltip.ALIGNMENT_LEFT.value -> marginLeft.toFloat()
            // Example: width 1000, marginRight 16, widthRemove 200 gives left 784 and, below,
            // right 984.
            AlignmentTooltip.ALIGNMENT_RIGHT.value -> (width - marginRight - widthRemove).toFloat()
            AlignmentTooltip.ALIGNMENT_CENTER.value -> {
                // With MATCH_PARENT the centred hole spans from marginLeft to width − marginRight.
                // Otherwise it is centred with integer division: width 1000 and widthRemove 200
                // give 400 to 600.
                if (widthRemove == AlignmentTooltip.MATCH_PARENT.value) {
                    marginLeft.toFloat()
                } else {
                    (width / 2 - widthRemove / 2).toFloat()
                }
            }
            else -> throw IllegalArgumentException("Not a valid type from alignmentLandscape")
        },
        when (alignmentPortrait) {
            AlignmentTooltip.ALIGNMENT_TOP.value -> marginTop.toFloat()
            // Example: height 800, heightRemove 100, marginBottom 20 gives top 680 and bottom 780.
            AlignmentTooltip.ALIGNMENT_BOTTOM.value -> (height - heightRemove - marginBottom).toFloat()
            // Integer halves: height 801 and heightRemove 101 give 400 − 50 = 350 and 400 + 50 =
            // 450, so odd sizes lose a pixel.
            AlignmentTooltip.ALIGNMENT_CENTER.value -> (height / 2 - heightRemove / 2).toFloat()
            else -> throw IllegalArgumentException("Not a valid type from alignmentPortrait")
        },
        when (alignmentLandscape) {
            AlignmentTooltip.ALIGNMENT_LEFT.value -> (marginLeft + widthRemove).toFloat()
            AlignmentTooltip.ALIGNMENT_RIGHT.value -> (width - marginRight).toFloat()
            AlignmentTooltip.ALIGNMENT_CENTER.value -> {
                if (widthRemove == AlignmentTooltip.MATCH_PARENT.value) {
                    (width - marginRight).toFloat()
                } else {
                    (width / 2 + widthRemove / 2).toFloat()
                }
            }
            else -> throw IllegalArgumentException("Not a valid type from alignmentLandscape")
        },
        when (alignmentPortrait) {
            AlignmentTooltip.ALIGNMENT_TOP.value -> (marginTop + heightRemove).toFloat()
            AlignmentTooltip.ALIGNMENT_BOTTOM.value -> (height - marginBottom).toFloat()
            AlignmentTooltip.ALIGNMENT_CENTER.value -> (height / 2 + heightRemove / 2).toFloat()
            else -> throw IllegalArgumentException("Not a valid type from alignmentPortrait")
        }
    )

    /**
     * Adds to the current offset, so repeated calls accumulate. It does not invalidate, so the
     * change shows on the next draw.
     */
    fun addMarginTop(additionalMarginTop: Int) {
        marginTop += DeviceUtil.dpToPx(context, additionalMarginTop.getDp()).toInt()
    }

    /**
     * Replaces the offset instead of adding to it; likewise not redrawn until the next draw.
     */
    fun setMarginTop(marginTop: Int) {
        this.marginTop = DeviceUtil.dpToPx(context, marginTop.getDp()).toInt()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // mPath is a reused field, so it must be cleared, or each draw would add another rectangle
        // and alter the even-odd result.
        mPath.reset()
        val max = if (width < height) height.toFloat() else width.toFloat()
        mPaint?.strokeWidth = max
        val rectF = mRectF()
        mPath.addRoundRect(
            rectF,
            radius.toFloat(),
            radius.toFloat(),
            Path.Direction.CW
        )
        // The inverse even-odd fill paints everything outside the rounded rectangle, which is what
        // leaves the hole open.
        with(mPath) { fillType = Path.FillType.INVERSE_EVEN_ODD }
        mStrokePaint?.let {
            canvas.drawRoundRect(
                rectF,
                radius.toFloat(),
                radius.toFloat(),
                it
            )
        }
        // The fill is drawn after the border, so it paints over the half of the stroke lying
        // outside the hole; only the inner half stays as drawn.
        mPaint?.let { canvas.drawPath(mPath, it) }
    }
}
