/*
 * Binds a title bar, one RecyclerView and a TextView used as the empty view. Instances are created
 * only through bind, which the inflate overloads also call. bind requires all three ids and throws
 * a NullPointerException naming the first absent one. The binding configures nothing; adapters and
 * switching to the empty view belong to the caller.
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
 * Binding for act_debt_details: the debts of one application and the empty view.
 */
public final class ActDebtDetailsBinding implements ViewBinding {
  /**
   * Backs getRoot; its class is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view at ll_empty must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView llEmpty;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; every instance comes from bind with all three views present.
   */
  private ActDebtDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView llEmpty,
      @NonNull RecyclerView recycle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recycle = recycle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the full overload with null and false.
   */
  @NonNull
  public static ActDebtDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDebtDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.act_debt_details, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views below rootView, one id at a time.
   */
  @NonNull
  public static ActDebtDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so a root missing every id reports ll_empty.
      id = R.id.ll_empty;
      TextView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ActDebtDetailsBinding((LinearLayout) rootView, llEmpty, recycle, titleBar);
    }
    // The message is built only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads without being caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
