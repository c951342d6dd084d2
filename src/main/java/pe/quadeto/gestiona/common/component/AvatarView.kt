/*
 * Shows a round avatar: a circle filled with a background colour, with the upper-cased initials of
 * a text drawn in its centre. The result is rendered into a bitmap and set on the inner image
 * view. The constructor reads size, colours, text size and text from XML attributes, with
 * UNDEFINED marking the ones left out, inflates the layout and renders once through initView.
 * initView resolves each missing value to a default and picks a palette colour by text hash when
 * no background is given. setText stores new text and renders again.
 */
package pe.quadeto.gestiona.common.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getDp
import pe.quadeto.gestiona.common.util.DeviceUtil
import kotlin.math.absoluteValue
import kotlin.math.min

@SuppressLint("CustomViewStyleable")
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_ZOOM_OUT = 2.3f
        /**
         * Sentinel returned for absent attributes; initView reads it as "use the default".
         */
        private const val UNDEFINED = -1
        private const val DEFAULT_WIDTH_DP = 40
        private const val DEFAULT_HEIGHT_DP = 40
    }

    private var ivAvatar: AppCompatImageView? = null
    private var width: Int? = null
    private var height: Int? = null
    private var backgroundColor: Int? = 0
    private var textColor: Int? = null
    private var textSize: Int? = null
    private var typeface: Typeface? = null
    private var text: String? = null
    /**
     * Palette for automatic backgrounds, indexed by the text's hash in initView.
     */
    private val colors = context.resources.getIntArray(R.array.avatar_colors_set)
    /**
     * Matches each run of letters, ignoring case; digits, spaces and punctuation separate words.
     */
    private val wordRegex = Regex("([a-zа-я]+)", RegexOption.IGNORE_CASE)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ComponentAvatarView).apply {
            try {
                textSize = getDimensionPixelSize(R.styleable.ComponentAvatarView_text_size, UNDEFINED)
                text = getString(R.styleable.ComponentAvatarView_text) ?: ""
                width = getDimensionPixelSize(R.styleable.ComponentAvatarView_width, UNDEFINED)
                height = getDimensionPixelSize(R.styleable.ComponentAvatarView_height, UNDEFINED)
                textColor = getColor(R.styleable.ComponentAvatarView_text_color, UNDEFINED)
                backgroundColor = getColor(R.styleable.ComponentAvatarView_background_color, UNDEFINED)
                typeface = ResourcesCompat.getFont(context, R.font.nunito_bold)
            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                recycle()
            }
        }

        // The layout must be inflated before findViewById, and ivAvatar must be set before
        // initView, or the safe call drops the bitmap.
        inflate(context, R.layout.avatar_view, this)
        ivAvatar = findViewById(R.id.ivAvatar)
        initView()
    }

    /**
     * Default-size path: the dp count goes through getDp and then DeviceUtil.dpToSp, truncated to
     * whole pixels.
     */
    private fun calculateDp(size: Int): Int = DeviceUtil.dpToSp(context, size.getDp()).toInt()

    // First letter of every word, joined and upper-cased
    private fun getAcronym(text: String): String =
        wordRegex.findAll(text).count().let {
            // Example: "john smith" has two matches, giving JS; "maria" gives M; "123" has no
            // match and gives an empty string.
            when (it) {
                0 -> ""
                1 -> wordRegex.find(text)?.groupValues?.get(0)?.take(1) ?: ""
                else -> {
                    wordRegex.findAll(text)
                        .map { matchResult -> matchResult.value.take(1) }
                        .reduce { acc, char -> acc + char }
                }
            }
        }.uppercase()

    private fun getRoundedShape(
        width: Int,
        height: Int,
        backgroundColor: Int,
        textSize: Float? = null,
        textColor: Int,
        typeface: Typeface? = null,
        text: String
    ): Bitmap {
        // Solid background layer; drawing it through the circular clip below leaves only the disc
        // coloured and the corners transparent.
        val bitmapSmall = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvasSmall = Canvas(bitmapSmall)
        canvasSmall.drawColor(backgroundColor)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val path = Path()
        // Circle centred on the bitmap with radius half the shorter side, so a non-square size
        // still yields a full circle.
        path.addCircle(
            (width.toFloat() - 1) / 2,
            (height - 1).toFloat() / 2,
            (min(width, height).toFloat()) / 2,
            Path.Direction.CCW
        )
        canvas.clipPath(path)
        canvas.drawBitmap(
            bitmapSmall,
            Rect(0, 0, bitmapSmall.width, bitmapSmall.height),
            Rect(0, 0, width, height),
            null
        )
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Without an explicit size, text height is the bitmap height divided by
            // DEFAULT_ZOOM_OUT; a 40 px avatar gives about 17.4 px.
            this.textSize = textSize ?: height.toFloat() / DEFAULT_ZOOM_OUT
            color = textColor
            textAlign = Paint.Align.CENTER
            typeface?.let { this.typeface = it }
            // Baseline centres the glyph box: ascent is negative, so with height 40, ascent −16
            // and descent 4 the baseline is 20 + 8 − 2 = 26.
            canvas.drawText(
                text,
                width.toFloat() / 2,
                height / 2 - this.ascent() / 2 - this.descent() / 2,
                this
            )
        }
        return bitmap
    }

    private fun initView() {
        val width = width?.takeIf { it != UNDEFINED } ?: calculateDp(DEFAULT_WIDTH_DP)
        val height = height?.takeIf { it != UNDEFINED } ?: calculateDp(DEFAULT_HEIGHT_DP)
        // Without an explicit colour, pick one from the set based on the text
        val background = backgroundColor?.takeIf { it != UNDEFINED }
            ?: colors[(text.hashCode() % colors.size).absoluteValue]
        // The sentinel becomes null, letting getRoundedShape fall back to its height-based size.
        val textSize = textSize?.takeIf { it != UNDEFINED }?.toFloat()
        val textColor = textColor ?: context.getColor(R.color.white)
        val typeface = typeface ?: ResourcesCompat.getFont(context, R.font.nunito_bold)
        val drawable = getRoundedShape(
            width, height, background, textSize, textColor, typeface, getAcronym(text ?: "")
        )
        ivAvatar?.setImageBitmap(drawable)
    }

    /**
     * Rebuilds the bitmap immediately; null text is drawn as empty initials.
     */
    fun setText(text: String?) {
        this.text = text
        initView()
    }
}
