/*
 * Binds the item_message_error layout: the root ConstraintLayout, also exposed as
 * clItemMessageError, plus an image view and two text views. inflate builds the tree and forwards
 * the root to bind. bind reuses the root, looks up the three children in order, and throws on the
 * first one missing. When all are present it returns a binding whose final fields all point into
 * that one tree.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMessageErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same instance as rootView, because bind reuses the root instead of looking it up.
     */
    @NonNull
    public final ConstraintLayout clItemMessageError;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemMessageErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItemMessageError, @NonNull AppCompatImageView ivImage,
            @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clItemMessageError = clItemMessageError;
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root. parent only
        // contributes layout params, and attachToParent true with a null parent throws
        // NullPointerException when attaching below.
        View root = inflater.inflate(R.layout.item_message_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageErrorBinding bind(@NonNull View rootView) {
        // Casting first means a root of the wrong type throws ClassCastException before any
        // missing-child check.
        ConstraintLayout clItemMessageError = (ConstraintLayout) rootView;

        int id;
        // id is assigned before each lookup so a break leaves it naming the absent view. Example:
        // if ivImage is found but tvDescription is not, the break happens with id equal to
        // R.id.tvDescription and tvTitle is never looked up.
        missingId: {
            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMessageErrorBinding((ConstraintLayout) rootView, clItemMessageError,
                    ivImage, tvDescription, tvTitle);
        }
        // Turns the failing id into its resource name so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
