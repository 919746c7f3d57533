/*
 * A Robolectric test used as a launcher: before the class runs it starts the server from
 * stubs/server as a separate Java process, which is destroyed after the class. The test waits
 * until the server's port accepts connections, then follows the chain of started activities and
 * prints what ends up on screen. The server process is the only state shared between the class
 * hooks and the test; when its source file is absent, nothing is started and the wait is skipped.
 */
package com.jallenia.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppConfig;

/**
 * The README's start command: starts the stub server (stubs/server), launches the manifest's
 * MAIN/LAUNCHER activity with the manifest's Application under Robolectric, follows the activities
 * it starts, and prints the resumed activity, the texts on screen and target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  private static Process server;

  /**
   * Restricting the query to the app's own package and then naming the resolved class gives an
   * explicit intent that buildActivity and getNextStartedActivity's users can load by class name;
   * with no launcher activity, resolveActivity gives null and this throws.
   */
  static Intent launcherIntent(Context context) {
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(context.getPackageName());
    ActivityInfo info = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
    return intent.setClassName(info.packageName, info.name);
  }

  @BeforeClass
  public static void startServer() throws Exception {
    // The path is relative, so the server starts only when the working directory is the project
    // root.
    File source = new File("stubs/server/WallpaperServer.java");
    if (source.exists()) {
      // Runs the .java file directly in source-file mode with the JVM that runs the tests, sharing
      // this process's console output.
      server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", source.getPath())
          .inheritIO().start();
    }
  }

  @AfterClass
  public static void stopServer() {
    if (server != null) server.destroy();
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The application must implement AppConfig, whose server URL gives the host and port to wait
    // for.
    if (server != null) awaitServer(URI.create(((AppConfig) app).getServerUrl()));
    Activity activity = null;
    // Each started activity is set up in turn, and the loop ends once no further activity has been
    // started; activity keeps the last one.
    for (Intent intent = launcherIntent(app); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
      activity = Robolectric.buildActivity(
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
      // About 3 seconds of wall time per activity, idling the main looper every 100 ms so that
      // work posted from background threads, such as network replies, gets to run.
      for (int i = 0; i < 30; i++) {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
      }
    }
    System.out.println("Resumed activity: " + activity.getClass().getName());
    WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
    View screen = activity.getWindow().getDecorView();
    // The activity's decor view comes first, then every other window root (dialogs, toasts),
    // skipping the decor so it is not listed twice.
    List<View> roots = new ArrayList<>(List.of(screen));
    for (String name : windows.getViewRootNames()) {
      if (windows.getRootView(name) != screen) roots.add(windows.getRootView(name));
    }
    for (View root : roots) {
      List<String> texts = new ArrayList<>();
      collectTexts(root, texts);
      System.out.println("Window " + root.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }
    screenshot(screen, roots);
  }

  private static void awaitServer(URI uri) throws InterruptedException {
    // Up to 100 connection attempts 100 ms apart, about 10 seconds; if none succeeds, only a
    // message is printed and the test goes on.
    for (int i = 0; i < 100; i++) {
      try (Socket ignored = new Socket(uri.getHost(), uri.getPort())) {
        return;
      } catch (Exception e) {
        Thread.sleep(100);
      }
    }
    System.out.println("The stub server does not answer at " + uri);
  }

  private static void collectTexts(View view, List<String> texts) {
    // Hidden views and their whole subtrees are skipped, so only visible text is printed.
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      // Line breaks become spaces so that each window's texts stay on one " | "-joined line.
      texts.add(((TextView) view).getText().toString().replace('\n', ' '));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
  }

  private static void screenshot(View screen, List<View> roots) {
    try {
      // The bitmap is sized to the decor view, so a zero width or height throws here and ends up
      // in the catch below.
      Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      for (View root : roots) {
        int save = canvas.save();
        // Each root is drawn centred on the screen: a 800-wide dialog on a 1080-wide screen shifts
        // right by 140; save and restore keep the shifts from adding up.
        canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f);
        root.draw(canvas);
        canvas.restoreToCount(save);
      }
      // The target folder must already exist, or the stream fails and only "No screenshot" is
      // printed.
      File file = new File("target/screenshot.png");
      try (FileOutputStream out = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot: " + file.getPath());
    } catch (Throwable e) {
      System.out.println("No screenshot: " + e);
    }
  }
}
