/*
 * Defines only one display type, PRIVATE.
 */
package com.calrodor.youbei.model.qrcode;

public enum QrCodeDisplayType {
    PRIVATE
}
