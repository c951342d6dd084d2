/*
 * Binds the item_terms_and_conditions layout to typed fields. bind looks up two nested
 * ConstraintLayouts, an image view, a RecyclerView and a title text view by id, then passes them
 * with the root to the private constructor; inflate only builds the tree and defers to bind. The
 * lookups run in a fixed order and stop at the first missing view, whose resource name goes into
 * the thrown exception.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArrow;

  @NonNull
  public final ConstraintLayout clTermsAndConditions;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Bound as found in the layout; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvParagraphs;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArrow, @NonNull ConstraintLayout clTermsAndConditions,
      @NonNull AppCompatImageView ivArrow, @NonNull RecyclerView rvParagraphs,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clArrow = clArrow;
    this.clTermsAndConditions = clTermsAndConditions;
    this.ivArrow = ivArrow;
    this.rvParagraphs = rvParagraphs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build fitting layout params. Attaching happens
    // through addView below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermsAndConditionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On the first null lookup control breaks out of this block, skipping the return, with id left
    // at that view. The lookups run clArrow, clTermsAndConditions, ivArrow, rvParagraphs, tvTitle,
    // so if both ivArrow and tvTitle are absent only ivArrow is reported.
    missingId: {
      id = R.id.clArrow;
      ConstraintLayout clArrow = ViewBindings.findChildViewById(rootView, id);
      if (clArrow == null) {
        break missingId;
      }

      id = R.id.clTermsAndConditions;
      ConstraintLayout clTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (clTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvParagraphs;
      RecyclerView rvParagraphs = ViewBindings.findChildViewById(rootView, id);
      if (rvParagraphs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTermsAndConditionsBinding((ConstraintLayout) rootView, clArrow,
          clTermsAndConditions, ivArrow, rvParagraphs, tvTitle);
    }
    // Turns the numeric id into its resource name for the message; the failure is raised as a
    // NullPointerException that carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
