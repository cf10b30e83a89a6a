/*
 * Binds the activity_home_top_two_content_detail layout, whose four children are a progress bar, a
 * GIF view, a title bar and a BrowserView under a LinearLayout root. inflate builds the hierarchy
 * and hands it to bind, which finds each child by id and builds the binding through the private
 * constructor. If a child is missing, bind throws naming the first missing id.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityHomeTopTwoContentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  /**
   * sllSubmit is a GifImageView from the pl.droidsonroids.gif library. A plain ImageView under
   * that id would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final GifImageView sllSubmit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BrowserView webView;

  private ActivityHomeTopTwoContentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbBrowserProgress, @NonNull GifImageView sllSubmit,
      @NonNull TitleBar titleBar, @NonNull BrowserView webView) {
    this.rootView = rootView;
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
  public static ActivityHomeTopTwoContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTopTwoContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams without attaching, so the
    // addView below attaches the root at most once. That call throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_top_two_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTopTwoContentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The four lookups run in field order, and a break leaves id at the failed lookup. For
    // example, if both sll_submit and webView are absent, the exception names sll_submit.
    missingId: {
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

      // This line is reached only when every child was found. It then throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityHomeTopTwoContentDetailBinding((LinearLayout) rootView, pbBrowserProgress,
          sllSubmit, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so a layout lacking one of
    // these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
