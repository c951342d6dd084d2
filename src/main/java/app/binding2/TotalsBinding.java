/*
 * Holds the views of a totals block: a root LinearLayout, an inner ConstraintLayout and four texts
 * for title, value, subtitle and footer. The constructor stores them with a caller-chosen kind,
 * which only labels the variant.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TotalsBinding implements ViewBinding {

    // Layout variant this binding was created for; every variant uses the same root
    public final int kind;

    public final @NonNull
    LinearLayout rootLayout;

    public final @NonNull
    ConstraintLayout contentLayout;

    public final @NonNull
    AppCompatTextView titleView;

    public final @NonNull
    AppCompatTextView valueView;

    public final @NonNull
    AppCompatTextView subtitleView;

    public final @NonNull
    AppCompatTextView footerView;

    /**
     * No lookups run here; the caller passes views already found, and kind is kept as given.
     */
    public TotalsBinding(@NonNull LinearLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView valueView, @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView footerView, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Each kind returns rootLayout, so kind 0 and any other value give the same root.
        switch (kind) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
