/*
 * Gives the store data screen typed fields for the views of fragment_store_data. bind builds them
 * from an already inflated root, and inflate creates that root first and then calls bind. Unlike
 * the other bindings here, bind throws at each failed lookup instead of breaking out of a labeled
 * block. None of its fields carry nullness annotations. The constructor keeps the logo image under
 * two field names, imgLogo and ivPhoto, so both refer to the same view object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Binding for R.layout.fragment_store_data: the store data form (branch, document, store id and phone boxes; logo pickers).
 */
public final class FragmentStoreDataBinding implements ViewBinding {

    /**
     * Private; holds the root passed to bind and is reachable only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnSave;

    /**
     * Found by id below the root, so it is a separate ConstraintLayout from rootView even though
     * both share that type.
     */
    public final ConstraintLayout idEmptyLayout;

    public final ComponentBoxGeneric idcBranchName;

    public final ComponentBoxGeneric idcNumDoc;

    public final ComponentBoxGeneric idcStoreId;

    /**
     * The two phone boxes are separate required lookups, so the layout must hold both.
     */
    public final ComponentBoxGeneric idcStorePhone1;

    public final ComponentBoxGeneric idcStorePhone2;

    public final AppCompatImageView imgArrowBack;

    public final AppCompatImageView imgEditLogo;

    /**
     * The same object is also stored in ivPhoto, so an image or listener set through one name is
     * seen through the other.
     */
    public final AppCompatImageView imgLogo;

    /** The logo under the name the logo-update piece reads. */
    public final AppCompatImageView ivPhoto;

    public final AppCompatImageView imgSelectPhoto;

    /**
     * Looked up beneath the root, so the root itself is never this SwipeRefreshLayout.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final AppCompatTextView tvHeadingPhoneNumber;

    public final AppCompatTextView tvLegend;

    /**
     * The last view bind checks, so it is reported missing only when every earlier lookup
     * succeeded.
     */
    public final ConstraintLayout loadingView;

    /**
     * Private and fed only by bind; ivPhoto has no parameter and takes imgLogo's argument.
     */
    private FragmentStoreDataBinding(ConstraintLayout rootView, AppCompatButton btnSave, ConstraintLayout idEmptyLayout, ComponentBoxGeneric idcBranchName, ComponentBoxGeneric idcNumDoc, ComponentBoxGeneric idcStoreId, ComponentBoxGeneric idcStorePhone1, ComponentBoxGeneric idcStorePhone2, AppCompatImageView imgArrowBack, AppCompatImageView imgEditLogo, AppCompatImageView imgLogo, AppCompatImageView imgSelectPhoto, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView tvHeadingPhoneNumber, AppCompatTextView tvLegend, ConstraintLayout loadingView) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.idEmptyLayout = idEmptyLayout;
        this.idcBranchName = idcBranchName;
        this.idcNumDoc = idcNumDoc;
        this.idcStoreId = idcStoreId;
        this.idcStorePhone1 = idcStorePhone1;
        this.idcStorePhone2 = idcStorePhone2;
        this.imgArrowBack = imgArrowBack;
        this.imgEditLogo = imgEditLogo;
        this.imgLogo = imgLogo;
        // No id lookup backs ivPhoto, so the layout needs no separate view for it.
        this.ivPhoto = imgLogo;
        this.imgSelectPhoto = imgSelectPhoto;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvHeadingPhoneNumber = tvHeadingPhoneNumber;
        this.tvLegend = tvLegend;
        this.loadingView = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root
        // without casting.
        return rootView;
    }

    /**
     * Each of the fifteen lookups throws NullPointerException on the spot, so no binding exists
     * unless all are found; getResourceName turns the failing id into its full resource name for
     * the message.
     */
    public static FragmentStoreDataBinding bind(View view) {
        // Views are looked up in order; the first one missing is reported by its resource name.
        int id = R.id.btnSave;
        // findChildViewById returns null when the id is absent below view; its generic result is
        // cast to the declared type, so a view of another class throws ClassCastException instead.
        AppCompatButton btnSave = ViewBindings.findChildViewById(view, id);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // id is reassigned before every lookup, so the message names the view that failed; for
        // example, a missing idcNumDoc is reported by its own name even though btnSave and
        // idEmptyLayout were found.
        id = R.id.idEmptyLayout;
        ConstraintLayout idEmptyLayout = ViewBindings.findChildViewById(view, id);
        if (idEmptyLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.idcBranchName;
        ComponentBoxGeneric idcBranchName = ViewBindings.findChildViewById(view, id);
        if (idcBranchName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.idcNumDoc;
        ComponentBoxGeneric idcNumDoc = ViewBindings.findChildViewById(view, id);
        if (idcNumDoc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.idcStoreId;
        ComponentBoxGeneric idcStoreId = ViewBindings.findChildViewById(view, id);
        if (idcStoreId == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.idcStorePhone1;
        ComponentBoxGeneric idcStorePhone1 = ViewBindings.findChildViewById(view, id);
        if (idcStorePhone1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.idcStorePhone2;
        ComponentBoxGeneric idcStorePhone2 = ViewBindings.findChildViewById(view, id);
        if (idcStorePhone2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.imgArrowBack;
        AppCompatImageView imgArrowBack = ViewBindings.findChildViewById(view, id);
        if (imgArrowBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.imgEditLogo;
        AppCompatImageView imgEditLogo = ViewBindings.findChildViewById(view, id);
        if (imgEditLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // A required lookup whose result fills both imgLogo and ivPhoto.
        id = R.id.imgLogo;
        AppCompatImageView imgLogo = ViewBindings.findChildViewById(view, id);
        if (imgLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.imgSelectPhoto;
        AppCompatImageView imgSelectPhoto = ViewBindings.findChildViewById(view, id);
        if (imgSelectPhoto == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvHeadingPhoneNumber;
        AppCompatTextView tvHeadingPhoneNumber = ViewBindings.findChildViewById(view, id);
        if (tvHeadingPhoneNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvLegend;
        AppCompatTextView tvLegend = ViewBindings.findChildViewById(view, id);
        if (tvLegend == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.loadingView;
        ConstraintLayout loadingView = ViewBindings.findChildViewById(view, id);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // This cast throws ClassCastException if the root is not a ConstraintLayout.
        return new FragmentStoreDataBinding((ConstraintLayout) view, btnSave, idEmptyLayout, idcBranchName, idcNumDoc, idcStoreId, idcStorePhone1, idcStorePhone2, imgArrowBack, imgEditLogo, imgLogo, imgSelectPhoto, swipeRefreshLayout, tvHeadingPhoneNumber, tvLegend, loadingView);
    }

    public static FragmentStoreDataBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given container
        // layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentStoreDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root itself is bound; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_store_data, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException; the
        // view is added before bind runs, so a bind failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the binding of the inflated root, never of parent.
        return bind(root);
    }
}
