// Stand-in for Baidu's map SDK (com.baidu.mapapi; not served, native): where the map's logo goes (the
// stand-in map shows none). The misspelling is the SDK's.
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionRightBottom
}
