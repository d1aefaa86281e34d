package server;

import com.google.gson.Gson;

/** Test data beyond the seed: copies of a seed row under new ids, so that a list runs past its first page. */
public final class MoreRows {
    private static final Gson GSON = new Gson();

    private MoreRows() {
    }

    /** Opens n more live rooms like the first one, each with its own room and live id. */
    public static void lives(int n) {
        for (int i = 1; i <= n; i++) {
            Db.Live l = GSON.fromJson(GSON.toJson(ReplacementServer.db.lives.get(0)), Db.Live.class);
            l.room_id += i;
            l.live_id += i;
            ReplacementServer.db.lives.add(l);
        }
    }

    /** Adds n more flash-sale rows like the first one, each with its own miaosha id. */
    public static void spikes(int n) {
        for (int i = 1; i <= n; i++) {
            Db.Spike s = GSON.fromJson(GSON.toJson(ReplacementServer.db.spike.get(0)), Db.Spike.class);
            s.miaosha_id = 100 + i;
            ReplacementServer.db.spike.add(s);
        }
    }
}
