/*
 * Starts the backend on a free port and sends both UrlUtils and RxHttp to it. It then builds the
 * launcher activity and follows up to five screen launches, building each new screen from the
 * intent the previous one started so that its extras arrive. A step ends the walk when no start is
 * seen within three seconds, even after skipping the guide. Finally it idles for about two seconds
 * before reading and drawing the last screen.
 */
package com.rallatec.wyd.zhongjing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.rallatec.wyd.zhongjing.url.UrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import rxhttp.wrapper.param.RxHttp;

/**
 * The start command (see README): runs the app as its user would, under Robolectric, against the
 * backend replacement. It starts the launcher activity through its MAIN/LAUNCHER intent, follows the
 * screens it opens, then prints the texts of the screen it reaches and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the backend choose a free port, and server.port() reads back the one it got.
        BackendServer server = BackendServer.start(0);
        UrlUtils.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        // The client redirects the app's fixed absolute hosts as well, so those requests also
        // reach this backend.
        RxHttp.setOkHttpClient(AppTest.localClient(server.port()));
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first matching activity is used. get(0) throws if the manifest declares none.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(app, launcher.activityInfo.name);
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        for (int step = 0; step < 5; step++) {
            Intent next = null;
            long deadline = System.currentTimeMillis() + 3_000;
            // The loop sleeps 20 ms and then idles the main looper. This lets delayed posts, such
            // as a splash timer, run and start the next screen.
            while (next == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(app).getNextStartedActivity();
            }
            View skip = screen.findViewById(R.id.guide_tv_cancel);
            // Skipping is tried only when nothing started in time and the current screen has the
            // guide's skip view.
            if (next == null && skip != null) {
                // the guide waits for its user: skip it as they would
                skip.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            System.out.println("opened " + next.getComponent().getClassName());
            // Screens already passed stay created. Only the newest one is inspected and drawn.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // 100 rounds of 20 ms give the last screen about two seconds for its requests to answer.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("screen " + screen.getClass().getName() + ":\n" + AppTest.texts(root));
        // The bitmap takes the decor view's laid-out size. NATIVE graphics mode makes the draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        // mkdirs creates target/ if it is missing.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("saved " + out.getAbsolutePath());
        server.stop();
    }
}
