/*
 * Click callback, with no arguments, that floatActionButton fires when the drag button is tapped.
 */
package com.prinevia.dept.util;

public interface OnButtonDialogListener {
    void onButtonDialog();
}
