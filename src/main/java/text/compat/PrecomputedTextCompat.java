/*
 * Holds the paint, text direction, break strategy and hyphenation frequency used to lay out text,
 * and compares these by value. equals checks the paint attribute by attribute, hashCode hashes
 * most of the same attributes, and toString prints them. An instance comes either from explicit
 * arguments or from a platform PrecomputedText.Params.
 */
package text.compat;

import android.os.Build;
import android.os.LocaleList;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import j$.util.Objects;
import util.LocaleCompat;

/**
 * Text layout parameters: paint, text direction, break strategy and hyphenation frequency.
 */
public final class PrecomputedTextCompat {

    public final int breakStrategy;
    public final int hyphenationFrequency;
    /**
     * equals compares this field by reference, so two directions match only when they are the same
     * object.
     */
    public final TextDirectionHeuristic textDirection;
    public final TextPaint paint;

    /**
     * On Q and newer, a platform Params builder obtained from b_2.m(paint) is given the same three
     * settings and built through PlatformHelper. The fields below are always set from the
     * arguments.
     */
    public PrecomputedTextCompat(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PlatformHelper.buildPrecomputedParams(androidx.emoji2.text.b_2.m(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection));
        }
        this.paint = paint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object other) {
        // The instanceof test also rejects null, so the identity check can safely come after it.
        if (!(other instanceof PrecomputedTextCompat)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        PrecomputedTextCompat precomputedTextCompat = (PrecomputedTextCompat) other;
        // The two int settings are compared first, before any paint getters are called.
        if (!(this.breakStrategy == precomputedTextCompat.breakStrategy && this.hyphenationFrequency == precomputedTextCompat.hyphenationFrequency)) {
            return false;
        }
        TextPaint textPaint = this.paint;
        float textSize = textPaint.getTextSize();
        TextPaint otherPaint = precomputedTextCompat.paint;
        // Each paint attribute must match exactly. Float fields use !=, and TextUtils.equals
        // treats two null font feature settings as equal.
        if (textSize != otherPaint.getTextSize() || textPaint.getTextScaleX() != otherPaint.getTextScaleX() || textPaint.getTextSkewX() != otherPaint.getTextSkewX() || textPaint.getLetterSpacing() != otherPaint.getLetterSpacing() || !TextUtils.equals(textPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) || textPaint.getFlags() != otherPaint.getFlags() || textPaint.isElegantTextHeight() != otherPaint.isElegantTextHeight()) {
            return false;
        }
        // From N onward the whole LocaleList is compared through LocaleCompat.areEqual; before N
        // only the single text locale is compared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList textLocales = textPaint.getTextLocales();
            LocaleList otherLocales = otherPaint.getTextLocales();
            if (!LocaleCompat.areEqual(otherLocales, textLocales)) {
                return false;
            }
        } else if (!textPaint.getTextLocale().equals(otherPaint.getTextLocale())) {
            return false;
        }
        // A null typeface matches only another null typeface; otherwise Typeface.equals decides.
        if (textPaint.getTypeface() == null) {
            if (otherPaint.getTypeface() != null) {
                return false;
            }
        } else if (!textPaint.getTypeface().equals(otherPaint.getTypeface())) {
            return false;
        }
        if (this.textDirection == precomputedTextCompat.textDirection) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes text size, scale X, skew X, letter spacing, flags, locale, typeface, elegant
        // height, direction and both ints. As in equals, it hashes the LocaleList from N onward
        // and the single Locale before. Font feature settings are compared in equals but left out
        // of the hash.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Objects.hash(Float.valueOf(this.paint.getTextSize()), Float.valueOf(this.paint.getTextScaleX()), Float.valueOf(this.paint.getTextSkewX()), Float.valueOf(this.paint.getLetterSpacing()), Integer.valueOf(this.paint.getFlags()), this.paint.getTextLocales(), this.paint.getTypeface(), Boolean.valueOf(this.paint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency)) : Objects.hash(Float.valueOf(this.paint.getTextSize()), Float.valueOf(this.paint.getTextScaleX()), Float.valueOf(this.paint.getTextSkewX()), Float.valueOf(this.paint.getLetterSpacing()), Integer.valueOf(this.paint.getFlags()), this.paint.getTextLocale(), this.paint.getTypeface(), Boolean.valueOf(this.paint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        // Builds a brace-wrapped, comma-separated list. Variation settings are printed only from O
        // onward, and equals and hashCode never look at them.
        StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=" + this.paint.getTextSize());
        sb.append(", textScaleX=" + this.paint.getTextScaleX());
        sb.append(", textSkewX=" + this.paint.getTextSkewX());
        sb.append(", letterSpacing=" + this.paint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.paint.isElegantTextHeight());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sb.append(", textLocale=" + this.paint.getTextLocales());
        } else {
            sb.append(", textLocale=" + this.paint.getTextLocale());
        }
        sb.append(", typeface=" + this.paint.getTypeface());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sb.append(", variationSettings=" + this.paint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Takes the paint, direction, break strategy and hyphenation frequency from the Params
     * getters, and builds no platform Params.
     */
    public PrecomputedTextCompat(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

}
