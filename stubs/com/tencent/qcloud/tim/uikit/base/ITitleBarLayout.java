// Stand-in for TUIKit (Tencent IM UI kit, not served): the title bar's interface; only the title
// position the app uses.
package com.tencent.qcloud.tim.uikit.base;

public interface ITitleBarLayout {
    enum POSITION {
        MIDDLE
    }
}
