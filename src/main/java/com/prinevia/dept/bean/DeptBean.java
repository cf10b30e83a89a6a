/*
 * One record shape serves both levels, so an application's debts list nests further ListDTO
 * entries, and callers tell the levels apart by which fields are filled. The top-level list and
 * every nested list start null and are returned as held.
 */
package com.prinevia.dept.bean;

import java.util.List;

/**
 * A list of debts or of applications. ListDTO is both: an application carries its debts, a debt
 * carries its type ("0" card, "1" loan, "2" business) and the fields of its form.
 */
public class DeptBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String id;
        /**
         * Kept as the raw code; AddDebtAdapter.getTypeText turns it into a label and gives empty
         * text for codes outside 0 to 2.
         */
        private String type;
        private String createTime;
        /**
         * Set on applications; DeptRecordAdapter counts its entries and treats null as zero.
         */
        private List<ListDTO> debts;
        private String realname;
        private String platform;
        /**
         * Amounts stay strings, so formatting such as the 元 suffix is done by the adapters, and no
         * arithmetic happens here.
         */
        private String amount;
        /**
         * Primitive, so it reads false when not set, whereas the three Boolean flags below can be
         * null, and unboxing a null one throws NullPointerException.
         */
        private boolean overdue;
        private String overdueTime;
        private Boolean collection;
        private Boolean lawyerLetter;
        private Boolean sue;
        private String overdueImg;
        private String remainingAmount;
        private String arrivalAmount;
        private String monthlyAmount;
        private String loanTerm;
        private String repaidTerm;
        private String loanTime;
        private String repaymentDate;
        private String repaidThisMonth;
        private String contactPhone;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<ListDTO> getDebts() {
            return debts;
        }

        public String getRealname() {
            return realname;
        }

        public String getPlatform() {
            return platform;
        }

        public String getAmount() {
            return amount;
        }

        public boolean isOverdue() {
            return overdue;
        }

        public String getOverdueTime() {
            return overdueTime;
        }

        public Boolean getCollection() {
            return collection;
        }

        public Boolean getLawyerLetter() {
            return lawyerLetter;
        }

        public Boolean getSue() {
            return sue;
        }

        public String getOverdueImg() {
            return overdueImg;
        }

        public String getRemainingAmount() {
            return remainingAmount;
        }

        public String getArrivalAmount() {
            return arrivalAmount;
        }

        public String getMonthlyAmount() {
            return monthlyAmount;
        }

        public String getLoanTerm() {
            return loanTerm;
        }

        public String getRepaidTerm() {
            return repaidTerm;
        }

        public String getLoanTime() {
            return loanTime;
        }

        public String getRepaymentDate() {
            return repaymentDate;
        }

        public String getRepaidThisMonth() {
            return repaidThisMonth;
        }

        public String getContactPhone() {
            return contactPhone;
        }
    }
}
