/*
 * Binds a screen holding three RecyclerViews, each with its own heading TextView, plus one shared
 * empty TextView under a title bar. bind requires all eight ids. It looks them up in a fixed order
 * and throws on the first one absent, naming it. Both inflate overloads reach bind, so one rule
 * decides success whichever path is used. Once built, every view reference stays fixed.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.prinevia.dept.R;

/**
 * Binding for act_cooperation_unit: three headed grids of cooperation units and one shared empty
 * view.
 */
public final class ActCooperationUnitBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes it a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A single empty view serves all three lists; the binding leaves open when it is shown.
   */
  @NonNull
  public final TextView llEmpty;

  /**
   * recycleOne, recycleTwo and recycleThree are separate lists. The matching tvOne, tvTwo and
   * tvThree are separate TextViews; nothing here links a heading to a list.
   */
  @NonNull
  public final RecyclerView recycleOne;

  @NonNull
  public final RecyclerView recycleThree;

  @NonNull
  public final RecyclerView recycleTwo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Parameters follow the alphabetical order of the field names, so recycleThree comes before
   * recycleTwo and tvThree before tvTwo. Swapping same-typed arguments at the call in bind would
   * still compile but would cross the lists.
   */
  private ActCooperationUnitBinding(@NonNull LinearLayout rootView, @NonNull TextView llEmpty,
      @NonNull RecyclerView recycleOne, @NonNull RecyclerView recycleThree,
      @NonNull RecyclerView recycleTwo, @NonNull TitleBar titleBar, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recycleOne = recycleOne;
    this.recycleThree = recycleThree;
    this.recycleTwo = recycleTwo;
    this.titleBar = titleBar;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached.
   */
  @NonNull
  public static ActCooperationUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCooperationUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.act_cooperation_unit, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched below rootView. Any failure is turned into the exception after the
   * labelled block.
   */
  @NonNull
  public static ActCooperationUnitBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_empty;
      TextView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycle_one;
      RecyclerView recycleOne = ViewBindings.findChildViewById(rootView, id);
      if (recycleOne == null) {
        break missingId;
      }

      // recycle_three is checked before recycle_two. If both were absent, recycle_three is the id
      // the message names.
      id = R.id.recycle_three;
      RecyclerView recycleThree = ViewBindings.findChildViewById(rootView, id);
      if (recycleThree == null) {
        break missingId;
      }

      id = R.id.recycle_two;
      RecyclerView recycleTwo = ViewBindings.findChildViewById(rootView, id);
      if (recycleTwo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ActCooperationUnitBinding((LinearLayout) rootView, llEmpty, recycleOne,
          recycleThree, recycleTwo, titleBar, tvOne, tvThree, tvTwo);
    }
    // The message is built only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource through getResourceName, which includes the package and the
    // id entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
