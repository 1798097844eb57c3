// Stand-in for tor-android's Tor control connection (jtorctl's TorControlConnection), held by the TorService stand-in.
package unnamed;

import java.util.List;

/**
 * The TorService stand-in has no circuits and no bridges, so a signal for new circuits is all
 * there is to do; configuration is accepted and left unused. Commands it does not know fail as
 * Tor answers them.
 */
public final class ControlConnection {
    public void sendCommand(String command) {
        String line = command.trim();
        if (line.equals("SIGNAL NEWNYM")) {
            return;
        }
        if (line.startsWith("CLOSECIRCUIT ")) {
            throw new IllegalStateException("552 Unknown circuit \"" + line.substring(13) + "\"");
        }
        throw new IllegalStateException("510 Unrecognized command \"" + line + "\"");
    }

    public void setConfigLines(List lines) {
    }

    public void resetConfigKeys(List keys) {
    }
}
