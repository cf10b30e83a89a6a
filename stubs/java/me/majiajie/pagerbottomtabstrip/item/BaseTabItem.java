/*
 * A bottom-bar tab here is only a FrameLayout.
 */
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the tab item base of PagerBottomTabStrip, which no registry serves: a bottom-bar
 * tab is a FrameLayout.
 */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }
}
