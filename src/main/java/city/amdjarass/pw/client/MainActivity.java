/*
 * Main Android screen as a Capacitor bridge activity, with all behavior inherited unchanged from
 * BridgeActivity.
 */
package city.amdjarass.pw.client;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

}
