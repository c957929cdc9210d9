package com.calrodor.youbei.common;

/**
 * The status codes of the backend's {status, info, data} envelope, with a message for each.
 */
public enum ErrorCode {
    FAILED(0, "操作失败"),
    SUCCESS(1, "操作成功"),
    PENDING(2, "处理中"),
    UNKNOWN_ERROR(-1, "未知错误");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public static ErrorCode fromCode(int code) {
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return UNKNOWN_ERROR;
    }
}
