/*
 * Gives an activity typed access to the three required views of activity_yu_qi_zi_xun: a title
 * bar, a RecyclerView and a TextView for the empty state, all under a LinearLayout root. Both
 * inflate overloads end in bind. bind looks up the three ids in order and only then runs the
 * private constructor, and the first missing id aborts with an exception naming it.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.prinevia.dept.R;

/**
 * Binding for activity_yu_qi_zi_xun: the overdue news list and its empty view.
 */
public final class ActivityYuQiZiXunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under llyuqi_empty must be a TextView or a subclass, or bind
   * throws ClassCastException at its assignment.
   */
  @NonNull
  public final TextView llyuqiEmpty;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The list view; this binding only finds it, and its layout manager and adapter are set nowhere
   * in this class.
   */
  @NonNull
  public final RecyclerView yuqirecycle;

  private ActivityYuQiZiXunBinding(@NonNull LinearLayout rootView, @NonNull TextView llyuqiEmpty,
      @NonNull TitleBar titleBar, @NonNull RecyclerView yuqirecycle) {
    this.rootView = rootView;
    this.llyuqiEmpty = llyuqiEmpty;
    this.titleBar = titleBar;
    this.yuqirecycle = yuqirecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuQiZiXunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuQiZiXunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.activity_yu_qi_zi_xun, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuQiZiXunBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so a layout lacking both llyuqi_empty and yuqirecycle is reported as
      // missing llyuqi_empty.
      id = R.id.llyuqi_empty;
      TextView llyuqiEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llyuqiEmpty == null) {
        break missingId;
      }

      // title_bar is an app-wide id in R, the same constant that other bindings look for, so the
      // search only covers this root's descendants.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.yuqirecycle;
      RecyclerView yuqirecycle = ViewBindings.findChildViewById(rootView, id);
      if (yuqirecycle == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ActivityYuQiZiXunBinding((LinearLayout) rootView, llyuqiEmpty, titleBar,
          yuqirecycle);
    }
    // The message is built only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
