// Stands in for tor-android's TorService: the Tor daemon is a host program that is not rebuilt here.
package org.torproject.jni;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import unnamed.ControlConnection;

/**
 * Instead of a Tor daemon this runs a small SOCKS5 proxy (CONNECT only, no authentication) on
 * 127.0.0.1 that connects straight to the requested host. It reads torrc from the torrc directory
 * for its SocksPort ("auto", absent or 0 picks a free port), reports bootstrap progress as it
 * comes up, and broadcasts its status as tor-android does. It builds no circuits.
 */
public class TorService extends Service {
    private static final String ACTION_STATUS = "org.torproject.android.intent.action.STATUS";
    private static final String EXTRA_STATUS = "org.torproject.android.intent.extra.STATUS";

    /** The data directory. */
    public static volatile File m;
    /** The directory that holds torrc. */
    public static volatile File n;
    /** The SOCKS port, -1 while none is open. */
    public static volatile int q = -1;

    /** The control connection, set once bootstrap is done. */
    public volatile ControlConnection g;

    private final IBinder binder = new LocalBinder();
    private volatile int progress;
    private volatile ServerSocket socks;
    /** The relayed connections, closed with the service as Tor's circuits end when it stops. */
    private final java.util.Set<Socket> relayed = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public class LocalBinder extends Binder {
        public TorService getService() {
            return TorService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (n == null) {
            n = getDir("TorService", Context.MODE_PRIVATE);
        }
        m = new File(n, "data");
        m.mkdirs();
        broadcastStatus("STARTING");
        Thread thread = new Thread(this::run, "TorService");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        ServerSocket server = socks;
        socks = null;
        g = null;
        q = -1;
        progress = 0;
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
        }
        for (Socket client : relayed) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
        relayed.clear();
        broadcastStatus("OFF");
        super.onDestroy();
    }

    /** GETINFO: answers the keys this stand-in knows, as Tor words them. */
    public String j(String key) {
        if (key.equals("status/bootstrap-phase")) {
            int p = progress;
            return p == 100
                    ? "NOTICE BOOTSTRAP PROGRESS=100 TAG=done SUMMARY=\"Done\""
                    : "NOTICE BOOTSTRAP PROGRESS=" + p + " TAG=starting SUMMARY=\"Starting\"";
        }
        if (key.equals("circuit-status")) {
            return "";
        }
        throw new IllegalArgumentException("552 Unrecognized key \"" + key + "\"");
    }

    private void run() {
        try {
            int port = readSocksPort(new File(n, "torrc"));
            progress = 10;
            ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
            socks = server;
            q = server.getLocalPort();
            g = new ControlConnection();
            progress = 100;
            broadcastStatus("ON");
            while (true) {
                Socket client = server.accept();
                relayed.add(client);
                Thread relay = new Thread(() -> {
                    relay(client);
                    relayed.remove(client);
                }, "TorService-socks");
                relay.setDaemon(true);
                relay.start();
            }
        } catch (IOException e) {
            // The listener was closed by onDestroy, or could not be opened.
            q = -1;
        }
    }

    private static int readSocksPort(File torrc) throws IOException {
        if (!torrc.exists()) {
            return 0;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(torrc))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] words = line.trim().split("\\s+");
                if (words.length > 1 && words[0].equalsIgnoreCase("SocksPort")) {
                    String value = words[1].substring(words[1].lastIndexOf(':') + 1);
                    return value.equalsIgnoreCase("auto") ? 0 : Integer.parseInt(value);
                }
            }
        }
        return 0;
    }

    /** One SOCKS5 exchange (RFC 1928), then bytes both ways until either side closes. */
    private static void relay(Socket client) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            if (in.readUnsignedByte() != 5) {
                return;
            }
            in.readFully(new byte[in.readUnsignedByte()]);
            out.write(new byte[]{5, 0});
            in.readUnsignedByte();
            int command = in.readUnsignedByte();
            in.readUnsignedByte();
            String host;
            switch (in.readUnsignedByte()) {
                case 1: {
                    byte[] address = new byte[4];
                    in.readFully(address);
                    host = InetAddress.getByAddress(address).getHostAddress();
                    break;
                }
                case 3: {
                    byte[] name = new byte[in.readUnsignedByte()];
                    in.readFully(name);
                    host = new String(name, StandardCharsets.US_ASCII);
                    break;
                }
                case 4: {
                    byte[] address = new byte[16];
                    in.readFully(address);
                    host = InetAddress.getByAddress(address).getHostAddress();
                    break;
                }
                default:
                    reply(out, 8);
                    return;
            }
            int port = in.readUnsignedShort();
            if (command != 1) {
                reply(out, 7);
                return;
            }
            Socket target;
            try {
                target = new Socket(host, port);
            } catch (IOException e) {
                reply(out, 5);
                return;
            }
            try (Socket t = target) {
                reply(out, 0);
                Thread upstream = new Thread(() -> {
                    try {
                        in.transferTo(t.getOutputStream());
                        t.shutdownOutput();
                    } catch (IOException ignored) {
                    }
                }, "TorService-socks-up");
                upstream.setDaemon(true);
                upstream.start();
                t.getInputStream().transferTo(out);
            }
        } catch (IOException ignored) {
        }
    }

    private static void reply(OutputStream out, int code) throws IOException {
        out.write(new byte[]{5, (byte) code, 0, 1, 0, 0, 0, 0, 0, 0});
        out.flush();
    }

    private void broadcastStatus(String status) {
        sendBroadcast(new Intent(ACTION_STATUS).setPackage(getPackageName()).putExtra(EXTRA_STATUS, status));
    }
}
