/*
 * Gson wrapper whose "polygonCoords" list is the vertex list that PolygonTool's methods take; it
 * is null when the key is missing, and the getter hands out the same list object.
 */
package com.renvalio.location.polygon;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Polygon {
    @SerializedName("polygonCoords")
    private List<Point> points;

    public List<Point> getPoints() {
        return points;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }
}
