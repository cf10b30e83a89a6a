/*
 * Binds the activity_content_detail layout: a progress bar, a GIF view, a second image view, a
 * title bar and a BrowserView, held under a LinearLayout root. inflate builds the hierarchy and
 * hands it to bind. bind finds the five children by id and builds the binding through the private
 * constructor, or throws naming the first id not found.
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

public final class ActivityContentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  /**
   * sllSubmit is a GifImageView and sllSubmitTwo a plain ImageView. The layout must use a matching
   * class for each id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView sllSubmit;

  @NonNull
  public final ImageView sllSubmitTwo;

  @NonNull
  public final TitleBar titleBar;

  /**
   * webView is the BrowserView from the util package, and its id is spelled webView rather than in
   * the snake case the other ids use.
   */
  @NonNull
  public final BrowserView webView;

  private ActivityContentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbBrowserProgress, @NonNull GifImageView sllSubmit,
      @NonNull ImageView sllSubmitTwo, @NonNull TitleBar titleBar,
      @NonNull BrowserView webView) {
    this.rootView = rootView;
    this.pbBrowserProgress = pbBrowserProgress;
    this.sllSubmit = sllSubmit;
    this.sllSubmitTwo = sllSubmitTwo;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds LayoutParams from parent without attaching, and the root is added once
    // below. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If only webView is missing, the exception names webView: each id is stored before its
    // lookup, and the break leaves that value unchanged.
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

      id = R.id.sll_submit_two;
      ImageView sllSubmitTwo = ViewBindings.findChildViewById(rootView, id);
      if (sllSubmitTwo == null) {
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

      // The LinearLayout cast runs only after all five children were found, so a root of another
      // type throws ClassCastException at this point.
      return new ActivityContentDetailBinding((LinearLayout) rootView, pbBrowserProgress, sllSubmit,
          sllSubmitTwo, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
