/*
 * Carries the one required GuitarQupu argument of the GuitarQupu screen between a Bundle and a
 * typed object. fromBundle reads the "qupu" entry into the private map and toBundle writes it back
 * under the same key, so the two round-trip; the Builder is the other entry point and also rejects
 * null. getQupu, equals, hashCode and toString all read that same map.
 */
package com.jalrolio.chords.ui.tabcenterleft;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class GuitarQupuFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and holds at most the "qupu" entry; every instance made through
   * fromBundle or the Builder has it set.
   */
  private final HashMap arguments = new HashMap();

  private GuitarQupuFragmentArgs() {
  }

  private GuitarQupuFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static GuitarQupuFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GuitarQupuFragmentArgs __result = new GuitarQupuFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel GuitarQupu with the app's
    // own classes.
    bundle.setClassLoader(GuitarQupuFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("qupu")) {
      // Checked at run time: a GuitarQupu that is neither Parcelable nor Serializable fails with
      // UnsupportedOperationException, while a missing key or a null value fails with
      // IllegalArgumentException.
      if (Parcelable.class.isAssignableFrom(GuitarQupu.class) ||
          Serializable.class.isAssignableFrom(GuitarQupu.class)) {
        GuitarQupu qupu = (GuitarQupu)bundle.get("qupu");
        if (qupu == null) {
          throw new IllegalArgumentException("Argument \"qupu\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("qupu", qupu);
      } else {
        throw new UnsupportedOperationException(GuitarQupu.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"qupu\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public GuitarQupu getQupu() {
    return (GuitarQupu) arguments.get("qupu");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("qupu")) {
      GuitarQupu qupu = (GuitarQupu) arguments.get("qupu");
      // Parcelable is chosen when GuitarQupu implements both interfaces; Serializable is used only
      // otherwise.
      if (Parcelable.class.isAssignableFrom(GuitarQupu.class) || qupu == null) {
        __result.putParcelable("qupu", (Parcelable) Parcelable.class.cast(qupu));
      } else if (Serializable.class.isAssignableFrom(GuitarQupu.class)) {
        __result.putSerializable("qupu", (Serializable) Serializable.class.cast(qupu));
      } else {
        throw new UnsupportedOperationException(GuitarQupu.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GuitarQupuFragmentArgs that = (GuitarQupuFragmentArgs) object;
    // Two instances are equal only if both have or both lack the key and the stored objects match
    // by GuitarQupu.equals.
    if (arguments.containsKey("qupu") != that.arguments.containsKey("qupu")) {
      return false;
    }
    if (getQupu() != null ? !getQupu().equals(that.getQupu()) : that.getQupu() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a qupu hashing to h gives 31 + h, so 7 gives 38; an absent value adds 0 and
    // gives 31.
    result = 31 * result + (getQupu() != null ? getQupu().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GuitarQupuFragmentArgs{"
        + "qupu=" + getQupu()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GuitarQupu qupu) {
      if (qupu == null) {
        throw new IllegalArgumentException("Argument \"qupu\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qupu", qupu);
    }

    /**
     * The original's entries are copied into this Builder's own map, so setQupu here leaves the
     * original unchanged; the GuitarQupu object itself is shared.
     */
    public Builder(@NonNull GuitarQupuFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public GuitarQupuFragmentArgs build() {
      // The constructor copies the map, so later setQupu calls on this Builder do not change an
      // instance already built.
      GuitarQupuFragmentArgs result = new GuitarQupuFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setQupu(@NonNull GuitarQupu qupu) {
      if (qupu == null) {
        throw new IllegalArgumentException("Argument \"qupu\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qupu", qupu);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GuitarQupu getQupu() {
      return (GuitarQupu) arguments.get("qupu");
    }
  }
}
