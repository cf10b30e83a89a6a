/*
 * Keeps a main view, such as a submit button, enabled only while a form is complete. Fields are
 * registered with the add methods and setMain. build then attaches this object as the text watcher
 * of every field and as the check listener of the box, and evaluates once. Any text change or
 * check change reruns notifyChanged, which recomputes the whole state from scratch.
 */
package com.prinevia.dept.manager;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a main view only while every added field has text, the phone field holds 11 digits and
 * the box is checked.
 */
public class InputTextManager implements TextWatcher, CompoundButton.OnCheckedChangeListener {

    private final List<EditText> mViews = new ArrayList<>();
    private EditText mPhoneView;
    private CheckBox mCheckBox;
    private View mMainView;

    private InputTextManager() {
    }

    public static InputTextManager with(Activity activity) {
        return new InputTextManager();
    }

    public InputTextManager addView(EditText view) {
        mViews.add(view);
        return this;
    }

    public InputTextManager addPhoneView(EditText view) {
        mPhoneView = view;
        return this;
    }

    public InputTextManager addCheckBox(CheckBox box) {
        mCheckBox = box;
        return this;
    }

    /**
     * Must be set before build, because the first evaluation there already enables or disables
     * this view.
     */
    public InputTextManager setMain(View view) {
        mMainView = view;
        return this;
    }

    /** Starts listening to the fields and the box, and evaluates once now. */
    public InputTextManager build() {
        for (EditText view : mViews) {
            view.addTextChangedListener(this);
        }
        if (mPhoneView != null) {
            mPhoneView.addTextChangedListener(this);
        }
        if (mCheckBox != null) {
            mCheckBox.setOnCheckedChangeListener(this);
        }
        notifyChanged();
        return this;
    }

    /**
     * Starts enabled, and any failed rule turns it off; with no fields, no phone view and no box,
     * the main view is always enabled.
     */
    private void notifyChanged() {
        boolean enabled = true;
        for (EditText view : mViews) {
            if (view.getText().length() == 0) {
                enabled = false;
            }
        }
        // Requires exactly 11 digits and nothing else, so "1380013800" (10 digits) or "138 0013
        // 8000" disables the main view; the leading 1 that PhoneUtil.isPhoneNumber requires is not
        // checked here.
        if (mPhoneView != null && !mPhoneView.getText().toString().matches("\\d{11}")) {
            enabled = false;
        }
        if (mCheckBox != null && !mCheckBox.isChecked()) {
            enabled = false;
        }
        mMainView.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        notifyChanged();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        notifyChanged();
    }
}
