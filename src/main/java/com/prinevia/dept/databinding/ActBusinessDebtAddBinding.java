/*
 * Gives typed, non-null handles to the nine views of the debt-entry form, so callers never look up
 * ids themselves. Both inflate overloads end in bind, and bind can also wrap a root that was
 * inflated elsewhere. bind checks the required ids one by one in a fixed order. The first id that
 * is absent becomes a NullPointerException naming that id. Every field is final and set once by
 * the private constructor, so an instance always holds the views found when bind ran.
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
 * Binding for act_business_debt_add: the form for one debt with its two picker rows and submit
 * button.
 */
public final class ActBusinessDebtAddBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as LinearLayout because bind casts the root to that class
   * before building the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below is required. bind throws before construction if any one is
   * absent, so none of them is ever null on a built instance.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llLineBackData;

  @NonNull
  public final LinearLayout llWetype;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLineBackData;

  @NonNull
  public final TextView tvWetype;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each argument has
   * already passed its null check there.
   */
  private ActBusinessDebtAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etAmount, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llLineBackData, @NonNull LinearLayout llWetype,
      @NonNull TitleBar titleBar, @NonNull TextView tvLineBackData, @NonNull TextView tvWetype) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etAmount = etAmount;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llLineBackData = llLineBackData;
    this.llWetype = llWetype;
    this.titleBar = titleBar;
    this.tvLineBackData = tvLineBackData;
    this.tvWetype = tvWetype;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use it as that class
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from. The root's own
   * layout attributes therefore take effect only once a container adds the root.
   */
  @NonNull
  public static ActBusinessDebtAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBusinessDebtAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.act_business_debt_add, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing; it only searches the views below rootView. Any view whose id matches and
   * whose class fits the field's type is accepted.
   */
  @NonNull
  public static ActBusinessDebtAddBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order. If btn_commit and et_phone were both absent, only
      // btn_commit would be named in the exception.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_line_back_data;
      LinearLayout llLineBackData = ViewBindings.findChildViewById(rootView, id);
      if (llLineBackData == null) {
        break missingId;
      }

      id = R.id.ll_wetype;
      LinearLayout llWetype = ViewBindings.findChildViewById(rootView, id);
      if (llWetype == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_line_back_data;
      TextView tvLineBackData = ViewBindings.findChildViewById(rootView, id);
      if (tvLineBackData == null) {
        break missingId;
      }

      id = R.id.tv_wetype;
      TextView tvWetype = ViewBindings.findChildViewById(rootView, id);
      if (tvWetype == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ActBusinessDebtAddBinding((LinearLayout) rootView, btnCommit, etAmount, etName,
          etPhone, llLineBackData, llWetype, titleBar, tvLineBackData, tvWetype);
    }
    // The message is built only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package-qualified form, so the message ends with the package
    // name, then ':id/', then the entry name of the id that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
