/*
 * Exposes the GuitarQupu screen's navigation actions; each method returns what
 * MobileNavigationDirections builds for the same action, so this screen reaches the shared
 * destinations, and instances cannot be created.
 */
package com.jalrolio.chords.ui.tabcenterleft;

import androidx.navigation.NavDirections;

import com.jalrolio.chords.MobileNavigationDirections;

public class GuitarQupuFragmentDirections {
  private GuitarQupuFragmentDirections() {
  }

  public static NavDirections actionToGuitarLesson() {
    return MobileNavigationDirections.actionToGuitarLesson();
  }

  public static NavDirections actionToGuitarQupu() {
    return MobileNavigationDirections.actionToGuitarQupu();
  }

  /**
   * Here the GuitarQupu is passed on and travels with the typed action to the tabs destination.
   */
  public static MobileNavigationDirections.ActionToGuitarTabs actionToGuitarTabs(
      GuitarQupu qupu) {
    return MobileNavigationDirections.actionToGuitarTabs(qupu);
  }

  public static NavDirections actionToTabMine() {
    return MobileNavigationDirections.actionToTabMine();
  }
}
