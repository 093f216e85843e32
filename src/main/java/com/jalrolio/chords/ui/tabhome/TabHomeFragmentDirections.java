/*
 * Supplies the home tab's navigation actions by returning what MobileNavigationDirections builds
 * for each shared action, so home reaches the same destinations as the other tabs; no instance can
 * be created.
 */
package com.jalrolio.chords.ui.tabhome;

import androidx.navigation.NavDirections;

import com.jalrolio.chords.MobileNavigationDirections;
import com.jalrolio.chords.ui.tabcenterleft.GuitarQupu;

public class TabHomeFragmentDirections {
  private TabHomeFragmentDirections() {
  }

  public static NavDirections actionToGuitarLesson() {
    return MobileNavigationDirections.actionToGuitarLesson();
  }

  public static NavDirections actionToGuitarQupu() {
    return MobileNavigationDirections.actionToGuitarQupu();
  }

  /**
   * The given GuitarQupu goes along with the returned typed action, the one action here that takes
   * an argument.
   */
  public static MobileNavigationDirections.ActionToGuitarTabs actionToGuitarTabs(
      GuitarQupu qupu) {
    return MobileNavigationDirections.actionToGuitarTabs(qupu);
  }

  public static NavDirections actionToTabMine() {
    return MobileNavigationDirections.actionToTabMine();
  }
}
