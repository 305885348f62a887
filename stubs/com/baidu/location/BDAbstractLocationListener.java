// Stand-in for Baidu's location SDK (com.baidu.location; not served, native): the listener a LocationClient
// reports fixes to.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
