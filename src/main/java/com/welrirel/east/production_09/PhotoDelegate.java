package com.welrirel.east.production_09;

/**
 * Told when the close button of a PhotoFragment is tapped.
 */
public interface PhotoDelegate {

    void onClickClose();
}
