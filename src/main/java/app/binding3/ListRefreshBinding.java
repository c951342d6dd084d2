/*
 * Gives a screen typed access to nine views: two ConstraintLayouts, an image, a RecyclerView, a
 * SwipeRefreshLayout and four texts. It is filled only through the constructor and has no inflate
 * method, so whatever builds it must find the views itself. getRoot returns rootLayout, not
 * contentLayout.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListRefreshBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public final AppCompatTextView fourthText;

    /**
     * Arguments map one to one onto the fields in declaration order, and the four texts are told
     * apart only by their position.
     */
    public ListRefreshBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            AppCompatImageView imageView,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout,
            AppCompatTextView firstText,
            AppCompatTextView secondText,
            AppCompatTextView thirdText,
            AppCompatTextView fourthText
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
