// Local stand-in server for tests and the start example: the registered accounts, in memory.
package stubs.server;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/** Usernames are unique without regard to case; ids count up from 1. */
public final class UserStore {
    static final int PASSWORD_ITERATIONS = 100_000;

    private final AtomicLong nextId = new AtomicLong(1);
    private final Map<Long, User> byId = new ConcurrentHashMap<>();
    private final Map<String, User> byName = new ConcurrentHashMap<>();

    /** The new account, or null when the name is taken. */
    public synchronized User create(String username, String password) {
        String key = username.toLowerCase(Locale.ROOT);
        if (byName.containsKey(key)) {
            return null;
        }
        byte[] salt = new byte[16];
        ServerState.RANDOM.nextBytes(salt);
        User user = new User(nextId.getAndIncrement(), username, salt, hash(password, salt));
        byId.put(user.id, user);
        byName.put(key, user);
        return user;
    }

    public User find(long id) {
        return byId.get(id);
    }

    /** Every account, in id order. */
    public List<User> all() {
        List<User> out = new ArrayList<>(byId.values());
        out.sort(Comparator.comparingLong(u -> u.id));
        return out;
    }

    public User findByName(String username) {
        return username == null ? null : byName.get(username.toLowerCase(Locale.ROOT));
    }

    public synchronized void remove(User user) {
        byId.remove(user.id);
        byName.remove(user.username.toLowerCase(Locale.ROOT));
    }

    public boolean checkPassword(User user, String password) {
        return MessageDigest.isEqual(user.passwordHash, hash(password, user.passwordSalt));
    }

    static byte[] hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, PASSWORD_ITERATIONS, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
