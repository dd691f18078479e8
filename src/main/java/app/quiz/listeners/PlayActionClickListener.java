/*
 * Handles the buttons of the PlayLevels menu dialog, chosen by mode. Mode 0 opens GetHints. Mode 1
 * spends four hints to open OpenWikipedia for the current item, or shows the reset dialog when
 * fewer than four remain. Mode 2 shows the quit dialog. Any other mode only dismisses the menu
 * dialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevels;
import com.safedk.android.utils.Logger;

public final class PlayActionClickListener implements View.OnClickListener {
   public final int mode;
   public final LevelsMenuClickListener2 host;

   public PlayActionClickListener(LevelsMenuClickListener2 host, int mode) {
      this.mode = mode;
      this.host = host;
   }

   public static void startActivitySafely(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if(intent != null) {
         context.startActivity(intent);
      }

   }

   @Override
   public final void onClick(View view) {
      PlayLevels levels;
      switch(this.mode) {
      case 0:
         // This mode leaves the menu dialog open.
         LevelsMenuClickListener2 menu = this.host;
         Intent hintsIntent = new Intent(menu.levels, GetHints.class);
         startActivitySafely(menu.levels, hintsIntent);
         break;
      case 1:
         levels = this.host.levels;
         int hints = levels.hints;
         // Example: 6 hints drop to 2 and hintsUsed rises by 4. With 3 hints nothing is spent and
         // the reset dialog appears.
         if(hints >= 4) {
            levels.hints = hints - 4;
            levels.hintsUsed += 4;
            TextView hintsView = levels.hintsView;
            androidx.activity.result.TextHelpers.appendWithSuffixAndShow(new StringBuilder(), levels.hints, "", hintsView);
            levels.prefs.edit().putInt("hints", levels.hints).apply();
            // hints is read back from prefs right after saving, with defaultHints as the fallback,
            // so the field matches what was stored.
            levels.hints = levels.prefs.getInt("hints", levels.defaultHints);
            levels.alertDialog.dismiss();
            Intent wikiIntent = new Intent(levels, OpenWikipedia.class);
            // The link and the title both come from currentIndex, so wikiLinks and names must stay
            // in the same order and length.
            wikiIntent.putExtra("link", (String)levels.wikiLinks.get(levels.currentIndex));
            wikiIntent.putExtra("title", (String)levels.names.get(levels.currentIndex));
            startActivitySafely(levels, wikiIntent);
         } else {
            // Unlike modes 2 and the default, this branch leaves the menu dialog open.
            PlayLevels.showResetDialog(levels);
         }
         break;
      case 2:
         levels = this.host.levels;
         PlayLevels.showQuitDialog(levels);
         levels.alertDialog.dismiss();
         break;
      default:
         this.host.levels.alertDialog.dismiss();
      }

   }
}
