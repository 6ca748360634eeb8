package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the game's score in shared preferences, as the long "IS_LOGGED_IN". */
public final class ScoreStore {
    public final SharedPreferences preferences;

    public ScoreStore(Context context) {
        preferences = context.getSharedPreferences("game_state", Context.MODE_PRIVATE);
    }

    public void saveScore(int score) {
        preferences.edit().putLong("IS_LOGGED_IN", score).apply();
    }
}
