/*
 * Supplies navigation actions for the TabMime screen: one local action to the recorded-video
 * screen plus four app-wide actions forwarded to MobileNavigationDirections; the private
 * constructor blocks instances.
 */
package com.jalrolio.chords.ui.mine;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalrolio.chords.MobileNavigationDirections;
import com.jalrolio.chords.R;
import com.jalrolio.chords.ui.tabcenterleft.GuitarQupu;

public class TabMimeFragmentDirections {
  private TabMimeFragmentDirections() {
  }

  /**
   * The local action is wrapped in ActionOnlyNavDirections, so it carries only the action id and
   * an empty argument set.
   */
  public static NavDirections actionToMyrecordvideo() {
    return new ActionOnlyNavDirections(R.id.action_to_myrecordvideo);
  }

  public static NavDirections actionToGuitarLesson() {
    return MobileNavigationDirections.actionToGuitarLesson();
  }

  public static NavDirections actionToGuitarQupu() {
    return MobileNavigationDirections.actionToGuitarQupu();
  }

  public static MobileNavigationDirections.ActionToGuitarTabs actionToGuitarTabs(
      GuitarQupu qupu) {
    return MobileNavigationDirections.actionToGuitarTabs(qupu);
  }

  public static NavDirections actionToTabMine() {
    return MobileNavigationDirections.actionToTabMine();
  }
}
