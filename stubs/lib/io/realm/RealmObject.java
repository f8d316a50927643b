// Stand-in for the Realm database library (io.realm), which no registry serves for a plain build:
// the app only extends RealmObject and initialises Realm in MyApp; nothing is stored anywhere.
package io.realm;

public abstract class RealmObject {
}
