/*
 * Holds the views of a screen with two ConstraintLayouts, two images, a RecyclerView, a
 * SwipeRefreshLayout and three text views, all passed to the constructor; getRoot returns
 * rootView. Seven of those views are also exposed under a second field name, each alias holding
 * the same reference as its original.
 */
package app.ui.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class DashboardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    /** The same views under the names the voucher debts screen reads. */
    public final ConstraintLayout clEmpty;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;

    public DashboardBinding(ConstraintLayout rootView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, AppCompatImageView firstImageView, AppCompatImageView secondImageView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView) {
        // Alias pairs: clEmpty is firstLayout, imageOne and imageTwo are the two image views,
        // listView is recyclerView, refreshLayout is swipeRefreshLayout, and labelTwo and
        // labelThree are the second and third text views.
        this.clEmpty = firstLayout;
        this.imageOne = firstImageView;
        this.imageTwo = secondImageView;
        this.listView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.labelTwo = secondTextView;
        this.labelThree = thirdTextView;
        // secondLayout, firstTextView and rootView have no alias; setting the aliases before the
        // originals has no effect, since both come from the same parameters.
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
