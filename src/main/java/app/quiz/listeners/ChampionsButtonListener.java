/*
 * Routes a click on one of the PlayChampionsNumbers controls to an action chosen by the int given
 * at construction: an answer, the help dialog, a music app, or the hints screen.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsNumbers;
import com.safedk.android.utils.Logger;

public final class ChampionsButtonListener implements View.OnClickListener {
        /**
         * Values 0 to 3 are passed on as the selected answer index, 4 and 5 both open the help
         * dialog, 6 opens a music app, and any other value opens GetHints.
         */
        public final int action;
        public final PlayChampionsNumbers activity;

        public ChampionsButtonListener(PlayChampionsNumbers activity, int i) {
            this.action = i;
            this.activity = activity;
        }

        public static void safedkStartActivity(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            // A null intent is skipped without error instead of reaching startActivity.
            if (intent == null) {
                return;
            }
            context.startActivity(intent);
        }

        @Override
        public final void onClick(View view) {
            Intent intent;
            switch (action) {
                case 0:
                    activity.onAnswerSelected(0);
                    break;
                case 1:
                    activity.onAnswerSelected(1);
                    break;
                case 2:
                    activity.onAnswerSelected(2);
                    break;
                case 3:
                    activity.onAnswerSelected(3);
                    break;
                case 4:
                    PlayChampionsNumbers.showHelpDialog(activity);
                    break;
                case 5:
                    PlayChampionsNumbers.showHelpDialog(activity);
                    break;
                case 6:
                    try {
                        // Asks the system for the main activity of an app in the music category;
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. Any exception, such as no
                        // app to handle the intent, is printed and the click does nothing more.
                        intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                        intent.addFlags(268435456);
                        safedkStartActivity(activity, intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    // The default covers every action outside 0 to 6.
                    intent = new Intent(activity, GetHints.class);
                    safedkStartActivity(activity, intent);
                    break;
            }
        }
    }
