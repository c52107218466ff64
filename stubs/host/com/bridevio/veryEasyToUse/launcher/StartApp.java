// Stand-in for the device that hosts the app: starts HomeActivity under Robolectric the way the launcher does, with
// the backend stand-in running, follows the app's own relaunch into the full mode, prints the texts that the screen
// shows and writes a PNG of it (target/home.png). Run it with the README's start command.
package com.bridevio.veryEasyToUse.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer backend = AppTest.backend();
        try {
            HomeActivity first = Robolectric.buildActivity(HomeActivity.class, AppTest.intent(false)).setup().get();
            Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            System.out.println("Launched in the reduced mode; relaunched itself: " + first.isFinishing() + ", timestamp " + relaunch.getExtras());

            HomeActivity activity = AppTest.start(relaunch);
            View root = activity.getWindow().getDecorView();
            print(root, "");

            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote target/home.png");
        } finally {
            backend.stop();
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            if (view.getId() != View.NO_ID) {
                System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + " (hidden)");
            }
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + (view.getId() == View.NO_ID ? "" : "  "));
            }
        }
    }
}
