/*
 * Optionally saves a login from system properties, then asks the package manager for this
 * package's launcher activity and builds it with the launch intent. The activity that the launcher
 * starts is built next. Its visible texts are printed, and its decor view is measured, laid out
 * and drawn at 1080×1920 into a bitmap that is written as a PNG. The final check depends on the
 * login: with none, the screen must show the verification-code text; with one, the screen must not
 * be finishing.
 */
package com.lorvotia.tormero;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorvotia.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The README's start command: the stand-in server up, the manifest's launcher started through the
 * Application, and the screen it leads to printed and saved as target/start.png.
 * -Dstart.phone=N starts with a saved login of that phone (-Dstart.type, -Dstart.auth: its user type
 * and auth status, default 1 and 2).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // An empty default means no saved login.
        String phone = System.getProperty("start.phone", "");
        if (!phone.isEmpty()) {
            AppTest.login(phone, Integer.getInteger("start.type", 1), Integer.getInteger("start.auth", 2));
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only the first matching launcher is used; an empty list makes get(0) throw.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launchers.get(0).activityInfo.name);
        Activity launcher = Robolectric.buildActivity(cls, launch).setup().get();
        // AppTest.next fails the test if the launcher started nothing.
        Activity screen = AppTest.next(launcher);
        // A condition that always holds just runs the pending main-looper work once before the
        // texts are read.
        AppTest.waitFor(() -> true);

        View root = screen.getWindow().getDecorView();
        String texts = AppTest.texts(root);
        System.out.println("== " + screen.getClass().getSimpleName() + "\n" + texts);
        // Exact specs give the views the bitmap's size, so draw covers the whole image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The collected texts serve as the failure message.
        assertTrue(texts, phone.isEmpty() ? texts.contains("获取验证码") : !screen.isFinishing());
    }
}
