/*
 * Holds typed references to every view of the activity_new_dept layout, so an activity can reach
 * the form's inputs, picker rows and submit button without its own lookups. Both inflate overloads
 * end in bind. bind checks the nineteen required child ids in field order and only then calls the
 * private constructor. A missing id stops the whole binding with an exception that names it. Every
 * field is final and set once, and bind reaches the constructor only after each lookup has
 * returned a view, so callers can use the fields without null checks.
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
 * Binding for activity_new_dept, the edit form of a loan debt with its picker rows and submit
 * button.
 */
public final class ActivityNewDeptBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot as a LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContractMoney;

  @NonNull
  public final EditText etGetMoney;

  @NonNull
  public final EditText etLoanTerm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNotYet;

  @NonNull
  public final EditText etPayBack;

  @NonNull
  public final EditText etRepaid;

  @NonNull
  public final LinearLayout llBackData;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llLineOverdue;

  @NonNull
  public final LinearLayout llMonthPay;

  @NonNull
  public final LinearLayout llPlatName;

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
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores the references and does no other work.
   */
  private ActivityNewDeptBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etContractMoney, @NonNull EditText etGetMoney, @NonNull EditText etLoanTerm,
      @NonNull EditText etName, @NonNull EditText etNotYet, @NonNull EditText etPayBack,
      @NonNull EditText etRepaid, @NonNull LinearLayout llBackData, @NonNull LinearLayout llData,
      @NonNull LinearLayout llLineOverdue, @NonNull LinearLayout llMonthPay,
      @NonNull LinearLayout llPlatName, @NonNull TitleBar titleBar, @NonNull TextView tvBackData,
      @NonNull TextView tvLineOverdue, @NonNull TextView tvMonthPay, @NonNull TextView tvPlatName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContractMoney = etContractMoney;
    this.etGetMoney = etGetMoney;
    this.etLoanTerm = etLoanTerm;
    this.etName = etName;
    this.etNotYet = etNotYet;
    this.etPayBack = etPayBack;
    this.etRepaid = etRepaid;
    this.llBackData = llBackData;
    this.llData = llData;
    this.llLineOverdue = llLineOverdue;
    this.llMonthPay = llMonthPay;
    this.llPlatName = llPlatName;
    this.titleBar = titleBar;
    this.tvBackData = tvBackData;
    this.tvLineOverdue = tvLineOverdue;
    this.tvMonthPay = tvMonthPay;
    this.tvPlatName = tvPlatName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same view that bind received, so this root is the view to hand to setContentView
   * or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout_width and
   * layout_height are not turned into layout params until whatever later adds it supplies them.
   */
  @NonNull
  public static ActivityNewDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared path of both overloads: inflate the layout, optionally add it to parent, then bind.
   * Because addView runs before bind, a bind that throws still leaves the root attached to parent.
   */
  @NonNull
  public static ActivityNewDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.activity_new_dept, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also wraps a view inflated elsewhere, as long as it is a LinearLayout holding all nineteen
   * ids. ViewBindings.findChildViewById searches the root's descendants, and each result is cast
   * to its declared type at the assignment, so a view of the wrong class under a right id throws
   * ClassCastException there.
   */
  @NonNull
  public static ActivityNewDeptBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block, which skips the return and falls through to the
    // throw with id still holding the failed lookup.
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first is reported; if
      // both et_name and tv_time were absent, the message would name et_name.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_contract_money;
      EditText etContractMoney = ViewBindings.findChildViewById(rootView, id);
      if (etContractMoney == null) {
        break missingId;
      }

      id = R.id.et_get_money;
      EditText etGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (etGetMoney == null) {
        break missingId;
      }

      id = R.id.et_loan_term;
      EditText etLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (etLoanTerm == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_not_yet;
      EditText etNotYet = ViewBindings.findChildViewById(rootView, id);
      if (etNotYet == null) {
        break missingId;
      }

      id = R.id.et_pay_back;
      EditText etPayBack = ViewBindings.findChildViewById(rootView, id);
      if (etPayBack == null) {
        break missingId;
      }

      id = R.id.et_repaid;
      EditText etRepaid = ViewBindings.findChildViewById(rootView, id);
      if (etRepaid == null) {
        break missingId;
      }

      id = R.id.ll_back_data;
      LinearLayout llBackData = ViewBindings.findChildViewById(rootView, id);
      if (llBackData == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_line_overdue;
      LinearLayout llLineOverdue = ViewBindings.findChildViewById(rootView, id);
      if (llLineOverdue == null) {
        break missingId;
      }

      id = R.id.ll_month_pay;
      LinearLayout llMonthPay = ViewBindings.findChildViewById(rootView, id);
      if (llMonthPay == null) {
        break missingId;
      }

      id = R.id.ll_plat_name;
      LinearLayout llPlatName = ViewBindings.findChildViewById(rootView, id);
      if (llPlatName == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ActivityNewDeptBinding((LinearLayout) rootView, btnCommit, etContractMoney,
          etGetMoney, etLoanTerm, etName, etNotYet, etPayBack, etRepaid, llBackData, llData,
          llLineOverdue, llMonthPay, llPlatName, titleBar, tvBackData, tvLineOverdue, tvMonthPay,
          tvPlatName, tvTime);
    }
    // The message is built only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a name of the form package:id/btn_commit, which follows the fixed
    // prefix. The exception is thrown rather than null returned, so bind never yields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
