// Stand-in for StyleableToast (io.github.muddz:styleabletoast is published on JitPack, not on Maven Central):
// only the members the app calls, under the names it calls them by. The toast shows the text in the text colour
// and on the background that the given style sets (android:textColor, android:background).
package io.github.muddz.styleabletoast;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class StyleableToast {
    private final Toast toast;

    private StyleableToast(Toast toast) {
        this.toast = toast;
    }

    public static StyleableToast makeText(Context context, String text, int style) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        TypedArray attributes = context.obtainStyledAttributes(style,
                new int[]{android.R.attr.textColor, android.R.attr.background});
        try {
            if (attributes.hasValue(0)) {
                textView.setTextColor(attributes.getColor(0, 0));
            }
            if (attributes.hasValue(1)) {
                textView.setBackground(attributes.getDrawable(1));
            }
        } finally {
            attributes.recycle();
        }
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(textView);
        return new StyleableToast(toast);
    }

    public void show() {
        toast.show();
    }
}
