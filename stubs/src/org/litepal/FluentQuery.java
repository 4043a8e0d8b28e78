// Stand-in for LitePal's FluentQuery (org.litepal:core is not served): where/order, then find runs
// one SELECT with the where values bound as parameters.
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    String[] conditions;
    String orderBy;

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = where == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return Tables.query(modelClass, where, args, orderBy);
    }
}
