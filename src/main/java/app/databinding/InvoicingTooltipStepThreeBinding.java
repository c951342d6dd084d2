/*
 * Binds the step-three tooltip layout, including its BackgroundTooltip container, to typed fields.
 * inflate builds the view tree and hands it to bind, which searches the root's descendants for six
 * ids in a fixed order and constructs the binding only when all are present. A missing view ends
 * the search with a NullPointerException naming its resource, and a root that is not a
 * ConstraintLayout fails the cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.BackgroundTooltip;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the fragment_invoicing_tooltip_step_three layout that InvoicingTooltipStepThreeFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class InvoicingTooltipStepThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundTooltip container;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatButton finish;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatButton previous;

  @NonNull
  public final AppCompatTextView title;

  private InvoicingTooltipStepThreeBinding(@NonNull ConstraintLayout rootView, @NonNull BackgroundTooltip container, @NonNull AppCompatTextView description, @NonNull AppCompatButton finish, @NonNull AppCompatButton next, @NonNull AppCompatButton previous, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.finish = finish;
    this.next = next;
    this.previous = previous;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicingTooltipStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicingTooltipStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent fails at addView. The inflate call itself never attaches,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_invoicing_tooltip_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicingTooltipStepThreeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view's id; only the
    // return inside the block skips the throw below.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the root's descendants, not the root itself, so the root's own
      // id cannot satisfy a lookup.
      BackgroundTooltip container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.finish;
      AppCompatButton finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      AppCompatButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InvoicingTooltipStepThreeBinding((ConstraintLayout) rootView, container, description, finish, next, previous, title);
    }
    // getResourceName turns the id into its package:type/entry name; for example, the message ends
    // in id/container when the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
