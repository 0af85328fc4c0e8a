/*
 * Pairs a name with a checked flag and compares by value. equals and hashCode both use the two
 * fields, so events with the same name and state behave as the same key in sets and maps.
 */
package com.renvalio.app.feature.filters.events;

public class CuisineFilterEvent {

    private String name;
    private boolean isChecked;

    public CuisineFilterEvent(String name, boolean isChecked) {
        this.name = name;
        this.isChecked = isChecked;
    }

    public String getName() {
        return name;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so an instance of any subclass is never equal to one of this
        // class.
        if (o == null || CuisineFilterEvent.class != o.getClass()) return false;

        CuisineFilterEvent that = (CuisineFilterEvent) o;

        if (isChecked != that.isChecked) return false;
        // A null name is equal only to another null name.
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        // For example, a null name with isChecked true hashes to 31 * 0 + 1 = 1.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (isChecked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CuisineFilterEvent{" +
                "name='" + name + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }

}
