// Stands in for the Icepick runtime's Bundler (custom field bundler type).
package icepick;

public interface Bundler<T> {
}
