/*
 * Holds the seventeen child views of an inflated activity_new_card tree, plus its LinearLayout
 * root, as final typed fields. inflate builds the tree and passes it to bind, which resolves
 * seventeen ids in alphabetical order from btn_commit to tv_time and only then calls the private
 * constructor. Any id that comes back null ends the sequence with a NullPointerException naming
 * that id, so a binding exists only with all views present. Many ids here, such as ll_card_bottom,
 * tv_bank and tv_time, also appear in ActivityCardDetailBinding, but each binding looks them up
 * only in its own root.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.prinevia.dept.R;

/**
 * Binding for activity_new_card, the edit form of a credit card debt; ll_card_bottom holds the
 * rows shown only when overdue.
 */
public final class ActivityNewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * etMoney and etName are EditTexts here, whereas the same ids are TextViews in
   * ActivityCardDetailBinding, so getText returning Editable is available only through this
   * binding's fields.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  /**
   * llBank, llCs, llLawyer, llOverdue, llSue and llTime are separate fields from llCardBottom;
   * this binding records no nesting between them, only that each id exists somewhere below the
   * root.
   */
  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llCardBottom;

  @NonNull
  public final LinearLayout llCs;

  @NonNull
  public final LinearLayout llLawyer;

  @NonNull
  public final LinearLayout llOverdue;

  @NonNull
  public final LinearLayout llSue;

  @NonNull
  public final LinearLayout llTime;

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
   * Eighteen parameters in field order; seven LinearLayouts and six TextViews sit side by side, so
   * swapping two of the same type would compile and misassign fields.
   */
  private ActivityNewCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etMoney, @NonNull EditText etName, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llCardBottom, @NonNull LinearLayout llCs,
      @NonNull LinearLayout llLawyer, @NonNull LinearLayout llOverdue, @NonNull LinearLayout llSue,
      @NonNull LinearLayout llTime, @NonNull TitleBar titleBar, @NonNull TextView tvBank,
      @NonNull TextView tvCuishou, @NonNull TextView tvLawyer, @NonNull TextView tvOverdue,
      @NonNull TextView tvSue, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etMoney = etMoney;
    this.etName = etName;
    this.llBank = llBank;
    this.llCardBottom = llCardBottom;
    this.llCs = llCs;
    this.llLawyer = llLawyer;
    this.llOverdue = llOverdue;
    this.llSue = llSue;
    this.llTime = llTime;
    this.titleBar = titleBar;
    this.tvBank = tvBank;
    this.tvCuishou = tvCuishou;
    this.tvLawyer = tvLawyer;
    this.tvOverdue = tvOverdue;
    this.tvSue = tvSue;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same LinearLayout bind received; a null root fails inside bind before any
   * constructor call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout id is fixed to activity_new_card; a tree inflated from another layout can go
   * through bind only if it holds all seventeen ids with matching types.
   */
  @NonNull
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.activity_new_card, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Seventeen lookups in alphabetical order; a layout lacking ll_cs and tv_sue reports ll_cs,
    // the sixth check, and never reaches tv_sue.
    missingId: {
      // Each lookup reassigns id before calling findChildViewById, so on a miss id always names
      // the view just searched for.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_card_bottom;
      LinearLayout llCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCardBottom == null) {
        break missingId;
      }

      id = R.id.ll_cs;
      LinearLayout llCs = ViewBindings.findChildViewById(rootView, id);
      if (llCs == null) {
        break missingId;
      }

      id = R.id.ll_lawyer;
      LinearLayout llLawyer = ViewBindings.findChildViewById(rootView, id);
      if (llLawyer == null) {
        break missingId;
      }

      id = R.id.ll_overdue;
      LinearLayout llOverdue = ViewBindings.findChildViewById(rootView, id);
      if (llOverdue == null) {
        break missingId;
      }

      id = R.id.ll_sue;
      LinearLayout llSue = ViewBindings.findChildViewById(rootView, id);
      if (llSue == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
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
      return new ActivityNewCardBinding((LinearLayout) rootView, btnCommit, etMoney, etName, llBank,
          llCardBottom, llCs, llLawyer, llOverdue, llSue, llTime, titleBar, tvBank, tvCuishou,
          tvLawyer, tvOverdue, tvSue, tvTime);
    }
    // The message is built only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only exit besides the return above; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
