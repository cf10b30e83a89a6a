/*
 * Binds a screen with a title bar, a BrowserView and two TextViews under a LinearLayout root.
 * Callers get the binding from inflate or by passing an existing root to bind. bind requires all
 * four ids and throws a NullPointerException naming the first missing one. After construction the
 * four view references never change.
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
import com.prinevia.dept.util.BrowserView;

/**
 * Binding for activity_about_me: the article web view with the two agreement rows below it.
 */
public final class ActivityAboutMeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * llInfo and llUser are TextViews despite the ll prefix.
   */
  @NonNull
  public final TextView llInfo;

  @NonNull
  public final TextView llUser;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as BrowserView, so the view at R.id.webView must be of that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final BrowserView webView;

  /**
   * Private; bind calls it only after all four views have been found.
   */
  private ActivityAboutMeBinding(@NonNull LinearLayout rootView, @NonNull TextView llInfo,
      @NonNull TextView llUser, @NonNull TitleBar titleBar, @NonNull BrowserView webView) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.llUser = llUser;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach.
   */
  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.activity_about_me, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id below rootView. The first failure ends the search.
   */
  @NonNull
  public static ActivityAboutMeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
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

      // The lookup uses R.id.webView, so the layout must declare that id exactly.
      id = R.id.webView;
      BrowserView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ActivityAboutMeBinding((LinearLayout) rootView, llInfo, llUser, titleBar, webView);
    }
    // The message is built only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource's full name as given by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
