/*
 * Binds the activity_yqzxdetail layout to five typed child fields, among them a BrowserView, an
 * ImageView and a TextView. inflate builds the tree and passes its root to bind, which checks each
 * required child in turn and builds the binding only when all are present. bind also works on a
 * tree inflated elsewhere, provided its root is a LinearLayout.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.prinevia.dept.R;
import com.prinevia.dept.util.BrowserView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityYqzxdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView sllSubmit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BrowserView yuqidetailcouese;

  @NonNull
  public final ImageView yuqidetailsimg;

  @NonNull
  public final TextView yuqidetailtitle;

  private ActivityYqzxdetailBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView sllSubmit, @NonNull TitleBar titleBar,
      @NonNull BrowserView yuqidetailcouese, @NonNull ImageView yuqidetailsimg,
      @NonNull TextView yuqidetailtitle) {
    this.rootView = rootView;
    this.sllSubmit = sllSubmit;
    this.titleBar = titleBar;
    this.yuqidetailcouese = yuqidetailcouese;
    this.yuqidetailsimg = yuqidetailsimg;
    this.yuqidetailtitle = yuqidetailtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYqzxdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYqzxdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params because attachToRoot is false. Attaching
    // happens by addView and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yqzxdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is sll_submit, title_bar, yuqidetailcouese, yuqidetailsimg, yuqidetailtitle.
   * That order decides which id is named when more than one view is absent.
   */
  @NonNull
  public static ActivityYqzxdetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.yuqidetailcouese;
      BrowserView yuqidetailcouese = ViewBindings.findChildViewById(rootView, id);
      if (yuqidetailcouese == null) {
        break missingId;
      }

      id = R.id.yuqidetailsimg;
      ImageView yuqidetailsimg = ViewBindings.findChildViewById(rootView, id);
      if (yuqidetailsimg == null) {
        break missingId;
      }

      id = R.id.yuqidetailtitle;
      // The last lookup. Passing it is the only way to reach the constructor call below.
      TextView yuqidetailtitle = ViewBindings.findChildViewById(rootView, id);
      if (yuqidetailtitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root passed to bind is not a
      // LinearLayout.
      return new ActivityYqzxdetailBinding((LinearLayout) rootView, sllSubmit, titleBar,
          yuqidetailcouese, yuqidetailsimg, yuqidetailtitle);
    }
    // For example, with the first two views found and yuqidetailcouese missing, id equals
    // R.id.yuqidetailcouese. getResourceName turns it into the full resource name used in the
    // message, and the remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
