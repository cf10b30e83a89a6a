/*
 * Binds a login layout: an agreement CheckBox, two link TextViews and three TextViews that act as
 * entries, all directly under a LinearLayout root. Unlike most bindings here it has no TitleBar,
 * so bind checks six ids. Callers inflate through either overload or call bind on an existing
 * root. bind fails on the first absent id with its name, and every field is fixed once the
 * instance exists.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinevia.dept.R;

/**
 * Binding for act_login_three: one-key and SMS login (or binding) entries with the agreement box
 * and links.
 */
public final class ActLoginThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only CheckBox; its checked state is read by whoever uses the binding, not kept here.
   */
  @NonNull
  public final CheckBox checkboxs;

  /**
   * llInfos and llUsers are TextViews despite the ll prefix, and bind looks them up with that
   * type.
   */
  @NonNull
  public final TextView llInfos;

  @NonNull
  public final TextView llUsers;

  @NonNull
  public final TextView loginOnePhone;

  @NonNull
  public final TextView tvLoginDx;

  @NonNull
  public final TextView tvLoginOne;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private ActLoginThreeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxs,
      @NonNull TextView llInfos, @NonNull TextView llUsers, @NonNull TextView loginOnePhone,
      @NonNull TextView tvLoginDx, @NonNull TextView tvLoginOne) {
    this.rootView = rootView;
    this.checkboxs = checkboxs;
    this.llInfos = llInfos;
    this.llUsers = llUsers;
    this.loginOnePhone = loginOnePhone;
    this.tvLoginDx = tvLoginDx;
    this.tvLoginOne = tvLoginOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no layout params come from a container.
   */
  @NonNull
  public static ActLoginThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.act_login_three, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose descendants hold the six ids with fitting types; the root itself must
   * be a LinearLayout.
   */
  @NonNull
  public static ActLoginThreeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order matters only for which id is reported. If checkboxs and tv_login_one were both
      // absent, checkboxs would be named.
      id = R.id.checkboxs;
      CheckBox checkboxs = ViewBindings.findChildViewById(rootView, id);
      if (checkboxs == null) {
        break missingId;
      }

      id = R.id.ll_infos;
      TextView llInfos = ViewBindings.findChildViewById(rootView, id);
      if (llInfos == null) {
        break missingId;
      }

      id = R.id.ll_users;
      TextView llUsers = ViewBindings.findChildViewById(rootView, id);
      if (llUsers == null) {
        break missingId;
      }

      id = R.id.login_one_phone;
      TextView loginOnePhone = ViewBindings.findChildViewById(rootView, id);
      if (loginOnePhone == null) {
        break missingId;
      }

      id = R.id.tv_login_dx;
      TextView tvLoginDx = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDx == null) {
        break missingId;
      }

      id = R.id.tv_login_one;
      TextView tvLoginOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOne == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ActLoginThreeBinding((LinearLayout) rootView, checkboxs, llInfos, llUsers,
          loginOnePhone, tvLoginDx, tvLoginOne);
    }
    // The message is built only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
