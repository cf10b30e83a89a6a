/*
 * Binds the dialog_capture_solution layout, whose root is a ConstraintLayout, to six required
 * child views. These are three RecyclerViews, an ImageView, a TextView and a ShapeTextView from
 * com.hjq.shape. inflate creates the tree and hands its root to bind, which checks each child by
 * id and throws naming the first one missing. Fields are final and set once, so a returned binding
 * holds non-null views for its whole life.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.prinevia.dept.R;

/**
 * Unlike the activity bindings, the root here is a ConstraintLayout, so getRoot returns that type.
 */
public final class DialogCaptureSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvThree;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final ShapeTextView stvGet;

  @NonNull
  public final TextView tvConsultDescription;

  private DialogCaptureSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvOne, @NonNull RecyclerView rvThree,
      @NonNull RecyclerView rvTwo, @NonNull ShapeTextView stvGet,
      @NonNull TextView tvConsultDescription) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvOne = rvOne;
    this.rvThree = rvThree;
    this.rvTwo = rvTwo;
    this.stvGet = stvGet;
    this.tvConsultDescription = tvConsultDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptureSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptureSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, since attachToRoot is false. The
    // addView call attaches the root on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_capture_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptureSolutionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order iv_close, rv_one, rv_three, rv_two, stv_get,
    // tv_consult_description. This is the field order, not the numeric order of the names.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_one;
      RecyclerView rvOne = ViewBindings.findChildViewById(rootView, id);
      if (rvOne == null) {
        break missingId;
      }

      id = R.id.rv_three;
      RecyclerView rvThree = ViewBindings.findChildViewById(rootView, id);
      if (rvThree == null) {
        break missingId;
      }

      id = R.id.rv_two;
      RecyclerView rvTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvTwo == null) {
        break missingId;
      }

      id = R.id.stv_get;
      ShapeTextView stvGet = ViewBindings.findChildViewById(rootView, id);
      if (stvGet == null) {
        break missingId;
      }

      id = R.id.tv_consult_description;
      TextView tvConsultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultDescription == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogCaptureSolutionBinding((ConstraintLayout) rootView, ivClose, rvOne, rvThree,
          rvTwo, stvGet, tvConsultDescription);
    }
    // For example, if iv_close, rv_one and rv_three are found but rv_two is not, id is left at
    // R.id.rv_two. The stv_get and tv_consult_description lookups never run, and the exception
    // names rv_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
