/*
 * Decides whether a point lies inside a polygon by even-odd ray casting, treating latitude as y
 * and longitude as x. The Observable method runs the same check lazily for Rx callers.
 */
package com.renvalio.location.polygon;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PolygonTool {

    @Inject
    public PolygonTool() {
    }

    public boolean checkIfPointIsInsidePolygon(List<Point> polygon, Point point) {

        int i;
        int j;
        boolean result = false;
        // j trails i by one vertex and starts at the last one, so each pass tests edge (j, i),
        // including the closing edge from the last vertex to the first; an empty list skips the
        // loop and returns false.
        for (i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            // The first test keeps only edges that straddle the point's latitude, which also
            // guarantees the divisor below is nonzero; the second asks whether the edge crosses at
            // a greater longitude than the point. Example: square (0,0),(0,2),(2,2),(2,0) with
            // point (1,1) finds one crossing, at longitude 2, so the result is true.
            if ((polygon.get(i).getLatitude() > point.getLatitude()) != (polygon.get(j).getLatitude() > point.getLatitude()) &&
                    (point.getLongitude() < (polygon.get(j).getLongitude() - polygon.get(i).getLongitude()) * (point.getLatitude() - polygon.get(i).getLatitude()) / (polygon.get(j).getLatitude() - polygon.get(i).getLatitude()) + polygon.get(i).getLongitude())) {
                result = !result;
            }
        }
        return result;
    }

    public Observable<Boolean> isPointInsidePolygon(List<Point> polygon, Point point) {
        // fromCallable defers the check until subscription and then emits its single boolean, or
        // an error if the check throws, for example on a null list.
        return Observable.fromCallable(() -> checkIfPointIsInsidePolygon(polygon, point));
    }
}
