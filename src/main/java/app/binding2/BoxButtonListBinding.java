/*
 * Binds the views of the activity_select_product_voucher layout to final fields so the screen
 * reads them without repeated lookups. inflate builds the tree, finds each required child by id in
 * a fixed order and passes them to the constructor; the first one missing aborts with a
 * NullPointerException naming its id. The constructor stores them, points clContainer,
 * flSubscription and flFreeSignUp at the same objects as layout, topFrame and bottomFrame, and
 * looks clLoading up itself. getRoot returns the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

public final class BoxButtonListBinding implements ViewBinding {

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    AppCompatButton button;

    public final @NonNull
    ConstraintLayout layout;

    public final @NonNull
    ConstraintLayout footerLayout;

    public final @NonNull
    FrameLayout topFrame;

    public final @NonNull
    FrameLayout bottomFrame;

    public final @NonNull
    AppCompatImageView icon;

    public final @NonNull
    RecyclerView list;

    /**
     * The names the select-products screen and its observer read: the loading layer, the inner
     * container, and the two frames the sign-up and subscription banners go into.
     */
    public final ConstraintLayout clLoading;

    public final @NonNull
    ConstraintLayout clContainer;

    public final @NonNull
    FrameLayout flSubscription;

    public final @NonNull
    FrameLayout flFreeSignUp;

    public BoxButtonListBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton button, @NonNull ConstraintLayout layout, @NonNull ConstraintLayout footerLayout, @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomFrame, @NonNull AppCompatImageView icon, @NonNull RecyclerView list) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.layout = layout;
        this.footerLayout = footerLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.icon = icon;
        this.list = list;
        // Unlike the other fields this one is searched for inside rootLayout rather than passed
        // in, and it is not @NonNull: when the layout has no clLoading view the lookup returns
        // null and the field stays null, so readers must check it.
        this.clLoading = ViewBindings.findChildViewById(rootLayout, R.id.clLoading);
        // The three alias fields hold the very same objects, so a change made through clContainer
        // is a change to layout.
        this.clContainer = layout;
        this.flSubscription = topFrame;
        this.flFreeSignUp = bottomFrame;
    }

    /** Inflates the select-products screen's layout; a missing view throws, naming its id. */
    @NonNull
    public static BoxButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, and without
        // a parent the root's own layout_ attributes are not applied; the caller attaches it, for
        // example with setContentView(getRoot()).
        View root = inflater.inflate(R.layout.activity_select_product_voucher, null, false);
        // id always holds the id of the lookup in progress, so after a break it names the missing
        // view; for example, if icon is absent the block exits with id equal to R.id.icon and the
        // message ends with that entry's resource name.
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(root, id);
            if (button == null) break missingId;
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(root, id);
            if (layout == null) break missingId;
            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(root, id);
            if (footerLayout == null) break missingId;
            id = R.id.topFrame;
            FrameLayout topFrame = ViewBindings.findChildViewById(root, id);
            if (topFrame == null) break missingId;
            id = R.id.bottomFrame;
            FrameLayout bottomFrame = ViewBindings.findChildViewById(root, id);
            if (bottomFrame == null) break missingId;
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(root, id);
            if (icon == null) break missingId;
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(root, id);
            if (list == null) break missingId;
            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new BoxButtonListBinding((ConstraintLayout) root, button, layout, footerLayout, topFrame, bottomFrame, icon, list);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
