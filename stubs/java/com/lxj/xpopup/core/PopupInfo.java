// Stand-in for XPopup's PopupInfo (com.lxj:xpopup), which no registry serves: the settings a
// popup is shown with, filled by XPopup.Builder.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isRequestFocus = true;
    public boolean autoOpenSoftInput = false;
}
