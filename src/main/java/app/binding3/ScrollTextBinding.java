/*
 * Holds a NestedScrollView root with a title text and a subtitle text; the constructor stores them
 * as given, and getRoot returns the scroll view, which is what callers attach.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

public final class ScrollTextBinding implements androidx.viewbinding.ViewBinding {

    public final NestedScrollView rootScroll;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public ScrollTextBinding(
            NestedScrollView rootScroll,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText
    ) {
        this.rootScroll = rootScroll;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return rootScroll;
    }
}
