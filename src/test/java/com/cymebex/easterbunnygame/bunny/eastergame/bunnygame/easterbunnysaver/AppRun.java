package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The README's start command, not a test: launches the app as the manifest does, runs it past
 * the splash, prints the screen it shows and saves a picture of it as target/screen.png.
 */
@RunWith(AppRun.FontsFirst.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    /**
     * The app's own package "fonts" stands on the class path before the native runtime's fonts/
     * folder; this runner points the runtime's look-up at the folder inside a jar.
     */
    public static class FontsFirst extends RobolectricTestRunner {
        public FontsFirst(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrapped) throws Throwable {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            URL fonts = Collections.list(loader.getResources("fonts/")).stream()
                    .filter(url -> url.getProtocol().equals("jar")).findFirst().orElseThrow();
            Thread.currentThread().setContextClassLoader(new ClassLoader(loader) {
                @Override
                public URL getResource(String name) {
                    return name.equals("fonts/") ? fonts : super.getResource(name);
                }
            });
            try {
                super.beforeTest(sandbox, method, bootstrapped);
            } finally {
                Thread.currentThread().setContextClassLoader(loader);
            }
        }
    }

    @Test
    public void run() throws Exception {
        // Sounds play as on a device, which has the media the app's sound files hold.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver");
        String name = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment);
        System.out.println("Screen: " + host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }
}
