/*
 * Shows the stored records for the four timed modes and five answer counts of the second records
 * screen, laid out by activity_records_part_2. As in RecordsChoose, onCreate reads the "gfrghtd"
 * preferences file and passes each long to UiHelpers.setChronoBase and each int, with an empty
 * prefix, to setPrefixedText. The only difference is that every key here ends in Write.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.UiHelpers;

public class RecordsWrite extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records_part_2);

        // The root id here is mainWrite, not main. The inset listener is attached to whichever
        // view that id names in this layout.
        View rootView = findViewById(R.id.mainWrite);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        getSharedPreferences("qA1sa2", MODE_PRIVATE);
        
        //region Initialize Chronos

        Chronometer countryBrandChrono = findViewById(R.id.countryBrandChrono);
        Chronometer playTimeChrono = findViewById(R.id.playTimeChrono);
        Chronometer noMistakesChrono = findViewById(R.id.noMistakesChrono);
        Chronometer freePlayChrono = findViewById(R.id.freePlayChrono);
        
        

        TextView countryBrandRecordAnswer = findViewById(R.id.countryBrandRecordAnswer);
        TextView playTimeRecordAnswer = findViewById(R.id.playTimeRecordAnswer);
        TextView noMistakesRecordAnswer = findViewById(R.id.noMistakesRecordAnswer);
        TextView freePlayRecordAnswer = findViewById(R.id.freePlayRecordAnswer);
        TextView unlimitedRecordAnswer = findViewById(R.id.unlimitedRecordAnswer);

        SharedPreferences prefs;
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        // A Write key that was never saved yields 0L here, whether or not the matching key without
        // the suffix holds a time.
        UiHelpers.setChronoBase(prefs.getLong("countryBrandBestTimeWrite", 0L),countryBrandChrono);
        UiHelpers.setChronoBase(prefs.getLong("playTimeBestTimeWrite", 0L),playTimeChrono);
        UiHelpers.setChronoBase(prefs.getLong("noMistakesBestTimeWrite", 0L), noMistakesChrono);
        UiHelpers.setChronoBase(prefs.getLong("freePlayBestTimeWrite", 0L), freePlayChrono);


        UiHelpers.setPrefixedText(
                prefs.getInt("countryBrandRecordAnswerWrite", 0),
                "",
                countryBrandRecordAnswer
        );

        UiHelpers.setPrefixedText(
                prefs.getInt("playTimeRecordAnswerWrite", 0),
                "",
                playTimeRecordAnswer
        );

        UiHelpers.setPrefixedText(
                prefs.getInt("noMistakesRecordAnswerWrite", 0),
                "",
                noMistakesRecordAnswer
        );

        UiHelpers.setPrefixedText(
                prefs.getInt("freePlayRecordAnswerWrite", 0),
                "",
                freePlayRecordAnswer
        );

        // unlimitedRecordAnswerWrite has no time counterpart, just like the unlimited row on the
        // first screen.
        UiHelpers.setPrefixedText(
                prefs.getInt("unlimitedRecordAnswerWrite", 0),
                "",
                unlimitedRecordAnswer
        );
    }


}
