/*
 * Carries two ints, id and sortOrder, set once in the constructor and only read afterwards.
 */
package com.renvalio.app.feature.filters.events;

public class SortEvent {

    private int id;
    private int sortOrder;

    public SortEvent(int id, int sortOrder){
        this.id = id;
        this.sortOrder = sortOrder;
    }

    public int getId() {
        return id;
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
