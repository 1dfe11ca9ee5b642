package com.cymevio.besttvvideos;

import static com.cymevio.besttvvideos.view.MainActivityTest.rowTitles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cymevio.besttvvideos.model.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the manifest's launcher activity, given the category code in
 * the system property "category" when set, and prints the titles its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String category = System.getProperty("category");
        if (category != null) {
            launch.putExtra(Constants.CONTENT_TYPE, Integer.parseInt(category));
        }
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        for (String title : rowTitles(Robolectric.buildActivity(launcher, launch).setup().get())) {
            System.out.println(title);
        }
    }
}
