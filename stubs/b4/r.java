// Stand-in for the ads client config: the shared instance d and its flag store c (the client settings' flags).
package b4;

import adsclient.ClientSettings;

public class r {
    public static final r d = new r();
    public final ClientSettings.Flags c = ClientSettings.instance.flags;
}
