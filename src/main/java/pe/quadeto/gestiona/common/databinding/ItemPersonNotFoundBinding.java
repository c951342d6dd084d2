/*
 * Binds the item_person_not_found layout: a button, a text view and a plain line view under a
 * ConstraintLayout root that is also exposed as clPersonNotFound. inflate builds the views and
 * passes the root to bind. bind checks btnContinue, casts the root, and then checks tvDescription
 * and vLine. It returns a complete binding, or throws a NullPointerException naming the first
 * missing ID.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPersonNotFoundBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton btnContinue;

    public final ConstraintLayout clPersonNotFound;

    public final AppCompatTextView tvDescription;

    /**
     * Declared as plain View, so any view class under this ID is accepted.
     */
    public final View vLine;

    private ItemPersonNotFoundBinding(ConstraintLayout rootView,
            AppCompatButton btnContinue, ConstraintLayout clPersonNotFound,
            AppCompatTextView tvDescription, View vLine) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.clPersonNotFound = clPersonNotFound;
        this.tvDescription = tvDescription;
        this.vLine = vLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPersonNotFoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPersonNotFoundBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params, since attachToRoot is false. The explicit addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_person_not_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPersonNotFoundBinding bind(View rootView) {
        // id holds the last looked-up ID, so a missing view can be named in the exception.
        int id;
        missingId: {
            // Checked before the root cast, so a missing btnContinue is reported even when the
            // root is not a ConstraintLayout.
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            // A root of another class fails here with a ClassCastException, after btnContinue was
            // found and before tvDescription is searched.
            ConstraintLayout clPersonNotFound = (ConstraintLayout) rootView;

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new ItemPersonNotFoundBinding((ConstraintLayout) rootView, btnContinue,
                    clPersonNotFound, tvDescription, vLine);
        }
        // Reached only through a break. For example, if vLine alone is absent, the message names
        // vLine's package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
