// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions), which no
// registry serves: the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the granted permissions
     * @param allGranted  true if every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the denied permissions
     * @param doNotAskAgain true if one of them was denied for good (the system will not ask again)
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
