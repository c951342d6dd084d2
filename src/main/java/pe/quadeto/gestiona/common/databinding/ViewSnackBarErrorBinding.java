package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Classe per il databinding di una vista.
 * Associa tutte le componenti della vista view_snack_bar_error.
 * Questa classe implementa 'androidx.viewbinding.ViewBinding'.
 */
public final class ViewSnackBarErrorBinding implements ViewBinding {
    /**
     * Root della vista view_snack_bar_error.
     */
    private final LinearLayout rootView;

    /**
     * Componente clContainerMessage della vista view_snack_bar_error.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clContainerMessage;

    /**
     * Componente ivAlert della vista view_snack_bar_error.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivAlert;

    /**
     * Componente tvMessageError della vista view_snack_bar_error.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvMessageError;

    /**
     * Componente vSpaceTop della vista view_snack_bar_error.
     */
    public final View vSpaceTop;

    /**
     * Costruttore della classe.
     */
    private ViewSnackBarErrorBinding(
            final LinearLayout rootViewArgument,
            final androidx.constraintlayout.widget.ConstraintLayout clContainerMessageArgument,
            final androidx.appcompat.widget.AppCompatImageView ivAlertArgument,
            final androidx.appcompat.widget.AppCompatTextView tvMessageErrorArgument,
            final View vSpaceTopArgument) {
        // bind is the only caller and passes only non-null views, so all fields are non-null and
        // never reassigned.
        this.rootView = rootViewArgument;
        this.clContainerMessage = clContainerMessageArgument;
        this.ivAlert = ivAlertArgument;
        this.tvMessageError = tvMessageErrorArgument;
        this.vSpaceTop = vSpaceTopArgument;
    }

    /**
     * Restituisce la root della vista view_snack_bar_error.
     */
    @androidx.annotation.NonNull
    @java.lang.Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Metodo inizializza le prorpietà e gli attribute legati agli elementi della vista.
     * @param rootViewArgument vista da associare.
     */
    @androidx.annotation.NonNull
    public static ViewSnackBarErrorBinding bind(@androidx.annotation.NonNull final View rootViewArgument) {
        // Holds the id of the current lookup so the message after a break names the first missing
        // view. Later lookups are skipped.
        int id;
        missingId: {
            id = pe.quadeto.gestiona.common.R.id.clContainerMessage;
            // A null from ViewBindings.findChildViewById means missing. A view of another class throws ClassCastException
            // on the cast instead.
            final androidx.constraintlayout.widget.ConstraintLayout clContainerMessage = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootViewArgument, id);
            if (clContainerMessage == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.ivAlert;
            final androidx.appcompat.widget.AppCompatImageView ivAlert = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootViewArgument, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.tvMessageError;
            final androidx.appcompat.widget.AppCompatTextView tvMessageError = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootViewArgument, id);
            if (tvMessageError == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.vSpaceTop;
            // Kept as a plain View with no cast, so any view class with this id is accepted. Only
            // its absence fails.
            final View vSpaceTop = ViewBindings.findChildViewById(rootViewArgument, id);
            if (vSpaceTop == null) {
                break missingId;
            }

            // The root cast runs only after all children are found. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new ViewSnackBarErrorBinding((LinearLayout) rootViewArgument, clContainerMessage, ivAlert, tvMessageError, vSpaceTop);
        }
        // Only reachable by a break, with id still naming the missing view.
        final String missingId2 = rootViewArgument.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Crea la vista dal layout
     * pe.quadeto.gestiona.common.R.layout.view_snack_bar_error e ne esegue il binding.
     * @param layoutInflaterArgument LayoutInflater per l'inizializzazione della vista.
     */
    @androidx.annotation.NonNull
    public static ViewSnackBarErrorBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater layoutInflaterArgument) {
        // No parent is given, so the layout_ attributes on the root element are not applied.
        return inflate(layoutInflaterArgument, null, false);
    }

    /**
     * Crea la vista dal layout
     * pe.quadeto.gestiona.common.R.layout.view_snack_bar_error e ne esegue il binding.
     * @param layoutInflaterArgument LayoutInflater per l'inizializzazione della vista.
     * @param parentArgument ViewGroup della vista.
     * @param attachToParentArgument se true, la vista viene aggiunta al parent.
     */
    @androidx.annotation.NonNull
    public static ViewSnackBarErrorBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater layoutInflaterArgument,
            @androidx.annotation.Nullable final ViewGroup parentArgument,
            final boolean attachToParentArgument) {
        // Not attaching here keeps the return value as the inflated root. The parent is used only
        // for layout params.
        final View root = layoutInflaterArgument.inflate(pe.quadeto.gestiona.common.R.layout.view_snack_bar_error, parentArgument, false);
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParentArgument) {
            parentArgument.addView(root);
        }
        // bind runs after addView, so a missing view throws with the root already in the parent.
        return bind(root);
    }
}
