// Stands in for the Icepick runtime's Injector: base of the per-class $$Icepick injectors and their key helper.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * The Helper keeps only the base key and ignores the bundlers map, so unlike Icepick it applies no
 * custom Bundler to any field.
 */
public class Injector {

  public static class Object<T> extends Injector {
    public void restore(T target, Bundle state) {
    }

    public void save(T target, Bundle state) {
    }
  }

  public static class Helper {
    private final String baseKey;

    public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
      this.baseKey = baseKey;
    }

    public boolean getBoolean(Bundle state, String key) {
      return state.getBoolean(baseKey + key);
    }

    public void putBoolean(Bundle state, String key, boolean value) {
      state.putBoolean(baseKey + key, value);
    }

    public Boolean getBoxedBoolean(Bundle state, String key) {
      return state.containsKey(baseKey + key) ? (Boolean) state.get(baseKey + key) : null;
    }

    public void putBoxedBoolean(Bundle state, String key, Boolean value) {
      if (value != null) {
        state.putBoolean(baseKey + key, value);
      } else {
        state.remove(baseKey + key);
      }
    }

    public int getInt(Bundle state, String key) {
      return state.getInt(baseKey + key);
    }

    public void putInt(Bundle state, String key, int value) {
      state.putInt(baseKey + key, value);
    }

    public long getLong(Bundle state, String key) {
      return state.getLong(baseKey + key);
    }

    public void putLong(Bundle state, String key, long value) {
      state.putLong(baseKey + key, value);
    }

    public double getDouble(Bundle state, String key) {
      return state.getDouble(baseKey + key);
    }

    public void putDouble(Bundle state, String key, double value) {
      state.putDouble(baseKey + key, value);
    }

    public String getString(Bundle state, String key) {
      return state.getString(baseKey + key);
    }

    public void putString(Bundle state, String key, String value) {
      state.putString(baseKey + key, value);
    }

    public Serializable getSerializable(Bundle state, String key) {
      return state.getSerializable(baseKey + key);
    }

    public void putSerializable(Bundle state, String key, Serializable value) {
      state.putSerializable(baseKey + key, value);
    }

    public Parcelable getParcelable(Bundle state, String key) {
      return state.getParcelable(baseKey + key);
    }

    public void putParcelable(Bundle state, String key, Parcelable value) {
      state.putParcelable(baseKey + key, value);
    }

    public <P extends Parcelable> ArrayList<P> getParcelableArrayList(Bundle state, String key) {
      return state.getParcelableArrayList(baseKey + key);
    }

    public void putParcelableArrayList(Bundle state, String key, ArrayList<? extends Parcelable> value) {
      state.putParcelableArrayList(baseKey + key, value);
    }
  }
}
