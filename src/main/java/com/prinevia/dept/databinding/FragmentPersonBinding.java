/*
 * Wraps the fragment_person layout: bind finds 21 required child views under a ConstraintLayout
 * root and stores them in public final fields, and both inflate methods inflate the layout and
 * then pass its root to bind. Instances come only from bind, so a binding exists only when every
 * view was found. When a view is absent, the lookup stops at the first missing id and its resource
 * name goes into a NullPointerException.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinevia.dept.R;
import com.prinevia.dept.widget.DragFloatActionButton;

public final class FragmentPersonBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; any other root class fails in bind
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DragFloatActionButton circleButton;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivFour;

  /**
   * The only AppCompatImageView among the image fields; the other seven are plain ImageView, so
   * only this lookup rejects a plain ImageView at its id.
   */
  @NonNull
  public final AppCompatImageView ivMeHead;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSeven;

  @NonNull
  public final ImageView ivSix;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * The six ll fields are typed as plain View, so their lookups accept any view class at these
   * ids, unlike the ImageView and TextView fields, whose lookups fail on a class mismatch.
   */
  @NonNull
  public final View llAboutUs;

  @NonNull
  public final View llAddress;

  @NonNull
  public final View llCallUs;

  @NonNull
  public final View llRecord;

  @NonNull
  public final View llRefundMethod;

  @NonNull
  public final View llServiceContent;

  /**
   * A TextView, so whatever the layout places at login_out must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView loginOut;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefundMethod;

  @NonNull
  public final TextView tvServiceContent;

  /**
   * Private and only called from bind. Several parameters share a type, such as the six View ones,
   * so a swapped argument would compile and silently mix up fields.
   */
  private FragmentPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragFloatActionButton circleButton, @NonNull ImageView ivFive,
      @NonNull ImageView ivFour, @NonNull AppCompatImageView ivMeHead, @NonNull ImageView ivOne,
      @NonNull ImageView ivSeven, @NonNull ImageView ivSix, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull View llAboutUs, @NonNull View llAddress,
      @NonNull View llCallUs, @NonNull View llRecord, @NonNull View llRefundMethod,
      @NonNull View llServiceContent, @NonNull TextView loginOut, @NonNull Toolbar toolbar,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRefundMethod,
      @NonNull TextView tvServiceContent) {
    this.rootView = rootView;
    this.circleButton = circleButton;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivMeHead = ivMeHead;
    this.ivOne = ivOne;
    this.ivSeven = ivSeven;
    this.ivSix = ivSix;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llAboutUs = llAboutUs;
    this.llAddress = llAddress;
    this.llCallUs = llCallUs;
    this.llRecord = llRecord;
    this.llRefundMethod = llRefundMethod;
    this.llServiceContent = llServiceContent;
    this.loginOut = loginOut;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRefundMethod = tvRefundMethod;
    this.tvServiceContent = tvServiceContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout parameters from a container and is left
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root and not the parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated fragment_person tree; ids are checked in the fixed order below,
   * so the one reported is the first missing in that order, not necessarily the only one.
   */
  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if the nine image views are found but ll_about_us is not, id holds R.id.ll_about_us
    // when the break jumps past the return, and the remaining lookups never run.
    missingId: {
      id = R.id.circle_button;
      DragFloatActionButton circleButton = ViewBindings.findChildViewById(rootView, id);
      if (circleButton == null) {
        break missingId;
      }

      id = R.id.iv_five;
      ImageView ivFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_me_head;
      AppCompatImageView ivMeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMeHead == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_seven;
      ImageView ivSeven = ViewBindings.findChildViewById(rootView, id);
      if (ivSeven == null) {
        break missingId;
      }

      id = R.id.iv_six;
      ImageView ivSix = ViewBindings.findChildViewById(rootView, id);
      if (ivSix == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      // The result goes to View, so no class check applies here; only absence can cause the break.
      View llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_address;
      View llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_call_us;
      View llCallUs = ViewBindings.findChildViewById(rootView, id);
      if (llCallUs == null) {
        break missingId;
      }

      id = R.id.ll_record;
      View llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_refund_method;
      View llRefundMethod = ViewBindings.findChildViewById(rootView, id);
      if (llRefundMethod == null) {
        break missingId;
      }

      id = R.id.ll_service_content;
      View llServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (llServiceContent == null) {
        break missingId;
      }

      id = R.id.login_out;
      TextView loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_refund_method;
      TextView tvRefundMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMethod == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      // Runs only after all 21 lookups succeed; the root's class is not checked until this cast.
      return new FragmentPersonBinding((ConstraintLayout) rootView, circleButton, ivFive, ivFour,
          ivMeHead, ivOne, ivSeven, ivSix, ivThree, ivTwo, llAboutUs, llAddress, llCallUs, llRecord,
          llRefundMethod, llServiceContent, loginOut, toolbar, tvName, tvPhone, tvRefundMethod,
          tvServiceContent);
    }
    // getResourceName gives the package:type/entry form, so the example above yields a message
    // ending in id/ll_about_us.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
