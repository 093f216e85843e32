package com.jalrolio.chords;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalrolio.chords.ui.tabcenterleft.GuitarQupu;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The global actions of R.xml.mobile_navigation, as the navigation safe-args plugin generates them.
 */
public class MobileNavigationDirections {
  private MobileNavigationDirections() {
  }

  @NonNull
  public static NavDirections actionToGuitarLesson() {
    return new ActionOnlyNavDirections(R.id.action_to_guitar_lesson);
  }

  @NonNull
  public static NavDirections actionToGuitarQupu() {
    return new ActionOnlyNavDirections(R.id.action_to_guitar_qupu);
  }

  @NonNull
  public static ActionToGuitarTabs actionToGuitarTabs(@NonNull GuitarQupu qupu) {
    return new ActionToGuitarTabs(qupu);
  }

  @NonNull
  public static NavDirections actionToTabMine() {
    return new ActionOnlyNavDirections(R.id.action_to_tab_mine);
  }

  public static class ActionToGuitarTabs implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToGuitarTabs(@NonNull GuitarQupu qupu) {
      if (qupu == null) {
        throw new IllegalArgumentException("Argument \"qupu\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qupu", qupu);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToGuitarTabs setQupu(@NonNull GuitarQupu qupu) {
      if (qupu == null) {
        throw new IllegalArgumentException("Argument \"qupu\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qupu", qupu);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("qupu")) {
        GuitarQupu qupu = (GuitarQupu) arguments.get("qupu");
        if (Parcelable.class.isAssignableFrom(GuitarQupu.class) || qupu == null) {
          __result.putParcelable("qupu", Parcelable.class.cast(qupu));
        } else if (Serializable.class.isAssignableFrom(GuitarQupu.class)) {
          __result.putSerializable("qupu", Serializable.class.cast(qupu));
        } else {
          throw new UnsupportedOperationException(GuitarQupu.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_guitar_tabs;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GuitarQupu getQupu() {
      return (GuitarQupu) arguments.get("qupu");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToGuitarTabs that = (ActionToGuitarTabs) object;
      if (arguments.containsKey("qupu") != that.arguments.containsKey("qupu")) {
        return false;
      }
      if (getQupu() != null ? !getQupu().equals(that.getQupu()) : that.getQupu() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getQupu() != null ? getQupu().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToGuitarTabs(actionId=" + getActionId() + "){"
          + "qupu=" + getQupu()
          + "}";
    }
  }
}
