/*
 * Gives the recorded-video screen its navigation actions by delegating every call to
 * MobileNavigationDirections, so it offers the same four destinations as the other screens; no
 * instance can be made.
 */
package com.jalrolio.chords.ui.mine;

import androidx.navigation.NavDirections;

import com.jalrolio.chords.MobileNavigationDirections;
import com.jalrolio.chords.ui.tabcenterleft.GuitarQupu;

public class MyRecordVideoFragmentDirections {
  private MyRecordVideoFragmentDirections() {
  }

  public static NavDirections actionToGuitarLesson() {
    return MobileNavigationDirections.actionToGuitarLesson();
  }

  public static NavDirections actionToGuitarQupu() {
    return MobileNavigationDirections.actionToGuitarQupu();
  }

  /**
   * The returned typed action keeps the passed GuitarQupu as its argument, unlike the three
   * argument-free actions here.
   */
  public static MobileNavigationDirections.ActionToGuitarTabs actionToGuitarTabs(
      GuitarQupu qupu) {
    return MobileNavigationDirections.actionToGuitarTabs(qupu);
  }

  public static NavDirections actionToTabMine() {
    return MobileNavigationDirections.actionToTabMine();
  }
}
