/*
 * Opens the next screen from the Choose24HoursLeMans menu. Code 0 goes to the
 * Choose24HoursChampions menu, code 1 to Play24HoursManufacturer, and any other value to
 * Play24HoursNationality. Each intent carries a "league" extra that names its mode: Champions,
 * Manufacturer or Nationality. Each launch goes through safeStartActivity, which logs a line and
 * then starts the intent with the menu activity as Context.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.Choose24HoursChampions;
import com.soldemex.logo.trivia.guess.formula.quiz.Choose24HoursLeMans;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursManufacturer;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursNationality;
import com.safedk.android.utils.Logger;

public final class LeMansClickListener implements View.OnClickListener {
    public final int action;
    public final Choose24HoursLeMans lemans;

    public LeMansClickListener(Choose24HoursLeMans choose24HoursLeMans, int i) {
        this.action = i;
        this.lemans = choose24HoursLeMans;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Choose24HoursLeMans choose24HoursLeMans = this.lemans;
                Intent intent = new Intent(choose24HoursLeMans, Choose24HoursChampions.class);
                // ChampionsClickListener attaches this same value when it launches the two
                // Champions quiz screens from that menu.
                intent.putExtra("league", "Champions");
                safeStartActivity(choose24HoursLeMans, intent);
                return;
            case 1:
                Choose24HoursLeMans choose24HoursLeMans2 = this.lemans;
                Intent intent2 = new Intent(choose24HoursLeMans2, Play24HoursManufacturer.class);
                // The league value matches the target here: Manufacturer for the manufacturer
                // quiz, and Nationality in the default branch below.
                intent2.putExtra("league", "Manufacturer");
                safeStartActivity(choose24HoursLeMans2, intent2);
                return;
            default:
                Choose24HoursLeMans choose24HoursLeMans3 = this.lemans;
                Intent intent3 = new Intent(choose24HoursLeMans3, Play24HoursNationality.class);
                intent3.putExtra("league", "Nationality");
                safeStartActivity(choose24HoursLeMans3, intent3);
                return;
        }
    }

    // Starts the activity after logging the call; a null intent is ignored.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Neither method catches an exception from startActivity, so it propagates out of onClick.
        context.startActivity(intent);
    }
}
