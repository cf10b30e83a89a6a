/*
 * Wraps the read-only business-debt detail screen: a title bar and five TextViews, all checked to
 * be present when bind runs. Callers get an instance from inflate, which delegates to bind, or
 * call bind on a root they already hold. bind stops at the first absent id and reports it by name
 * instead of returning a partial binding. The fields are final, so the same views are returned for
 * the lifetime of the instance.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.prinevia.dept.R;

/**
 * Binds act_business_detail: the five read-only value texts of a business debt below a
 * LinearLayout root.
 */
public final class ActBusinessDetailBinding implements ViewBinding {
  /**
   * Backs getRoot; the cast in bind fixes its class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as TextView although the id matches the add form's input id. EditText extends TextView,
   * so an editable view placed at et_amount would still pass the cast.
   */
  @NonNull
  public final TextView etAmount;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLineBackData;

  @NonNull
  public final TextView tvWetype;

  /**
   * Reachable only from bind, after all six lookups have succeeded.
   */
  private ActBusinessDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView etAmount,
      @NonNull TextView etName, @NonNull TextView etPhone, @NonNull TitleBar titleBar,
      @NonNull TextView tvLineBackData, @NonNull TextView tvWetype) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etName = etName;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvLineBackData = tvLineBackData;
    this.tvWetype = tvWetype;
  }

  /**
   * Gives the LinearLayout itself, so callers can pass it straight to setContentView or add it to
   * a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A parentless inflate, suited to an activity that hands the root to setContentView afterwards.
   */
  @NonNull
  public static ActBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.act_business_detail, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only searches below rootView for each id. A matching id is enough; nothing else about the
   * layout is checked.
   */
  @NonNull
  public static ActBusinessDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // If both et_amount and tv_wetype were absent, this first lookup decides the failure, and
      // et_amount is the id reported.
      id = R.id.et_amount;
      TextView etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // title_bar is bound as the library TitleBar class, so a plain view carrying this id would
      // fail the type on assignment.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActBusinessDetailBinding((LinearLayout) rootView, etAmount, etName, etPhone,
          titleBar, tvLineBackData, tvWetype);
    }
    // The message is built only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
