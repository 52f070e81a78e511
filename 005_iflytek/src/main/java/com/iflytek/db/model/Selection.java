/*
 * Carries the parts of a query: the where clause and its values packed together in args, plus an
 * optional column list, grouping, ordering and paging. Any part that is never set stays null.
 */
package com.iflytek.db.model;

/**
 * Query conditions. The args are the where clause followed by the values of its '?', e.g.
 * new Selection("title = ? and done = ?", "milk", "0"); no args select every row.
 */
public class Selection {

    private String[] args;
    private String[] columns;
    private String groupBy;
    private String orderBy;
    private String limit;
    private String offset;

    public Selection(String... args) {
        // The varargs array is kept as passed, so args[0] is the clause and the rest are its
        // values; called with no arguments, it holds an empty array rather than null.
        this.args = args;
    }

    public String[] getArgs() {
        return args;
    }

    public String[] getColumns() {
        return columns;
    }

    /**
     * Every column of the table must be among them, or the query yields null.
     */
    public void setColumns(String... columns) {
        this.columns = columns;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getLimit() {
        return limit;
    }

    public String getOffset() {
        return offset;
    }

    /**
     * At most limit rows, skipping the first offset rows.
     */
    public void setLimit(int limit, int offset) {
        // Both are kept as strings; e.g. setLimit(10, 20) stores limit "10" and offset "20", which
        // selects rows 21 to 30.
        this.limit = String.valueOf(limit);
        this.offset = String.valueOf(offset);
    }
}
