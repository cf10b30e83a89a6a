/*
 * Lets a scrolling list loop: it reports a huge count and folds each position back into the list
 * with modulo.
 */
package com.prinevia.dept.adapter;

import com.prinevia.dept.bean.PartnerBean;

import java.util.List;

/**
 * An endless view of a list: the count never ends and the items repeat the list in order.
 */
public class InfiniteDataSource {

    private final List<PartnerBean.ListBean> list;

    public InfiniteDataSource(List<PartnerBean.ListBean> list) {
        this.list = list;
    }

    /** Integer.MAX_VALUE for a non-empty list, 0 for an empty one. */
    public int getItemCount() {
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public PartnerBean.ListBean getItem(int position) {
        // Position 7 of a three-item list gives item 1 (7 % 3); the list must not be empty here.
        return list.get(position % list.size());
    }
}
