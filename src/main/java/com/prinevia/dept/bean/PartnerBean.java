/*
 * The outer class holds no list itself. Each ListBean carries a name, a date and an amount, all
 * kept as strings, which InfiniteDataSource repeats in order.
 */
package com.prinevia.dept.bean;

/**
 * Consultation customers of consultationCustomers, shown in the scrolling partner list.
 */
public class PartnerBean {

    public static class ListBean {
        private String name;
        private String date;
        private String money;

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public String getMoney() {
            return money;
        }
    }
}
