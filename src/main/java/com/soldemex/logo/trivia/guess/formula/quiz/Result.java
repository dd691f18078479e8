/*
 * Shows the end-of-quiz result screen. It reads the score, elapsed time and mode or level name
 * from the launching Intent, fills the result views, and records progress in the "gfrghtd"
 * preferences. With a perfect score outside unlimited mode, it stores 1 under a key named after
 * the level. A second chain of name checks picks the mode label shown to the player. Last, it
 * rereads the level flags in four groups (plain, Write, _F1 and _F2) and writes a total for each
 * group back to the same preferences. All of this happens once, inside onCreate.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import java.util.Date;

import app.quiz.listeners.UiHelpers;

/**
 * Expects the extras "corect answers", "total answers", "league" and "time" (the "hints" extra is
 * also read). Callers must spell the keys exactly as written here, including "corect". A missing
 * int or long extra reads as 0.
 */
public class Result extends AppCompatActivity {

    /**
     * Holds the mode or level name from the "league" extra, and it drives both if/else chains
     * below. It must not be null, because equalsIgnoreCase is called on it right away, so a launch
     * without the extra ends in a NullPointerException.
     */
    public String league;
    /**
     * Holds the "gfrghtd" preferences, where the per-level completion flags and the per-group
     * totals are read and written.
     */
    public SharedPreferences preferences;
    /**
     * Used when the "hints" key has never been written to the preferences, so a fresh install
     * reads 20.
     */
    public final int defaultHints = 20;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or those lookups would return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // This is the root of activity_result. It receives the window-insets listener set just
        // below.
        final View rootView = findViewById(R.id.result);

        // Turns on edge-to-edge drawing for this activity, then installs a
        // SystemBarsPaddingListener on the root view so the view reacts to window insets.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView,
                new SystemBarsPaddingListener(21));

        SharedPreferences preferences1 = getSharedPreferences("qA1sa2", Context.MODE_PRIVATE);


        Intent intent = getIntent();
        // Both counts default to 0 when absent. With both at 0, the test corectAnswers ==
        // totalAnswers passes, and the percentage becomes 0.0 / 0.0, which is NaN.
        final int corectAnswers = intent.getIntExtra("corect answers", 0);
        final int totalAnswers = intent.getIntExtra("total answers", 0);
        // The name can arrive in any letter case, because every comparison below uses
        // equalsIgnoreCase.
        league = intent.getStringExtra("league");
        // This is the play time in milliseconds. It is used only to set the chronometer's base
        // further down, and a missing extra gives 0, which shows zero elapsed time.
        long millis = intent.getLongExtra("time", 0);
        int hints = intent.getIntExtra("hints", 0);
        // This opens a different preferences file from the one opened above. Only this one is used
        // for the completion flags and totals.
        preferences = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        int numberOfHints = preferences.getInt("hints", defaultHints);
        TextView tv_congrats = findViewById(R.id.congrats);
        final TextView tv_itemScore = findViewById(R.id.itemScore);
        final TextView tv_totalScore = findViewById(R.id.totalScore);
        final TextView tv_active = findViewById(R.id.activeMode);
        // The chronometer is never started here. It only shows the play time derived from millis
        // when setBase is called near the end.
        Chronometer chronometer = findViewById(R.id.chronometer);
        Date date = new Date();
        // 3600000 ms is one hour. Under an hour, Chronometer formats the time as MM:SS, so the
        // "00:" prefix gives a fixed hours field. For example, 95000 ms shows "01:35" inside the
        // format, which reads "00:01:35". At an hour or more, the default format already includes
        // hours.
        if (millis < 3600000)
            chronometer.setFormat("00:%s");
        // The check is case-insensitive, so "Unlimited" and "unlimited" both skip scoring.
        // Unlimited mode gets no percentage and no completion flag.
        if (!league.equalsIgnoreCase("unlimited")) {
            // Casting both values to double avoids integer division. For example, 7 correct of 10
            // gives 0.7 * 100 = 70.0, while int division would give 0.
            final double dPercentage = (double) corectAnswers / (double) totalAnswers * 100;
            // Only an exact match counts as a perfect run. For example, 9 of 10 goes to the else
            // branch, and no flag is stored for that level.
            if (corectAnswers == totalAnswers) {
                UiHelpers.setResultText(this, R.string.AllRight, tv_congrats);
                // Each branch stores 1 under the canonical spelling of the level name, so "premier
                // league" is saved as "Premier League". A name that matches none of the branches
                // still shows the AllRight text, but nothing is stored. A stored 1 stays set on
                // later imperfect runs, because no branch here ever writes 0.
                if (league.equalsIgnoreCase("Spanish League")) {
                    UiHelpers.putIntPref(preferences, "Spanish League", 1);
                } else if ( league.equalsIgnoreCase("Premier League")) {
                    UiHelpers.putIntPref(preferences, "Premier League", 1);
                } else if (league.equalsIgnoreCase("Championship")) {
                    UiHelpers.putIntPref(preferences, "Championship", 1);
                } else if ( league.equalsIgnoreCase("German League")) {
                    UiHelpers.putIntPref(preferences, "German League", 1);
                } else if (league.equalsIgnoreCase("Italian League")) {
                    UiHelpers.putIntPref(preferences, "Italian League", 1);
                } else if (league.equalsIgnoreCase("Portuguese League")) {
                    UiHelpers.putIntPref(preferences, "Portuguese League", 1);
                } else if (league.equalsIgnoreCase("Russian League")) {
                    UiHelpers.putIntPref(preferences, "Russian League", 1);
                } else if (league.equalsIgnoreCase("French League")) {
                    UiHelpers.putIntPref(preferences, "French League", 1);
                } else if (league.equalsIgnoreCase("Dutch League")) {
                    UiHelpers.putIntPref(preferences, "Dutch League", 1);
                } else if (league.equalsIgnoreCase("Brazil League")) {
                    UiHelpers.putIntPref(preferences, "Brazil League", 1);
                } else if (league.equalsIgnoreCase("Argentina League")) {
                    UiHelpers.putIntPref(preferences, "Argentina League", 1);
                }else if (league.equalsIgnoreCase("Turkish League")) {
                    UiHelpers.putIntPref(preferences, "Turkish League", 1);
                }else if (league.equalsIgnoreCase("Eastern Conference")) {
                    UiHelpers.putIntPref(preferences, "Eastern Conference", 1);
                }else if (league.equalsIgnoreCase("Western Conference")) {
                    UiHelpers.putIntPref(preferences, "Western Conference", 1);
                }else if (league.equalsIgnoreCase("Greek League")) {
                    UiHelpers.putIntPref(preferences, "Greek League", 1);
                }else if (league.equalsIgnoreCase("Swiss League")) {
                    UiHelpers.putIntPref(preferences, "Swiss League", 1);
                }else if (league.equalsIgnoreCase("Japanese League")) {
                    UiHelpers.putIntPref(preferences, "Japanese League", 1);
                } else if (league.equalsIgnoreCase("Level1")) {
                    UiHelpers.putIntPref(preferences, "Level1", 1);
                } else if (league.equalsIgnoreCase("Level2")) {
                    UiHelpers.putIntPref(preferences, "Level2", 1);
                } else if (league.equalsIgnoreCase("Level3")) {
                    UiHelpers.putIntPref(preferences, "Level3", 1);
                } else if (league.equalsIgnoreCase("Level4")) {
                    UiHelpers.putIntPref(preferences, "Level4", 1);
                } else if (league.equalsIgnoreCase("Level5")) {
                    UiHelpers.putIntPref(preferences, "Level5", 1);
                } else if (league.equalsIgnoreCase("Level6")) {
                    UiHelpers.putIntPref(preferences, "Level6", 1);
                } else if (league.equalsIgnoreCase("Level7")) {
                    UiHelpers.putIntPref(preferences, "Level7", 1);
                } else if (league.equalsIgnoreCase("Level8")) {
                    UiHelpers.putIntPref(preferences, "Level8", 1);
                } else if (league.equalsIgnoreCase("Level9")) {
                    UiHelpers.putIntPref(preferences, "Level9", 1);
                } else if (league.equalsIgnoreCase("Level10")) {
                    UiHelpers.putIntPref(preferences, "Level10", 1);
                } else if (league.equalsIgnoreCase("Level11")) {
                    UiHelpers.putIntPref(preferences, "Level11", 1);
                } else if (league.equalsIgnoreCase("Level12")) {
                    UiHelpers.putIntPref(preferences, "Level12", 1);
                } else if (league.equalsIgnoreCase("Level13")) {
                    UiHelpers.putIntPref(preferences, "Level13", 1);
                } else if (league.equalsIgnoreCase("Level14")) {
                    UiHelpers.putIntPref(preferences, "Level14", 1);
                } else if (league.equalsIgnoreCase("Level15")) {
                    UiHelpers.putIntPref(preferences, "Level15", 1);
                } else if (league.equalsIgnoreCase("Level1Write")) {
                    UiHelpers.putIntPref(preferences, "Level1Write", 1);
                } else if (league.equalsIgnoreCase("Level2Write")) {
                    UiHelpers.putIntPref(preferences, "Level2Write", 1);
                } else if (league.equalsIgnoreCase("Level3Write")) {
                    UiHelpers.putIntPref(preferences, "Level3Write", 1);
                } else if (league.equalsIgnoreCase("Level4Write")) {
                    UiHelpers.putIntPref(preferences, "Level4Write", 1);
                } else if (league.equalsIgnoreCase("Level5Write")) {
                    UiHelpers.putIntPref(preferences, "Level5Write", 1);
                } else if (league.equalsIgnoreCase("Level6Write")) {
                    UiHelpers.putIntPref(preferences, "Level6Write", 1);
                } else if (league.equalsIgnoreCase("Level7Write")) {
                    UiHelpers.putIntPref(preferences, "Level7Write", 1);
                } else if (league.equalsIgnoreCase("Level8Write")) {
                    UiHelpers.putIntPref(preferences, "Level8Write", 1);
                } else if (league.equalsIgnoreCase("Level9Write")) {
                    UiHelpers.putIntPref(preferences, "Level9Write", 1);
                } else if (league.equalsIgnoreCase("Level10Write")) {
                    UiHelpers.putIntPref(preferences, "Level10Write", 1);
                } else if (league.equalsIgnoreCase("Level11Write")) {
                    UiHelpers.putIntPref(preferences, "Level11Write", 1);
                } else if (league.equalsIgnoreCase("Level12Write")) {
                    UiHelpers.putIntPref(preferences, "Level12Write", 1);
                } else if (league.equalsIgnoreCase("Level13Write")) {
                    UiHelpers.putIntPref(preferences, "Level13Write", 1);
                } else if (league.equalsIgnoreCase("Level14Write")) {
                    UiHelpers.putIntPref(preferences, "Level14Write", 1);
                } else if (league.equalsIgnoreCase("Level15Write")) {
                    UiHelpers.putIntPref(preferences, "Level15Write", 1);
                } else if (league.equalsIgnoreCase("Level2024_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2024_F1", 1);
                } else if (league.equalsIgnoreCase("Level2023_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2023_F1", 1);
                } else if (league.equalsIgnoreCase("Level2022_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2022_F1", 1);
                } else if (league.equalsIgnoreCase("Level2021_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2021_F1", 1);
                } else if (league.equalsIgnoreCase("Level2020_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2020_F1", 1);
                } else if (league.equalsIgnoreCase("Level2019_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2019_F1", 1);
                } else if (league.equalsIgnoreCase("Level2018_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2018_F1", 1);
                } else if (league.equalsIgnoreCase("Level2017_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2017_F1", 1);
                } else if (league.equalsIgnoreCase("Level2016_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2016_F1", 1);
                } else if (league.equalsIgnoreCase("Level2015_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2015_F1",1);
                } else if (league.equalsIgnoreCase("Level2014_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2014_F1", 1);
                } else if (league.equalsIgnoreCase("Level2013_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2013_F1", 1);
                } else if (league.equalsIgnoreCase("Level2012_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2012_F1", 1);
                } else if (league.equalsIgnoreCase("Level2011_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2011_F1", 1);
                } else if (league.equalsIgnoreCase("Level2010_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2010_F1", 1);
                } else if (league.equalsIgnoreCase("Level2009_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2009_F1", 1);
                } else if (league.equalsIgnoreCase("Level2008_F1")) {
                    UiHelpers.putIntPref(preferences, "Level2008_F1", 1);
                }else if (league.equalsIgnoreCase("Level1_F2")) {
                    UiHelpers.putIntPref(preferences, "Level1_F2", 1);
                }else if (league.equalsIgnoreCase("Level2_F2")) {
                    UiHelpers.putIntPref(preferences, "Level2_F2", 1);
                }else if (league.equalsIgnoreCase("Level3_F2")) {
                    UiHelpers.putIntPref(preferences, "Level3_F2", 1);
                }else if (league.equalsIgnoreCase("Level4_F2")) {
                    UiHelpers.putIntPref(preferences, "Level4_F2", 1);
                }else if (league.equalsIgnoreCase("Level5_F2")) {
                    UiHelpers.putIntPref(preferences, "Level5_F2", 1);
                }else if (league.equalsIgnoreCase("Level6_F2")) {
                    UiHelpers.putIntPref(preferences, "Level6_F2", 1);
                }else if (league.equalsIgnoreCase("Level7_F2")) {
                    UiHelpers.putIntPref(preferences, "Level7_F2", 1);
                }
            } else {
                // Shown for any score short of perfect, including 0 correct. Only the message
                // differs, because the percentage and score lines below are filled on both paths.
                UiHelpers.setResultText(this, R.string.Congratulations, tv_congrats);
            }
            // String.format uses the default locale, so the decimal separator may be a comma. For
            // example, 2 of 3 gives 66.666..., which shows as "66.67%", or "66,67%" in a comma
            // locale. A 0/0 run shows "NaN%".
            tv_itemScore.setText(String.format("%.2f", dPercentage) + "%");
            // The raw counts are shown next to the percentage, for example "7 / 10".
            tv_totalScore.setText(corectAnswers + " / " + totalAnswers);
        } else{
            // Unlimited mode has no fixed total, so the percentage shows a placeholder and the
            // denominator is replaced by the Unlimited string resource.
            tv_itemScore.setText("-- %");
            // For example, 12 correct shows as "12 / " followed by the localized Unlimited text.
            tv_totalScore.setText(corectAnswers + " / " + getResources().getString(R.string.Unlimited));
            // The end-game text replaces the congratulation line only in unlimited mode. The
            // scored path sets that line through UiHelpers.setResultText.
            tv_congrats.setText(getResources().getString(R.string.endGame));
        }
        // This chain runs for every mode, including unlimited, and is independent of the score. A
        // name that matches none of the branches leaves tv_active with whatever text the layout
        // gives it.
        if (league.equalsIgnoreCase("Play Time")) {
            UiHelpers.setResultText(this, R.string.PlayUpTo, tv_active);
        } else if (league.equalsIgnoreCase("Driver Country")) {
            UiHelpers.setResultText(this, R.string.Driver, tv_active);
        } else if (league.equalsIgnoreCase("Play No Mistakes")) {
            UiHelpers.setResultText(this, R.string.PlayNo, tv_active);
        } else if (league.equalsIgnoreCase("Free Play")) {
            UiHelpers.setResultText(this, R.string.FreePlay, tv_active);
        } else if (league.equalsIgnoreCase("Unlimited")) {
            // Matches the same name that sent control into the unlimited branch above, so that run
            // also gets the Unlimited label.
            UiHelpers.setResultText(this, R.string.Unlimited, tv_active);
        }else if (league.equalsIgnoreCase("True / False")) {
            UiHelpers.setResultText(this, R.string.TrueFalse, tv_active);
        }else if (league.equalsIgnoreCase("Questions")) {
            UiHelpers.setResultText(this, R.string.Questions, tv_active);
        } else if (league.equalsIgnoreCase("Car Model")) {
            UiHelpers.setResultText(this, R.string.CarModel, tv_active);
        } else if (league.equalsIgnoreCase("Team Drivers")) {
            UiHelpers.setResultText(this, R.string.TeamDrivers, tv_active);
        } else if (league.equalsIgnoreCase("Fun Facts")) {
            UiHelpers.setResultText(this, R.string.FunFacts, tv_active);
        } else if (league.equalsIgnoreCase("Champions")) {
            UiHelpers.setResultText(this, R.string.Champions, tv_active);
        } else if (league.equalsIgnoreCase("Manufacturer")) {
            UiHelpers.setResultText(this, R.string.Manufacturer, tv_active);
        }else if (league.equalsIgnoreCase("Nationality")) {
            UiHelpers.setResultText(this, R.string.Nationality, tv_active);
        } else if (league.equalsIgnoreCase("Circuits")) {
            UiHelpers.setResultText(this, R.string.Circuits, tv_active);
        }else if (league.equalsIgnoreCase("Car Image")) {
            UiHelpers.setResultText(this, R.string.CarImage, tv_active);
        }else if (league.equalsIgnoreCase("Level1")) {
            UiHelpers.setResultText(this, R.string.Level1, tv_active);
        } else if (league.equalsIgnoreCase("Level2")) {
            UiHelpers.setResultText(this, R.string.Level2, tv_active);
        }else if (league.equalsIgnoreCase("Level3")) {
            UiHelpers.setResultText(this, R.string.Level3, tv_active);
        }else if (league.equalsIgnoreCase("Level4")) {
            UiHelpers.setResultText(this, R.string.Level4, tv_active);
        }else if (league.equalsIgnoreCase("Level5")) {
            UiHelpers.setResultText(this, R.string.Level5, tv_active);
        } else if (league.equalsIgnoreCase("Level6")) {
            UiHelpers.setResultText(this, R.string.Level6, tv_active);
        }else if (league.equalsIgnoreCase("Level7")) {
            UiHelpers.setResultText(this, R.string.Level7, tv_active);
        }else if (league.equalsIgnoreCase("Level8")) {
            UiHelpers.setResultText(this, R.string.Level8, tv_active);
        }else if (league.equalsIgnoreCase("Level9")) {
            UiHelpers.setResultText(this, R.string.Level9, tv_active);
        } else if (league.equalsIgnoreCase("Level10")) {
            UiHelpers.setResultText(this, R.string.Level10, tv_active);
        }else if (league.equalsIgnoreCase("Level11")) {
            UiHelpers.setResultText(this, R.string.Level11, tv_active);
        }else if (league.equalsIgnoreCase("Level12")) {
            UiHelpers.setResultText(this, R.string.Level12, tv_active);
        }else if (league.equalsIgnoreCase("Level13")) {
            UiHelpers.setResultText(this, R.string.Level13, tv_active);
        } else if (league.equalsIgnoreCase("Level14")) {
            UiHelpers.setResultText(this, R.string.Level14, tv_active);
        }else if (league.equalsIgnoreCase("Level15")) {
            UiHelpers.setResultText(this, R.string.Level15, tv_active);
        } else if (league.equalsIgnoreCase("Level1Write")) {
            UiHelpers.setResultText(this, R.string.Level1, tv_active);
        } else if (league.equalsIgnoreCase("Level2Write")) {
            UiHelpers.setResultText(this, R.string.Level2, tv_active);
        }else if (league.equalsIgnoreCase("Level3Write")) {
            UiHelpers.setResultText(this, R.string.Level3, tv_active);
        }else if (league.equalsIgnoreCase("Level4Write")) {
            UiHelpers.setResultText(this, R.string.Level4, tv_active);
        }else if (league.equalsIgnoreCase("Level5Write")) {
            UiHelpers.setResultText(this, R.string.Level5, tv_active);
        } else if (league.equalsIgnoreCase("Level6Write")) {
            UiHelpers.setResultText(this, R.string.Level6, tv_active);
        }else if (league.equalsIgnoreCase("Level7Write")) {
            UiHelpers.setResultText(this, R.string.Level7, tv_active);
        }else if (league.equalsIgnoreCase("Level8Write")) {
            UiHelpers.setResultText(this, R.string.Level8, tv_active);
        }else if (league.equalsIgnoreCase("Level9Write")) {
            UiHelpers.setResultText(this, R.string.Level9, tv_active);
        } else if (league.equalsIgnoreCase("Level10Write")) {
            UiHelpers.setResultText(this, R.string.Level10, tv_active);
        }else if (league.equalsIgnoreCase("Level11Write")) {
            UiHelpers.setResultText(this, R.string.Level11, tv_active);
        }else if (league.equalsIgnoreCase("Level12Write")) {
            UiHelpers.setResultText(this, R.string.Level12, tv_active);
        }else if (league.equalsIgnoreCase("Level13Write")) {
            UiHelpers.setResultText(this, R.string.Level13, tv_active);
        } else if (league.equalsIgnoreCase("Level14Write")) {
            UiHelpers.setResultText(this, R.string.Level14, tv_active);
        }else if (league.equalsIgnoreCase("Level15Write")) {
            UiHelpers.setResultText(this, R.string.Level15, tv_active);
        }else if (league.equalsIgnoreCase("Level2024_F1")) {
            UiHelpers.setResultText(this, R.string.Level1, tv_active);
        } else if (league.equalsIgnoreCase("Level2023_F1")) {
            UiHelpers.setResultText(this, R.string.Level2, tv_active);
        }else if (league.equalsIgnoreCase("Level2022_F1")) {
            UiHelpers.setResultText(this, R.string.Level3, tv_active);
        }else if (league.equalsIgnoreCase("Level2021_F1")) {
            UiHelpers.setResultText(this, R.string.Level4, tv_active);
        }else if (league.equalsIgnoreCase("Level2020_F1")) {
            UiHelpers.setResultText(this, R.string.Level5, tv_active);
        } else if (league.equalsIgnoreCase("Level2019_F1")) {
            UiHelpers.setResultText(this, R.string.Level6, tv_active);
        }else if (league.equalsIgnoreCase("Level2018_F1")) {
            UiHelpers.setResultText(this, R.string.Level7, tv_active);
        }else if (league.equalsIgnoreCase("Level2017_F1")) {
            UiHelpers.setResultText(this, R.string.Level8, tv_active);
        }else if (league.equalsIgnoreCase("Level2016_F1")) {
            UiHelpers.setResultText(this, R.string.Level9, tv_active);
        } else if (league.equalsIgnoreCase("Level2015_F1")) {
            UiHelpers.setResultText(this, R.string.Level10, tv_active);
        }else if (league.equalsIgnoreCase("Level2014_F1")) {
            UiHelpers.setResultText(this, R.string.Level11, tv_active);
        }else if (league.equalsIgnoreCase("Level2013_F1")) {
            UiHelpers.setResultText(this, R.string.Level12, tv_active);
        }else if (league.equalsIgnoreCase("Level2012_F1")) {
            UiHelpers.setResultText(this, R.string.Level13, tv_active);
        } else if (league.equalsIgnoreCase("Level2011_F1")) {
            UiHelpers.setResultText(this, R.string.Level14, tv_active);
        }else if (league.equalsIgnoreCase("Level2010_F1")) {
            UiHelpers.setResultText(this, R.string.Level15, tv_active);
        }else if (league.equalsIgnoreCase("Level2009_F1")) {
            UiHelpers.setResultText(this, R.string.Level16, tv_active);
        }else if (league.equalsIgnoreCase("Level2008_F1")) {
            UiHelpers.setResultText(this, R.string.Level17, tv_active);
        } else if (league.equalsIgnoreCase("Level1_F2")) {
            UiHelpers.setResultText(this, R.string.Level1, tv_active);
        }else if (league.equalsIgnoreCase("Level2_F2")) {
            UiHelpers.setResultText(this, R.string.Level2, tv_active);
        }else if (league.equalsIgnoreCase("Level3_F2")) {
            UiHelpers.setResultText(this, R.string.Level3, tv_active);
        }else if (league.equalsIgnoreCase("Level4_F2")) {
            UiHelpers.setResultText(this, R.string.Level4, tv_active);
        }else if (league.equalsIgnoreCase("Level5_F2")) {
            UiHelpers.setResultText(this, R.string.Level5, tv_active);
        } else if (league.equalsIgnoreCase("Level6_F2")) {
            UiHelpers.setResultText(this, R.string.Level6, tv_active);
        }else if (league.equalsIgnoreCase("Level7_F2")) {
            UiHelpers.setResultText(this, R.string.Level7, tv_active);
        }

        // Chronometer shows the time elapsed since its base. Setting the base to now minus millis
        // makes it read millis. For example, with millis = 95000, the base is 95 seconds in the
        // past, so the display reads 01:35.
        long my_time = SystemClock.elapsedRealtime() - millis;
        chronometer.setBase(my_time);

        // Each counter can only reach 1, so the sum counts how many of the 15 plain levels carry a
        // stored 1. The count runs after the completion flag for this run has been passed to
        // putIntPref above.
        int numberOfSolvedLevels = 0, countLevel1 = 0, countLevel2 = 0, countLevel3 = 0, countLevel4 = 0, countLevel5 = 0,
        countLevel6 = 0, countLevel7 = 0, countLevel8 = 0, countLevel9 = 0, countLevel10 = 0,
        countLevel11 = 0, countLevel12 = 0, countLevel13 = 0, countLevel14 = 0, countLevel15 = 0;

        // Only the exact value 1 counts. A missing key reads as the default 0, and any other
        // stored number is ignored.
        if (preferences.getInt("Level1", 0) == 1) countLevel1 ++;
        if (preferences.getInt("Level2", 0) == 1) countLevel2 ++;
        if (preferences.getInt("Level3", 0) == 1) countLevel3 ++;
        if (preferences.getInt("Level4", 0) == 1) countLevel4 ++;
        if (preferences.getInt("Level5", 0) == 1) countLevel5 ++;
        if (preferences.getInt("Level6", 0) == 1) countLevel6 ++;
        if (preferences.getInt("Level7", 0) == 1) countLevel7 ++;
        if (preferences.getInt("Level8", 0) == 1) countLevel8 ++;
        if (preferences.getInt("Level9", 0) == 1) countLevel9 ++;
        if (preferences.getInt("Level10", 0) == 1) countLevel10 ++;
        if (preferences.getInt("Level11", 0) == 1) countLevel11 ++;
        if (preferences.getInt("Level12", 0) == 1) countLevel12 ++;
        if (preferences.getInt("Level13", 0) == 1) countLevel13 ++;
        if (preferences.getInt("Level14", 0) == 1) countLevel14 ++;
        if (preferences.getInt("Level15", 0) == 1) countLevel15 ++;

        // The result ranges from 0 to 15. For example, with Level1, Level2 and Level7 flagged, the
        // total is 3.
        numberOfSolvedLevels=countLevel1+countLevel2+countLevel3+countLevel4+countLevel5+countLevel6+
        countLevel7+countLevel8+countLevel9+countLevel10+countLevel11+countLevel12+
        countLevel13+countLevel14+countLevel15;
        // The total is rebuilt from all the stored flags on every visit to this screen, not
        // incremented. Opening the screen again without finishing a new level writes back the same
        // value.
        UiHelpers.putIntPref(preferences, "numberOfSolvedLevels", numberOfSolvedLevels);

        // This is the same tally as above, but over the fifteen "Write" keys, giving a value from
        // 0 to 15.
        int numberOfSolvedLevelsWrite = 0, countLevel1Write = 0, countLevel2Write = 0, countLevel3Write = 0, countLevel4Write = 0, countLevel5Write = 0,
                countLevel6Write = 0, countLevel7Write = 0, countLevel8Write = 0, countLevel9Write = 0, countLevel10Write = 0,
                countLevel11Write = 0, countLevel12Write = 0, countLevel13Write = 0, countLevel14Write = 0, countLevel15Write = 0;

        if (preferences.getInt("Level1Write", 0) == 1) countLevel1Write ++;
        if (preferences.getInt("Level2Write", 0) == 1) countLevel2Write ++;
        if (preferences.getInt("Level3Write", 0) == 1) countLevel3Write ++;
        if (preferences.getInt("Level4Write", 0) == 1) countLevel4Write ++;
        if (preferences.getInt("Level5Write", 0) == 1) countLevel5Write ++;
        if (preferences.getInt("Level6Write", 0) == 1) countLevel6Write ++;
        if (preferences.getInt("Level7Write", 0) == 1) countLevel7Write ++;
        if (preferences.getInt("Level8Write", 0) == 1) countLevel8Write ++;
        if (preferences.getInt("Level9Write", 0) == 1) countLevel9Write ++;
        if (preferences.getInt("Level10Write", 0) == 1) countLevel10Write ++;
        if (preferences.getInt("Level11Write", 0) == 1) countLevel11Write ++;
        if (preferences.getInt("Level12Write", 0) == 1) countLevel12Write ++;
        if (preferences.getInt("Level13Write", 0) == 1) countLevel13Write ++;
        if (preferences.getInt("Level14Write", 0) == 1) countLevel14Write ++;
        if (preferences.getInt("Level15Write", 0) == 1) countLevel15Write ++;

        numberOfSolvedLevelsWrite = countLevel1Write+countLevel2Write+countLevel3Write+countLevel4Write+countLevel5Write+countLevel6Write+
                countLevel7Write+countLevel8Write+countLevel9Write+countLevel10Write+countLevel11Write+countLevel12Write+
                countLevel13Write+countLevel14Write+countLevel15Write;
        // Saved under its own key, so the Write total never mixes with the plain-level total.
        UiHelpers.putIntPref(preferences, "numberOfSolvedLevelsWrite", numberOfSolvedLevelsWrite);

        // There are seventeen counters for the year levels. Counter n matches the year label order
        // used above, so countLevel1_F1 is 2024 and countLevel17_F1 is 2008.
        int numberOfSolvedLevels_F1 = 0, countLevel1_F1 = 0, countLevel2_F1 = 0, countLevel3_F1 = 0, countLevel4_F1 = 0, countLevel5_F1 = 0,
                countLevel6_F1 = 0, countLevel7_F1 = 0, countLevel8_F1 = 0, countLevel9_F1 = 0, countLevel10_F1 = 0,
                countLevel11_F1 = 0, countLevel12_F1 = 0, countLevel13_F1 = 0, countLevel14_F1 = 0, countLevel15_F1 = 0,
                countLevel16_F1 = 0, countLevel17_F1 = 0;

        // The year keys are read in the same newest-to-oldest order as the label chain. The order
        // does not change the sum, but it keeps each counter paired with its label number.
        if (preferences.getInt("Level2024_F1", 0) == 1) countLevel1_F1 ++;
        if (preferences.getInt("Level2023_F1", 0) == 1) countLevel2_F1 ++;
        if (preferences.getInt("Level2022_F1", 0) == 1) countLevel3_F1 ++;
        if (preferences.getInt("Level2021_F1", 0) == 1) countLevel4_F1 ++;
        if (preferences.getInt("Level2020_F1", 0) == 1) countLevel5_F1 ++;
        if (preferences.getInt("Level2019_F1", 0) == 1) countLevel6_F1 ++;
        if (preferences.getInt("Level2018_F1", 0) == 1) countLevel7_F1 ++;
        if (preferences.getInt("Level2017_F1", 0) == 1) countLevel8_F1 ++;
        if (preferences.getInt("Level2016_F1", 0) == 1) countLevel9_F1 ++;
        if (preferences.getInt("Level2015_F1", 0) == 1) countLevel10_F1 ++;
        if (preferences.getInt("Level2014_F1", 0) == 1) countLevel11_F1 ++;
        if (preferences.getInt("Level2013_F1", 0) == 1) countLevel12_F1 ++;
        if (preferences.getInt("Level2012_F1", 0) == 1) countLevel13_F1 ++;
        if (preferences.getInt("Level2011_F1", 0) == 1) countLevel14_F1 ++;
        if (preferences.getInt("Level2010_F1", 0) == 1) countLevel15_F1 ++;
        if (preferences.getInt("Level2009_F1", 0) == 1) countLevel16_F1 ++;
        if (preferences.getInt("Level2008_F1", 0) == 1) countLevel17_F1 ++;

        // Ranges from 0 to 17. For example, with 2024, 2019 and 2008 flagged, the total is 3.
        numberOfSolvedLevels_F1 = countLevel1_F1+countLevel2_F1+countLevel3_F1+countLevel4_F1+countLevel5_F1+countLevel6_F1+
                countLevel7_F1+countLevel8_F1+countLevel9_F1+countLevel10_F1+countLevel11_F1+countLevel12_F1+
                countLevel13_F1+countLevel14_F1+countLevel15_F1+countLevel16_F1+countLevel17_F1;
        // Stored separately from the other totals, under "numberOfSolvedLevels_F1".
        UiHelpers.putIntPref(preferences, "numberOfSolvedLevels_F1",numberOfSolvedLevels_F1);

        // The F2 group has seven levels, so its total ranges from 0 to 7.
        int numberOfSolvedLevels_F2 = 0, countLevel1_F2 = 0, countLevel2_F2 = 0, countLevel3_F2 = 0, countLevel4_F2 = 0, countLevel5_F2 = 0,
        countLevel6_F2 = 0, countLevel7_F2 = 0;
        // As in the other groups, a key that was never written counts as unsolved, because getInt
        // returns the default 0.
        if (preferences.getInt("Level1_F2", 0) == 1) countLevel1_F2 ++;
        if (preferences.getInt("Level2_F2", 0) == 1) countLevel2_F2 ++;
        if (preferences.getInt("Level3_F2", 0) == 1) countLevel3_F2 ++;
        if (preferences.getInt("Level4_F2", 0) == 1) countLevel4_F2 ++;
        if (preferences.getInt("Level5_F2", 0) == 1) countLevel5_F2 ++;
        if (preferences.getInt("Level6_F2", 0) == 1) countLevel6_F2 ++;
        if (preferences.getInt("Level7_F2", 0) == 1) countLevel7_F2 ++;

        // The sum counts the F2 levels whose flag is 1. For example, Level1_F2 and Level5_F2
        // flagged give 2.
        numberOfSolvedLevels_F2 = countLevel1_F2+countLevel2_F2+countLevel3_F2+countLevel4_F2+countLevel5_F2+countLevel6_F2+
        countLevel7_F2;
        // This is the last write of onCreate. After it, the preferences hold fresh totals for all
        // four groups, rebuilt from the flags stored so far.
        UiHelpers.putIntPref(preferences, "numberOfSolvedLevels_F2", numberOfSolvedLevels_F2);
    }

}
