/*
 * Links the views of acrivity_dept_detail to typed fields in one pass: inflate builds the layout
 * and hands it to bind. bind looks up each required id under the root and stops at the first one
 * that is absent. It builds the instance only when all sixteen are found, so a binding that exists
 * never has a null field.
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
 * Binding for acrivity_dept_detail, the read-only loan debt record with its sign button.
 */
public final class AcrivityDeptDetailBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field below is the child view whose id matches its name, for example btnSign for
   * btn_sign; all are final and set once by the constructor.
   */
  @NonNull
  public final Button btnSign;

  @NonNull
  public final TextView etContractMoney;

  @NonNull
  public final TextView etGetMoney;

  @NonNull
  public final TextView etLoanTerm;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etNotYet;

  @NonNull
  public final TextView etPayBack;

  @NonNull
  public final TextView etRepaid;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llAddImage;

  /**
   * Uses the id title_bar, the same one that BaseAppActivity.setToolBar looks up.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBackData;

  @NonNull
  public final TextView tvLineOverdue;

  @NonNull
  public final TextView tvMonthPay;

  @NonNull
  public final TextView tvPlatName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AcrivityDeptDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSign,
      @NonNull TextView etContractMoney, @NonNull TextView etGetMoney, @NonNull TextView etLoanTerm,
      @NonNull TextView etName, @NonNull TextView etNotYet, @NonNull TextView etPayBack,
      @NonNull TextView etRepaid, @NonNull ImageView image, @NonNull LinearLayout llAddImage,
      @NonNull TitleBar titleBar, @NonNull TextView tvBackData, @NonNull TextView tvLineOverdue,
      @NonNull TextView tvMonthPay, @NonNull TextView tvPlatName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.etContractMoney = etContractMoney;
    this.etGetMoney = etGetMoney;
    this.etLoanTerm = etLoanTerm;
    this.etName = etName;
    this.etNotYet = etNotYet;
    this.etPayBack = etPayBack;
    this.etRepaid = etRepaid;
    this.image = image;
    this.llAddImage = llAddImage;
    this.titleBar = titleBar;
    this.tvBackData = tvBackData;
    this.tvLineOverdue = tvLineOverdue;
    this.tvMonthPay = tvMonthPay;
    this.tvPlatName = tvPlatName;
    this.tvTime = tvTime;
  }

  /**
   * Part of the ViewBinding contract; returns exactly the root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static AcrivityDeptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcrivityDeptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.acrivity_dept_detail, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      // Added after inflation, so the binding's root is also the view placed in parent.
      parent.addView(root);
    }
    // bind does the lookups, so a layout edited to drop one of the ids fails here with
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static AcrivityDeptDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A labelled block: break missingId jumps past the return to the error code, with id still
    // holding the id that failed. The label and the later local variable share the name missingId
    // but are separate.
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the first
      // one, btn_sign before the rest.
      id = R.id.btn_sign;
      // findChildViewById searches below the root's children, so views nested in inner layouts are
      // found too.
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.et_contract_money;
      TextView etContractMoney = ViewBindings.findChildViewById(rootView, id);
      if (etContractMoney == null) {
        break missingId;
      }

      id = R.id.et_get_money;
      TextView etGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (etGetMoney == null) {
        break missingId;
      }

      id = R.id.et_loan_term;
      TextView etLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (etLoanTerm == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_not_yet;
      TextView etNotYet = ViewBindings.findChildViewById(rootView, id);
      if (etNotYet == null) {
        break missingId;
      }

      id = R.id.et_pay_back;
      TextView etPayBack = ViewBindings.findChildViewById(rootView, id);
      if (etPayBack == null) {
        break missingId;
      }

      id = R.id.et_repaid;
      TextView etRepaid = ViewBindings.findChildViewById(rootView, id);
      if (etRepaid == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back_data;
      TextView tvBackData = ViewBindings.findChildViewById(rootView, id);
      if (tvBackData == null) {
        break missingId;
      }

      id = R.id.tv_line_overdue;
      TextView tvLineOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvLineOverdue == null) {
        break missingId;
      }

      id = R.id.tv_month_pay;
      TextView tvMonthPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPay == null) {
        break missingId;
      }

      id = R.id.tv_plat_name;
      TextView tvPlatName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatName == null) {
        break missingId;
      }

      // The last required view; passing this check means all sixteen were found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new AcrivityDeptDetailBinding((LinearLayout) rootView, btnSign, etContractMoney,
          etGetMoney, etLoanTerm, etName, etNotYet, etPayBack, etRepaid, image, llAddImage,
          titleBar, tvBackData, tvLineOverdue, tvMonthPay, tvPlatName, tvTime);
    }
    // The message is built only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id's full package:type/name form, so the message names the exact
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
