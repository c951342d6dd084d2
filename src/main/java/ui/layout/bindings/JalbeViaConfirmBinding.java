/*
 * Turns the confirmation layout into a typed holder for its root ConstraintLayout, five buttons,
 * two guidelines and two text views. Both inflate overloads end in bind. bind looks up each child
 * by id in field order, then either builds the holder or throws with the name of the first missing
 * id. Callers read the public fields directly, and getRoot returns the root view that ViewBinding
 * asks for.
 */
package ui.layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_jalbe_via_confirm that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class JalbeViaConfirmBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnPrint;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvRegisterCode;

  /**
   * Stores the views as given, with no checks of its own; bind is the only caller, so every
   * argument has already passed its null check.
   */
  private JalbeViaConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnDownload, @NonNull AppCompatButton btnFinish, @NonNull AppCompatButton btnPrint, @NonNull AppCompatButton btnShare, @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvRegisterCode) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.btnFinish = btnFinish;
    this.btnPrint = btnPrint;
    this.btnShare = btnShare;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.tvMessage = tvMessage;
    this.tvRegisterCode = tvRegisterCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalbeViaConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalbeViaConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are built from it, but attach is always false
    // here; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_jalbe_via_confirm, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalbeViaConfirmBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when the block is left by break, it still names the view that
    // was not found.
    int id;
    // Lookups run in field order and the first null breaks out, so only the earliest missing view
    // is reported, even if several are absent.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      AppCompatButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRegisterCode;
      AppCompatTextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new JalbeViaConfirmBinding((ConstraintLayout) rootView, btnClose, btnDownload, btnFinish, btnPrint, btnShare, guidelineBottom, guidelineTop, tvMessage, tvRegisterCode);
    }
    // Example: if btnClose is found but btnDownload is not, id is R.id.btnDownload here, and
    // getResourceName gives its full package:id/btnDownload name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
