// Stand-in for AMap's DistanceResult.
package com.amap.api.services.route;

import java.util.List;

public class DistanceResult {
    private final DistanceSearch.DistanceQuery query;
    private final List<DistanceItem> items;

    public DistanceResult(DistanceSearch.DistanceQuery query, List<DistanceItem> items) { this.query = query; this.items = items; }

    public DistanceSearch.DistanceQuery getDistanceQuery() { return query; }
    public List<DistanceItem> getDistanceResults() { return items; }
}
