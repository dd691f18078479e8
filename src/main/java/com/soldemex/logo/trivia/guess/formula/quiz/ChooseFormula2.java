package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

/**
 * Formula 2 modes: the champions quiz and the team-drivers level list.
 */
public class ChooseFormula2 extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_formula2);
        View rootView = findViewById(R.id.chooseFormula2Layout);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        RelativeLayout champions = findViewById(R.id.formula2Champions);
        RelativeLayout teamDrivers = findViewById(R.id.formula2TeamDrivers);

        // PlayFormula2Champions hands its "league" on to Result, which needs it non-null;
        // "Champions" gives the champions label there, as for Formula 1.
        champions.setOnClickListener(v -> {
            Intent intent = new Intent(this, PlayFormula2Champions.class);
            intent.putExtra("league", "Champions");
            startActivity(intent);
        });
        teamDrivers.setOnClickListener(v -> startActivity(new Intent(this, ChooseFormula2TeamDrivers.class)));
    }
}
