// Stand-in for a Fabric kit base type: lets the app's code run; not the real SDK.
package io.fabric.sdk.android;

public abstract class Kit {
}
