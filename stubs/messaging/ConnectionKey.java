// Stand-in for Google Play services' supervised-connection key (obfuscated in play-services-basement): the package of the service it binds.
package messaging;

public final class ConnectionKey {
    public final String packageName;

    public ConnectionKey(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return String.valueOf(packageName);
    }
}
