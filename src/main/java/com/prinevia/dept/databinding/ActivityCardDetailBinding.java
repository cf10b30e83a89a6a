/*
 * Collects the thirteen child views of an inflated activity_card_detail tree into final typed
 * fields under a LinearLayout root. inflate builds the tree and hands it to bind. bind walks the
 * ids from btn_sign to tv_time in alphabetical order, stops at the first one not found and throws
 * a NullPointerException with its resource name. Only when all thirteen are found does the private
 * constructor run, so a binding either holds every view or does not exist, and its fields never
 * change afterwards.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.prinevia.dept.R;

/**
 * Binding for activity_card_detail, the read-only credit card debt record with its sign button.
 */
public final class ActivityCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSign;

  /**
   * etMoney and etName are TextViews here, while ActivityNewCardBinding binds the same et_money
   * and et_name ids as EditText, so code shared between the two must not rely on EditText methods.
   */
  @NonNull
  public final TextView etMoney;

  @NonNull
  public final TextView etName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llAddImage;

  /**
   * ll_card_bottom is also an id in ActivityNewCardBinding; each binding resolves it only below
   * the root passed to its own bind, so the two fields refer to views in different trees.
   */
  @NonNull
  public final LinearLayout llCardBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCuishou;

  @NonNull
  public final TextView tvLawyer;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvSue;

  @NonNull
  public final TextView tvTime;

  /**
   * Fourteen parameters in the same order as the fields; only bind calls it, and swapping two of
   * the many TextView arguments would compile and silently mislabel fields.
   */
  private ActivityCardDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSign,
      @NonNull TextView etMoney, @NonNull TextView etName, @NonNull ImageView image,
      @NonNull LinearLayout llAddImage, @NonNull LinearLayout llCardBottom,
      @NonNull TitleBar titleBar, @NonNull TextView tvBank, @NonNull TextView tvCuishou,
      @NonNull TextView tvLawyer, @NonNull TextView tvOverdue, @NonNull TextView tvSue,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.etMoney = etMoney;
    this.etName = etName;
    this.image = image;
    this.llAddImage = llAddImage;
    this.llCardBottom = llCardBottom;
    this.titleBar = titleBar;
    this.tvBank = tvBank;
    this.tvCuishou = tvCuishou;
    this.tvLawyer = tvLawyer;
    this.tvOverdue = tvOverdue;
    this.tvSue = tvSue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves both for layout params and, when attachToParent is true, as the container; a
   * null parent with false still works and returns a root that has no parent.
   */
  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // With thirteen lookups, a layout lacking both tv_bank and tv_time fails on tv_bank, the
    // eighth check, and the later ids are never looked up.
    missingId: {
      id = R.id.btn_sign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.et_money;
      TextView etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.image;
      // image is resolved by the plain id R.id.image; the assignment accepts ImageView or any
      // subclass under that id.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.ll_card_bottom;
      LinearLayout llCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCardBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_cuishou;
      TextView tvCuishou = ViewBindings.findChildViewById(rootView, id);
      if (tvCuishou == null) {
        break missingId;
      }

      id = R.id.tv_lawyer;
      TextView tvLawyer = ViewBindings.findChildViewById(rootView, id);
      if (tvLawyer == null) {
        break missingId;
      }

      id = R.id.tv_overdue;
      TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.tv_sue;
      TextView tvSue = ViewBindings.findChildViewById(rootView, id);
      if (tvSue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ActivityCardDetailBinding((LinearLayout) rootView, btnSign, etMoney, etName, image,
          llAddImage, llCardBottom, titleBar, tvBank, tvCuishou, tvLawyer, tvOverdue, tvSue,
          tvTime);
    }
    // The message is built only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced, so catching
    // code must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
