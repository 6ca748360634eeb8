package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import app.game.GameView;
import databinding.ActivityMainBinding;

/**
 * The launcher activity: hosts the navigation graph, which starts at the splash screen, and shows
 * the game over screen when a game ends.
 */
public class MainActivity extends AppCompatActivity implements GameView.GameOverListener {
    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    }

    @Override
    public void onGameOver() {
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        navHost.getNavController().navigate(R.id.gameOverFragment);
    }
}
