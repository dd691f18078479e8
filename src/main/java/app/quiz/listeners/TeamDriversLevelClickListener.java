/*
 * Opens PlayTeamDrivers from ChooseTeamDrivers for a chosen level set, gated by how many levels
 * have been solved. Each index maps to one "Levels" extra and one minimum for solvedLevels. If the
 * count is too low, a long toast shows instead and nothing starts. Index 8 opens "Level2024_F1"
 * with no check, and every older set needs one more solved level than the next newer one.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.ChooseTeamDrivers;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTeamDrivers;
import com.safedk.android.utils.Logger;

public final class TeamDriversLevelClickListener implements View.OnClickListener {
    public final ChooseTeamDrivers drivers;
    public final int index;

    public TeamDriversLevelClickListener(ChooseTeamDrivers drivers, int index) {
        this.index = index;
        this.drivers = drivers;
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        ChooseTeamDrivers d = drivers;
        // The index order is not the year order: 0 to 7 give "Level2015_F1" down to
        // "Level2008_F1", 8 to 15 give "Level2024_F1" down to "Level2017_F1", and the default
        // gives "Level2016_F1".
        switch (index) {
            case 0:
                // For indexes 0 to 7 the minimum is the index plus 9; for example, index 3 needs
                // 12 and opens "Level2012_F1".
                if (d.solvedLevels >= 9) {
                    Intent intent2 = new Intent(d, PlayTeamDrivers.class);
                    // Every branch uses the same "Levels" key, so only the string value tells the
                    // level sets apart.
                    intent2.putExtra("Levels", "Level2015_F1");
                    startActivitySafely(d, intent2);
                } else {
                    // Every locked index shows the same string resource, so the toast does not say
                    // how many more levels are needed; solvedLevels is only read here, never
                    // changed.
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                // Across all cases, the minimum equals 2024 minus the year in the extra; for
                // example, "Level2014_F1" needs 10.
                if (d.solvedLevels >= 10) {
                    Intent intent2 = new Intent(d, PlayTeamDrivers.class);
                    intent2.putExtra("Levels", "Level2014_F1");
                    startActivitySafely(d, intent2);
                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                if (d.solvedLevels >= 11) {
                    Intent intent3 = new Intent(d, PlayTeamDrivers.class);
                    intent3.putExtra("Levels", "Level2013_F1");
                    startActivitySafely(d, intent3);
                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            case 3:
                if (d.solvedLevels >= 12) {
                    Intent intent4 = new Intent(d, PlayTeamDrivers.class);
                    intent4.putExtra("Levels", "Level2012_F1");
                    startActivitySafely(d, intent4);
                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            case 4:
                if (d.solvedLevels >= 13) {
                    Intent intent6 = new Intent(d, PlayTeamDrivers.class);
                    intent6.putExtra("Levels", "Level2011_F1");
                    startActivitySafely(d, intent6);
                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            case 5:
                if (d.solvedLevels >= 14) {
                    Intent intent7 = new Intent(d, PlayTeamDrivers.class);
                    intent7.putExtra("Levels", "Level2010_F1");
                    startActivitySafely(d, intent7);
                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            case 6:
                if (d.solvedLevels >= 15) {
                    Intent intent8 = new Intent(d, PlayTeamDrivers.class);
                    intent8.putExtra("Levels", "Level2009_F1");
                    startActivitySafely(d, intent8);
                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            case 7:
                if (d.solvedLevels >= 16) {
                    Intent intent9 = new Intent(d, PlayTeamDrivers.class);
                    intent9.putExtra("Levels", "Level2008_F1");
                    startActivitySafely(d, intent9);
                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();}
                break;
            case 8:
                // With no check here, "Level2024_F1" opens even when solvedLevels is 0.
                Intent intent1 = new Intent(d, PlayTeamDrivers.class);
                intent1.putExtra("Levels", "Level2024_F1");
                startActivitySafely(d, intent1);
                break;
            case 9:
                // For indexes 9 to 15 the minimum is the index minus 8. For example, with
                // solvedLevels 5, indexes 8 to 13 open and index 14, which needs 6, shows the
                // toast.
                if (d.solvedLevels >= 1) {
                    Intent intent5 = new Intent(d, PlayTeamDrivers.class);
                    intent5.putExtra("Levels", "Level2023_F1");
                    startActivitySafely(d, intent5);

                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            case 10:
                if (d.solvedLevels >= 2) {
                    Intent intent5 = new Intent(d, PlayTeamDrivers.class);
                    intent5.putExtra("Levels", "Level2022_F1");
                    startActivitySafely(d, intent5);
                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            case 11:
                if (d.solvedLevels >= 3) {
                    Intent intent5 = new Intent(d, PlayTeamDrivers.class);
                    intent5.putExtra("Levels", "Level2021_F1");
                    startActivitySafely(d, intent5);
                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            case 12:
                if (d.solvedLevels >= 4) {
                    Intent intent5 = new Intent(d, PlayTeamDrivers.class);
                    intent5.putExtra("Levels", "Level2020_F1");
                    startActivitySafely(d, intent5);
                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            case 13:
                if (d.solvedLevels >= 5) {
                    Intent intent5 = new Intent(d, PlayTeamDrivers.class);
                    intent5.putExtra("Levels", "Level2019_F1");
                    startActivitySafely(d, intent5);
                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            case 14:
                if (d.solvedLevels >= 6) {
                    Intent intent5 = new Intent(d, PlayTeamDrivers.class);
                    intent5.putExtra("Levels", "Level2018_F1");
                    startActivitySafely(d, intent5);
                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            case 15:
                if (d.solvedLevels >= 7) {
                    Intent intent5 = new Intent(d, PlayTeamDrivers.class);
                    intent5.putExtra("Levels", "Level2017_F1");
                    startActivitySafely(d, intent5);
                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            // Index 16 and any unlisted index, negatives included, land here and open
            // "Level2016_F1" once solvedLevels reaches 8. That minimum sits between 7 for
            // "Level2017_F1" and 9 for "Level2015_F1", so sets unlock in year order from 2024 down
            // to 2008.
            default:
                if (d.solvedLevels >= 8) {
                    Intent intent2 = new Intent(d, PlayTeamDrivers.class);
                    intent2.putExtra("Levels", "Level2016_F1");
                    startActivitySafely(d, intent2);
                } else {
                    Toast.makeText(d, d.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
