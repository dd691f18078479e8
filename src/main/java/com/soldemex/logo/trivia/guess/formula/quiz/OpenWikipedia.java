/*
 * Reads two string extras from the launching intent, puts one in the title text and loads the
 * other as a URL into a WebView. It uses the same edge-to-edge padding as the app's other screens
 * and keeps no state of its own.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.LinkWebViewClient;

/**
 * Shows the page of the "link" extra under the "title" extra. Links tapped on the page open in
 * the same WebView.
 */
public class OpenWikipedia extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_wikipedia);
        View rootView = findViewById(R.id.wiki_root);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        TextView titleView = findViewById(R.id.wiki_title);
        WebView webView = findViewById(R.id.wiki_web);

        // A missing "title" extra gives null, which TextView shows as empty text.
        titleView.setText(getIntent().getStringExtra("title"));
        // The client is set before loadUrl, so it is already in place when the first page starts
        // loading.
        webView.setWebViewClient(new LinkWebViewClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
