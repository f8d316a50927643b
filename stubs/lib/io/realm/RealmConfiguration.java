// Stand-in for the Realm database library (io.realm): the builder accepts a name and a schema
// version; nothing is stored, so the configuration holds nothing.
package io.realm;

public final class RealmConfiguration {
    public static class Builder {
        public Builder name(String name) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
