package com.zalvivex;

import android.app.Activity;
import android.content.Intent;

import com.zalvivex.healthy.Login.Activity.ScreenLaunchActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: mvn -q test-compile exec:java -Dexec.mainClass=com.zalvivex.StartApp -Dexec.classpathScope=test
 * [-Dactivity=FQCN] [-Dextras=key=value,key=value] [-Dclick=text,text] [-Dseconds=6]
 * Boots the app under Robolectric against the stand-in API server, starts the launcher (or the named activity),
 * taps the views showing the given texts in turn, follows the activities it starts, writes a PNG of the top one to target/screens/ and prints its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(StartApp.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>)
                Class.forName(System.getProperty("activity", ScreenLaunchActivity.class.getName()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        Activity top = AppHost.start(cls, intent);
        double seconds = Double.parseDouble(System.getProperty("seconds", "6"));
        for (double t = 0; t < seconds; t += 0.5) {
            AppHost.run(0.5);
            Activity next = AppHost.follow();
            if (next != null) top = next;
        }
        for (String text : System.getProperty("click", "").split(",")) {
            if (text.isEmpty()) continue;
            System.out.println("tap: " + text + (AppHost.tap(top, text) ? "" : " (not shown)"));
            AppHost.run(1.5);
            Activity next = AppHost.follow();
            if (next != null) top = next;
        }
        File png = AppHost.screenshot(top, new File("target/screens/" + top.getClass().getSimpleName() + ".png"));
        System.out.println("top activity: " + top.getClass().getName());
        System.out.println("screenshot: " + png.getAbsolutePath());
        for (String text : AppHost.texts(top)) System.out.println("text: " + text);
    }
}
