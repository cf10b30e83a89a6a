/*
 * Binds an inflated activity_main tree whose root is a RelativeLayout, the only root here that is
 * not a LinearLayout. inflate builds the tree and passes it to bind, which resolves eleven ids
 * alphabetically from home_dialog to view_two. The binding is built only when all are found; an
 * absent id raises a NullPointerException with its name. The fields come in parallel one and two
 * sets: itemOne/itemTwo, itemImgOne/itemImgTwo, llOne/llTwo and viewOne/viewTwo.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prinevia.dept.R;

/**
 * Binding for activity_main: the home/person pager above a bottom bar. The bar ll_bottom sits
 * directly in the RelativeLayout root, so its layout params are RelativeLayout.LayoutParams.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * A RelativeLayout, so getRoot and the cast in bind both use that type; a tree with another root
   * type fails the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeDialog;

  @NonNull
  public final ImageView itemImgOne;

  @NonNull
  public final ImageView itemImgTwo;

  @NonNull
  public final TextView itemOne;

  @NonNull
  public final TextView itemTwo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final ViewPager mainPager;

  /**
   * viewOne and viewTwo are typed as plain View, so any view class under view_one and view_two
   * passes the assignment in bind.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Twelve arguments in field order, taken from bind's locals; reordering same-typed ones
   * (TextView, ImageView, LinearLayout or View pairs) would still compile.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView homeDialog,
      @NonNull ImageView itemImgOne, @NonNull ImageView itemImgTwo, @NonNull TextView itemOne,
      @NonNull TextView itemTwo, @NonNull LinearLayout llBottom, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull ViewPager mainPager, @NonNull View viewOne,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.homeDialog = homeDialog;
    this.itemImgOne = itemImgOne;
    this.itemImgTwo = itemImgTwo;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.llBottom = llBottom;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.mainPager = mainPager;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers can use
   * RelativeLayout members without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; with false, a non-null parent only
   * supplies layout params for the root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Eleven lookups in alphabetical order; if ll_two and main_pager are both absent, the eighth
    // check, ll_two, stops the sequence.
    missingId: {
      id = R.id.home_dialog;
      TextView homeDialog = ViewBindings.findChildViewById(rootView, id);
      if (homeDialog == null) {
        break missingId;
      }

      id = R.id.item_img_one;
      ImageView itemImgOne = ViewBindings.findChildViewById(rootView, id);
      if (itemImgOne == null) {
        break missingId;
      }

      id = R.id.item_img_two;
      ImageView itemImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemImgTwo == null) {
        break missingId;
      }

      id = R.id.item_one;
      TextView itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.item_two;
      TextView itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // ll_bottom, ll_one and ll_two must each be LinearLayouts; a different ViewGroup under any
      // of these ids throws ClassCastException at its assignment.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.main_pager;
      ViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, homeDialog, itemImgOne, itemImgTwo,
          itemOne, itemTwo, llBottom, llOne, llTwo, mainPager, viewOne, viewTwo);
    }
    // The message is built only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, so the message is the prefix
    // followed by a name ending in :id/ and the absent entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
