// Stand-in for the Realm database library (io.realm): init and the default configuration are kept
// in memory only; nothing is stored anywhere.
package io.realm;

import android.content.Context;

public final class Realm {
    private static RealmConfiguration defaultConfiguration;
    private final RealmConfiguration configuration;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(defaultConfiguration);
    }
}
