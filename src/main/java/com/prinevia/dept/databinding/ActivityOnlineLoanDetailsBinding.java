/*
 * Gives typed access to the views of the activity_online_loan_details layout, so callers skip
 * their own lookups. The inflate overloads build the tree and pass its root to bind, which
 * resolves four required children by id. bind can also wrap a tree inflated elsewhere. Every field
 * is final and set once in the constructor, so a binding stays tied to the tree it was built from.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.prinevia.dept.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityOnlineLoanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final GifImageView sllSubmit;

  @NonNull
  public final ImageView sllSubmitTwo;

  @NonNull
  public final TitleBar titleBar;

  private ActivityOnlineLoanDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull GifImageView sllSubmit,
      @NonNull ImageView sllSubmitTwo, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.sllSubmit = sllSubmit;
    this.sllSubmitTwo = sllSubmitTwo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to it without attaching the view. The addView below attaches only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineLoanDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityOnlineLoanDetailsBinding((LinearLayout) rootView, ivImage, sllSubmit,
          sllSubmitTwo, titleBar);
    }
    // Reached only by a break, so id still holds the first failed lookup. For example, with
    // iv_image found and sll_submit absent, id is R.id.sll_submit and getResourceName yields its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
