/*
 * Bill list with totals computed by the server: earnSum and paySum arrive with the response and
 * are not summed from bills here. BigDecimal keeps amounts exact, so combine them with add()
 * rather than converting to double.
 */
package com.lorvivan.ylzcustomer.Bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 账户流水
 */
public class BillsResult {
    private BigDecimal earnSum;//收入合计
    private BigDecimal paySum;//支出合计
    private List<Bill> bills;

    public BigDecimal getEarnSum() {
        return earnSum;
    }

    public BigDecimal getPaySum() {
        return paySum;
    }

    public List<Bill> getBills() {
        return bills;
    }

    public static class Bill {
        private BigDecimal amount;//金额
        private String remark;//说明
        private String createTime;//时间

        public BigDecimal getAmount() {
            return amount;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
