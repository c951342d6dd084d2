/*
 * Binds the item_paragraph layout: a RecyclerView and three text views inside a ConstraintLayout
 * root. inflate builds the views, and bind finds the four children by ID in order. It returns a
 * binding when all four are found, or throws a NullPointerException naming the first missing ID.
 * The root is exposed only through getRoot; no separate container field points at it.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemParagraphBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Only the reference is kept. No adapter or layout manager is set in this class.
     */
    public final RecyclerView rvTexts;

    public final AppCompatTextView tvBulletPoint;

    public final AppCompatTextView tvIntroduction;

    public final AppCompatTextView tvTitle;

    private ItemParagraphBinding(ConstraintLayout rootView, RecyclerView rvTexts,
            AppCompatTextView tvBulletPoint, AppCompatTextView tvIntroduction,
            AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.rvTexts = rvTexts;
        this.tvBulletPoint = tvBulletPoint;
        this.tvIntroduction = tvIntroduction;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemParagraphBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemParagraphBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_paragraph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemParagraphBinding bind(View rootView) {
        // id holds the last looked-up ID, so a missing view can be named in the exception.
        int id;
        missingId: {
            // The search order is rvTexts, tvBulletPoint, tvIntroduction, tvTitle. The first one
            // missing is the one named in the exception.
            id = R.id.rvTexts;
            RecyclerView rvTexts = ViewBindings.findChildViewById(rootView, id);
            if (rvTexts == null) {
                break missingId;
            }

            id = R.id.tvBulletPoint;
            AppCompatTextView tvBulletPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvBulletPoint == null) {
                break missingId;
            }

            id = R.id.tvIntroduction;
            AppCompatTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduction == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups. A root that is not a
            // ConstraintLayout passes every lookup and then fails with a ClassCastException.
            return new ItemParagraphBinding((ConstraintLayout) rootView, rvTexts, tvBulletPoint,
                    tvIntroduction, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
