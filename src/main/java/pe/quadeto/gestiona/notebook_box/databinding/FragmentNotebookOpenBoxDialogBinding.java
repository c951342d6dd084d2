/*
 * Inflates fragment_notebook_open_box_dialog and passes the inflated tree to bind. bind looks up
 * four children by id in field order. A missing one makes bind throw a NullPointerException whose
 * message carries that id's resource name. Both inflate overloads end in bind, so they share its
 * checks.
 */
package pe.quadeto.gestiona.notebook_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_open_box_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentNotebookOpenBoxDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenBox;

  @NonNull
  public final ComponentBoxGeneric cbgAmount;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentNotebookOpenBoxDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnOpenBox, @NonNull ComponentBoxGeneric cbgAmount, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenBox = btnOpenBox;
    this.cbgAmount = cbgAmount;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root is added nowhere and its XML layout params,
   * having no parent to build them, are not applied.
   */
  @NonNull
  public static FragmentNotebookOpenBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotebookOpenBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and passing the parent only lets the inflater build the
    // root's layout params. The root is added afterwards only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_notebook_open_box_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotebookOpenBoxDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view not found.
    // If cbgAmount and tvTitle are both missing, the message names cbgAmount, because it is
    // checked first.
    missingId: {
      id = R.id.btnOpenBox;
      AppCompatButton btnOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBox == null) {
        break missingId;
      }

      id = R.id.cbgAmount;
      ComponentBoxGeneric cbgAmount = ViewBindings.findChildViewById(rootView, id);
      if (cbgAmount == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is cast to ConstraintLayout, so a
      // layout whose root has another type throws ClassCastException here.
      return new FragmentNotebookOpenBoxDialogBinding((ConstraintLayout) rootView, btnOpenBox, cbgAmount, ivClose, tvTitle);
    }
    // Turns the int id into its full resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
