/*
 * Gives typed access to the required children of the activity_xm_content_detail layout, including
 * a BrowserView, a ProgressBar and a TitleBar. inflate creates the tree and defers to bind, which
 * resolves five children by id in a fixed order. It constructs the binding only when none is
 * missing. The root is kept private and exposed through getRoot as a LinearLayout, so the layout's
 * root element must be one.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.prinevia.dept.R;
import com.prinevia.dept.util.BrowserView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityXmContentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final GifImageView sllSubmit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BrowserView webView;

  private ActivityXmContentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ProgressBar pbBrowserProgress,
      @NonNull GifImageView sllSubmit, @NonNull TitleBar titleBar,
      @NonNull BrowserView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pbBrowserProgress = pbBrowserProgress;
    this.sllSubmit = sllSubmit;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXmContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXmContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot is false. The explicit addView attaches
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_xm_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_close, pb_browser_progress, sll_submit, title_bar, webView. When
   * several are missing, only the earliest in that order is reported.
   */
  @NonNull
  public static ActivityXmContentDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_browser_progress;
      ProgressBar pbBrowserProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      id = R.id.sll_submit;
      GifImageView sllSubmit = ViewBindings.findChildViewById(rootView, id);
      if (sllSubmit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      BrowserView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Runs only after all five lookups return non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityXmContentDetailBinding((LinearLayout) rootView, ivClose, pbBrowserProgress,
          sllSubmit, titleBar, webView);
    }
    // For example, if iv_close and pb_browser_progress are found but sll_submit is not, the break
    // leaves id at R.id.sll_submit. The title_bar and webView lookups never run, and the exception
    // names sll_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
