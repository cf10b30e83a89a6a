/*
 * Holds the views of one inflated activity_address tree: an add Button, a TextView, a RecyclerView
 * and a TitleBar under a LinearLayout root. The inflate overloads create the tree and delegate to
 * bind. bind resolves the four ids in turn and builds the binding only when all are present; a
 * missing id aborts with a NullPointerException that names it. The fields are final and fixed at
 * construction.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for activity_address: the address list, its empty view and the add button.
 */
public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * Typed TextView despite its ll prefix, so only TextView members are reachable through it.
   */
  @NonNull
  public final TextView llEmpty;

  @NonNull
  public final RecyclerView recycleAddress;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull TextView llEmpty, @NonNull RecyclerView recycleAddress, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llEmpty = llEmpty;
    this.recycleAddress = recycleAddress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root comes back detached, and with no parent
   * to size against, its root-level layout attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      TextView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycle_address;
      // findChildViewById infers RecyclerView from this assignment, so a different view type under
      // recycle_address fails with ClassCastException on this line.
      RecyclerView recycleAddress = ViewBindings.findChildViewById(rootView, id);
      if (recycleAddress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ActivityAddressBinding((LinearLayout) rootView, btnAdd, llEmpty, recycleAddress,
          titleBar);
    }
    // The message is built only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a binding with a view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
