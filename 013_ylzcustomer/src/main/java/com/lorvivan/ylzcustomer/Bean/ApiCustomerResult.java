/*
 * Paged FAQ response: total counts all matching questions, while rows holds only the current page.
 * So total can exceed rows.size(), and comparing the two tells whether more pages remain. code and
 * msg carry the request status.
 */
package com.lorvivan.ylzcustomer.Bean;

import java.util.List;

/**
 * 客服常见问题（分页表格）
 */
public class ApiCustomerResult {
    private int code;
    private String msg;
    private int total;//总条数
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String issue;//问题
        private String answer;//解答

        public String getIssue() {
            return issue;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
