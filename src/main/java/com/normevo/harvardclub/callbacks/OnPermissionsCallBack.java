package com.normevo.harvardclub.callbacks;

// Receives the outcome of a runtime permission request.
public interface OnPermissionsCallBack {

    /**
     * isGranted is false when any permission is denied or the request was cancelled.
     */
    void onPermissionsGranted(boolean isGranted, String permissionName);
}
