/*
 * Wraps the issue-voucher dialog layout: it inflates the tree and has bind() collect btnSupport, a
 * close image, a message and a title. btnSupport is held as a text view, so it is whatever view
 * the layout defines under that id. Both inflate overloads go through bind(), so all four views
 * exist in any returned binding. The first missing one triggers an exception naming it, and
 * getRoot() supplies the ConstraintLayout root.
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

public final class FragmentIssueVoucherDialogBinding implements ViewBinding {
  /**
   * Root view of the layout, private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView because bind looks up R.id.btnSupport as that type, even though the
   * name says button.
   */
  @NonNull
  public final AppCompatTextView btnSupport;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentIssueVoucherDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSupport, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueVoucherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, and addView attaches when asked.
    // With a null parent and attachToParent true, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_issue_voucher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueVoucherDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookup order is btnSupport, ivClose, tvMessage, tvTitle, and id holds the one in
    // progress. For example, if tvMessage is null, the break exits with id = R.id.tvMessage and
    // tvTitle is skipped.
    missingId: {
      id = R.id.btnSupport;
      AppCompatTextView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeds. The cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new FragmentIssueVoucherDialogBinding((ConstraintLayout) rootView, btnSupport, ivClose,
          tvMessage, tvTitle);
    }
    // Looks up the resource name of the failing id so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
