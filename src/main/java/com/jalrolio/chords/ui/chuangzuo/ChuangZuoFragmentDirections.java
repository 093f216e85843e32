/*
 * Supplies navigation actions for the ChuangZuo screen; each static method just forwards to
 * MobileNavigationDirections, so this screen shares the app-wide actions, and the private
 * constructor blocks instances.
 */
package com.jalrolio.chords.ui.chuangzuo;

import androidx.navigation.NavDirections;

import com.jalrolio.chords.MobileNavigationDirections;
import com.jalrolio.chords.ui.tabcenterleft.GuitarQupu;

public class ChuangZuoFragmentDirections {
  private ChuangZuoFragmentDirections() {
  }

  public static NavDirections actionToGuitarLesson() {
    return MobileNavigationDirections.actionToGuitarLesson();
  }

  public static NavDirections actionToGuitarQupu() {
    return MobileNavigationDirections.actionToGuitarQupu();
  }

  /**
   * Only this action takes an argument: the given GuitarQupu travels with the typed action to the
   * tabs destination.
   */
  public static MobileNavigationDirections.ActionToGuitarTabs actionToGuitarTabs(
      GuitarQupu qupu) {
    return MobileNavigationDirections.actionToGuitarTabs(qupu);
  }

  public static NavDirections actionToTabMine() {
    return MobileNavigationDirections.actionToTabMine();
  }
}
