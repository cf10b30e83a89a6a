/*
 * Binds an inflated activity_login tree, exposing nine child views under a LinearLayout root,
 * among them two EditTexts, a CheckBox, a CountdownView and a Button. inflate creates the tree and
 * passes it to bind, which looks up the nine ids alphabetically and calls the private constructor
 * only when every one is found. The first absent id stops the lookups and surfaces as a
 * NullPointerException carrying its resource name. The fields are final, so the binding always
 * refers to the tree it was built from.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.prinevia.dept.R;
import com.prinevia.dept.widget.CountdownView;

/**
 * Binding for activity_login: phone and code inputs, the send-code countdown, the agreement box
 * and the login button.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edNum;

  @NonNull
  public final EditText edPhone;

  /**
   * llInfo and llUser are TextViews despite the ll prefix, so only TextView members are available
   * on them.
   */
  @NonNull
  public final TextView llInfo;

  @NonNull
  public final TextView llUser;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvError;

  /**
   * The view under tv_send_code must be a CountdownView or a subclass; any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CountdownView tvSendCode;

  /**
   * Ten parameters in field order; several share a type (three TextViews, two EditTexts), so
   * swapped arguments of the same type would compile unnoticed.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox checkbox, @NonNull EditText edNum, @NonNull EditText edPhone,
      @NonNull TextView llInfo, @NonNull TextView llUser, @NonNull TitleBar titleBar,
      @NonNull TextView tvError, @NonNull CountdownView tvSendCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.edNum = edNum;
    this.edPhone = edPhone;
    this.llInfo = llInfo;
    this.llUser = llUser;
    this.titleBar = titleBar;
    this.tvError = tvError;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Pass the tree's top view: findChildViewById searches only below it, so passing a child view
   * loses any ids outside that child.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // ed_num comes before ed_phone alphabetically, so with both inputs absent only ed_num is
      // reported.
      id = R.id.ed_num;
      EditText edNum = ViewBindings.findChildViewById(rootView, id);
      if (edNum == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ll_info;
      TextView llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_user;
      TextView llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      CountdownView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, checkbox, edNum, edPhone,
          llInfo, llUser, titleBar, tvError, tvSendCode);
    }
    // The message is built only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type covers every absent id; only the message tells which view was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
