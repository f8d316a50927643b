// Stand-in for the Realm database library (io.realm), which no registry serves for a plain build:
// init and the default configuration are accepted and nothing is stored anywhere.
package io.realm;

import android.content.Context;

public final class Realm {
    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }
}
