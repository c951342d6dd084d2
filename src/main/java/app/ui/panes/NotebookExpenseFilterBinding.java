/*
 * Wraps activity_notebook_expense_filter: a ConstraintLayout root with an inner container, a date
 * box, four filter buttons, apply and clean buttons, a clean-filters text, a close icon and two
 * FrameLayouts. inflate passes the view to bind, which looks up twelve ids in a fixed order and
 * then calls the private constructor. The date box is exposed through two fields that point to one
 * view, so neither needs its own lookup.
 */
package app.ui.panes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of activity_notebook_expense_filter that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class NotebookExpenseFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, distinct from the root that getRoot returns even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ComponentBoxGeneric dateBox;

  /** The date box under the name the filter's click pieces read. */
  @NonNull
  public final ComponentBoxGeneric cbgDate;

  /**
   * The four filter buttons are independent fields. bind looks them up as first, fourth, second,
   * third, with the two FrameLayouts between first and fourth, so error order does not follow
   * their numbering.
   */
  @NonNull
  public final AppCompatButton firstFilterButton;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  @NonNull
  public final AppCompatButton fourthFilterButton;

  @NonNull
  public final AppCompatButton secondFilterButton;

  @NonNull
  public final AppCompatButton thirdFilterButton;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatButton cleanButton;

  @NonNull
  public final AppCompatTextView cleanFiltersText;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Private, so only bind creates instances. It takes the date box once and stores it in two
   * fields.
   */
  private NotebookExpenseFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull ComponentBoxGeneric dateBox, @NonNull AppCompatButton firstFilterButton, @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription, @NonNull AppCompatButton fourthFilterButton, @NonNull AppCompatButton secondFilterButton, @NonNull AppCompatButton thirdFilterButton, @NonNull AppCompatButton applyButton, @NonNull AppCompatButton cleanButton, @NonNull AppCompatTextView cleanFiltersText, @NonNull AppCompatImageView closeIcon) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.dateBox = dateBox;
    // cbgDate and dateBox reference the same ComponentBoxGeneric, so a listener or value set
    // through one is seen through the other.
    this.cbgDate = dateBox;
    this.firstFilterButton = firstFilterButton;
    this.flFreeSignUp = flFreeSignUp;
    this.flSubscription = flSubscription;
    this.fourthFilterButton = fourthFilterButton;
    this.secondFilterButton = secondFilterButton;
    this.thirdFilterButton = thirdFilterButton;
    this.applyButton = applyButton;
    this.cleanButton = cleanButton;
    this.cleanFiltersText = cleanFiltersText;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotebookExpenseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebookExpenseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. attachToParent true then adds the view by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notebook_expense_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotebookExpenseFilterBinding bind(@NonNull View rootView) {
    // id records the id being looked up, so a break leaves it on the first absent child. With
    // flSubscription and closeIcon both absent, the message names flSubscription, because it is
    // checked earlier.
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.dateBox;
      // Assigned as ComponentBoxGeneric, so a view with this id of another class fails with
      // ClassCastException here, not with the missing-view exception.
      ComponentBoxGeneric dateBox = ViewBindings.findChildViewById(rootView, id);
      if (dateBox == null) {
        break missingId;
      }

      id = R.id.firstFilterButton;
      AppCompatButton firstFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (firstFilterButton == null) {
        break missingId;
      }

      id = R.id.flFreeSignUp;
      FrameLayout flFreeSignUp = ViewBindings.findChildViewById(rootView, id);
      if (flFreeSignUp == null) {
        break missingId;
      }

      id = R.id.flSubscription;
      FrameLayout flSubscription = ViewBindings.findChildViewById(rootView, id);
      if (flSubscription == null) {
        break missingId;
      }

      id = R.id.fourthFilterButton;
      AppCompatButton fourthFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthFilterButton == null) {
        break missingId;
      }

      id = R.id.secondFilterButton;
      AppCompatButton secondFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (secondFilterButton == null) {
        break missingId;
      }

      id = R.id.thirdFilterButton;
      AppCompatButton thirdFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdFilterButton == null) {
        break missingId;
      }

      id = R.id.applyButton;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cleanButton;
      AppCompatButton cleanButton = ViewBindings.findChildViewById(rootView, id);
      if (cleanButton == null) {
        break missingId;
      }

      id = R.id.cleanFiltersText;
      AppCompatTextView cleanFiltersText = ViewBindings.findChildViewById(rootView, id);
      if (cleanFiltersText == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // All twelve children were found. The cast still throws if the root view is not a
      // ConstraintLayout.
      return new NotebookExpenseFilterBinding((ConstraintLayout) rootView, clContainer, dateBox, firstFilterButton, flFreeSignUp, flSubscription, fourthFilterButton, secondFilterButton, thirdFilterButton, applyButton, cleanButton, cleanFiltersText, closeIcon);
    }
    // The resource name of the failed id, of the form package:id/entry, is appended to the message
    // before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
