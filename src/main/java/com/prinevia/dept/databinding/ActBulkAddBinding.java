/*
 * Binds the views of the act_bulk_add layout to typed final fields, so callers reach them without
 * their own findViewById calls. Both inflate overloads end in bind. bind looks up forty-one child
 * views by id and builds the binding through the private constructor, or throws if any one is
 * absent. The root LinearLayout is kept apart and exposed by getRoot. Every field is final and set
 * once in the constructor, so an instance never changes after bind returns it.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.prinevia.dept.R;

/**
 * The root of the inflated hierarchy must be a LinearLayout, because bind casts it to that type
 * and getRoot returns it as one.
 */
public final class ActBulkAddBinding implements ViewBinding {
  /**
   * This is the same View object passed to bind, narrowed to LinearLayout, and it is reachable
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCommit and btnContinue are requested as plain TextView, so the layout may use TextView or
   * any subclass of it under these ids.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnContinue;

  /**
   * The nine et fields are typed AppCompatEditText. If the layout holds another view class under
   * one of these ids, the assignment in bind throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final AppCompatEditText etCardMoney;

  @NonNull
  public final AppCompatEditText etCardName;

  @NonNull
  public final AppCompatEditText etLineContractMoney;

  @NonNull
  public final AppCompatEditText etLineGetMoney;

  @NonNull
  public final AppCompatEditText etLineLoanTerm;

  @NonNull
  public final AppCompatEditText etLineName;

  @NonNull
  public final AppCompatEditText etLineNotYet;

  @NonNull
  public final AppCompatEditText etLinePayBack;

  @NonNull
  public final AppCompatEditText etLineRepaid;

  /**
   * The fifteen ll fields are LinearLayout containers. The binding only stores them and never
   * changes their visibility or contents.
   */
  @NonNull
  public final LinearLayout llAddTop;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCardBank;

  @NonNull
  public final LinearLayout llCardBottom;

  @NonNull
  public final LinearLayout llCardCs;

  @NonNull
  public final LinearLayout llCardLawyer;

  @NonNull
  public final LinearLayout llCardSue;

  @NonNull
  public final LinearLayout llCardTime;

  @NonNull
  public final LinearLayout llLineBackData;

  @NonNull
  public final LinearLayout llLineData;

  @NonNull
  public final LinearLayout llLineMonthPay;

  @NonNull
  public final LinearLayout llLineOverdue;

  @NonNull
  public final LinearLayout llLinePlatName;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llOverdue;

  /**
   * recycle is stored as found. Nothing here sets an adapter or layout manager, so the caller has
   * to attach those before the list can show items.
   */
  @NonNull
  public final RecyclerView recycle;

  /**
   * TitleBar comes from the com.hjq.bar library, and its id title_bar is matched like any other
   * child.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Most tv fields are AppCompatTextView, but tvDeleteNew and tvName are plain TextView. The
   * declared type fixes which class the layout must use for each id.
   */
  @NonNull
  public final AppCompatTextView tvCardBank;

  @NonNull
  public final AppCompatTextView tvCardTime;

  @NonNull
  public final AppCompatTextView tvCuishou;

  @NonNull
  public final TextView tvDeleteNew;

  @NonNull
  public final AppCompatTextView tvLawyer;

  @NonNull
  public final AppCompatTextView tvLineBackData;

  @NonNull
  public final AppCompatTextView tvLineMonthPay;

  @NonNull
  public final AppCompatTextView tvLineOverdue;

  @NonNull
  public final AppCompatTextView tvLinePlatName;

  @NonNull
  public final AppCompatTextView tvLineTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvOverdue;

  @NonNull
  public final AppCompatTextView tvSue;

  private ActBulkAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull TextView btnContinue, @NonNull AppCompatEditText etCardMoney,
      @NonNull AppCompatEditText etCardName, @NonNull AppCompatEditText etLineContractMoney,
      @NonNull AppCompatEditText etLineGetMoney, @NonNull AppCompatEditText etLineLoanTerm,
      @NonNull AppCompatEditText etLineName, @NonNull AppCompatEditText etLineNotYet,
      @NonNull AppCompatEditText etLinePayBack, @NonNull AppCompatEditText etLineRepaid,
      @NonNull LinearLayout llAddTop, @NonNull LinearLayout llCard, @NonNull LinearLayout llCardBank,
      @NonNull LinearLayout llCardBottom, @NonNull LinearLayout llCardCs,
      @NonNull LinearLayout llCardLawyer, @NonNull LinearLayout llCardSue,
      @NonNull LinearLayout llCardTime, @NonNull LinearLayout llLineBackData,
      @NonNull LinearLayout llLineData, @NonNull LinearLayout llLineMonthPay,
      @NonNull LinearLayout llLineOverdue, @NonNull LinearLayout llLinePlatName,
      @NonNull LinearLayout llOnline, @NonNull LinearLayout llOverdue,
      @NonNull RecyclerView recycle, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvCardBank,
      @NonNull AppCompatTextView tvCardTime, @NonNull AppCompatTextView tvCuishou,
      @NonNull TextView tvDeleteNew, @NonNull AppCompatTextView tvLawyer,
      @NonNull AppCompatTextView tvLineBackData, @NonNull AppCompatTextView tvLineMonthPay,
      @NonNull AppCompatTextView tvLineOverdue, @NonNull AppCompatTextView tvLinePlatName,
      @NonNull AppCompatTextView tvLineTime, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvOverdue, @NonNull AppCompatTextView tvSue) {
    // Many parameters share a type, so swapping two in this list or in the call in bind would
    // still compile but would point fields at the wrong views. The parameter order and the
    // argument order must stay in step.
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnContinue = btnContinue;
    this.etCardMoney = etCardMoney;
    this.etCardName = etCardName;
    this.etLineContractMoney = etLineContractMoney;
    this.etLineGetMoney = etLineGetMoney;
    this.etLineLoanTerm = etLineLoanTerm;
    this.etLineName = etLineName;
    this.etLineNotYet = etLineNotYet;
    this.etLinePayBack = etLinePayBack;
    this.etLineRepaid = etLineRepaid;
    this.llAddTop = llAddTop;
    this.llCard = llCard;
    this.llCardBank = llCardBank;
    this.llCardBottom = llCardBottom;
    this.llCardCs = llCardCs;
    this.llCardLawyer = llCardLawyer;
    this.llCardSue = llCardSue;
    this.llCardTime = llCardTime;
    this.llLineBackData = llLineBackData;
    this.llLineData = llLineData;
    this.llLineMonthPay = llLineMonthPay;
    this.llLineOverdue = llLineOverdue;
    this.llLinePlatName = llLinePlatName;
    this.llOnline = llOnline;
    this.llOverdue = llOverdue;
    this.recycle = recycle;
    this.titleBar = titleBar;
    this.tvCardBank = tvCardBank;
    this.tvCardTime = tvCardTime;
    this.tvCuishou = tvCuishou;
    this.tvDeleteNew = tvDeleteNew;
    this.tvLawyer = tvLawyer;
    this.tvLineBackData = tvLineBackData;
    this.tvLineMonthPay = tvLineMonthPay;
    this.tvLineOverdue = tvLineOverdue;
    this.tvLinePlatName = tvLinePlatName;
    this.tvLineTime = tvLineTime;
    this.tvName = tvName;
    this.tvOverdue = tvOverdue;
    this.tvSue = tvSue;
  }

  /**
   * This narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build LayoutParams for the root, so the root's layout_
   * attributes from the XML are not applied.
   */
  @NonNull
  public static ActBulkAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBulkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater build LayoutParams from parent without
    // attaching. The root is then added at most once, by the check below.
    View root = inflater.inflate(R.layout.act_bulk_add, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    // Callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * This works on any already inflated view that is a LinearLayout holding every required id, not
   * only on views from the inflate methods here.
   */
  @NonNull
  public static ActBulkAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block is a single failure exit: every break lands just after it, and id still
    // holds the value set just before the failed lookup. For example, if both et_card_name and
    // tv_sue are absent, the et_card_name lookup fails first and breaks out. The exception then
    // names et_card_name, and tv_sue is never checked.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById searches the views below rootView and does not match rootView itself.
      // Its generic result is cast to TextView at this assignment.
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_card_money;
      AppCompatEditText etCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (etCardMoney == null) {
        break missingId;
      }

      id = R.id.et_card_name;
      AppCompatEditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.et_line_contract_money;
      AppCompatEditText etLineContractMoney = ViewBindings.findChildViewById(rootView, id);
      if (etLineContractMoney == null) {
        break missingId;
      }

      id = R.id.et_line_get_money;
      AppCompatEditText etLineGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (etLineGetMoney == null) {
        break missingId;
      }

      id = R.id.et_line_loan_term;
      AppCompatEditText etLineLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (etLineLoanTerm == null) {
        break missingId;
      }

      id = R.id.et_line_name;
      AppCompatEditText etLineName = ViewBindings.findChildViewById(rootView, id);
      if (etLineName == null) {
        break missingId;
      }

      id = R.id.et_line_not_yet;
      AppCompatEditText etLineNotYet = ViewBindings.findChildViewById(rootView, id);
      if (etLineNotYet == null) {
        break missingId;
      }

      id = R.id.et_line_pay_back;
      AppCompatEditText etLinePayBack = ViewBindings.findChildViewById(rootView, id);
      if (etLinePayBack == null) {
        break missingId;
      }

      id = R.id.et_line_repaid;
      AppCompatEditText etLineRepaid = ViewBindings.findChildViewById(rootView, id);
      if (etLineRepaid == null) {
        break missingId;
      }

      // From here the lookups turn to LinearLayout containers. Checks follow field-name order, and
      // that order decides which id is reported when several are missing.
      id = R.id.ll_add_top;
      LinearLayout llAddTop = ViewBindings.findChildViewById(rootView, id);
      if (llAddTop == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_card_bank;
      LinearLayout llCardBank = ViewBindings.findChildViewById(rootView, id);
      if (llCardBank == null) {
        break missingId;
      }

      id = R.id.ll_card_bottom;
      LinearLayout llCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCardBottom == null) {
        break missingId;
      }

      id = R.id.ll_card_cs;
      LinearLayout llCardCs = ViewBindings.findChildViewById(rootView, id);
      if (llCardCs == null) {
        break missingId;
      }

      id = R.id.ll_card_lawyer;
      LinearLayout llCardLawyer = ViewBindings.findChildViewById(rootView, id);
      if (llCardLawyer == null) {
        break missingId;
      }

      id = R.id.ll_card_sue;
      LinearLayout llCardSue = ViewBindings.findChildViewById(rootView, id);
      if (llCardSue == null) {
        break missingId;
      }

      id = R.id.ll_card_time;
      LinearLayout llCardTime = ViewBindings.findChildViewById(rootView, id);
      if (llCardTime == null) {
        break missingId;
      }

      id = R.id.ll_line_back_data;
      LinearLayout llLineBackData = ViewBindings.findChildViewById(rootView, id);
      if (llLineBackData == null) {
        break missingId;
      }

      id = R.id.ll_line_data;
      LinearLayout llLineData = ViewBindings.findChildViewById(rootView, id);
      if (llLineData == null) {
        break missingId;
      }

      id = R.id.ll_line_month_pay;
      LinearLayout llLineMonthPay = ViewBindings.findChildViewById(rootView, id);
      if (llLineMonthPay == null) {
        break missingId;
      }

      id = R.id.ll_line_overdue;
      LinearLayout llLineOverdue = ViewBindings.findChildViewById(rootView, id);
      if (llLineOverdue == null) {
        break missingId;
      }

      id = R.id.ll_line_plat_name;
      LinearLayout llLinePlatName = ViewBindings.findChildViewById(rootView, id);
      if (llLinePlatName == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_overdue;
      LinearLayout llOverdue = ViewBindings.findChildViewById(rootView, id);
      if (llOverdue == null) {
        break missingId;
      }

      // recycle and title_bar are checked between the containers and the text views, following the
      // same alphabetical order as the fields.
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_bank;
      AppCompatTextView tvCardBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBank == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      AppCompatTextView tvCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tv_cuishou;
      AppCompatTextView tvCuishou = ViewBindings.findChildViewById(rootView, id);
      if (tvCuishou == null) {
        break missingId;
      }

      id = R.id.tv_delete_new;
      TextView tvDeleteNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNew == null) {
        break missingId;
      }

      id = R.id.tv_lawyer;
      AppCompatTextView tvLawyer = ViewBindings.findChildViewById(rootView, id);
      if (tvLawyer == null) {
        break missingId;
      }

      id = R.id.tv_line_back_data;
      AppCompatTextView tvLineBackData = ViewBindings.findChildViewById(rootView, id);
      if (tvLineBackData == null) {
        break missingId;
      }

      id = R.id.tv_line_month_pay;
      AppCompatTextView tvLineMonthPay = ViewBindings.findChildViewById(rootView, id);
      if (tvLineMonthPay == null) {
        break missingId;
      }

      id = R.id.tv_line_overdue;
      AppCompatTextView tvLineOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvLineOverdue == null) {
        break missingId;
      }

      id = R.id.tv_line_plat_name;
      AppCompatTextView tvLinePlatName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePlatName == null) {
        break missingId;
      }

      id = R.id.tv_line_time;
      AppCompatTextView tvLineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_overdue;
      AppCompatTextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.tv_sue;
      AppCompatTextView tvSue = ViewBindings.findChildViewById(rootView, id);
      if (tvSue == null) {
        break missingId;
      }

      // This line is reached only when all forty-one lookups succeeded. The LinearLayout cast is
      // the last check, so a root of another type throws ClassCastException only after every child
      // was found.
      return new ActBulkAddBinding((LinearLayout) rootView, btnCommit, btnContinue, etCardMoney,
          etCardName, etLineContractMoney, etLineGetMoney, etLineLoanTerm, etLineName, etLineNotYet,
          etLinePayBack, etLineRepaid, llAddTop, llCard, llCardBank, llCardBottom, llCardCs,
          llCardLawyer, llCardSue, llCardTime, llLineBackData, llLineData, llLineMonthPay,
          llLineOverdue, llLinePlatName, llOnline, llOverdue, recycle, titleBar, tvCardBank,
          tvCardTime, tvCuishou, tvDeleteNew, tvLawyer, tvLineBackData, tvLineMonthPay,
          tvLineOverdue, tvLinePlatName, tvLineTime, tvName, tvOverdue, tvSue);
    }
    // getResourceName turns the integer id into its full package:type/name form, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these ids fails here at bind time, with the resource name
    // appended, and not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
