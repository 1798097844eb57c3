package org.elvadex.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ElvaServer;
import unnamed.ComposeFinder;
import unnamed.HttpClient;

/**
 * README's start: the host's part. It starts stubs/server, lets Robolectric create KcApplication
 * and launch MainActivity against it, prints the texts of the current screen, then reads commands
 * from standard input: click TEXT, type FIELD TEXT, back, show, quit.
 */
public final class StartExample {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void run() throws Exception {
            ElvaServer server = new ElvaServer().start(0);
            RuntimeEnvironment.getApplication().getSharedPreferences("elvadex_settings", 0).edit()
                    .putString("base_url", server.hostUrl()).commit();
            HttpClient.setServerUrl(server.hostUrl());
            ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
            settle();
            show();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.equals("quit")) {
                    break;
                } else if (line.startsWith("click ")) {
                    if (!ComposeFinder.click(line.substring(6))) {
                        System.out.println("no such text: " + line.substring(6));
                    }
                } else if (line.startsWith("type ")) {
                    // type FIELD TEXT: the field is the longest leading run of words that names a
                    // field on screen; the rest is the text.
                    String rest = line.substring(5);
                    boolean typed = false;
                    for (int i = rest.lastIndexOf(' '); i > 0 && !typed; i = rest.lastIndexOf(' ', i - 1)) {
                        typed = ComposeFinder.type(rest.substring(0, i), rest.substring(i + 1));
                    }
                    if (!typed) {
                        System.out.println("no such field: " + rest);
                    }
                } else if (line.equals("back")) {
                    activity.get().onBackPressed();
                } else if (!line.equals("show")) {
                    System.out.println("commands: click TEXT, type FIELD TEXT, back, show, quit");
                    continue;
                }
                settle();
                show();
            }
            activity.pause().stop().destroy();
            server.stop();
        }

        /** Lets the app's network work and the recompositions it posts run for a while. */
        private static void settle() throws InterruptedException {
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        private static void show() {
            System.out.println("---");
            for (String text : ComposeFinder.texts()) {
                System.out.println(text);
            }
            System.out.println("---");
            System.out.flush();
        }
    }
}
