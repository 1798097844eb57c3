/*
 * The saved bridge settings for embedded Tor and the rules for bridge lines. loadConfig reads the
 * mode and the custom lines that applyBridgeSettings stores in the "elvadex_settings" preferences.
 * parseBridge turns typed text into bridge lines, one per non-blank line with an optional leading
 * "Bridge " dropped; each line starts with a host:port, or with a transport name followed by a
 * host:port. Text with no line, or with any line that fits neither, gives a TimeoutFailure.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class BridgeConfigs {
    /** The transports the pluggable-transport controller can start. */
    public static final Set<String> knownBridges = new LinkedHashSet<>(Arrays.asList("obfs4", "meek_lite", "webtunnel", "snowflake"));

    /** The built-in Snowflake bridges. */
    public static final List<String> bridges = Arrays.asList(
            "snowflake 192.0.2.3:80 2B280B23E1107BB62ABFC40DDCC8824814F80A72 fingerprint=2B280B23E1107BB62ABFC40DDCC8824814F80A72 url=https://1098762253.rsc.cdn77.org/ fronts=www.cdn77.com,www.phpmyadmin.net ice=stun:stun.antisip.com:3478,stun:stun.epygi.com:3478,stun:stun.uls.co.za:3478,stun:stun.voipgate.com:3478,stun:stun.mixvoip.com:3478,stun:stun.nextcloud.com:3478,stun:stun.bethesda.net:3478,stun:stun.nextcloud.com:443 utls-imitate=hellorandomizedalpn",
            "snowflake 192.0.2.4:80 8838024498816A039FCBBAB14E6F40A0843051FA fingerprint=8838024498816A039FCBBAB14E6F40A0843051FA url=https://1098762253.rsc.cdn77.org/ fronts=www.cdn77.com,www.phpmyadmin.net ice=stun:stun.antisip.com:3478,stun:stun.epygi.com:3478,stun:stun.uls.co.za:3478,stun:stun.voipgate.com:3478,stun:stun.mixvoip.com:3478,stun:stun.nextcloud.com:3478,stun:stun.bethesda.net:3478,stun:stun.nextcloud.com:443 utls-imitate=hellorandomizedalpn");

    private static final Pattern ADDRESS = Pattern.compile("(\\[[0-9A-Fa-f:.]+\\]|[0-9A-Za-z.-]+):[0-9]{1,5}");
    private static final Pattern TRANSPORT = Pattern.compile("[A-Za-z0-9_]+");

    /** An unknown saved mode name reads as None. */
    public static SettingsConfig loadConfig(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("elvadex_settings", 0);
        BridgeType mode = BridgeType.None;
        String name = preferences.getString("tor_bridge_mode", null);
        for (BridgeType type : BridgeType.values()) {
            if (type.name().equals(name)) {
                mode = type;
            }
        }
        String lines = preferences.getString("tor_bridge_lines", "");
        return new SettingsConfig(mode, lines != null ? lines : "");
    }

    /** An ArrayList of the lines, or a TimeoutFailure naming the first line that does not fit. */
    public static Serializable parseBridge(String text) {
        ArrayList<String> lines = new ArrayList<>();
        for (String raw : text.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("Bridge ")) {
                line = line.substring(7).trim();
            }
            String[] words = line.split("\\s+");
            boolean plain = ADDRESS.matcher(words[0]).matches();
            boolean transport = words.length > 1 && TRANSPORT.matcher(words[0]).matches() && ADDRESS.matcher(words[1]).matches();
            if (!plain && !transport) {
                return new TimeoutFailure(new IllegalArgumentException(line));
            }
            lines.add(line);
        }
        if (lines.isEmpty()) {
            return new TimeoutFailure(new IllegalArgumentException("no bridge line"));
        }
        return lines;
    }
}
