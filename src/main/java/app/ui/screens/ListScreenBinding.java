/*
 * Binds the fourteen child views of the fragment_convert_notebook_quote_to_register layout to
 * final fields: a button, five ConstraintLayouts, three image views, a RecyclerView and four text
 * views. inflate builds the tree and passes its root to bind. bind fetches the children one at a
 * time and either returns a binding holding all of them or throws, naming the first one that is
 * absent, so a returned binding has no null fields.
 */
package app.ui.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * All fifteen fields are public and final, so once built the binding never changes which views it
 * refers to.
 */
public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton actionButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout loadingLayout;
    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconMiddle;
    public final AppCompatImageView iconEnd;
    public final RecyclerView list;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView tvTotalProducts;

    public ListScreenBinding(ConstraintLayout root, AppCompatButton actionButton,
                             ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
                             ConstraintLayout footerLayout, ConstraintLayout emptyLayout,
                             ConstraintLayout loadingLayout,
                             AppCompatImageView iconStart, AppCompatImageView iconMiddle,
                             AppCompatImageView iconEnd, RecyclerView list,
                             AppCompatTextView titleText, AppCompatTextView subtitleText,
                             AppCompatTextView captionText, AppCompatTextView tvTotalProducts) {
        this.root = root;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.iconStart = iconStart;
        this.iconMiddle = iconMiddle;
        this.iconEnd = iconEnd;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.tvTotalProducts = tvTotalProducts;
    }

    /**
     * Returns the root given to the constructor, which bind passes as rootView.
     */
    @Override
    public View getRoot() { return root; }

    /** The notebook quote to register conversion screen's layout; every view is looked up by its field's name. */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes the inflater return this layout's root rather than parent,
        // with parent used only for layout parameters; the branch below does the attaching and so
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_convert_notebook_quote_to_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListScreenBinding bind(View rootView) {
        // Declared before the block so that, after a break, it still holds the id whose lookup
        // failed, for use in the message below.
        int id;
        // The labelled block serves as a shared exit: a failed lookup breaks out to the throw
        // after the block, while full success returns from inside it, so the code after the block
        // runs only when a view is missing.
        missingId: {
            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            // Checks run in field order and stop at the first gap; if both actionButton and list
            // are absent, only actionButton is reported.
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.bodyLayout;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.emptyLayout;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.loadingLayout;
            ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.iconStart;
            AppCompatImageView iconStart = ViewBindings.findChildViewById(rootView, id);
            if (iconStart == null) {
                break missingId;
            }
            id = R.id.iconMiddle;
            AppCompatImageView iconMiddle = ViewBindings.findChildViewById(rootView, id);
            if (iconMiddle == null) {
                break missingId;
            }
            id = R.id.iconEnd;
            AppCompatImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.captionText;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }
            id = R.id.tvTotalProducts;
            AppCompatTextView tvTotalProducts = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalProducts == null) {
                break missingId;
            }
            // Reached only when all fourteen children were found; the unchecked cast still throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ListScreenBinding((ConstraintLayout) rootView, actionButton, headerLayout, bodyLayout, footerLayout, emptyLayout, loadingLayout, iconStart, iconMiddle, iconEnd, list, titleText, subtitleText, captionText, tvTotalProducts);
        }
        // getResourceName turns the numeric id into its full package:type/entry name; this local
        // can share the label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout that lacks any one view never yields a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
