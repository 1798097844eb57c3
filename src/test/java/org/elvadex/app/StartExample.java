package org.elvadex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowContentResolver;

import stubs.server.ElvaServer;
import unnamed.ComposeFinder;
import unnamed.DeviceKeyStore;
import unnamed.HttpClient;
import unnamed.TestDownloads;

/**
 * README's start: the host's part. It starts stubs/server, lets Robolectric create KcApplication
 * and launch MainActivity against it, prints the texts of the current screen, then reads commands
 * from standard input (see COMMANDS). The device it stands for has a keystore (DeviceKeyStore), a
 * Downloads folder (TestDownloads) and a screen lock, so the app may lock itself in the background.
 */
public final class StartExample {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static final String COMMANDS = "commands: click TEXT [#N], longclick TEXT, type FIELD TEXT, type #N TEXT,"
            + " toggle LABEL, open URI, pick FILE, background SECONDS, back, show, quit";

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        /** The device's documents that pick hands to the document picker, by name, kept for the run. */
        static final Map<String, ByteArrayOutputStream> DOCUMENTS = new HashMap<>();

        @Test
        public void run() throws Exception {
            ElvaServer server = new ElvaServer().start(0);
            RuntimeEnvironment.getApplication().getSharedPreferences("elvadex_settings", 0).edit()
                    .putString("base_url", server.hostUrl()).commit();
            HttpClient.setServerUrl(server.hostUrl());
            ActivityController<MainActivity> activity = launch();
            settle();
            show();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null && command(activity, line.trim()); ) {
                show();
            }
            activity.pause().stop().destroy();
            server.stop();
        }

        /** The device's keystore, Downloads folder, screen lock and install permission, then MainActivity launched as from the home screen. */
        static ActivityController<MainActivity> launch() {
            DeviceKeyStore.install();
            TestDownloads.Companion.install();
            BiometricManager biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
            ((ShadowBiometricManager) Shadow.extract(biometrics)).setCanAuthenticate(true);
            // The user lets the app install updates (Settings' "install unknown apps").
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
            return Robolectric.buildActivity(MainActivity.class).setup();
        }

        /** Runs one command line on the activity and lets the app settle; false for quit. */
        static boolean command(ActivityController<MainActivity> activity, String line) throws InterruptedException {
            String[] words = line.split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            boolean done = true;
            switch (words[0]) {
                case "quit":
                    return false;
                case "click":
                    // click TEXT #N picks the N-th node showing TEXT.
                    int at = rest.matches(".* #\\d+") ? rest.lastIndexOf(" #") : -1;
                    done = at < 0 ? ComposeFinder.click(rest) : ComposeFinder.click(rest.substring(0, at), Integer.parseInt(rest.substring(at + 2)));
                    break;
                case "longclick":
                    done = ComposeFinder.longClick(rest);
                    break;
                case "toggle":
                    done = ComposeFinder.toggle(rest);
                    break;
                case "type":
                    // type #N TEXT types into the N-th field on screen, labelled or not.
                    if (rest.matches("#\\d+ .*")) {
                        done = ComposeFinder.type(Integer.parseInt(rest.substring(1, rest.indexOf(' '))), rest.substring(rest.indexOf(' ') + 1));
                        break;
                    }
                    // type FIELD TEXT: the field is the longest leading run of words that names a
                    // field on screen; the rest is the text.
                    done = false;
                    for (int i = rest.lastIndexOf(' '); i > 0 && !done; i = rest.lastIndexOf(' ', i - 1)) {
                        done = ComposeFinder.type(rest.substring(0, i), rest.substring(i + 1));
                    }
                    break;
                case "open":
                    // A tapped link reaches the running activity as a VIEW intent (onNewIntent).
                    activity.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(rest)));
                    break;
                case "pick": {
                    // The document picker that the last click opened answers with the device's
                    // document FILE: a new one (ACTION_CREATE_DOCUMENT) starts empty, and what the
                    // app writes there is what a later pick of FILE reads.
                    ShadowActivity.IntentForResult picker = shadowOf(activity.get()).getNextStartedActivityForResult();
                    if (picker == null) {
                        done = false;
                        break;
                    }
                    Uri uri = Uri.parse("content://documents/" + rest);
                    ByteArrayOutputStream document = DOCUMENTS.computeIfAbsent(rest, name -> new ByteArrayOutputStream());
                    if (Intent.ACTION_CREATE_DOCUMENT.equals(picker.intent.getAction())) {
                        document.reset();
                    }
                    ShadowContentResolver resolver = shadowOf(activity.get().getContentResolver());
                    resolver.registerOutputStream(uri, document);
                    resolver.registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(document.toByteArray()));
                    shadowOf(activity.get()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
                    break;
                }
                case "background":
                    // The clock moves a second at a time while the app is stopped, so that work
                    // it scheduled on the main thread meanwhile runs on time.
                    activity.pause().stop();
                    for (int i = 0; i < Integer.parseInt(rest); i++) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                        Thread.sleep(10);
                    }
                    activity.restart().resume();
                    break;
                case "back":
                    activity.get().onBackPressed();
                    break;
                case "show":
                    break;
                default:
                    System.out.println(COMMANDS);
                    return true;
            }
            if (!done) {
                System.out.println("not on screen or not enabled: " + rest);
            }
            settle();
            return true;
        }

        /** Lets the app's network work and the recompositions and delays it posts run for a while, the clock moving with it. */
        private static void settle() throws InterruptedException {
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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
