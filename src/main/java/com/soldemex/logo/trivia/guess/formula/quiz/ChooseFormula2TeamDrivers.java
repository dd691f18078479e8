package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.FormulaLevelPickListener;

/**
 * Screen listing the seven Formula 2 team-drivers levels, styled in onResume from the stored
 * solved count, as ChooseTeamDrivers does for Formula 1.
 */
public class ChooseFormula2TeamDrivers extends AppCompatActivity {

    /**
     * Filled from preferences in onResume; FormulaLevelPickListener opens level n + 1 only when it
     * is at least n.
     */
    public int completedLevels = 0;
    public SharedPreferences progressPrefs;
    public TextView solvedCountText;
    /**
     * Cards 2 to 7 and the icon on each of them. Card 1 is always open and is never restyled.
     */
    public RelativeLayout[] levelCards;
    public ImageView[] levelIcons;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_formula2_team_drivers);
        View mainView = findViewById(R.id.formula2TeamDriversLayout);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsPaddingListener(21));

        RelativeLayout levelCard1 = findViewById(R.id.Formula2Lev1);
        levelCards = new RelativeLayout[]{findViewById(R.id.Formula2Lev2), findViewById(R.id.Formula2Lev3),
                findViewById(R.id.Formula2Lev4), findViewById(R.id.Formula2Lev5), findViewById(R.id.Formula2Lev6),
                findViewById(R.id.Formula2Lev7)};
        levelIcons = new ImageView[]{findViewById(R.id.Formula2LOK2), findViewById(R.id.Formula2LOK3),
                findViewById(R.id.Formula2LOK4), findViewById(R.id.Formula2LOK5), findViewById(R.id.Formula2LOK6),
                findViewById(R.id.Formula2LOK7)};
        solvedCountText = findViewById(R.id.textViewSolvedFormula2);

        progressPrefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        // Card n passes n - 1, which FormulaLevelPickListener opens as Level<n>_F2.
        levelCard1.setOnClickListener(new FormulaLevelPickListener(this, 0));
        for (int i = 0; i < levelCards.length; i++) {
            levelCards[i].setOnClickListener(new FormulaLevelPickListener(this, i + 1));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Written by Result from the Level1_F2..Level7_F2 flags.
        completedLevels = progressPrefs.getInt("numberOfSolvedLevels_F2", 0);
        solvedCountText.setText(completedLevels + " / 7");

        // With n solved, cards 2 to n + 1 are open (ksl, ok) and the rest locked (ob, deg).
        for (int i = 0; i < levelCards.length; i++) {
            boolean open = i < completedLevels;
            levelCards[i].setBackground(AppCompatResources.getDrawable(this, open ? R.drawable.ksl : R.drawable.ob));
            levelIcons[i].setImageResource(open ? R.drawable.ok : R.drawable.deg);
        }
    }
}
