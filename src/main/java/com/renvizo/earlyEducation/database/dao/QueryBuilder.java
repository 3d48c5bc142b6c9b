/*
 * Collects WHERE, ORDER BY and LIMIT pieces for the DAO query helpers in this package, with values
 * kept as string bind arguments rather than in the SQL text. Conditions are chained with AND in
 * call order, and their bindArgs are appended in the same order, so placeholders and arguments
 * stay aligned. The getters hand the pieces back and give null for parts never set.
 */
package com.renvizo.earlyEducation.database.dao;

import java.util.ArrayList;
import java.util.List;

 class QueryBuilder {

    private List<String> bindArgs;
    private StringBuilder whereClauseBuilder;
    private boolean distinct;
    private String having;
    private StringBuilder orderByBuilder;
    private String groupBy;
    private int limit;

    QueryBuilder() {
        this.distinct = false;
        this.whereClauseBuilder = null;
        this.orderByBuilder = null;
        this.bindArgs = new ArrayList<String>();
        this.having = null;
        this.groupBy = null;
        this.limit = -1;
    }

    QueryBuilder appendCondition(String column, String operator, Object value) {
        // A null value drops the condition entirely instead of producing an IS NULL test, so
        // whereEquals(col, null) leaves the query unfiltered on that column.
        if (value == null) {
            return this;
        }
        if (whereClauseBuilder == null) {
            whereClauseBuilder = new StringBuilder();
        } else if (whereClauseBuilder.length() > 0) {
            whereClauseBuilder.append(" AND ");
        }
        /**
         * 当value为boolean值的时候处理
         */
        if (value.getClass().equals(Boolean.class) || value.getClass().equals(boolean.class)) {
            // A Boolean binds as "1" for true and "0" for false.
            value = ((boolean) value) ? 1 : 0;
        }

        // Example: whereEquals("type", 2) then whereEquals("receiver_user_id", "u1") gives "type=?
        // AND receiver_user_id=?" with args ["2", "u1"].
        whereClauseBuilder.append(column).append(operator);
        if (operator.equals(" in ")) {
            String placeHolder = "";
            int count = 0;
            // For " in " the value must be an Object[]: {"a","b"} on column id yields "id in
            // (?,?)" with args "a", "b". Any other value type throws ClassCastException at this
            // cast.
            Object[] objectsIn = (Object[]) value;
            for (Object object : objectsIn) {
                placeHolder += ((count++ == 0 ? "" : ",") + "?");
                bindArgs.add(String.valueOf(object));
            }
            whereClauseBuilder.append("(" + placeHolder + ")");
        } else {
            whereClauseBuilder.append("?");
            bindArgs.add(String.valueOf(value));
        }

        return this;
    }

    QueryBuilder whereLike(String column, Object value) {
        // Adds a trailing % so the match is a prefix match; "abc" becomes "abc%".
        return appendCondition(column, " like ", value + "%");
    }

    /**
     * 相等条件
     */
    QueryBuilder whereEquals(String column, Object value) {
        return appendCondition(column, "=", value);
    }

    /**
     * 降序排列
     */
    QueryBuilder orderByDesc(String column){
        return setOrderBy(column, true);
    }

    /**
     * @param descending 是否降序
     */
    private QueryBuilder setOrderBy(String column, boolean descending) {
        if (orderByBuilder == null) {
            orderByBuilder = new StringBuilder();
        } else if (orderByBuilder.length() > 0) {
            // Later columns act as tie-breakers: two descending calls give "a DESC,b DESC".
            orderByBuilder.append(",");
        }
        orderByBuilder.append(column)
                .append(descending ? " DESC" : " ASC");
        return this;
    }

    QueryBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    boolean isDistinct() {
        return distinct;
    }

    String getWhereClause() {
        return whereClauseBuilder == null ? null :  whereClauseBuilder.toString();
    }

    String[] getBindArgs() {
        if (bindArgs == null || bindArgs.size() <= 0) {
            return new String[0];
        }
        return bindArgs.toArray(new String[bindArgs.size()]);
    }

    String getOrderBy() {
        return orderByBuilder == null ? null : orderByBuilder.toString();
    }

    String getHaving() {
        return having;
    }

    String getGroupBy() {
        return groupBy;
    }

    String getLimit() {
        // The default of -1 maps to null, which means no LIMIT.
        return limit < 0 ? null : String.valueOf(limit);
    }
}
