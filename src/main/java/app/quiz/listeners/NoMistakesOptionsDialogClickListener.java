/*
 * Builds and shows an options dialog for PlayNoMistakesWrite each time its view is clicked. It
 * inflates the options layout and looks up eight clickable views. Each view gets a
 * NoMistakesOptionClickListener that carries this object and an index from 0 to 7. The created
 * dialog is stored on the activity's optionsDialog field, given a transparent window background,
 * and shown.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakesWrite;

public final class NoMistakesOptionsDialogClickListener implements View.OnClickListener {
    public final PlayNoMistakesWrite activity;

    public NoMistakesOptionsDialogClickListener(PlayNoMistakesWrite screen) {
        activity = screen;
    }

    @Override
    public final void onClick(View v) {
        // A new builder and layout are made on every click, so each click produces a fresh dialog
        // and overwrites the reference held in optionsDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        
        // Inflating with a null parent means the root's XML layout parameters are not applied
        // against any parent; the dialog hosts the view as set below.
        View dialogView = activity.getLayoutInflater().inflate(
            2131427431, null); // R.layout.options
        builder.setView(dialogView);
        
        // Each lookup is cast to a concrete view type. An id missing from the layout yields null,
        // and the later setOnClickListener call on it then throws.
        var rewardedSkipBtn = (RelativeLayout) dialogView.findViewById(
            2131230801); // R.id.rewardedAds
        var bonusHintBtn = (RelativeLayout) dialogView.findViewById(
            2131230819); // R.id.textHints
        var phoneCallBtn = (RelativeLayout) dialogView.findViewById(
            2131230811); // R.id.phoneCall
        var flash5SecBtn = (RelativeLayout) dialogView.findViewById(
            2131230815); // R.id.flash
        var reconsiderBtn = (RelativeLayout) dialogView.findViewById(
            2131230822); // R.id.showResults
        var addMoneyBtn = (LinearLayout) dialogView.findViewById(
            2131230824); // R.id.addMoney
        var watchVideoBtn = (RelativeLayout) dialogView.findViewById(
            2131230795); // R.id.goBack
        var goBackBtn = (Button) dialogView.findViewById(2131230723); // R.id.back

        // The indices map to the ids as follows: 0 to goBack, 1 to back, 2 to rewardedAds, 3 to
        // textHints, 4 to phoneCall, 5 to flash, 6 to showResults and 7 to addMoney.
        var phoneClick = new NoMistakesOptionClickListener(this, 0);
        watchVideoBtn.setOnClickListener(phoneClick);
        
        var backClick = new NoMistakesOptionClickListener(this, 1);
        goBackBtn.setOnClickListener(backClick);
        
        var addMoneyClick = new NoMistakesOptionClickListener(this, 2);
        rewardedSkipBtn.setOnClickListener(addMoneyClick);
        
        var showResultsClick = new NoMistakesOptionClickListener(this, 3);
        bonusHintBtn.setOnClickListener(showResultsClick);
        
        var hint25Click = new NoMistakesOptionClickListener(this, 4);
        phoneCallBtn.setOnClickListener(hint25Click);
        
        var freePlayClick = new NoMistakesOptionClickListener(this, 5);
        flash5SecBtn.setOnClickListener(freePlayClick);
        
        var worldLeagueClick = new NoMistakesOptionClickListener(this, 6);
        reconsiderBtn.setOnClickListener(worldLeagueClick);
        
        var eurochallengeClick = new NoMistakesOptionClickListener(this, 7);
        addMoneyBtn.setOnClickListener(eurochallengeClick);

        // The dialog must be created before its window can be styled. Color 0 is fully transparent
        // as an ARGB int.
        activity.optionsDialog = builder.create();
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(activity.optionsDialog.getWindow(), 0);
        
        activity.optionsDialog.show();
    }
}
