/*
 * Applies a text appearance style and then also sets the style's line height, unless a theme
 * boolean switches this off. The boolean defaults to on. setTextAppearance reads the style through
 * the MaterialTextAppearance attribute set. It asks resolveLineHeight for a pixel size, trying the
 * platform lineHeight first and then the library one. A negative result leaves the current line
 * height unchanged.
 */
package app.textstyle;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import pe.quadeto.gestiona.common.R;

import theme.ThemeAttributes;

public final class LineHeightTextView extends AppCompatTextView {
    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // When the theme lacks this attribute, the default true keeps the feature on.
        if (!ThemeAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            return;
        }
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
        int resolveLineHeight = resolveLineHeight(getContext(), obtainStyledAttributes, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
        // Recycled before the negative check, so the array is released on both exit paths.
        obtainStyledAttributes.recycle();
        if (resolveLineHeight < 0) {
            return;
        }
        setLineHeight(resolveLineHeight);
    }

    // Returns the pixel size of the first attribute that resolves, following theme references; -1 if none does.
    public static int resolveLineHeight(Context context, TypedArray typedArray, int... attrs) {
        int length = attrs.length;
        int index = 0;
        int lineHeight = -1;
        // Stops at the first non-negative size. For example, if android:lineHeight is absent, its
        // lookup gives -1 and the next index is tried.
        while (index < length && lineHeight < 0) {
            int attr = attrs[index];
            index++;
            TypedValue typedValue = new TypedValue();
            // type 2 is TypedValue.TYPE_ATTRIBUTE: the value points to a theme attribute
            if (typedArray.getValue(attr, typedValue) && typedValue.type == 2) {
                // typedValue.data holds the referenced attribute id; it is resolved in a one-entry
                // array against the current theme and read at index 0.
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                lineHeight = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                lineHeight = typedArray.getDimensionPixelSize(attr, -1);
            }
        }
        return lineHeight;
    }

    public LineHeightTextView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
}
